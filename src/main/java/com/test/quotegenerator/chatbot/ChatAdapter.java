/*
 * A RecyclerView adapter for a bot chat. Positions 0 to n-1 are the n messages, position n is the
 * typing row while loading, and the last position is always the command bar. The bar is one
 * binding inflated in the constructor and given to BotCommandsView. Every COMMANDS holder wraps
 * that same view, so its content is changed by BotCommandsView directly and never by binding. A
 * message's view type comes from the first non-null field in a fixed order, and onBindViewHolder
 * reads that same field. addMessage and setCommands remove the typing row first, so its position
 * stays at the end of the messages.
 */
package com.test.quotegenerator.chatbot;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.chatbot.model.ChatMessage;
import com.test.quotegenerator.databinding.ItemBotCardMessageBinding;
import com.test.quotegenerator.databinding.ItemBotCarouselContainerBinding;
import com.test.quotegenerator.databinding.ItemBotCommandsBinding;
import com.test.quotegenerator.databinding.ItemBotCommandsContainerBinding;
import com.test.quotegenerator.databinding.ItemBotGifMessageBinding;
import com.test.quotegenerator.databinding.ItemBotGifMessageFullBinding;
import com.test.quotegenerator.databinding.ItemBotImageMessageBinding;
import com.test.quotegenerator.databinding.ItemBotImageMessageFullBinding;
import com.test.quotegenerator.databinding.ItemBotLinkBinding;
import com.test.quotegenerator.databinding.ItemBotSequenceMessageBinding;
import com.test.quotegenerator.databinding.ItemBotTextMessageBinding;
import com.test.quotegenerator.databinding.ItemBotTypingBinding;
import com.test.quotegenerator.databinding.ItemBotUserMessageBinding;
import com.test.quotegenerator.databinding.ItemCommandCardImageTextViewBinding;
import com.test.quotegenerator.databinding.ItemCommandCarouselNoBtnBinding;
import com.test.quotegenerator.io.model.DailySuggestion;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.UtilsUI;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a chat: its messages, then the typing row while the bot is busy, then the command
 * bar. The command bar is one view made with the adapter, so getBotCommandsView is never null.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.Holder> {
    /**
     * COMMANDS is never matched in onCreateViewHolder; it falls to the default branch, which
     * reuses commandsBinding.
     */
    private static final int USER_TEXT = 0, BOT_TEXT = 1, LINK = 2, COMMAND = 3, CARD = 4, IMAGE = 5,
            IMAGE_FULL = 6, GIF = 7, GIF_FULL = 8, CAROUSEL = 9, TYPING = 10, COMMANDS = 11;

    private final AppCompatActivity activity;
    private final RecyclerView recyclerView;
    private final List<ChatMessage> messages = new ArrayList<>();
    /**
     * Holds the command bar's single view, which every COMMANDS holder wraps.
     */
    private final ItemBotCommandsContainerBinding commandsBinding;
    private final BotCommandsView botCommandsView;
    /**
     * While true, the typing row sits at position messages.size() and the item count includes it.
     */
    private boolean loading;
    private boolean onBoarding;
    /**
     * Nullable, so the typing row falls back to it only when neither chatHead nor avatarUrl is
     * set.
     */
    private Integer avatarResource;
    private String avatarUrl;
    private String chatHead;

    public ChatAdapter(AppCompatActivity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        // A plain parent for its layout params: the RecyclerView has no layout manager yet.
        commandsBinding = ItemBotCommandsContainerBinding.inflate(LayoutInflater.from(activity), new FrameLayout(activity), false);
        // BotCommandsView draws into the container inside the shared binding, so its rows appear
        // in the last list position.
        botCommandsView = new BotCommandsView(this, commandsBinding.container);
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    public BotCommandsView getBotCommandsView() {
        return botCommandsView;
    }

    public void setAvatarImage(Integer drawableRes) {
        avatarResource = drawableRes;
    }

    /**
     * A non-null url is shown instead of the avatar resource.
     */
    public void setAvatarImage(String url) {
        avatarUrl = url;
    }

    /**
     * A picture shown as the bot's head instead of its avatar, until set back to null.
     */
    public void setChatHead(String imageUrl) {
        chatHead = imageUrl;
        // Only the typing row shows the head, so it is rebound at messages.size() when present;
        // otherwise the next showLoadingView picks up the new value.
        if (loading) {
            notifyItemChanged(messages.size());
        }
    }

    /**
     * Read by BotCommandsView to pick the plain onboarding list; nothing in this class resets it.
     */
    public void setOnBoarding() {
        onBoarding = true;
    }

    boolean isOnBoarding() {
        return onBoarding;
    }

    public void showLoadingView() {
        // The guard keeps a second call from inserting a second typing row.
        if (!loading) {
            loading = true;
            notifyItemInserted(messages.size());
            scrollToBottom();
        }
    }

    public void addMessage(ChatMessage message) {
        // With 3 messages and loading on, typing is at 3 and the bar at 4. Removing typing first
        // lets the new message be inserted at 3, with the bar moving to 4.
        hideLoadingView();
        messages.add(message);
        notifyItemInserted(messages.size() - 1);
        scrollToBottom();
    }

    public void setCommands(BotSequence sequence, SequenceHandler.CommandListener listener) {
        // The bar row itself is not notified, since its one view is updated in place by
        // BotCommandsView.
        hideLoadingView();
        botCommandsView.showCommands(sequence, listener);
    }

    public void scrollToBottom() {
        // The count is at least 1, so the last position is always the command bar.
        recyclerView.scrollToPosition(getItemCount() - 1);
    }

    /**
     * The text of the last message, or null when it has none.
     */
    public String getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1).getText();
    }

    private void hideLoadingView() {
        if (loading) {
            loading = false;
            // Must run before messages changes, so that messages.size() is still the typing row's
            // position.
            notifyItemRemoved(messages.size());
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the bar, plus one for typing; 5 messages while loading give 7 rows.
        return messages.size() + (loading ? 2 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Past the messages, only position messages.size() while loading is the typing row;
        // anything after it is the bar.
        if (position >= messages.size()) {
            return loading && position == messages.size() ? TYPING : COMMANDS;
        }
        ChatMessage message = messages.get(position);
        // The order matters: a message with text is a text row even if other fields are set. A
        // message with none of the checked fields becomes a carousel.
        if (message.getText() != null) return message.isUser() ? USER_TEXT : BOT_TEXT;
        if (message.getQuote() != null) return BOT_TEXT;
        if (message.getLink() != null) return LINK;
        if (message.getCommand() != null) return COMMAND;
        if (message.getBotMessage() != null) return CARD;
        if (message.getImageMessage() != null) return message.getImageMessage().isFullWidth() ? IMAGE_FULL : IMAGE;
        if (message.getGifImageModel() != null) return message.getGifImageModel().isFullWidth() ? GIF_FULL : GIF;
        return CAROUSEL;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case USER_TEXT: return new Holder(ItemBotUserMessageBinding.inflate(inflater, parent, false));
            case BOT_TEXT: return new Holder(ItemBotTextMessageBinding.inflate(inflater, parent, false));
            case LINK: return new Holder(ItemBotLinkBinding.inflate(inflater, parent, false));
            case COMMAND: return new Holder(ItemBotSequenceMessageBinding.inflate(inflater, parent, false));
            case CARD: return new Holder(ItemBotCardMessageBinding.inflate(inflater, parent, false));
            case IMAGE: return new Holder(ItemBotImageMessageBinding.inflate(inflater, parent, false));
            case IMAGE_FULL: return new Holder(ItemBotImageMessageFullBinding.inflate(inflater, parent, false));
            case GIF: return new Holder(ItemBotGifMessageBinding.inflate(inflater, parent, false));
            case GIF_FULL: return new Holder(ItemBotGifMessageFullBinding.inflate(inflater, parent, false));
            case CAROUSEL: return new Holder(ItemBotCarouselContainerBinding.inflate(inflater, parent, false));
            case TYPING: return new Holder(ItemBotTypingBinding.inflate(inflater, parent, false));
            // Returns a holder around the shared bar view, not a new inflation.
            default: return new Holder(commandsBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ViewDataBinding binding = holder.binding;
        // Null for the typing row and the bar; neither of those cases reads the message.
        ChatMessage message = position < messages.size() ? messages.get(position) : null;
        // COMMANDS has no case because the bar's content is managed by BotCommandsView, not by
        // binding.
        switch (holder.getItemViewType()) {
            case USER_TEXT:
                ((ItemBotUserMessageBinding) binding).tvMessage.setText(message.getText());
                break;
            case BOT_TEXT:
                ItemBotTextMessageBinding text = (ItemBotTextMessageBinding) binding;
                // Matches getItemViewType: a BOT_TEXT row has either text or a quote, and the text
                // takes precedence.
                text.tvMessage.setText(message.getText() != null ? message.getText() : message.getQuote().getContent());
                // Called on every bind because holders are recycled and keep the play state of an
                // earlier message.
                bindAudio(text.ivPlay, message);
                break;
            case LINK:
                ItemBotLinkBinding link = (ItemBotLinkBinding) binding;
                ChatMessage.Link data = message.getLink();
                UtilsUI.loadImage(link.ivImage, data.getImageUrl());
                link.tvTitle.setText(data.getTitle());
                link.tvSubtitle.setText(data.getSubtitle());
                link.tvMessage.setText(data.getMessage());
                // Opens the link's url with ACTION_VIEW, so whichever app handles that url shows
                // it.
                link.getRoot().setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getUrl()))));
                break;
            case COMMAND:
                ItemBotSequenceMessageBinding command = (ItemBotSequenceMessageBinding) binding;
                // As in the command bar, only the first carousel element of the command is shown.
                BotSequence.CarouselElement element = message.getCommand().getCarouselElements().get(0);
                UtilsUI.loadImage(command.intentionImage, element.getImageUrl());
                command.intentionTitle.setText(element.getTitle());
                command.intentionSubtitle.setText(element.getSubtitle());
                command.tvCommandLabel.setText(message.getCommand().getLabel());
                break;
            case CARD:
                ItemBotCardMessageBinding card = (ItemBotCardMessageBinding) binding;
                UtilsUI.loadImageRoundedCorners(card.ivImage, message.getBotMessage().getImageLink());
                card.tvMessage.setText(message.getBotMessage().getContent());
                break;
            case IMAGE:
                ItemBotImageMessageBinding image = (ItemBotImageMessageBinding) binding;
                UtilsUI.loadImage(image.ivImage, message.getImageMessage().getUrl());
                bindAudio(image.ivPlay, message);
                break;
            case IMAGE_FULL:
                UtilsUI.loadImage(((ItemBotImageMessageFullBinding) binding).ivImage, message.getImageMessage().getUrl());
                break;
            case GIF:
                ItemBotGifMessageBinding gif = (ItemBotGifMessageBinding) binding;
                UtilsUI.loadGifImage(gif.ivImage, message.getGifImageModel().getUrl(), gif.progressBar);
                bindAudio(gif.ivPlay, message);
                break;
            case GIF_FULL:
                ItemBotGifMessageFullBinding gifFull = (ItemBotGifMessageFullBinding) binding;
                UtilsUI.loadGifImage(gifFull.ivImage, message.getGifImageModel().getUrl(), gifFull.progressBar);
                break;
            case CAROUSEL:
                bindCarousel((ItemBotCarouselContainerBinding) binding, message);
                break;
            case TYPING:
                // Precedence is chat head, then avatar url, then avatar resource; Glide is given
                // whichever object wins.
                Object head = chatHead != null ? chatHead : avatarUrl != null ? avatarUrl : avatarResource;
                Glide.with(activity).load(head).into(((ItemBotTypingBinding) binding).ivImage);
                break;
        }
    }

    /**
     * A carousel from the server shows its elements; suggestions show as cards that open the
     * message preview.
     */
    private void bindCarousel(ItemBotCarouselContainerBinding binding, ChatMessage message) {
        // Recycled holders still hold the previous message's cards, so they are removed before a
        // new row is built.
        binding.container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(binding.container.getContext());
        LinearLayout row = ItemBotCommandsBinding.inflate(inflater, binding.container, true).containerCommands;
        if (message.getCarouselMessage() != null) {
            for (BotSequence.CarouselElement element : message.getCarouselMessage().getElements()) {
                ItemCommandCarouselNoBtnBinding card = ItemCommandCarouselNoBtnBinding.inflate(inflater, row, false);
                UtilsUI.loadImage(card.intentionImage, element.getImageUrl());
                card.intentionTitle.setText(element.getTitle());
                card.intentionSubtitle.setText(element.getSubtitle());
                // Server carousel cards are added with no click action.
                BotCommandsView.addCard(row, card.getRoot(), null);
            }
        } else {
            // Any carousel message without a server carousel is read as a suggestions model.
            for (DailySuggestion suggestion : message.getSuggestionsModel().getSuggestions()) {
                ItemCommandCardImageTextViewBinding card = ItemCommandCardImageTextViewBinding.inflate(inflater, row, false);
                UtilsUI.loadImageRoundedCorners(card.intentionImage, suggestion.getImageLink());
                card.tvMessage.setText(suggestion.getContent());
                // A click converts the suggestion to a bot message and opens the preview through
                // the shared manager, without marking it shown.
                BotCommandsView.addCard(row, card.getRoot(), v -> BotQuestionsManager.instance()
                        .openMessagePreview(activity, BotQuestionsManager.toBotMessage(suggestion)));
            }
        }
    }

    /**
     * The play button shows only for a message with a sound, and plays it.
     */
    private void bindAudio(ImageView ivPlay, ChatMessage message) {
        // Visibility is set on every bind, because a recycled button may still be visible from a
        // message that had a sound.
        ivPlay.setVisibility(message.getAudio() != null ? View.VISIBLE : View.GONE);
        ivPlay.setImageResource(android.R.drawable.ic_media_play);
        ivPlay.setOnClickListener(v -> {
            // A new player is made for each click. prepareAsync keeps the UI thread free; playback
            // starts when prepared and the player is released on completion.
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(message.getAudio());
                player.setOnPreparedListener(MediaPlayer::start);
                player.setOnCompletionListener(MediaPlayer::release);
                player.prepareAsync();
            } catch (IOException e) {
                // A setDataSource failure is only logged, and nothing plays.
                Logger.e(e.toString());
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * Kept as the common binding type; onBindViewHolder casts it using the holder's view type.
         */
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
