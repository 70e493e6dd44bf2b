/*
 * Builds the chat's command bar inside the one FrameLayout that ChatAdapter hands over. Each show
 * method first empties that container, then inflates a fresh row and fills it with buttons or
 * fixed-width cards. showCommands takes the plain list or the row with a skip button from the
 * adapter's onboarding flag. showIntentionsCommandForRecipient fills the bar only once the
 * intentions request answers. Choosing a sequence command or an intention empties the bar before
 * the listener hears of it, while the message and gif menus leave the bar as it is. addCard is
 * static so ChatAdapter's carousel rows size their cards the same way.
 */
package com.test.quotegenerator.chatbot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.databinding.ItemBotCommandsBinding;
import com.test.quotegenerator.databinding.ItemBotCommandsCenteredBinding;
import com.test.quotegenerator.databinding.ItemBotOnboardingBinding;
import com.test.quotegenerator.databinding.ItemBotOnboardingCommandsBinding;
import com.test.quotegenerator.databinding.ItemCommandCardViewBinding;
import com.test.quotegenerator.databinding.ItemCommandCarouselBinding;
import com.test.quotegenerator.databinding.ItemCommandSkipBinding;
import com.test.quotegenerator.databinding.ItemCommandViewBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.utils.AssetsManager;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;
import com.test.quotegenerator.utils.listeners.IntentionSelectedListener;

import java.util.List;

/**
 * The command bar at the bottom of a chat: a sequence's commands, the menus of a shown message or
 * gif, or a choice of intentions. Whatever it shows replaces what it showed before.
 */
public class BotCommandsView {
    /**
     * Read for the onboarding flag and for the activity the intentions request callback is built
     * with.
     */
    private final ChatAdapter chatAdapter;
    /**
     * The adapter's single command-bar container; every row this class builds is attached here and
     * removed again by clearCommand.
     */
    private final FrameLayout container;
    private final LayoutInflater inflater;

    BotCommandsView(ChatAdapter chatAdapter, FrameLayout container) {
        this.chatAdapter = chatAdapter;
        this.container = container;
        // Takes the container's context, so inflated rows use the same theme as the chat.
        inflater = LayoutInflater.from(container.getContext());
    }

    /**
     * Empties the bar; every show method calls this first, so only one row is ever attached at a
     * time.
     */
    public void clearCommand() {
        container.removeAllViews();
    }

    /**
     * One button per command (a card for a command with carousel elements), then a skip button
     * that chooses null. Onboarding shows the commands as a plain list without skip.
     */
    void showCommands(BotSequence sequence, SequenceHandler.CommandListener listener) {
        // Without this the new row would be stacked on top of the old one inside the FrameLayout.
        clearCommand();
        if (chatAdapter.isOnBoarding()) {
            // Inflating with attachToRoot true puts the list into the container at once; items are
            // then added to that list, not to the container.
            LinearLayout list = ItemBotOnboardingCommandsBinding.inflate(inflater, container, true).containerCommands;
            for (BotSequence command : sequence.getCommands()) {
                ItemBotOnboardingBinding item = ItemBotOnboardingBinding.inflate(inflater, list, true);
                item.tvCommand.setText(command.getLabel());
                // Goes through choose, so the bar is already empty when the listener runs.
                item.getRoot().setOnClickListener(v -> choose(listener, command));
            }
            return;
        }
        LinearLayout row = ItemBotCommandsBinding.inflate(inflater, container, true).containerCommands;
        for (BotSequence command : sequence.getCommands()) {
            if (command.getCarouselElements() != null) {
                // Only the first carousel element is shown on the card; any later elements are
                // ignored here.
                BotSequence.CarouselElement element = command.getCarouselElements().get(0);
                // Inflated unattached so addCard can attach it with its fixed-width layout params.
                ItemCommandCarouselBinding card = ItemCommandCarouselBinding.inflate(inflater, row, false);
                UtilsUI.loadImage(card.intentionImage, element.getImageUrl());
                card.intentionTitle.setText(element.getTitle());
                card.intentionSubtitle.setText(element.getSubtitle());
                card.tvCommandLabel.setText(command.getLabel());
                addCard(row, card.getRoot(), v -> choose(listener, command));
            } else {
                addButton(row, command.getLabel(), v -> choose(listener, command));
            }
        }
        // The skip button is always last in the row, even when the sequence has no commands.
        ItemCommandSkipBinding skip = ItemCommandSkipBinding.inflate(inflater, row, false);
        skip.ivCommand.setBackgroundResource(android.R.drawable.ic_menu_close_clear_cancel);
        skip.ivCommand.setContentDescription(container.getContext().getString(R.string.skip_bot));
        row.addView(skip.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A null command is how the listener is told the user skipped.
        skip.ivCommand.setOnClickListener(v -> choose(listener, null));
    }

    /**
     * Another, send, change topic (when asked for) and next.
     */
    public void showMessageCommands(MessageCommandsListener listener, boolean showChangeTopic) {
        // showMenu empties the bar and returns a centered row. These buttons do not clear the bar,
        // so it stays until the listener shows something else.
        LinearLayout row = showMenu();
        addButton(row, R.string.bot_another, v -> listener.onShowAnotherMessageClicked());
        addButton(row, R.string.label_send, v -> listener.onSendMessageClicked());
        if (showChangeTopic) {
            addButton(row, R.string.bot_change_topic, v -> listener.onChangeTopicClicked());
        }
        addButton(row, R.string.bot_next, v -> listener.onShowQuestionClicked());
    }

    public void showGifCommands(GifCommandsListener listener) {
        LinearLayout row = showMenu();
        addButton(row, R.string.bot_another, v -> listener.showAnother());
        addButton(row, R.string.label_send, v -> listener.send());
    }

    /**
     * The intentions of the recipient's relation type, as cards; the bar stays empty until they
     * are loaded.
     */
    public void showIntentionsCommandForRecipient(Recipient recipient, IntentionSelectedListener listener) {
        // Cleared right away so old commands are not left clickable while the request is pending.
        clearCommand();
        ApiClient.getInstance().getCoreApiService()
                .getIntentions(AppConfiguration.getAppAreaId(), recipient.getRelationTypeTag())
                .enqueue(new Callback<List<Intention>>(chatAdapter.getActivity()) {
                    @Override
                    public void onDataLoaded(List<Intention> intentions) {
                        // A null result leaves the bar empty.
                        if (intentions == null) {
                            return;
                        }
                        // Cleared again because the bar may have been filled while the request was
                        // in flight; without this the intentions would stack on that row.
                        clearCommand();
                        LinearLayout row = ItemBotCommandsBinding.inflate(inflater, container, true).containerCommands;
                        for (Intention intention : intentions) {
                            ItemCommandCardViewBinding card = ItemCommandCardViewBinding.inflate(inflater, row, false);
                            // The intention's media url is resolved through AssetsManager into a
                            // Uri, whose string is loaded with rounded corners.
                            UtilsUI.loadImageRoundedCorners(card.intentionImage, AssetsManager.getImageUri(card.intentionImage.getContext(), intention.getMediaUrl()).toString());
                            card.intentionTitle.setText(intention.getLabel());
                            // Intentions show only a label, so the subtitle view is hidden.
                            card.intentionSubtitle.setVisibility(View.GONE);
                            addCard(row, card.getRoot(), v -> {
                                clearCommand();
                                listener.onSelected(intention);
                            });
                        }
                    }
                });
    }

    /**
     * Adds a card of fixed width to a horizontal row.
     */
    static void addCard(LinearLayout row, View card, View.OnClickListener listener) {
        card.setOnClickListener(listener);
        // The width comes from 160 dp converted with the row's context, so every card in a row has
        // the same width.
        int width = (int) Utils.convertDpToPixel(160, row.getContext());
        row.addView(card, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shared by both menus: clears the bar and returns the centered row to add buttons to.
     */
    private LinearLayout showMenu() {
        clearCommand();
        return ItemBotCommandsCenteredBinding.inflate(inflater, container, true).containerCommands;
    }

    /**
     * Resolves the string resource with the container's context, then delegates to the String
     * overload.
     */
    private void addButton(LinearLayout row, int label, View.OnClickListener listener) {
        addButton(row, container.getContext().getString(label), listener);
    }

    private void addButton(LinearLayout row, String label, View.OnClickListener listener) {
        ItemCommandViewBinding button = ItemCommandViewBinding.inflate(inflater, row, false);
        button.tvCommand.setText(label);
        button.getRoot().setOnClickListener(listener);
        row.addView(button.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Clearing happens before the callback, so if the listener shows new commands they are not
     * wiped out afterwards.
     */
    private void choose(SequenceHandler.CommandListener listener, BotSequence command) {
        clearCommand();
        listener.onCommandChoose(command);
    }

    /**
     * Callbacks of the message menu; onShowQuestionClicked is wired to the "next" button and
     * onChangeTopicClicked only fires when that button was asked for.
     */
    public interface MessageCommandsListener {
        void onShowAnotherMessageClicked();

        void onSendMessageClicked();

        void onChangeTopicClicked();

        void onShowQuestionClicked();
    }

    /**
     * Callbacks of the gif menu's two buttons, another and send.
     */
    public interface GifCommandsListener {
        void showAnother();

        void send();
    }
}
