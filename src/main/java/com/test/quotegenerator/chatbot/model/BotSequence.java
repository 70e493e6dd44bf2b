/*
 * Holds one node of a chat bot script as plain data: a BotSequence owns its Steps, each Step its
 * Parameters, and commands and linksTo hold further BotSequence objects, so a script forms a tree
 * that callers walk by reading commands or linksTo again and again. No class here checks or
 * interprets a value; types, conditions and paths stay raw strings. Apart from Label, the types
 * expose getters only, so each field keeps the value it was given at creation, and object fields
 * read as null when never set.
 */
package com.test.quotegenerator.chatbot.model;

import java.util.List;

/**
 * A node of a bot script: steps to play, then commands to choose from, a fragment to load or a
 * sequence to go on with. Commands are sequences themselves.
 */
public class BotSequence {
    private String id;
    private String label;
    private String type;
    private String location;
    private String masterGroup;
    private List<Step> steps;
    /**
     * Commands are read with the same getters as this node, so code can recurse into them; the
     * list may be null, so check it before iterating.
     */
    private List<BotSequence> commands;
    /**
     * Null when the node has no timed choice; AutoSelect carries the delay.
     */
    private AutoSelect autoSelect;
    private LinksToFragment linksToFragment;
    private BotSequence linksTo;
    private List<CarouselElement> carouselElements;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public String getLocation() {
        return location;
    }

    public String getMasterGroup() {
        return masterGroup;
    }

    public List<Step> getSteps() {
        return steps;
    }

    public List<BotSequence> getCommands() {
        return commands;
    }

    public AutoSelect getAutoSelect() {
        return autoSelect;
    }

    public LinksToFragment getLinksToFragment() {
        return linksToFragment;
    }

    public BotSequence getLinksTo() {
        return linksTo;
    }

    public List<CarouselElement> getCarouselElements() {
        return carouselElements;
    }

    /**
     * One thing the bot does: say a text, show an image or gif, pause, run an action or show a
     * link.
     */
    public static class Step {
        /**
         * Step type and Parameters are kept apart, so which parameter fields apply is decided by
         * the code that reads the type.
         */
        private String type;
        private String name;
        private String label;
        private String audio;
        private Parameters parameters;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getLabel() {
            return label;
        }

        public String getAudio() {
            return audio;
        }

        public Parameters getParameters() {
            return parameters;
        }
    }

    /**
     * Arguments of a step; which ones are set depends on the step.
     */
    public static class Parameters {
        private String property;
        private String value;
        private String productId;
        private String provider;
        private String placement;
        /**
         * Boxed, so a missing pause reads as null rather than 0; unboxing that null into an int
         * throws NullPointerException.
         */
        private Integer ms;
        private String path;
        private String intentionId;
        private Integer numberOfCards;
        private String type;
        private String id;
        private String source;
        private String mode;
        private String imageUrl;
        /**
         * Primitive, so when unset it reads false, unlike the boxed fields beside it, which read
         * null.
         */
        private boolean fullWidth;
        private String prototypeId;
        private DefaultImage defaultImage;
        private String title;
        private String subtitle;

        public String getProperty() {
            return property;
        }

        public String getValue() {
            return value;
        }

        public String getProductId() {
            return productId;
        }

        public String getProvider() {
            return provider;
        }

        public String getPlacement() {
            return placement;
        }

        public Integer getMs() {
            return ms;
        }

        public String getPath() {
            return path;
        }

        public String getIntentionId() {
            return intentionId;
        }

        public Integer getNumberOfCards() {
            return numberOfCards;
        }

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getSource() {
            return source;
        }

        public String getMode() {
            return mode;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public boolean isFullWidth() {
            return fullWidth;
        }

        public String getPrototypeId() {
            return prototypeId;
        }

        public DefaultImage getDefaultImage() {
            return defaultImage;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }
    }

    /**
     * Only wraps the path of the default image; Parameters.getDefaultImage returns it, or null
     * when none was given.
     */
    public static class DefaultImage {
        private String imagePath;

        public String getImagePath() {
            return imagePath;
        }
    }

    /**
     * A command with this is chosen by itself after ms milliseconds.
     */
    public static class AutoSelect {
        private Integer ms;

        /**
         * Null when no delay was set, so check both getAutoSelect and this value for null before
         * using it as a number.
         */
        public Integer getMs() {
            return ms;
        }
    }

    /**
     * A fragment to load from the server, by tags or by path, when the condition holds.
     */
    public static class LinksToFragment {
        private List<String> tags;
        private String fragmentPath;
        /**
         * Kept as raw text; nothing in these classes evaluates it, so the code reading it decides
         * how the condition is checked.
         */
        private String condition;

        /**
         * Tags and fragmentPath are two ways to name the fragment, and either may be null.
         */
        public List<String> getTags() {
            return tags;
        }

        public String getFragmentPath() {
            return fragmentPath;
        }

        public String getCondition() {
            return condition;
        }
    }

    /**
     * A card of a carousel.
     */
    public static class CarouselElement {
        private String imageUrl;
        private String title;
        private String subtitle;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }
    }

    /**
     * A text in English, French and Spanish.
     */
    public static class Label {
        private String en;
        private String fr;
        private String es;

        public String getEn() {
            return en;
        }

        /**
         * Label is the only type here with setters, so one language's text can be filled in or
         * replaced later without touching the other two; a language never set stays null.
         */
        public void setEn(String en) {
            this.en = en;
        }

        public String getFr() {
            return fr;
        }

        public void setFr(String fr) {
            this.fr = fr;
        }

        public String getEs() {
            return es;
        }

        public void setEs(String es) {
            this.es = es;
        }
    }
}
