/*
 * Feeds a swipe-fling card stack with daily suggestions held in its own list. addCards appends
 * cards, the stack asks getView for each card, and removeItemAtTop drops a card once it leaves the
 * stack. getView fills the image and text, fetches the like percentage, and wires like and dislike
 * buttons that swipe the top card through the SwipeFlingAdapterView and send a vote. The image,
 * the text and the send button open a sticker share. The activity must be an AppCompatActivity
 * because openPreview casts it.
 */
package com.test.quotegenerator.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.DailySuggestion;
import com.test.quotegenerator.io.model.VotingCounters;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Swipeable daily suggestion cards adapter
 */
public class DailySuggestionCardsAdapter extends ArrayAdapter<DailySuggestion> {

    private Activity activity;
    private SwipeFlingAdapterView swipeFlingAdapterView;

    public DailySuggestionCardsAdapter(Activity activity, SwipeFlingAdapterView swipeFlingAdapterView) {
        super(activity, 0);
        this.activity = activity;
        this.swipeFlingAdapterView = swipeFlingAdapterView;
    }

    /**
     * getCount, getItem and isEmpty all read itemList rather than the list ArrayAdapter was built
     * with, so only addCards and removeItemAtTop change what the stack sees.
     */
    @Override
    public boolean isEmpty() {
        return itemList.size() == 0;
    }

    private List<DailySuggestion> itemList = new ArrayList<>();

    public void addCards(List<DailySuggestion> list) {
        // The notify runs before the cards are added and only when the list was empty beforehand;
        // later batches are appended without a notify.
        if (itemList.isEmpty()) {
            notifyDataSetChanged();
        }
        itemList.addAll(list);
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public DailySuggestion getItem(int position) {
        // A position past the end gives null instead of throwing.
        if (position >= itemList.size()) return null;
        return itemList.get(position);
    }

    /**
     * Removes the card at the given position, 0 for the top card, and redraws the stack.
     */
    public void removeItemAtTop(int position) {
        itemList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Holds the card's views; it is rebuilt from the view on every getView call rather than stored
     * in a tag.
     */
    public static class ViewHolder {

        private ImageView cardImage;
        private TextView cardText;
        private View btnLike;
        private View btnSend;
        private View btnDislike;
        private View cardFrame;
        private TextView tvDislikes;
        private TextView tvLikes;

        public ViewHolder(View rowView) {
            cardImage = rowView.findViewById(R.id.iv_image);
            cardText = rowView.findViewById(R.id.tv_text);
            btnLike = rowView.findViewById(R.id.btn_like);
            btnSend = rowView.findViewById(R.id.btn_send);
            btnDislike = rowView.findViewById(R.id.btn_dislike);
            cardFrame = rowView.findViewById(R.id.card_frame);
            tvDislikes = rowView.findViewById(R.id.tv_dislikes);
            tvLikes = rowView.findViewById(R.id.tv_likes);
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(activity);

        final DailySuggestion item = getItem(position);

        // A recycled card view is refilled in place, so every field below is set on each call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_daily_suggestion_card, parent, false);
        }

        final ViewHolder viewHolder = new ViewHolder(convertView);

        try {
            Glide.with(activity).load(item.getImageLink()).into(viewHolder.cardImage);
        } catch (Exception e) {
            Logger.e(e.toString());
        }
        viewHolder.cardText.setText(item.getContent());

        // Clearing both counts first stops a reused card from showing the previous card's numbers
        // until the request answers.
        viewHolder.tvDislikes.setText("");
        viewHolder.tvLikes.setText("");
        // The counter is a like percentage and dislikes are its complement: 70 shows "70%" likes
        // and "30%" dislikes.
        DataManager.requestLikesCounter(item.getTextId()).subscribe(integer -> {
            viewHolder.tvLikes.setText(integer + "%");
            viewHolder.tvDislikes.setText((100 - integer) + "%");
        });

        viewHolder.btnLike.setOnClickListener(view -> {
            // The top card swipes right before the vote call, so it moves whatever the vote's
            // outcome.
            swipeFlingAdapterView.getTopCardListener().selectRight();
            // The vote key joins the text id with the answer, so text id 42 gives
            // "card-42-like-yes". The device id and the stored Facebook id go with it, and both
            // callbacks ignore the result.
            ApiClient.getInstance().votingService.vote(
                    new VotingCounters("card-" + item.getTextId() + "-like-yes"),
                    AppConfiguration.getDeviceId(),
                    PrefManager.instance().getFacebookId()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        });

        viewHolder.btnDislike.setOnClickListener(view -> {
            // Mirrors the like button: swipes left and sends the "-like-no" key for the same text
            // id.
            swipeFlingAdapterView.getTopCardListener().selectLeft();
            ApiClient.getInstance().votingService.vote(
                    new VotingCounters("card-" + item.getTextId() + "-like-no"),
                    AppConfiguration.getDeviceId(),
                    PrefManager.instance().getFacebookId()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        });

        viewHolder.btnSend.setOnClickListener(view -> openPreview(item));
        viewHolder.cardImage.setOnClickListener(view -> openPreview(item));
        viewHolder.cardText.setOnClickListener(view -> openPreview(item));
        return convertView;
    }

    /**
     * Sends a one-time analytics event, then builds a Quote from the suggestion's content,
     * prototype id and text id and shares it as a sticker with the suggestion's image.
     */
    private void openPreview(DailySuggestion item) {
        AnalyticsHelper.sendOneTimeEvent("FirstTabVoteInteraction", false);
        Quote quote = new Quote();
        quote.setContent(item.getContent());
        quote.setPrototypeId(item.getPrototypeId());
        quote.setTextId(item.getTextId());
        Utils.shareSticker(((AppCompatActivity) activity),
                item.getImageLink(),
                quote);
    }
}
