/*
 * Runs a scripted chat bot by walking a tree of BotSequence nodes, each holding an ordered list of
 * steps and, optionally, child commands or a link to another node. startStep schedules doStep,
 * which takes the next step of currentSequence and hands it to a type-specific handler. Each
 * handler adds messages to the ChatAdapter and then calls startStep again, either at once or from
 * a network, timer or UI callback, so that chain is what moves the conversation forward. When a
 * node runs out of steps, onStepsEnd offers its commands, follows a link, or reports the end
 * through SequenceListener. Picked command ids are saved so that a simulation run can replay the
 * same path without delays.
 */
package com.test.quotegenerator.chatbot;

import android.content.Intent;
import android.os.Handler;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.chatbot.model.ChatMessage;
import com.test.quotegenerator.chatbot.model.ImageMessage;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.AdvertPlacements;
import com.test.quotegenerator.io.model.CarouselMessage;
import com.test.quotegenerator.io.model.DailySuggestion;
import com.test.quotegenerator.io.model.GifImageModel;
import com.test.quotegenerator.io.model.GifImages;
import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.io.model.SuggestionsModel;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.io.model.texts.PopularTexts;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.io.model.texts.QuoteLanguageComparator;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.BotActivity;
import com.test.quotegenerator.ui.activities.GifComposerActivity;
import com.test.quotegenerator.ui.activities.GifPreviewActivity;
import com.test.quotegenerator.ui.activities.SetupReminderActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.utils.AdvertsHelper;
import com.test.quotegenerator.utils.AssetsManager;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsMessages;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Holds the walk position in currentSequence and currentStep, and the three Handlers are kept
 * apart so each kind of pending callback can be cancelled on its own. All work is posted to
 * Handlers created with the no-argument constructor, so it runs on the looper of the thread that
 * built this object.
 */
public class SequenceHandler {
    /**
     * Ids of commands chosen through handleCommand by this instance, in order. The full list is
     * persisted after every pick, keyed by masterSequence.
     */
    private List<String> userPickedCommands = new ArrayList<>();
    /**
     * Queue of saved command ids to replay. Only its head is compared, and it is consumed from the
     * front by pickSimulationCommand.
     */
    private List<String> userSimulatedCommands = new ArrayList<>();
    /**
     * Delays between steps, pauses, advert waits and survey result reveals.
     */
    private Handler handler = new Handler();
    /**
     * Timers for commands that select themselves. handleCommand cancels all of them, so whichever
     * fires first, or a manual pick, wins.
     */
    private Handler autoSelectHandler = new Handler();
    /**
     * Timers that clear a temporary chat head image set by a ChatheadChange action.
     */
    private Handler chatHeadHandler = new Handler();
    private BotSequence currentSequence;
    /**
     * The node that was left when following a link or fragment, or the starting node. doVoteAction
     * and showSurveyResults use it as the survey question, with currentSequence as the chosen
     * answer.
     */
    private BotSequence rootSequence;
    /**
     * Starting node, fixed for the handler's life. Its id keys the saved commands and its master
     * group tags the command analytics.
     */
    private final BotSequence masterSequence;
    private ChatAdapter chatAdapter;
    /**
     * Index of the next step to run in currentSequence. It is incremented before a step is handled
     * and reset to 0 in onStepsEnd, so a newly entered node starts from its first step.
     */
    private int currentStep;
    private final String botName;
    private SequenceListener sequenceListener;
    private boolean isSimulation = false;
    /**
     * Counts commands handled, including skips, and is sent as text with the HuggySequenceNext
     * event.
     */
    private int currentLevel = 0;

    /**
     * Sets every sequence pointer to the given node and reports the start to analytics. Steps do
     * not begin until startStep is called.
     */
    public SequenceHandler(String botName, ChatAdapter chatAdapter,
                           BotSequence botSequence,
                           SequenceListener sequenceListener) {
        this.chatAdapter = chatAdapter;
        this.rootSequence = botSequence;
        this.currentSequence = botSequence;
        this.masterSequence = botSequence;
        this.sequenceListener = sequenceListener;
        this.botName = botName;
        AnalyticsHelper.setScreenName(botSequence.getLocation());
        AnalyticsHelper.setImageTextContext(botSequence.getId());
        // The label of the final step is sent with the start event, or null when the node has no
        // steps or an empty step list.
        String lastLabel = (botSequence.getSteps() != null && botSequence.getSteps().size() > 0)
                ? botSequence.getSteps().get(botSequence.getSteps().size() - 1).getLabel()
                : null;
        AnalyticsHelper.sendEvent(
                botSequence.getMasterGroup(),
                "HuggySequenceStart",
                botSequence.getId(),
                lastLabel);
    }

    /**
     * The single entry point for advancing. Outside simulation, each step shows the loading view
     * and waits 1000 ms before running, so three consecutive text steps take about three seconds
     * to appear. In simulation, doStep runs at once, with no loading view.
     */
    public void startStep() {
        if (isSimulation) {
            doStep();
        } else {
            chatAdapter.showLoadingView();
            handler.postDelayed(() -> doStep(), 1000);
        }
    }

    /**
     * Call this before startStep so the replay queue is filled before the first onStepsEnd reads
     * it. The saved list for masterSequence is reloaded even when simulation is turned off.
     */
    public void setSimulation(boolean simulation) {
        isSimulation = simulation;
        userSimulatedCommands = PrefManager.instance().getBotCommands(masterSequence.getId());
    }

    /**
     * Runs exactly one step, or ends the node when no steps are left or the step list is null.
     * Each branch must lead to another startStep, directly or from a callback, or the conversation
     * stops at that step.
     */
    private void doStep() {
        if (currentSequence.getSteps() != null && currentStep < currentSequence.getSteps().size()) {
            // Old command buttons are removed before every step so choices from an earlier node
            // cannot be tapped while new content plays.
            if (chatAdapter.getBotCommandsView() != null) {
                chatAdapter.getBotCommandsView().clearCommand();
            }
            BotSequence.Step step = currentSequence.getSteps().get(currentStep);
            // The index is moved forward before dispatch because handlers call startStep, and the
            // next doStep must read the following step.
            currentStep++;
            switch (step.getType()) {
                case StepTypes.ACTION:
                    handleActionStep(step);
                    break;
                case StepTypes.PAUSE:
                    handlePauseStep(step);
                    break;
                case StepTypes.IMAGE:
                    handleImageStep(step);
                    break;
                case StepTypes.GIF:
                    handleGifStep(step);
                    break;
                case StepTypes.LINK:
                    chatAdapter.addMessage(new ChatMessage(new ChatMessage.Link(step)));
                    startStep();
                    break;
                case StepTypes.TEXT:
                    ChatMessage message = new ChatMessage(step.getLabel(), false);
                    message.setStep(step);
                    message.setAudio(step.getAudio());
                    chatAdapter.addMessage(message);
                    startStep();
                    break;
                // An unknown step type is skipped and the walk continues.
                default:
                    startStep();
            }
        } else {
            onStepsEnd();
        }
    }

    /**
     * Decides what follows a finished node, in this priority: child commands, then a fragment
     * link, then a direct link, then the end of the bot.
     */
    private void onStepsEnd() {
        currentStep = 0;
        if (currentSequence.getCommands() != null) {
            // A replay goes on only while the queue's head matches one of this node's commands. On
            // the first mismatch, or an empty queue, simulation is switched off for the rest of
            // the run and the commands are shown to the user.
            if (isSimulation) {
                BotSequence botSequence = pickSimulationCommand(currentSequence.getCommands());
                if (botSequence != null) {
                    handleCommand(botSequence);
                    return;
                } else {
                    isSimulation = false;
                }
            }
            // Each command with an autoSelect setting gets its own timer. For example, two
            // commands set to 3000 ms and 5000 ms lead to the first being chosen at 3 s, because
            // handleCommand then cancels the second.
            for (BotSequence sequence : currentSequence.getCommands()) {
                if (sequence.getAutoSelect() != null) {
                    autoSelectHandler.postDelayed(() -> handleCommand(sequence),
                            sequence.getAutoSelect().getMs().intValue());
                }
            }
            // Passing handleCommand as the listener sends a tap on a command button through the
            // same path as replays and auto-selects.
            chatAdapter.setCommands(currentSequence, this::handleCommand);
            chatAdapter.scrollToBottom();
        } else if (currentSequence.getLinksToFragment() != null) {
            showFragment(currentSequence.getLinksToFragment());
        } else if (currentSequence.getLinksTo() != null) {
            // The node being left becomes rootSequence, so actions in the linked node can refer
            // back to it.
            rootSequence = currentSequence;
            currentSequence = currentSequence.getLinksTo();
            startStep();
        } else {
            sequenceListener.onSequenceEnd();
        }
    }

    /**
     * Compares only the first queued id against the given commands. For example, queue [a, b] and
     * commands {a, c} return a and leave [b]. Queue [b, a] returns null and leaves the queue
     * unchanged, even though a is offered.
     */
    private BotSequence pickSimulationCommand(List<BotSequence> commands) {
        if (userSimulatedCommands.size() > 0) {
            String botSequenceId = userSimulatedCommands.get(0);
            for (BotSequence botSequence : commands) {
                if (botSequence.getId().equals(botSequenceId)) {
                    userSimulatedCommands.remove(0);
                    return botSequence;
                }
            }
        }
        return null;
    }

    /**
     * Replayed commands also pass through here, so after a replay followed by new picks, the saved
     * list holds the replayed path plus those picks.
     */
    private void saveCommandForSimulation(BotSequence botSequence) {
        userPickedCommands.add(botSequence.getId());
        PrefManager.instance().saveBotSequenceCommands(masterSequence, userPickedCommands);
    }

    /**
     * Loads the fragment's node asynchronously and enters it like a direct link, with the current
     * node becoming rootSequence. Any load error ends the bot.
     */
    private void showFragment(BotSequence.LinksToFragment linksToFragment) {
        chatAdapter.showLoadingView();
        DataManager.loadLinkedFragment(botName, currentSequence, linksToFragment)
                .subscribe(botSequence -> {
                    rootSequence = currentSequence;
                    currentSequence = botSequence;
                    startStep();
                }, e -> sequenceListener.onSequenceEnd());
    }

    /**
     * Public so the chat UI, auto-select timers and replays can all choose a command. Order
     * matters: the chat head is cleared and pending auto-selects are cancelled before the new node
     * starts, so no stale timer can pick a second command.
     */
    public void handleCommand(BotSequence sequence) {
        // a null command means the user skipped the bot
        if (sequence != null) {
            saveCommandForSimulation(sequence);
        }
        UtilsUI.clearImageChatHead(chatAdapter);
        autoSelectHandler.removeCallbacksAndMessages(null);
        PrefManager.instance().setBotUsed(botName);
        // The level also goes up for a skip before the bot ends.
        currentLevel++;
        if (sequence == null) {
            chatAdapter.addMessage(new ChatMessage(chatAdapter.getActivity().getString(R.string.skip_bot), true));
            sequenceListener.onSequenceEnd();
        } else {
            // Marks the analytics context as final when the chosen node's type is exactly "Leaf".
            AnalyticsHelper.setIsLast(sequence.getType().equals("Leaf"));
            AnalyticsHelper.sendEvent(
                    masterSequence.getMasterGroup(),
                    "HuggyCommandBarOptionSelected",
                    sequence.getId());
            AnalyticsHelper.sendEvent(
                    masterSequence.getMasterGroup(),
                    "HuggySequenceNext",
                    sequence.getId(),
                    masterSequence.getId(),
                    String.valueOf(currentLevel));
            // A command carrying carousel elements is echoed as a carousel bubble. Otherwise its
            // label is echoed as a user message.
            if (sequence.getCarouselElements() != null) {
                chatAdapter.addMessage(new ChatMessage(sequence, true));
            } else {
                chatAdapter.addMessage(new ChatMessage(sequence.getLabel(), true));
            }
            // currentStep is already 0 from onStepsEnd, so the chosen node plays from its first
            // step.
            currentSequence = sequence;
            startStep();
        }
    }

    /**
     * Matches the trimmed step name against Actions exactly and case-sensitively. Synchronous
     * actions call startStep themselves. Asynchronous ones advance from their callbacks. The pick
     * and main-screen actions do not advance here, so the walk pauses until startStep or
     * handleCommand is called again.
     */
    private void handleActionStep(BotSequence.Step step) {
        switch (step.getName().trim()) {
            case Actions.EXIT_ONBOARDING:
                AppConfiguration.setExitOnboarding();
                startStep();
                break;
            case Actions.USER_PICK_THEME:
                ((BotActivity) chatAdapter.getActivity()).pickTheme();
                break;
            case Actions.USER_PICK_IMAGE:
                ((BotActivity) chatAdapter.getActivity()).pickImage();
                break;
            case Actions.USER_PICK_INTENTION:
                ((BotActivity) chatAdapter.getActivity()).pickIntention();
                break;
            case Actions.SHOW_MAIN_SCREEN:
                ((BotActivity) chatAdapter.getActivity()).exitOnboarding();
                break;
            case Actions.SET_USER_PROPERTY:
                // Stores the parameter's property/value pair as a user answer for this bot, then
                // continues.
                setUserProperty(step.getParameters().getProperty(), step.getParameters().getValue());
                break;
            case Actions.SHOW_ADVERT:
                showAdvert(step);
                break;
            case Actions.PRELOAD_ADVERT:
                preloadAdvert(step);
                break;
            case Actions.CREATE_GIF:
                Intent intent = new Intent(chatAdapter.getActivity(), GifComposerActivity.class);
                chatAdapter.getActivity().startActivity(intent);
                startStep();
                break;
            case Actions.SET_REMINDER:
                chatAdapter.getActivity().startActivity(new Intent(chatAdapter.getActivity(),
                        SetupReminderActivity.class));
                startStep();
                break;
            case Actions.CHATHEAD_CHANGE:
                changeChatHead(step);
                startStep();
                break;
            case Actions.REDIRECT:
                RedirectionManager.handleRedirectAction(chatAdapter.getActivity(), step);
                startStep();
                break;
            case Actions.RATE_US:
                Utils.rateManually(chatAdapter.getActivity());
                startStep();
                break;
            case Actions.VOTE:
                doVoteAction();
                break;
            case Actions.SHOW_SURVEY_RESULTS:
                showSurveyResults();
                break;
            case Actions.SHOW_POPULAR_CARDS:
                handlePopularCardsAction(step);
                break;
            case Actions.SHOW_POPULAR_IMAGES:
                handlePopularImagesAction(step);
                break;
            case Actions.SHOW_CAROUSEL:
                handleCarousel(step);
                break;
            case Actions.SHOW_POPULAR_TEXTS:
                handlePopularTextsAction(step);
                break;
            case Actions.SHOW_TRENDING_CONTENT:
                handleTrendingContentAction(step, false);
                break;
            case Actions.SHOW_TRENDING_CONTENT_MENU:
                handleTrendingContentAction(step, true);
                break;
            case Actions.SHOW_CARD:
                handleShowCardAction(step, false);
                break;
            case Actions.SHOW_CARD_MENU:
                handleShowCardAction(step, true);
                break;
            case Actions.SEND_MESSAGE_TO_RECIPIENT:
                sendMessageToRecipient(step);
                break;
            case Actions.SHOW_CAROUSEL_FROM_LIST:
                handleCarouselList(step);
                break;
            case Actions.SHOW_RANDOM_GIF:
                handleGifRandomCardAction(step);
                break;
            case Actions.SHOW_TEXT_PROTOTYPE:
                showTextFromPrototype(step);
                break;
            case Actions.SHOW_CARD_PROTOTYPE:
                showCardPrototype(step);
                break;
            case Actions.ASK_FOR_PAYMENT:
                // Unlike the pick actions, this checks the activity type first. The step advances
                // whether or not a purchase was started.
                if (chatAdapter.getActivity() instanceof BaseActivity) {
                    ((BaseActivity) chatAdapter.getActivity()).startPurchasing(step.getParameters().getProductId());
                }
                startStep();
                break;
            case Actions.SHOW_FAVORITE_INTENTION:
                ChatMessage.BotMessage intentionMessage = new ChatMessage.BotMessage();
                intentionMessage.setImageLink(AssetsManager.getImageUri(chatAdapter.getActivity(), PrefManager.instance().getFavoriteIntentionImagePath()).toString());
                intentionMessage.setContent(PrefManager.instance().getFavoriteIntentionLabel());
                chatAdapter.addMessage(new ChatMessage(intentionMessage));
                startStep();
                break;
            case Actions.SHOW_FAVORITE_THEME:
                ChatMessage.BotMessage themeMessage = new ChatMessage.BotMessage();
                themeMessage.setImageLink(AssetsManager.getImageUri(chatAdapter.getActivity(), PrefManager.instance().getFavoriteThemeImagePath()).toString());
                themeMessage.setContent(PrefManager.instance().getFavoriteThemeLabel());
                chatAdapter.addMessage(new ChatMessage(themeMessage));
                startStep();
                break;
            case Actions.SHOW_FAVORITE_IMAGE:
                chatAdapter.addMessage(new ChatMessage(new ImageMessage(
                        PrefManager.instance().getUserAnswer("ppFavouriteImage"), false)));
                startStep();
                break;
            case Actions.HIDE_TYPING_BAR:
                sequenceListener.hideTypingBar();
                startStep();
                break;
            case Actions.SHOW_TYPING_BAR:
                sequenceListener.showTypingBar();
                startStep();
                break;
            // Unrecognised action names are skipped.
            default:
                startStep();

        }
    }

    /**
     * Starts loading the given provider and placement without showing anything, then waits a fixed
     * 2000 ms before continuing. The wait applies in simulation too.
     */
    private void preloadAdvert(BotSequence.Step step) {
        AdvertPlacements.Placement placement = new AdvertPlacements.Placement();
        placement.setProvider(step.getParameters().getProvider());
        placement.setID(step.getParameters().getPlacement());
        AdvertsHelper.INSTANCE.preloadAdverts(
                chatAdapter.getActivity(),
                placement);
        chatAdapter.getBotCommandsView().clearCommand();
        handler.postDelayed(() -> startStep(), 2000);
    }

    /**
     * Shows the step's chat head image. When the step has a ms value, the image is cleared after
     * that delay. A new command clears it sooner through handleCommand.
     */
    private void changeChatHead(BotSequence.Step step) {
        if (chatAdapter instanceof ChatAdapter) {
            UtilsUI.setImageChatHead(step, chatAdapter);
            if (step.getParameters().getMs() != null) {
                chatHeadHandler.postDelayed(() -> UtilsUI.clearImageChatHead(chatAdapter),
                        step.getParameters().getMs().intValue());
            }
        }
    }

    /**
     * Fetches GIF entries for the step's path and shows one chosen at random. nextInt(size) gives
     * an index from 0 to size−1, so 5 images yield 0..4. The path is inserted into the media URL
     * template. A null response shows nothing but still advances.
     */
    private void handleGifRandomCardAction(BotSequence.Step step) {
        chatAdapter.showLoadingView();
        ApiClient.getInstance().configService.getGiffsByPathNewFormat(step.getParameters().getPath())
                .enqueue(new Callback<GifImages>(chatAdapter.getActivity()) {
                    @Override
                    public void onDataLoaded(GifImages images) {
                        if (images != null) {
                            String url = String.format(
                                    AppConfiguration.serverUrl("https://media.giphy.com/media/%s/200.gif"),
                                    images.getImages().get(new Random().nextInt(images.getImages().size())).getPath());
                            chatAdapter.addMessage(new ChatMessage(new GifImageModel(url)));
                        }
                        startStep();
                    }
                });
    }

    /**
     * Shows the carousel fetched for the step's path as one message. A null response skips the
     * message, and the step advances either way.
     */
    private void handleCarouselList(BotSequence.Step step) {
        chatAdapter.showLoadingView();
        ApiClient.getInstance().configService.getCarouselItems(step.getParameters().getPath())
                .enqueue(new Callback<CarouselMessage>(chatAdapter.getActivity()) {
                    @Override
                    public void onDataLoaded(CarouselMessage carouselMessage) {
                        if (carouselMessage != null) {
                            chatAdapter.addMessage(new ChatMessage(carouselMessage));
                        }
                        startStep();
                    }
                });
    }

    /**
     * Gets ideas for the step's intention and lets BotQuestionsManager pick one. An empty list, or
     * a null pick, adds nothing, and the step advances in every case.
     */
    private void handlePopularCardsAction(BotSequence.Step step) {
        chatAdapter.showLoadingView();
        ApiClient.getInstance().ideasService.getIdeasForIntention(step.getParameters().getIntentionId())
                .enqueue(new Callback<List<DailySuggestion>>(chatAdapter.getActivity()) {
                    @Override
                    public void onDataLoaded(List<DailySuggestion> recommendations) {
                        if (recommendations != null && recommendations.size() > 0) {
                            ChatMessage.BotMessage message = BotQuestionsManager.instance().getFilteredRecommendation(recommendations);
                            if (message != null) {
                                chatAdapter.addMessage(new ChatMessage(message));
                            }

                        }
                        startStep();
                    }
                });
    }

    /**
     * Fetches suggested images for the step's path and shows the one BotQuestionsManager chooses,
     * at normal width. The step advances whether or not an image was shown.
     */
    private void handlePopularImagesAction(BotSequence.Step step) {
        chatAdapter.showLoadingView();
        ApiClient.getInstance().botSuggestionsService.getSuggestedImages(step.getParameters().getPath())
                .enqueue(new Callback<List<PopularImages>>(chatAdapter.getActivity()) {
                    @Override
                    public void onDataLoaded(List<PopularImages> popularImages) {
                        if (popularImages != null) {
                            String imageUrl = BotQuestionsManager.instance().getFilteredPictureFromPopularPictures(popularImages);
                            if (imageUrl != null) {
                                chatAdapter.addMessage(new ChatMessage(new ImageMessage(imageUrl, false)));
                            }
                        }
                        startStep();
                    }
                });
    }

    /**
     * Shows the ideas for the step's intention as one carousel, limited by the step's
     * numberOfCards parameter. The step advances even when the response is null.
     */
    private void handleCarousel(BotSequence.Step step) {
        chatAdapter.showLoadingView();
        ApiClient.getInstance().ideasService.getIdeasForIntention(step.getParameters().getIntentionId())
                .enqueue(new Callback<List<DailySuggestion>>(chatAdapter.getActivity()) {
                    @Override
                    public void onDataLoaded(List<DailySuggestion> suggestions) {
                        if (suggestions != null) {
                            chatAdapter.addMessage(new ChatMessage(new SuggestionsModel(
                                    suggestions, step.getParameters().getNumberOfCards().intValue())));
                        }
                        startStep();
                    }
                });
    }

    /**
     * Fetches suggested texts for the step's intention and shows the quote picked by
     * BotQuestionsManager. The step advances whether or not a quote was found.
     */
    private void handlePopularTextsAction(BotSequence.Step step) {
        chatAdapter.showLoadingView();
        ApiClient.getInstance().botSuggestionsService.getSuggestedTexts(step.getParameters().getIntentionId())
                .enqueue(new Callback<List<PopularTexts>>(chatAdapter.getActivity()) {
                    @Override
                    public void onDataLoaded(List<PopularTexts> popularTexts) {
                        if (popularTexts != null) {
                            Quote quote = BotQuestionsManager.instance().getFilteredTextPopular(popularTexts);
                            if (quote != null) {
                                chatAdapter.addMessage(new ChatMessage(quote));
                            }
                        }
                        startStep();
                    }
                });
    }

    /**
     * Trending content takes no id or path from the step. TEXT, GIF and TEXTIMAGE each have a
     * fetch. Any other type, including IMAGE, is skipped. With showCommands set, the fetchers
     * pause the walk behind a menu instead of advancing.
     */
    private void handleTrendingContentAction(BotSequence.Step step, boolean showCommands) {
        switch (step.getParameters().getType()) {
            case ContentType.TEXT:
                showTextSuggestion(showCommands);
                break;
            case ContentType.GIF:
                showGifSuggestion(showCommands);
                break;
            case ContentType.IMAGE_TEXT:
                showImageTextSuggestion(showCommands);
                break;
            default:
                startStep();
        }
    }

    /**
     * Like the trending variant, but it passes a target from the step parameters. The id is used
     * as an intention for text, as a picture path for images, and together with the bot recipient
     * for text-image. The path is used for GIFs.
     */
    private void handleShowCardAction(BotSequence.Step step, boolean showCommands) {
        switch (step.getParameters().getType()) {
            case ContentType.TEXT:
                showTextSuggestion(step.getParameters().getId(), showCommands);
                break;
            case ContentType.GIF:
                showGifSuggestion(step.getParameters().getPath(),showCommands);
                break;
            case ContentType.IMAGE:
                showImageSuggestion(step.getParameters().getId(),showCommands);
                break;
            case ContentType.IMAGE_TEXT:
                showImageTextSuggestion(BotQuestionsManager.instance().getBotRecipient(),
                        step.getParameters().getId(), showCommands);
                break;
            default:
                startStep();
        }
    }

    /**
     * Saves the answer under this bot's name, then advances at once.
     */
    private void setUserProperty(String property, String value) {
        PrefManager.instance().setUserAnswer(property, value, botName);
        startStep();
    }

    /**
     * Uses the step's provider and placement only when parameters, placement and provider are all
     * present. Otherwise it falls back to the app's first-launch placement. It then clears the
     * commands and waits 2000 ms before continuing.
     */
    private void showAdvert(BotSequence.Step step) {
        AdvertPlacements.Placement placement = new AdvertPlacements.Placement();
        if (step.getParameters() != null
                && step.getParameters().getPlacement() != null
                && step.getParameters().getProvider() != null) {
            placement.setProvider(step.getParameters().getProvider());
            placement.setID(step.getParameters().getPlacement());
        } else {
            placement = AppConfiguration.getAdvertPlacements().getFirstLaunch();
        }
        AdvertsHelper.INSTANCE.forceShowInterstitialAdvert(
                chatAdapter.getActivity(),
                placement);
        chatAdapter.getBotCommandsView().clearCommand();
        handler.postDelayed(() -> startStep(), 2000);
    }

    /**
     * Records the answer locally and in analytics before the network vote. The key is
     * rootSequence's id and the value is currentSequence's id. The walk advances only when the
     * vote observable emits, because no error handler is given.
     */
    private void doVoteAction() {
        AnalyticsHelper.sendEvent("Survey", "SurveyChoice", rootSequence.getId(), currentSequence.getId());
        PrefManager.instance().setUserAnswer(rootSequence.getId(), currentSequence.getId(), botName);
        chatAdapter.showLoadingView();
        DataManager.vote(rootSequence, currentSequence).subscribe(aBoolean -> {
            startStep();
        });
    }

    /**
     * Reveals results in timed stages: the vote count at once, the overall percentage 1000 ms
     * later, then the demographic breakdowns through showVoteMessageAdditionalResults. A load
     * error is logged and the walk continues.
     */
    private void showSurveyResults() {
        chatAdapter.showLoadingView();
        DataManager.getSurveyResult(rootSequence, currentSequence).subscribe(
                voteMessage -> {
                    chatAdapter.getBotCommandsView().clearCommand();
                    if (voteMessage != null) {
                        chatAdapter.addMessage(new ChatMessage(voteMessage.getCountVotes(), false));
                        chatAdapter.showLoadingView();
                        handler.postDelayed(() -> {
                            chatAdapter.addMessage(new ChatMessage(voteMessage.getPercentOverall(), false));
                            showVoteMessageAdditionalResults(voteMessage);
                        }, 1000);
                    }

                }, e -> {
                    Logger.e(e.getMessage());
                    startStep();
                });
    }

    /**
     * Each pass waits 1000 ms and shows at most one breakdown, checking gender, then country, then
     * maturity. It overwrites the shown field with the overall percentage and calls itself again.
     * The recursion stops, and the walk resumes, once none of the three checks holds.
     */
    private void showVoteMessageAdditionalResults(final ChatMessage.VoteMessage voteMessage) {
        chatAdapter.showLoadingView();
        handler.postDelayed(() -> {
            chatAdapter.getBotCommandsView().clearCommand();
            if (voteMessage.isShowGenderPercent()) {
                chatAdapter.addMessage(new ChatMessage(voteMessage.getPercentGender(), false));
                voteMessage.setPercentGender(voteMessage.percentageOverAll);
            } else if (voteMessage.isShowCountryPercent()) {
                chatAdapter.addMessage(new ChatMessage(voteMessage.getPercentCountry(), false));
                voteMessage.setPercentCountry(voteMessage.percentageOverAll);
            } else if (voteMessage.isShowMaturityPercent()) {
                chatAdapter.addMessage(new ChatMessage(voteMessage.getPercentMaturity(), false));
                voteMessage.setPercentMaturity(voteMessage.percentageOverAll);
            } else {
                startStep();
                return;
            }
            showVoteMessageAdditionalResults(voteMessage);
        }, 1000);
    }

    /**
     * Builds a Recipient from the step, using the path parameter as its id and the source
     * parameter as its relation tag. It then asks the user for an intention and shows a text-image
     * suggestion with its menu. No startStep is called here, so the walk continues only from that
     * menu or when no suggestion can be shown.
     */
    private void sendMessageToRecipient(BotSequence.Step step) {
        final Recipient recipient = new Recipient();
        recipient.setId(step.getParameters().getPath());
        recipient.setRelationTypeTag(step.getParameters().getSource());
        PickHelper.with(chatAdapter.getActivity()).pickIntention("47B7E9")
                .subscribe(intention -> showImageTextSuggestion(recipient, intention.getIntentionId(), true));
    }

    /**
     * Only mode "Wait" pauses, and only outside simulation. The wait is added to startStep's own
     * 1000 ms, so ms = 2000 runs the next step about 3000 ms after the pause began.
     */
    private void handlePauseStep(BotSequence.Step step) {
        if (isSimulation || !step.getParameters().getMode().equals("Wait")) {
            startStep();
        } else {
            chatAdapter.showLoadingView();
            handler.postDelayed(() -> startStep(), step.getParameters().getMs().intValue());
        }
    }

    /**
     * Shows the step's image with its full-width flag and audio, then advances.
     */
    private void handleImageStep(BotSequence.Step step) {
        ChatMessage message = new ChatMessage(new ImageMessage(
                step.getParameters().getImageUrl(), step.getParameters().isFullWidth()));
        message.setAudio(step.getAudio());
        chatAdapter.addMessage(message);
        startStep();
    }

    /**
     * Source "Web" uses the path as a complete URL. Any other source inserts the path into the
     * media URL template and applies the full-width flag. Exceptions, such as missing parameters
     * or a null source, are logged, and startStep is not reached from this method.
     */
    private void handleGifStep(BotSequence.Step step) {
        try {
            chatAdapter.showLoadingView();
            GifImageModel gifImageModel;
            if (step.getParameters().getSource().equals("Web")) {
                gifImageModel = new GifImageModel(step.getParameters().getPath());
            } else {
                gifImageModel = new GifImageModel(String.format(
                        AppConfiguration.serverUrl("https://media.giphy.com/media/%s/200.gif"),
                        step.getParameters().getPath()));
                gifImageModel.setFullWidth(step.getParameters().isFullWidth());
            }
            ChatMessage message = new ChatMessage(gifImageModel);
            message.setAudio(step.getAudio());
            chatAdapter.addMessage(message);
            chatAdapter.getBotCommandsView().clearCommand();

            startStep();
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    /**
     * Replaces the commands with the intention choices for the recipient. A chosen intention is
     * echoed as a user message, then a text-image suggestion with the menu is fetched for it.
     */
    private void showPickIntentionsCommands(final Recipient recipient) {
        chatAdapter.getBotCommandsView().showIntentionsCommandForRecipient(recipient,
                intention -> {
                    chatAdapter.addMessage(new ChatMessage(intention.getLabel(), true));
                    showImageTextSuggestion(recipient, intention.getIntentionId(), true);
                });
    }

    /**
     * Fetches daily suggestions for the recipient and intention and shows the one
     * BotQuestionsManager picks. With showCommands, the walk pauses behind a menu. "Another"
     * fetches again with the same arguments, "send" opens the preview without advancing, "change
     * topic" offers intentions for the same recipient, and the question button resumes the walk.
     * Empty or unusable results advance at once.
     */
    private void showImageTextSuggestion(final Recipient recipient, final String intentionId,
                                         final boolean showCommands) {
        chatAdapter.showLoadingView();
        ApiClient.getInstance().getSuggestionsService().getDailySuggestions(
                recipient.getId(),
                intentionId,
                "F"
        ).enqueue(new Callback<List<DailySuggestion>>(chatAdapter.getActivity()) {
            @Override
            public void onDataLoaded(List<DailySuggestion> dailySuggestions) {
                if (dailySuggestions != null && dailySuggestions.size() > 0) {
                    final ChatMessage.BotMessage botMessage = BotQuestionsManager
                            .instance()
                            .getFilteredRecommendation(dailySuggestions);
                    if (botMessage != null) {
                        chatAdapter.addMessage(new ChatMessage(botMessage));
                        if (showCommands) {
                            chatAdapter.getBotCommandsView().showMessageCommands(new BotCommandsView.MessageCommandsListener() {
                                @Override
                                public void onShowAnotherMessageClicked() {
                                    showImageTextSuggestion(recipient, intentionId, showCommands);


                                }

                                @Override
                                public void onSendMessageClicked() {
                                    BotQuestionsManager.instance().openMessagePreview(chatAdapter.getActivity(), botMessage);
                                }

                                @Override
                                public void onChangeTopicClicked() {
                                    showPickIntentionsCommands(recipient);

                                }

                                @Override
                                public void onShowQuestionClicked() {
                                    startStep();
                                }
                            }, true);
                        } else {
                            startStep();
                        }
                    } else {
                        startStep();
                    }
                } else {
                    startStep();
                }
            }
        });
    }

    /**
     * Same flow as the recipient variant, but suggestions are requested by device id alone.
     * "Change topic" offers intentions for the bot's own recipient.
     */
    private void showImageTextSuggestion(final boolean showCommands) {
        chatAdapter.showLoadingView();
        ApiClient.getInstance().getSuggestionsService().getDailySuggestions(
                AppConfiguration.getDeviceId()
        ).enqueue(new Callback<List<DailySuggestion>>(chatAdapter.getActivity()) {
            @Override
            public void onDataLoaded(List<DailySuggestion> dailySuggestions) {
                if (dailySuggestions != null && dailySuggestions.size() > 0) {
                    final ChatMessage.BotMessage botMessage = BotQuestionsManager
                            .instance()
                            .getFilteredRecommendation(dailySuggestions);
                    if (botMessage != null) {
                        chatAdapter.addMessage(new ChatMessage(botMessage));
                        if (showCommands) {
                            chatAdapter.getBotCommandsView().showMessageCommands(new BotCommandsView.MessageCommandsListener() {
                                @Override
                                public void onShowAnotherMessageClicked() {
                                    showImageTextSuggestion(showCommands);


                                }

                                @Override
                                public void onSendMessageClicked() {
                                    BotQuestionsManager.instance().openMessagePreview(chatAdapter.getActivity(), botMessage);
                                }

                                @Override
                                public void onChangeTopicClicked() {
                                    showPickIntentionsCommands(BotQuestionsManager
                                            .instance()
                                            .getBotRecipient());

                                }

                                @Override
                                public void onShowQuestionClicked() {
                                    startStep();
                                }
                            }, true);
                        } else {
                            startStep();
                        }
                    } else {
                        startStep();
                    }
                } else {
                    startStep();
                }
            }
        });
    }

    /**
     * Picks one gif URL at random from the trending list for the path. With the menu, "another"
     * requests again, and "send" opens the preview without advancing. An empty list advances.
     */
    private void showGifSuggestion(final String path, final boolean showCommands) {
        chatAdapter.showLoadingView();
        DataManager.requestTrendingGifs(path)
                .subscribe(strings -> {
                    if (strings != null && !strings.isEmpty()) {
                        final String url = strings.get(new Random().nextInt(strings.size()));
                        chatAdapter.addMessage(new ChatMessage(new GifImageModel(url)));
                        if (showCommands) {
                            chatAdapter.getBotCommandsView().showGifCommands(new BotCommandsView.GifCommandsListener() {
                                @Override
                                public void showAnother() {
                                    showGifSuggestion(path, showCommands);
                                }

                                @Override
                                public void send() {
                                    GifPreviewActivity
                                            .Companion
                                            .openGifPreview(
                                                    chatAdapter.getActivity(),
                                                    url,
                                                    null);
                                }
                            });
                        } else {
                            startStep();
                        }
                    } else {
                        startStep();
                    }
                });
    }

    /**
     * Same flow as the path variant above, using the general trending GIF list. A random index
     * from 0 to size−1 picks the shown URL, and "another" repeats the request and pick.
     */
    private void showGifSuggestion(final boolean showCommands) {
        chatAdapter.showLoadingView();
        DataManager.requestTrendingGifs()
                .subscribe(strings -> {
                    if (strings != null && !strings.isEmpty()) {
                        final String url = strings.get(new Random().nextInt(strings.size()));
                        chatAdapter.addMessage(new ChatMessage(new GifImageModel(url)));
                        if (showCommands) {
                            chatAdapter.getBotCommandsView().showGifCommands(new BotCommandsView.GifCommandsListener() {
                                @Override
                                public void showAnother() {
                                    showGifSuggestion(showCommands);
                                }

                                @Override
                                public void send() {
                                    GifPreviewActivity
                                            .Companion
                                            .openGifPreview(
                                                    chatAdapter.getActivity(),
                                                    url,
                                                    null);
                                }
                            });
                        } else {
                            startStep();
                        }
                    } else {
                        startStep();
                    }
                });
    }

    /**
     * Fetches popular texts for the app area and the given intention and shows the filtered quote.
     * The menu's "another" refetches, "send" opens the quote preview, the question button resumes
     * the walk, and "change topic" does nothing. Null or unusable results advance at once.
     */
    private void showTextSuggestion(final String intentionId, final boolean showCommands) {
        chatAdapter.showLoadingView();
        ApiClient.getInstance().getPopularService().getPopularTexts(
                AppConfiguration.getAppAreaId(),
                intentionId
        ).enqueue(new Callback<List<PopularTexts>>(chatAdapter.getActivity()) {
            @Override
            public void onDataLoaded(List<PopularTexts> texts) {
                if (texts != null) {
                    final Quote quote = BotQuestionsManager.instance().getFilteredTextPopular(texts);
                    if (quote != null) {
                        chatAdapter.addMessage(new ChatMessage(quote));
                        if (showCommands) {
                            chatAdapter.getBotCommandsView().showMessageCommands(new BotCommandsView.MessageCommandsListener() {
                                @Override
                                public void onShowAnotherMessageClicked() {
                                    showTextSuggestion(intentionId, showCommands);

                                }

                                @Override
                                public void onSendMessageClicked() {
                                    BotQuestionsManager.instance().openMessagePreview(chatAdapter.getActivity(), quote);
                                }

                                @Override
                                public void onChangeTopicClicked() {

                                }

                                @Override
                                public void onShowQuestionClicked() {
                                    startStep();
                                }
                            }, false);
                        } else {
                            startStep();
                        }
                    } else {
                        startStep();
                    }
                } else {
                    startStep();
                }
            }
        });
    }

    /**
     * Works like the intention variant, but it uses the app area's most popular texts and the
     * plain-text filter. "Change topic" again does nothing.
     */
    private void showTextSuggestion(final boolean showCommands) {
        chatAdapter.showLoadingView();
        ApiClient.getInstance().getPopularService().getMostPopularTexts(
                AppConfiguration.getAppAreaId()
        ).enqueue(new Callback<List<PopularTexts.Text>>(chatAdapter.getActivity()) {
            @Override
            public void onDataLoaded(List<PopularTexts.Text> texts) {
                if (texts != null) {
                    final Quote quote = BotQuestionsManager.instance().getFilteredText(texts);
                    if (quote != null) {
                        chatAdapter.addMessage(new ChatMessage(quote));
                        if (showCommands) {
                            chatAdapter.getBotCommandsView().showMessageCommands(new BotCommandsView.MessageCommandsListener() {
                                @Override
                                public void onShowAnotherMessageClicked() {
                                    showTextSuggestion(showCommands);

                                }

                                @Override
                                public void onSendMessageClicked() {
                                    BotQuestionsManager.instance().openMessagePreview(chatAdapter.getActivity(), quote);
                                }

                                @Override
                                public void onShowQuestionClicked() {
                                    startStep();
                                }

                                @Override
                                public void onChangeTopicClicked() {

                                }
                            }, false);
                        } else {
                            startStep();
                        }
                    } else {
                        startStep();
                    }
                } else {
                    startStep();
                }
            }
        });
    }

    /**
     * Gets picture links for the path and shows the filtered one. The displayed URL is the
     * configured picture base URL followed directly by the link, with no separator added. "Send"
     * opens that URL in ImagePreviewActivity. Other menu actions mirror the text variants.
     */
    private void showImageSuggestion(final String path, final boolean showCommands ) {
        chatAdapter.showLoadingView();
        ApiClient.getInstance().getPictureService().getPicturesByPath(path)
                .enqueue(new Callback<List<String>>(chatAdapter.getActivity()) {
                    @Override
                    public void onDataLoaded(List<String> links) {
                        if (links != null) {
                            final String link = BotQuestionsManager.instance().getFilteredPicture(links);
                            if (link != null) {
                                final String imageUrl = AppConfiguration.getPictureBaseUrl() + link;
                                chatAdapter.addMessage(new ChatMessage(new ImageMessage(
                                        imageUrl, false)));

                                if (showCommands) {
                                    chatAdapter.getBotCommandsView().showMessageCommands(new BotCommandsView.MessageCommandsListener() {
                                        @Override
                                        public void onShowAnotherMessageClicked() {
                                            showImageSuggestion(path, showCommands);

                                        }

                                        @Override
                                        public void onSendMessageClicked() {
                                            ImagePreviewActivity.start(chatAdapter.getActivity(), imageUrl);
                                        }

                                        @Override
                                        public void onShowQuestionClicked() {
                                            startStep();
                                        }

                                        @Override
                                        public void onChangeTopicClicked() {

                                        }
                                    }, false);
                                } else {
                                    startStep();
                                }
                            } else {
                                startStep();
                            }
                        } else {
                            startStep();
                        }
                    }
                });
    }

    /**
     * Keeps the quotes that match the selected gender and sorts them with QuoteLanguageComparator.
     * Only the first is shown, and nothing is shown when the filter leaves none. The walk advances
     * in every case, including an empty or null response.
     */
    private void showTextFromPrototype(BotSequence.Step step) {
        chatAdapter.showLoadingView();
        ApiClient.getInstance().getCoreApiService().getQuotesFromRealizations(
                AppConfiguration.getAppAreaId(), step.getParameters().getPrototypeId()
        ).enqueue(new Callback<List<Quote>>(chatAdapter.getActivity()) {
            @Override
            public void onDataLoaded(List<Quote> quotes) {
                if (quotes != null && quotes.size() > 0) {
                    List<Quote> filteredQuotes = UtilsMessages.filterQuotes(quotes,
                            PrefManager.instance().getSelectedGender(), false);
                    Collections.sort(filteredQuotes, new QuoteLanguageComparator());
                    if (!filteredQuotes.isEmpty()) {
                        chatAdapter.addMessage(new ChatMessage(filteredQuotes.get(0)));
                    }
                }
                startStep();
            }
        });
    }

    /**
     * Shows the card built from the step's prototype. The walk advances on success and on error,
     * so a failed load skips the card.
     */
    private void showCardPrototype(BotSequence.Step step) {
        chatAdapter.showLoadingView();
        DataManager.loadImageCardFromPrototype(step).subscribe(message -> {
            chatAdapter.addMessage(new ChatMessage(message));
            startStep();
        }, e -> startStep());

    }

    /**
     * Step names that handleActionStep recognises. A step's name must equal one of these after
     * trimming. Matching is case-sensitive.
     */
    public interface Actions {
        String EXIT_ONBOARDING = "ExitOnboardingBot";
        String REDIRECT = "RedirectTo";
        String USER_PICK_THEME = "UserPickATheme";
        String USER_PICK_IMAGE = "UserPickImage";
        String USER_PICK_INTENTION = "UserPickIntention";
        String CHATHEAD_CHANGE = "ChatheadChange";
        String SHOW_MAIN_SCREEN = "ShowMainScreen";
        String SET_USER_PROPERTY = "SetUserProperty";
        String SHOW_ADVERT = "ShowAdvert";
        String CREATE_GIF = "CreateAnimatedEmoji";
        String SHOW_POPULAR_CARDS = "ShowCardFromIntention";
        String SHOW_POPULAR_IMAGES = "ShowPopularImageFromTheme";
        String SHOW_CAROUSEL = "ShowCarouselFromIntention";
        String SHOW_POPULAR_TEXTS = "ShowPopularTextFromIntention";
        String SHOW_TRENDING_CONTENT = "ShowTrendingContent";
        String SHOW_TRENDING_CONTENT_MENU = "ShowTrendingContentWithMenu";
        String SHOW_CARD = "ShowCards";
        String SHOW_CARD_MENU = "ShowCardsWithMenu";
        String SHOW_SURVEY_RESULTS = "ShowSurveyResults";
        String VOTE = "DoVote";
        String SEND_MESSAGE_TO_RECIPIENT = "MessagesByRecipient";
        String RATE_US = "RateUs";
        String SHOW_CAROUSEL_FROM_LIST = "ShowCarouselFromList";
        String SHOW_RANDOM_GIF = "ShowRandomGifFromList";
        String SET_REMINDER = "SetReminder";
        String SHOW_TEXT_PROTOTYPE = "ShowTextForPrototype";
        String SHOW_CARD_PROTOTYPE = "ShowCardForPrototype";
        String ASK_FOR_PAYMENT = "AskForPayment";
        String PRELOAD_ADVERT = "PreloadAdvert";
        String SHOW_FAVORITE_INTENTION = "ShowFavoriteIntention";
        String SHOW_FAVORITE_THEME = "ShowFavoriteTheme";
        String SHOW_FAVORITE_IMAGE = "ShowFavoriteImage";
        String HIDE_TYPING_BAR = "TypingBarHide";
        String SHOW_TYPING_BAR = "TypingBarShow";

    }

    /**
     * Values of a step's type as matched by doStep. Any other value makes the step a no-op.
     */
    public interface StepTypes {
        String IMAGE = "Image";
        String GIF = "AnimatedGif";
        String ACTION = "Action";
        String PAUSE = "Pause";
        String TEXT = "Text";
        String LINK = "ShowPersistentLink";
    }

    /**
     * Parameter type values used to choose a content fetcher in the show-card and trending
     * actions.
     */
    public interface ContentType {
        String IMAGE_TEXT = "TextImage";
        String IMAGE = "Image";
        String TEXT = "Text";
        String GIF = "Gif";
        String IMAGE_CATEGORY = "ImageCategory";
        String TEXT_CATEGORY = "TextCategory";
        String GIF_CATEGORY = "GifCategory";
        String TAB = "Tab";
    }

    public interface CommandListener {
        void onCommandChoose(BotSequence botSequence);
    }

    /**
     * Receives the bot's end. onSequenceEnd is called on a skip, when a node has nothing left to
     * offer, and when a fragment fails to load. The typing bar hooks run for the TypingBar actions
     * and do nothing unless overridden.
     */
    public static abstract class SequenceListener {
        protected abstract void onSequenceEnd();

        protected void hideTypingBar() {
        }

        protected void showTypingBar() {
        }
    }
}
