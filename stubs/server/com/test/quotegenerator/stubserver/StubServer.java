package com.test.quotegenerator.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

/**
 * Test-side stand-in for every remote service the app calls (see the Retrofit interfaces in
 * io/service). The app reaches it through the system property quotegenerator.server: the first
 * path segment of a request is the original host. The data set is read from the folder named by
 * the system property quotegenerator.stubdata (default stubs/data); "$SERVER" in it stands for
 * this server's url. What the app posts (user properties, votes, bot progress, messages,
 * analytics events) is kept in memory and read back by later requests.
 */
public class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Set<String> LANGUAGES = Set.of("en", "fr", "es");
    private static final Set<String> PAL_CONTROLS = Set.of("max", "maxItems", "maxHours", "showUsersWhoDoNotParticipate", "gender", "country");

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Path dataDir = Paths.get(System.getProperty("quotegenerator.stubdata", "stubs/data"));
    private final JsonArray texts;
    private final JsonArray users;
    private final JsonObject catalog;
    private final JsonObject bots;
    private final JsonObject config;
    private final Map<String, Integer> counters = new HashMap<>();
    private final Map<String, Map<String, String>> properties = new HashMap<>();
    private final Map<String, Integer> progress = new HashMap<>();
    private final Map<String, JsonArray> messages = new HashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private volatile List<String> failing = List.of();

    private record Reply(int code, String type, byte[] body) {
        Reply(int code, String json) {
            this(code, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        texts = load("texts.json").getAsJsonArray();
        users = load("users.json").getAsJsonArray();
        catalog = load("catalog.json").getAsJsonObject();
        bots = load("bots.json").getAsJsonObject();
        config = load("config.json").getAsJsonObject();
        // Texts name only what differs from an English, informal text by a male writer.
        for (JsonObject text : objects(texts)) {
            if (!text.has("Culture")) text.addProperty("Culture", "en-EN");
            if (!text.has("PoliteForm")) text.addProperty("PoliteForm", "T");
            if (!text.has("Sender")) text.addProperty("Sender", "H");
            if (!text.has("Weight")) text.addProperty("Weight", 1);
            if (!text.has("Scoring")) text.addProperty("Scoring", 0);
        }
    }

    public static StubServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        StubServer stub = new StubServer(port);
        stub.server.start();
        return stub;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * Requests whose path holds one of these parts are answered with a server error; none given, all are served again.
     */
    public void fail(String... pathParts) {
        failing = List.of(pathParts);
    }

    /**
     * Analytics events received so far, oldest first.
     */
    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    /**
     * User properties posted so far for a device.
     */
    public synchronized Map<String, String> properties(String deviceId) {
        return new HashMap<>(properties.getOrDefault(deviceId, Map.of()));
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Stub server at " + stub.url() + " with data from " + stub.dataDir.toAbsolutePath());
    }

    private JsonElement load(String name) throws IOException {
        return JsonParser.parseString(Files.readString(dataDir.resolve(name)).replace("$SERVER", url()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            List<String> path = new ArrayList<>();
            for (String segment : exchange.getRequestURI().getRawPath().split("/")) {
                if (!segment.isEmpty()) path.add(decode(segment.replace("+", "%2B")));
            }
            Map<String, String> query = new HashMap<>();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) query.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
                }
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String language = exchange.getRequestHeaders().getFirst("Accept-Language");
            if (language != null) {
                language = language.substring(0, Math.min(2, language.length())).toLowerCase();
                if (!LANGUAGES.contains(language)) language = "en";
            }
            Object answer;
            String requestPath = exchange.getRequestURI().getPath();
            try {
                answer = failing.stream().anyMatch(requestPath::contains) ? new Reply(500, "{\"error\":\"Failing\"}")
                        : path.isEmpty() ? null : route(path.get(0), path.subList(1, path.size()), query,
                        body.isBlank() ? null : JsonParser.parseString(body), language);
            } catch (RuntimeException e) {
                answer = new Reply(400, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
            }
            Reply reply = answer == null ? new Reply(404, "{\"error\":\"NotFound\"}")
                    : answer instanceof Reply ? (Reply) answer : new Reply(200, GSON.toJson(answer));
            exchange.getResponseHeaders().set("Content-Type", reply.type());
            exchange.getResponseHeaders().set("Cache-Control", "no-cache");
            exchange.sendResponseHeaders(reply.code(), reply.body().length);
            exchange.getResponseBody().write(reply.body());
        } finally {
            exchange.close();
        }
    }

    private synchronized Object route(String host, List<String> p, Map<String, String> q, JsonElement body, String lang) throws IOException {
        switch (host) {
            case "bravo.example":
                return bravo(p, q, body, lang);
            case "charlie.example":
                return p.get(0).equals("container") ? list(q.get("path")) : png(String.join("/", p));
            case "pictures":
                return png(String.join("/", p));
            case "juliet.example":
            case "delta.example":
            case "config.example":
                Path file = dataDir.resolve("static").resolve(host).resolve(String.join("/", p));
                return Files.isRegularFile(file) ? new Reply(200, Files.readString(file).replace("$SERVER", url())) : null;
            case "foxtrot.example":
                return p.get(1).equals("images") ? popularImages(pictureNames(q.get("path")), Integer.MAX_VALUE)
                        : popularTexts(text -> p.get(2).equals(str(text, "IntentionId")), lang);
            case "golf.example":
                return suggestions(List.of(p.get(2)), null, lang);
            case "hotel.example":
                return hotel(p, q);
            case "kilo.example":
                return kilo(p, q, lang);
            case "alpha.example":
                if (body == null || !body.isJsonArray()) return new Reply(400, "{\"error\":\"EventsExpected\"}");
                events.addAll(objects(body.getAsJsonArray()));
                return new JsonObject();
            case "api.service.example":
                return messaging(p.get(1), p.subList(2, p.size()), q, body);
            case "ip-api.com":
                // ip-api.com locates the caller by IP address and returns further fields. This
                // stub returns an object holding only "country", taken from the catalog's
                // "countries" by the request's language. That language is the first two letters of
                // Accept-Language: "en" when the header is absent, and any language other than en,
                // fr or es is also mapped to "en".
                return object("country", catalog.getAsJsonObject("countries").get(lang == null ? "en" : lang));
            case "media.giphy.com":
                // Giphy returns the GIF it stores for the id in the second path segment. This stub
                // instead builds a looping three-frame 120 by 120 GIF whose colour comes from that
                // id, for any id.
                return gif(p.get(1));
            case "graph.facebook.com":
                // The Graph API returns the person's own picture. Here, any path on this host gets
                // a plain 120 by 120 PNG whose hue is derived from the first segment after the
                // host, so the same id always gets the same colour.
                return png(p.get(0));
            default:
                return null;
        }
    }

    // http://bravo.example/: texts, intentions, quizzes, users, bot, votes and popular/
    private Object bravo(List<String> p, Map<String, String> q, JsonElement body, String lang) {
        switch (p.get(0)) {
            case "texts":
                switch (p.get(2)) {
                    case "intention":
                        return quotes(text -> p.get(3).equals(str(text, "IntentionId")), lang);
                    case "prototypes":
                        List<String> ids = Arrays.asList(q.getOrDefault("ids", "").split(","));
                        return quotes(text -> ids.contains(str(text, "PrototypeId")), lang);
                    default: // realizations and prototype: every language of the prototype
                        return quotes(text -> p.get(3).equals(str(text, "PrototypeId")), null);
                }
            case "intentions":
                JsonArray intentions = catalog.getAsJsonObject("intentions").getAsJsonArray(p.get(1));
                String relation = q.get("relationType");
                return intentions == null || relation == null ? intentions : objects(intentions).stream()
                        .filter(i -> i.has("Relations") && i.getAsJsonArray("Relations").contains(GSON.toJsonTree(relation)))
                        .collect(JsonArray::new, JsonArray::add, JsonArray::addAll);
            case "quizzes":
                if (p.size() == 2) return catalog.getAsJsonObject("intentions").getAsJsonArray(p.get(1));
                List<String> names = pictureNames(imagePath(p.get(2)));
                JsonArray quiz = new JsonArray();
                for (JsonObject text : objects(quotes(t -> p.get(2).equals(str(t, "IntentionId")), lang))) {
                    quiz.add(object("Text", object("TextId", text.get("TextId"), "Content", text.get("Content"),
                                    "IntentionPrototypeSlug", text.get("PrototypeId")),
                            "ImageUrl", object("Url", url() + "/pictures/canonical/" + names.get(quiz.size() % names.size()))));
                }
                return quiz;
            case "users":
                return users(p.get(2), p.size() > 3 ? p.get(3) : null, q);
            case "bot":
                return bot(p.subList(1, p.size()), q, body, lang);
            case "votes":
                if (p.size() > 1) return object("value", counters.getOrDefault(p.get(1), 0));
                for (JsonElement key : body.getAsJsonObject().getAsJsonArray("keys")) {
                    counters.merge(key.getAsString(), 1, Integer::sum);
                }
                return new JsonObject();
            case "popular":
                return popular(p.subList(1, p.size()), q, lang);
            case "search": // search/{areaId}/?q=: texts of the area's intentions holding most of the words
                List<String> words = words(q.getOrDefault("q", ""));
                Set<String> area = objects(catalog.getAsJsonObject("intentions").getAsJsonArray(p.get(1))).stream()
                        .map(i -> str(i, "IntentionId")).collect(Collectors.toSet());
                JsonArray hits = new JsonArray();
                quotes(text -> area.contains(str(text, "IntentionId")), lang).asList().stream()
                        .map(JsonElement::getAsJsonObject)
                        .filter(text -> matches(text, words) > 0)
                        .sorted(Comparator.comparingInt((JsonObject text) -> -matches(text, words)))
                        .forEach(text -> hits.add(object("Rank", hits.size() + 1, "IntentionId", text.get("IntentionId"),
                                "PrototypeId", text.get("PrototypeId"), "TextId", text.get("TextId"), "Content", text.get("Content"))));
                return hits;
            default:
                return null;
        }
    }

    private static List<String> words(String text) {
        return Arrays.stream(text.toLowerCase().split("[^\\p{L}\\p{N}]+")).filter(w -> w.length() > 3).collect(Collectors.toList());
    }

    private static int matches(JsonObject text, List<String> words) {
        String content = str(text, "Content").toLowerCase();
        return (int) words.stream().filter(content::contains).count();
    }

    private Object popular(List<String> p, Map<String, String> q, String lang) {
        if (p.get(0).equals("images")) {
            switch (p.get(1)) {
                case "text":
                    JsonArray realizations = quotes(text -> p.get(2).equals(str(text, "PrototypeId")), null);
                    return popularImages(realizations.isEmpty() ? List.of()
                            : pictureNames(imagePath(str(realizations.get(0).getAsJsonObject(), "IntentionId"))), Integer.MAX_VALUE);
                case "intention":
                    return popularImages(pictureNames(imagePath(p.get(2))), Integer.MAX_VALUE);
                default: // {areaId}/intention/{id}, {areaId}/theme?path=&max=, {areaId}/mbti/{mbti}
                    switch (p.get(2)) {
                        case "intention":
                            return popularImages(pictureNames(imagePath(p.get(3))), Integer.MAX_VALUE);
                        case "theme":
                            return popularImages(pictureNames(q.get("path")), Integer.parseInt(q.getOrDefault("max", "100")));
                        default:
                            List<String> names = new ArrayList<>();
                            for (String intention : mbtiIntentions(p.get(3))) names.addAll(pictureNames(imagePath(intention)));
                            return popularImages(names, Integer.MAX_VALUE);
                    }
            }
        }
        switch (p.get(2)) {
            case "intention":
                return popularTexts(text -> p.get(3).equals(str(text, "IntentionId")), lang);
            case "image":
                Set<String> intentions = new HashSet<>();
                for (JsonObject intention : allIntentions()) {
                    if (pictureNames(str(intention, "ImagePath")).contains(p.get(3))) intentions.add(str(intention, "IntentionId"));
                }
                return popularTexts(text -> intentions.contains(str(text, "IntentionId")), lang);
            case "top":
                JsonArray top = new JsonArray();
                for (JsonObject text : objects(quotes(text -> imagePath(str(text, "IntentionId")) != null, lang))) {
                    if (top.size() < 10) top.add(object("Quote", text, "Scoring", text.get("Scoring")));
                }
                return top;
            default:
                List<String> intentionsOfType = mbtiIntentions(p.get(3));
                return object("Texts", quotes(text -> intentionsOfType.contains(str(text, "IntentionId")), lang));
        }
    }

    private Object users(String kind, String value, Map<String, String> q) {
        switch (kind) {
            case "device":
                JsonObject profile = objects(users).stream().filter(u -> value.equals(str(u, "DeviceId")))
                        .findFirst().map(JsonObject::deepCopy).orElse(null);
                Map<String, String> stored = properties.get(value);
                if (stored == null) return profile;
                if (profile == null) profile = object("DeviceId", value, "Properties", new JsonObject());
                for (Map.Entry<String, String> e : stored.entrySet()) {
                    profile.getAsJsonObject("Properties").addProperty(e.getKey(), e.getValue());
                }
                return profile;
            case "id":
                return objects(users).stream().filter(u -> value.equals(str(u, "FacebookId"))).findFirst().orElse(null);
            case "mbti":
                return users(u -> (!value.matches("[EI][SN][TF][JP]") || value.equals(property(u, "MBTI")))
                        && (q.get("country") == null || q.get("country").equalsIgnoreCase(property(u, "Country"))));
            case "search":
                String query = q.getOrDefault("query", "").toLowerCase();
                return users(u -> str(u, "FacebookFirstName").toLowerCase().contains(query));
            default: // female
                String country = q.getOrDefault("country", "*");
                return users(u -> "female".equals(property(u, "Gender")) && (country.equals("*") || country.equalsIgnoreCase(property(u, "Country"))));
        }
    }

    // http://bravo.example/bot/...: scripts per bot, progress per bot and device, user properties
    private Object bot(List<String> p, Map<String, String> q, JsonElement body, String lang) {
        if (p.get(0).equals("suggestions")) {
            List<String> words = words(q.getOrDefault("message", ""));
            Set<String> prototypes = new HashSet<>();
            JsonArray found = new JsonArray();
            for (JsonObject text : objects(quotes(t -> imagePath(str(t, "IntentionId")) != null, lang))) {
                if (matches(text, words) > 0 && prototypes.add(str(text, "PrototypeId"))) {
                    String image = pictureNames(imagePath(str(text, "IntentionId"))).get(0);
                    found.add(object("prototypeId", text.get("PrototypeId"), "textId", text.get("TextId"), "content", text.get("Content"),
                            "imageName", image, "imageLink", url() + "/pictures/canonical/" + image));
                }
            }
            return found;
        }
        JsonObject request = body.getAsJsonObject();
        if (p.get(0).equals("sequence") && p.get(1).equals("search")) {
            List<String> words = words(str(request, "text"));
            for (String name : bots.keySet()) {
                for (JsonObject sequence : objects(script(name, "sequences"))) {
                    if (words.contains(str(sequence, "label"))) return sequence;
                }
            }
            return null;
        }
        String botName = str(request, "botName");
        String device = str(request, "deviceId");
        Map<String, String> stored = properties.computeIfAbsent(device, d -> new HashMap<>());
        switch (p.get(0)) {
            case "userproperty":
                stored.put(str(request, "propertyName"), str(request, "propertyValue"));
                return new JsonObject();
            case "condition":
                String[] parts = str(request, "condition").split("!?=", 2);
                boolean equal = Objects.equals(stored.get(parts[0].trim()), parts[1].trim());
                return object("result", str(request, "condition").contains("!=") != equal);
            case "fragment":
                String fragmentPath = str(request, "fragmentPath");
                JsonArray tags = request.getAsJsonArray("tags");
                for (JsonObject fragment : objects(script(botName, "fragments"))) {
                    if (fragmentPath != null ? fragmentPath.equals(str(fragment, "id"))
                            : tags != null && fragment.has("tags") && tags.asList().stream().anyMatch(fragment.getAsJsonArray("tags")::contains)) {
                        return fragment;
                    }
                }
                return null;
            case "history":
                progress.remove(botName + "|" + device);
                return new JsonObject();
            default: // sequence/next
                JsonArray sequences = script(botName, "sequences");
                int next = progress.getOrDefault(botName + "|" + device, 0);
                if (next >= sequences.size()) return new Reply(404, "{\"error\":\"NoMoreSequencesAvailable\"}");
                progress.put(botName + "|" + device, next + 1);
                return sequences.get(next);
        }
    }

    // https://hotel.example/: config per application, gif lists, carousels
    private Object hotel(List<String> p, Map<String, String> q) {
        JsonObject gifs = catalog.getAsJsonObject("gifs");
        switch (p.get(0)) {
            case "config":
                if (p.get(1).equals("url")) return object("url", url() + "/pictures/");
                JsonObject app = config.getAsJsonObject(p.get(1));
                return app == null ? null : app.get(p.get(2));
            case "gifs":
                if (p.get(1).equals("trending")) {
                    JsonArray trending = new JsonArray();
                    for (String category : gifs.keySet()) trending.add(gifs.getAsJsonArray(category).get(0));
                    return object("all", trending);
                }
                JsonArray ids = gifs.getAsJsonArray(q.getOrDefault("path", ""));
                if (ids == null) return null;
                if (p.get(1).equals("ids")) return object("all", ids);
                JsonArray images = new JsonArray();
                for (JsonElement id : ids) images.add(object("path", id));
                return object("images", images);
            default: // carousel
                return catalog.getAsJsonObject("carousels").get(q.getOrDefault("path", ""));
        }
    }

    // http://kilo.example/suggestions/: daily suggestions per device, recipient, intention or version
    private Object kilo(List<String> p, Map<String, String> q, String lang) {
        switch (p.get(1)) {
            case "device":
                String favourite = properties.getOrDefault(p.get(2), Map.of()).get("ppFavouriteIntentionI");
                return suggestions(favourite != null ? List.of(favourite) : stickerIntentions(), null, lang);
            case "recipient":
                if (p.get(3).equals("intention")) return suggestions(List.of(p.get(4)), q.get("sender"), lang);
                JsonArray intentions = catalog.getAsJsonObject("recipients").getAsJsonArray(p.get(2));
                return intentions == null ? null : suggestions(intentions.asList().stream().map(JsonElement::getAsString)
                        .collect(Collectors.toList()), null, lang);
            default: // version/{version}: the same ideas, starting further on for each version
                List<JsonElement> all = suggestions(stickerIntentions(), null, lang).asList();
                if (!all.isEmpty()) Collections.rotate(all, -Integer.parseInt(p.get(2)) % all.size());
                return all;
        }
    }

    // https://api.service.example/messaging/{app}/: user-to-user messages and suggested users
    private Object messaging(String app, List<String> p, Map<String, String> q, JsonElement body) {
        switch (p.get(0)) {
            case "usertouser":
                if (p.get(1).equals("messages")) return messages.getOrDefault(p.get(3), new JsonArray());
                JsonObject recipient = body.getAsJsonObject().getAsJsonObject("recipient");
                JsonObject sent = body.getAsJsonObject().getAsJsonObject("message");
                String key = recipient.has("facebookId") ? str(recipient, "facebookId") : str(recipient, "deviceId");
                long now = System.currentTimeMillis();
                String textId = str(sent, "textId");
                JsonObject text = objects(texts).stream().filter(t -> str(t, "TextId").equals(textId)).findFirst().orElse(new JsonObject());
                JsonArray inbox = messages.computeIfAbsent(key, k -> new JsonArray());
                inbox.add(object("message", object("messageId", key + "-" + (inbox.size() + 1), "localTimestamp", now,
                        "serverTime", now, "imageName", sent.get("imageName"), "content", text.get("Content"))));
                return new JsonObject();
            case "MessageAction":
                return new JsonObject();
            default: // SuggestedUsers/fordevice/{deviceId}
                // "same" and "opposite" are relative to the asking device's ppGender (both when unknown)
                String asked = q.getOrDefault("gender", "both");
                String own = properties.getOrDefault(p.get(2), Map.of()).get("ppGender");
                String gender = !asked.equals("same") && !asked.equals("opposite") ? asked
                        : own == null ? "both" : asked.equals("same") == own.equals("male") ? "male" : "female";
                int max = Integer.parseInt(q.getOrDefault("max", q.getOrDefault("maxItems", "50")));
                JsonArray pals = users(u -> app.equals(str(u, "ApplicationName")) && !p.get(2).equals(str(u, "DeviceId"))
                        && (gender.equals("both") || gender.equals(property(u, "Gender")))
                        && (q.get("country") == null || q.get("country").equalsIgnoreCase(property(u, "Country")))
                        && q.entrySet().stream().allMatch(e -> PAL_CONTROLS.contains(e.getKey()) || e.getValue().equals(property(u, e.getKey()))));
                return pals.asList().subList(0, Math.min(max, pals.size()));
        }
    }

    // Texts of the request's language (every language when lang is null), most popular first;
    // likes given to a text count towards its scoring.
    private JsonArray quotes(Predicate<JsonObject> filter, String lang) {
        return objects(texts).stream()
                .filter(filter)
                .filter(text -> lang == null || str(text, "Culture").startsWith(lang))
                .map(text -> {
                    JsonObject copy = text.deepCopy();
                    copy.addProperty("Scoring", text.get("Scoring").getAsInt()
                            + counters.getOrDefault("card-" + str(text, "TextId") + "-like-yes", 0));
                    return copy;
                })
                .sorted(Comparator.comparingInt((JsonObject text) -> -text.get("Scoring").getAsInt()))
                .collect(JsonArray::new, JsonArray::add, JsonArray::addAll);
    }

    private JsonArray popularTexts(Predicate<JsonObject> filter, String lang) {
        JsonArray found = quotes(filter, lang);
        JsonArray result = new JsonArray();
        if (!found.isEmpty()) result.add(object("Texts", found));
        return result;
    }

    private JsonArray popularImages(List<String> names, int max) {
        JsonArray images = new JsonArray();
        for (String name : names.subList(0, Math.min(max, names.size()))) images.add(object("ImageName", name));
        JsonArray result = new JsonArray();
        if (!images.isEmpty()) result.add(object("Images", images));
        return result;
    }

    // Texts of the intentions, each with a picture of its intention.
    private JsonArray suggestions(List<String> intentions, String sender, String lang) {
        Map<String, Integer> used = new HashMap<>();
        JsonArray result = new JsonArray();
        for (JsonObject text : objects(quotes(t -> intentions.contains(str(t, "IntentionId"))
                && (sender == null || sender.equals(str(t, "Sender"))), lang))) {
            List<String> names = pictureNames(imagePath(str(text, "IntentionId")));
            if (names.isEmpty()) continue;
            int index = used.merge(str(text, "IntentionId"), 1, Integer::sum) - 1;
            result.add(object("TextId", text.get("TextId"), "PrototypeId", text.get("PrototypeId"),
                    "Content", text.get("Content"), "ImageName", names.get(index % names.size())));
        }
        return result;
    }

    // Picture paths relative to the picture base url, of the folder and the folders under it.
    private JsonArray list(String folder) {
        JsonArray paths = new JsonArray();
        for (String name : catalog.getAsJsonObject("pictures").keySet()) {
            if (name.equals(folder) || name.startsWith(folder + "/")) {
                for (String picture : pictureNames(name)) paths.add(name + "/" + picture);
            }
        }
        return paths;
    }

    private List<String> pictureNames(String folder) {
        JsonElement count = folder == null ? null : catalog.getAsJsonObject("pictures").get(folder);
        List<String> names = new ArrayList<>();
        for (int i = 1; count != null && i <= count.getAsInt(); i++) {
            names.add(folder.substring(folder.lastIndexOf('/') + 1) + "-" + i + ".png");
        }
        return names;
    }

    private List<JsonObject> allIntentions() {
        List<JsonObject> all = new ArrayList<>();
        for (String area : catalog.getAsJsonObject("intentions").keySet()) {
            all.addAll(objects(catalog.getAsJsonObject("intentions").getAsJsonArray(area)));
        }
        return all;
    }

    private String imagePath(String intentionId) {
        return allIntentions().stream().filter(i -> str(i, "IntentionId").equals(intentionId))
                .map(i -> str(i, "ImagePath")).findFirst().orElse(null);
    }

    private List<String> stickerIntentions() {
        return objects(catalog.getAsJsonObject("intentions").getAsJsonArray("stickers")).stream()
                .map(i -> str(i, "IntentionId")).collect(Collectors.toList());
    }

    // Intentions liked by an MBTI type, letter by letter; any other group gets every sticker intention.
    private List<String> mbtiIntentions(String type) {
        if (!type.matches("[EI][SN][TF][JP]")) return stickerIntentions();
        List<String> intentions = new ArrayList<>();
        for (char letter : type.toCharArray()) {
            JsonArray liked = catalog.getAsJsonObject("mbti").getAsJsonArray(String.valueOf(letter));
            if (liked != null) liked.forEach(i -> intentions.add(i.getAsString()));
        }
        return intentions;
    }

    private JsonArray script(String botName, String part) {
        JsonObject bot = bots.getAsJsonObject(botName);
        return bot != null && bot.has(part) ? bot.getAsJsonArray(part) : new JsonArray();
    }

    private JsonArray users(Predicate<JsonObject> filter) {
        return objects(users).stream().filter(filter).collect(JsonArray::new, JsonArray::add, JsonArray::addAll);
    }

    private static String property(JsonObject user, String name) {
        return str(user.getAsJsonObject("Properties"), name);
    }

    private static List<JsonObject> objects(JsonArray array) {
        return StreamSupport.stream(array.spliterator(), false).map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject object(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return object;
    }

    private static String decode(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }

    // Plain placeholder picture, its colour taken from its path.
    private static Reply png(String key) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(solid(key, 0), "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }

    // Three-frame looping GIF89a, a colour per frame.
    private static Reply gif(String id) throws IOException {
        ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ImageOutputStream stream = ImageIO.createImageOutputStream(out)) {
            writer.setOutput(stream);
            writer.prepareWriteSequence(null);
            for (int frame = 0; frame < 3; frame++) {
                BufferedImage image = solid(id, frame);
                IIOMetadata metadata = writer.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(image), null);
                String format = metadata.getNativeMetadataFormatName();
                IIOMetadataNode root = (IIOMetadataNode) metadata.getAsTree(format);
                IIOMetadataNode control = new IIOMetadataNode("GraphicControlExtension");
                control.setAttribute("disposalMethod", "none");
                control.setAttribute("userInputFlag", "FALSE");
                control.setAttribute("transparentColorFlag", "FALSE");
                control.setAttribute("delayTime", "40");
                control.setAttribute("transparentColorIndex", "0");
                root.appendChild(control);
                if (frame == 0) {
                    IIOMetadataNode loop = new IIOMetadataNode("ApplicationExtension");
                    loop.setAttribute("applicationID", "NETSCAPE");
                    loop.setAttribute("authenticationCode", "2.0");
                    loop.setUserObject(new byte[]{1, 0, 0});
                    IIOMetadataNode extensions = new IIOMetadataNode("ApplicationExtensions");
                    extensions.appendChild(loop);
                    root.appendChild(extensions);
                }
                metadata.setFromTree(format, root);
                writer.writeToSequence(new IIOImage(image, null, metadata), null);
            }
            writer.endWriteSequence();
        } finally {
            writer.dispose();
        }
        return new Reply(200, "image/gif", out.toByteArray());
    }

    private static BufferedImage solid(String key, int frame) {
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        float hue = (key.hashCode() & 0xffff) / 65536f + frame / 3f;
        int rgb = Color.HSBtoRGB(hue, 0.45f, 0.9f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        }
        return image;
    }
}
