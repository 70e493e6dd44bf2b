/*
 * Runs a chat with one named bot in a RecyclerView, driven by bot sequences that a SequenceHandler
 * plays step by step through the ChatAdapter. When the view opens, initBotQuestion picks the first
 * sequence from story mode, test or one-off configuration, a saved sequence replayed as a
 * simulation, or the next one from local data or the bot API. The shared sequenceListener asks for
 * the next sequence each time one ends, so the conversation keeps going. Typed text goes first to
 * a sequence search and then to a suggestion API whose results are checked against quotes. Empty
 * or failed results mostly end in showBotQuestion, and showSequence saves every sequence it shows,
 * null included, under the bot name.
 */
package com.test.quotegenerator.chatbot;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.BotInfo;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.chatbot.model.ChatMessage;
import com.test.quotegenerator.chatbot.model.SearchRequest;
import com.test.quotegenerator.databinding.FragmentChatbotBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.localstorage.DataLoader;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.DailySuggestion;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.io.model.requests.SequenceRequest;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.fragments.tabs.RefreshableFragment;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.listeners.RefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatbotFragment extends RefreshableFragment {

    /**
     * Key for stored sequences, sequence requests, the per-bot request-disable flag and the user
     * properties sent when the view is created.
     */
    private String botName;
    private ChatAdapter chatAdapter;
    /**
     * Used as the default when the arguments have no "botAvatarResource" entry, which is the case
     * for the BotInfo factory.
     */
    private Integer botAvatarResource = R.drawable.ic_huggy_avatar;
    private String botAvatarUrl = null;
    private FragmentChatbotBinding binding;
    /**
     * When true, showBotQuestion first asks DataLoader for a local sequence and only calls the API
     * if that returns null.
     */
    private boolean isOfflineMode = false;
    /**
     * Set only by enableStoryMode and not kept in the arguments; when true, initBotQuestion skips
     * every configured or saved sequence.
     */
    private boolean isStoryBot = false;

    public ChatbotFragment() {
    }

    /**
     * Stores the icon name as the avatar URL and leaves the avatar resource at its default.
     */
    public static ChatbotFragment newInstance(BotInfo botInfo) {
        ChatbotFragment fragment = new ChatbotFragment();
        Bundle args = new Bundle();
        args.putString("botName", botInfo.getBotName());
        args.putString("botAvatarUrl", botInfo.getBotIconName());
        fragment.setArguments(args);
        return fragment;
    }

    public static ChatbotFragment newInstance(String botName, Integer botImage) {
        ChatbotFragment fragment = new ChatbotFragment();
        Bundle args = new Bundle();
        args.putString("botName", botName);
        args.putInt("botAvatarResource", botImage);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the two-argument factory, plus the offline flag that showBotQuestion checks before
     * calling the API.
     */
    public static ChatbotFragment newInstance(String botName, Integer botImage, boolean isOfflineMode) {
        ChatbotFragment fragment = new ChatbotFragment();
        Bundle args = new Bundle();
        args.putString("botName", botName);
        args.putInt("botAvatarResource", botImage);
        args.putBoolean("isOfflineMode", isOfflineMode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be called before the posted initBotQuestion runs, since that is the only place the flag
     * is read.
     */
    public void enableStoryMode(){
        this.isStoryBot = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_chatbot, container, false);
        binding = DataBindingUtil.bind(v);
        // The factories' values are kept in the arguments, so a fragment the system recreates keeps its bot.
        botName = getArguments().getString("botName");
        botAvatarResource = getArguments().getInt("botAvatarResource", botAvatarResource);
        botAvatarUrl = getArguments().getString("botAvatarUrl");
        isOfflineMode = getArguments().getBoolean("isOfflineMode", isOfflineMode);
        chatAdapter = new ChatAdapter((AppCompatActivity)getActivity(), binding.recyclerMenuItems);
        // Both avatar setters are called; the URL is null unless the BotInfo factory was used.
        chatAdapter.setAvatarImage(botAvatarResource);
        chatAdapter.setAvatarImage(botAvatarUrl);
        binding.recyclerMenuItems.setAdapter(chatAdapter);
        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        Utils.sendUserProperties(getContext(), this.botName);
        setupListeners();
        scrollToBottom();
        // Deferred to the view's message queue so it runs after the view is attached;
        // showBotQuestion does nothing while getBotCommandsView() is still null.
        binding.recyclerMenuItems.post(()->{
           initBotQuestion();
        });
        return v;
    }

    public void scrollToBottom() {
        if (chatAdapter!=null){
            chatAdapter.scrollToBottom();
        }
    }

    private void setupListeners(){
        // An empty field is ignored; otherwise the text is logged with the bot's last message,
        // shown as a user entry, cleared, the keyboard is hidden and the text is sent for a bot
        // reply.
        binding.btnSend.setOnClickListener(v -> {
            String message = binding.edMessage.getText().toString();
            if (message.length()==0){
                return;
            }
            AnalyticsHelper.sendEvent("App", "HuggyReceivesUserInput", chatAdapter.getLastMessage() ,message);
            chatAdapter.addMessage(new ChatMessage(message, true));
            binding.edMessage.setText("");
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.edMessage.getWindowToken(), 0);
            showBotSuggestionsForUserInput(message);
        });
    }

    /**
     * Shows intention choices for the recipient; a pick is echoed as a user message and then used
     * to request recommendations for that recipient and intention.
     */
    private void showPickIntentionsCommands(final Recipient recipient) {
        chatAdapter.getBotCommandsView().showIntentionsCommandForRecipient(recipient, (intentionPicked)->{
            chatAdapter.addMessage(new ChatMessage(intentionPicked.getLabel(), true));
            loadMessageRecommendations(recipient, intentionPicked.getIntentionId());
        });
    }

    /**
     * Checks sources in a fixed order and plays only the first one that applies. The extra and
     * payment flags are cleared as soon as their load starts, so each shows once per setting. A
     * stored sequence is replayed with isSimulation true; with none stored, a new one is
     * requested.
     */
    private void initBotQuestion() {
        if (isStoryBot) {
            showBotQuestion();
            return;
        }
        if (AppConfiguration.isTestMode() && PrefManager.instance().isLoadTestFragment()){
            loadAndShowSequence(AppConfiguration.getTestFragmentName());
            return;
        }
        if (AppConfiguration.getExtraFragment()!=null){
            loadAndShowSequence(AppConfiguration.getExtraFragment());
            AppConfiguration.setExtraFragment(null);
            return;
        }
        if (AppConfiguration.isShouldShowPaymentFragment()){
            loadAndShowSequence(AppConfiguration.getFirstPaymentFragment());
            AppConfiguration.setShouldShowPaymentFragment(false);
            return;
        }
        BotSequence sequence = PrefManager.instance().getBotSequence(this.botName);
        if (sequence!=null){
            showSequence(sequence, true);
        } else {
            showBotQuestion();
        }
    }

    /**
     * Shows the loading view, then plays the loaded sequence; on error it shows a toast and falls
     * back to the next question, but only while the fragment still has an activity.
     */
    public void loadAndShowSequence(String fragmentId){
        chatAdapter.showLoadingView();
        DataLoader.instance().loadSequenceById(fragmentId).subscribe(sequence -> {
            showSequence(sequence);
        }, error -> {
            if (getActivity() != null) {
                Toast.makeText(getActivity(), R.string.no_more_sequences, Toast.LENGTH_LONG).show();
                showBotQuestion();
            }
        });
    }

    /**
     * Entry point for "what next": used on first load, after each sequence ends and as the
     * fallback for empty results. It returns early when the commands view is missing or the
     * fragment is detached.
     */
    public void showBotQuestion() {
        if (chatAdapter.getBotCommandsView() == null || getActivity()==null){
            return;
        }
        // check offline mode first
        if (isOfflineMode){
            BotSequence sequence = DataLoader.instance().getNextSequence();
            if (sequence!=null){
                showSequence(sequence);
                return;
            }
        }
        loadNextSequenceUsingApi();
    }

    /**
     * Plays the configured test sequence straight away after clearing the commands; unlike
     * showSequence it neither saves the sequence nor records its id.
     */
    private void loadTestSequence() {
        chatAdapter.getBotCommandsView().clearCommand();
        final SequenceHandler sequenceHandler = new SequenceHandler(botName, chatAdapter, AppConfiguration.getTestSequence(), sequenceListener);
        sequenceHandler.startStep();
    }

    /**
     * Once the bot is disabled, every later call skips the network and goes straight to
     * showSequence(null), which shows a random question and the default commands.
     */
    private void loadNextSequenceUsingApi() {
        chatAdapter.showLoadingView();
        if (!AppConfiguration.isDisabledBotRequests(botName)) {
            ApiClient.getInstance().getBotService().getNextSequence(new SequenceRequest(botName)).enqueue(new Callback<BotSequence>() {
                @Override
                public void onResponse(Call<BotSequence> call, Response<BotSequence> response) {
                    // On an unsuccessful response the error body is read only to detect
                    // "NoMoreSequencesAvailable"; Retrofit's body() is null in that case, so
                    // showSequence below takes its fallback branch.
                    if (!response.isSuccessful()){
                        try {
                            String resonse = response.errorBody().string();
                            // set flag not to send more requests to sequence API for the bot
                            if (resonse.contains("NoMoreSequencesAvailable")){
                                AppConfiguration.disableBotRequests(botName);
                            }
                        } catch (Exception e) {
                            Logger.e(e.toString());
                        }
                    }
                    showSequence(response.body());
                }

                @Override
                public void onFailure(Call<BotSequence> call, Throwable t) {
                    // A network failure is handled the same way as an empty answer.
                    showSequence(null);
                }
            });
        } else {
            showSequence(null);
        }
    }

    private void showSequence(BotSequence sequence) {
        showSequence(sequence, false);
    }

    /**
     * Saving first means a later initBotQuestion replays whatever was shown last, and a saved null
     * leads to a fresh request. A sequence without an id counts as empty. In that case a random
     * question is added and the configured default commands run through a SequenceHandler, so that
     * fallback also reports to sequenceListener when it ends.
     */
    private void showSequence(BotSequence sequence, boolean isSimulation) {
        PrefManager.instance().saveBotSequence(botName, sequence);
        binding.containerCommands.removeAllViews();
        if (sequence!=null && sequence.getId()!=null) {
            final SequenceHandler sequenceHandler = new SequenceHandler(botName, chatAdapter, sequence, sequenceListener);
            sequenceHandler.setSimulation(isSimulation);
            sequenceHandler.startStep();
            // The id is recorded only for real sequences, after the handler has started.
            PrefManager.instance().setLastSequenceId(botName, sequence.getId());
        } else {
            chatAdapter.getBotCommandsView().clearCommand();
            chatAdapter.addMessage(new ChatMessage(BotQuestionsManager.instance().getStringRandomQuestion(), false));
            new SequenceHandler(botName, chatAdapter, AppConfiguration.getDefaultCommands(), sequenceListener).startStep();
        }
    }

    /**
     * One listener is shared by every handler created here; ending any sequence, the
     * default-commands one included, leads back to showBotQuestion.
     */
    private SequenceHandler.SequenceListener sequenceListener = new SequenceHandler.SequenceListener(){
        @Override
        protected void onSequenceEnd() {
            showBotQuestion();
        }

        @Override
        protected void hideTypingBar() {
            binding.containerInputMessage.setVisibility(View.GONE);
        }

        @Override
        protected void showTypingBar() {
            binding.containerInputMessage.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Also reached from "show another message", which runs the same search again for the original
     * text.
     */
    private void showBotSuggestionsForUserInput(final String message) {
        chatAdapter.showLoadingView();
        checkSequenceSuggestion(message);
    }

    private void checkSequenceSuggestion(final String message){
        // A matching sequence takes priority; only a null result goes on to the prototype-based
        // suggestion search.
        ApiClient.getInstance().getBotService().searchBotSequence(new SearchRequest(message)).enqueue(new com.test.quotegenerator.io.Callback<BotSequence>(getActivity(), false) {
            @Override
            public void onDataLoaded(BotSequence data) {
                if (data!=null) {
                    showSequence(data);
                } else {
                    checkBotSuggestion(message);
                }
            }
        });
    }

    private void checkBotSuggestion(final String message){
        // Turns the suggested messages into a comma-separated prototype id list, fetches the
        // matching sticker quotes, and keeps only messages whose quote survives the sender filter;
        // BotQuestionsManager then picks one to show.
        ApiClient.getInstance().getBotService().getBotSuggestion(message).enqueue(new com.test.quotegenerator.io.Callback<List<ChatMessage.BotMessage>>(getActivity()) {
            @Override
            public void onDataLoaded(final List<ChatMessage.BotMessage> messages) {
                if (messages != null) {
                    StringBuilder builder = new StringBuilder();
                    // The separator is empty for the first id only, so ids "a", "b", "c" give
                    // "a,b,c" with no leading or trailing comma.
                    String addon = "";
                    for (ChatMessage.BotMessage item : messages) {
                        builder.append(addon);
                        builder.append(item.getPrototypeId());
                        addon = ",";
                    }
                    ApiClient.getInstance().getCoreApiService().getQuotesFromPrototypes("stickers", builder.toString()).enqueue(new com.test.quotegenerator.io.Callback<List<Quote>>(getActivity()) {
                        @Override
                        public void onDataLoaded(List<Quote> data) {
                            if (data != null) {
                                final List<ChatMessage.BotMessage> filteredMessages = new ArrayList<>();
                                List<Quote> filteredQuotes = new ArrayList<>();
                                for (Quote item : data) {
                                    // Quotes with sender "F" are dropped before matching, so a
                                    // message whose only quote has that sender is never chosen.
                                    if (item.getSender().equals("F")) {
                                        continue;
                                    }
                                    filteredQuotes.add(item);
                                }
                                for (ChatMessage.BotMessage item : messages) {
                                    if (BotQuestionsManager.instance().messageContainQuote(item, filteredQuotes)) {
                                        filteredMessages.add(item);
                                    }
                                }
                                final ChatMessage.BotMessage filteredMessage = BotQuestionsManager.instance().getFilteredMessage(filteredMessages);
                                // The chosen message is shown with commands to get another for the
                                // same text, open a preview, change topic through the bot's
                                // recipient, or go back to the bot's questions.
                                if (filteredMessage!=null){
                                    AnalyticsHelper.setImageTextContext(message);
                                    AnalyticsHelper.sendEvent("App", "HuggyRepliesToUserInput", filteredMessage.getPrototypeId(), filteredMessage.getImageName());
                                    chatAdapter.addMessage(new ChatMessage(filteredMessage));
                                    chatAdapter.getBotCommandsView().showMessageCommands(new BotCommandsView.MessageCommandsListener() {
                                        @Override
                                        public void onShowAnotherMessageClicked() {
                                            showBotSuggestionsForUserInput(message);
                                        }

                                        @Override
                                        public void onSendMessageClicked() {
                                            BotQuestionsManager.instance().openMessagePreview((AppCompatActivity)getActivity(), filteredMessage);
                                        }

                                        @Override
                                        public void onChangeTopicClicked() {
                                            showPickIntentionsCommands(BotQuestionsManager.instance().getBotRecipient());
                                        }

                                        @Override
                                        public void onShowQuestionClicked() {
                                            showBotQuestion();
                                        }
                                    }, false);
                                } else {
                                    showBotQuestion();
                                }
                            } else {
                                showBotQuestion();
                            }
                        }
                    });
                } else {
                    showBotQuestion();
                }
            }
        });
    }

    /**
     * Requests daily suggestions for the recipient and intention, shows one picked by
     * BotQuestionsManager and offers the same commands; "show another" repeats this request and
     * "change topic" reopens the intention picker for the same recipient.
     */
    private void loadMessageRecommendations(final Recipient recipient, final String intentionId){
        chatAdapter.showLoadingView();
        ApiClient.getInstance().getSuggestionsService().getDailySuggestions(recipient.getId(), intentionId, "F").enqueue(new com.test.quotegenerator.io.Callback<List<DailySuggestion>>(getActivity()) {
            @Override
            public void onDataLoaded(List<DailySuggestion> suggestions) {
                // Both a null list and an empty list fall back to the next bot question.
                if (suggestions!=null && suggestions.size()>0) {
                    final ChatMessage.BotMessage botMessage = BotQuestionsManager.instance().getFilteredRecommendation(suggestions);
                    if (botMessage!=null){
                        chatAdapter.addMessage(new ChatMessage(botMessage));
                        chatAdapter.getBotCommandsView().showMessageCommands(new BotCommandsView.MessageCommandsListener() {
                            @Override
                            public void onShowAnotherMessageClicked() {
                                loadMessageRecommendations(recipient, intentionId);
                            }

                            @Override
                            public void onSendMessageClicked() {
                                BotQuestionsManager.instance().openMessagePreview((AppCompatActivity)getActivity(), botMessage);
                            }

                            @Override
                            public void onChangeTopicClicked() {
                                showPickIntentionsCommands(recipient);
                            }

                            @Override
                            public void onShowQuestionClicked() {
                                showBotQuestion();
                            }
                        }, true);
                    } else {
                        showBotQuestion();
                    }
                } else {
                    showBotQuestion();
                }
            }
        });
    }

    @Override
    public void refresh(RefreshListener refreshListener) {
        refreshListener.onRefreshed();
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }


}
