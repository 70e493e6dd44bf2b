/*
 * Wraps Glide so a screen loads a picture into an ImageView with one call, choosing scaling,
 * corner rounding, disk caching or GIF decoding by which method it calls; each request uses the
 * view's own context. Also holds the loading dialog and the chat head switch, which only passes a
 * URL or null on to ChatAdapter.
 */
package com.test.quotegenerator.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.ChatAdapter;
import com.test.quotegenerator.chatbot.model.BotSequence;

/**
 * Image loading and small UI helpers shared by screens and adapters.
 */
public class UtilsUI {

    /**
     * Shown at once and not cancelable; callers set the message and dismiss it.
     */
    public static ProgressDialog showProgressDialog(Activity activity) {
        // Because setCancelable(false) stops the back key from closing it, only the caller's
        // dismiss() closes it.
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.loading));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadImageCenterCrop(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).centerCrop().into(imageView);
    }

    public static void loadImageRoundedCorners(ImageView imageView, String url) {
        // The 8 dp radius is converted to pixels for the view's screen before Glide applies it.
        int radius = (int) Utils.convertDpToPixel(8, imageView.getContext());
        // CenterCrop runs first, so the corners are rounded on the cropped picture that fills the
        // view, not on the original bounds.
        Glide.with(imageView.getContext()).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    /**
     * Keeps the downloaded original on disk, so a picture picked later is read from the cache.
     */
    public static void loadImageCacheSource(ImageView imageView, String url) {
        // DATA stores only the fetched source bytes, not the transformed result, so a later load
        // of the same URL at any size can skip the network.
        Glide.with(imageView.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
    }

    /**
     * The progress bar shows until the GIF is ready or has failed.
     */
    public static void loadGifImage(ImageView imageView, String url, ProgressBar progressBar) {
        // The bar is shown before the request starts, and either listener callback hides it.
        progressBar.setVisibility(View.VISIBLE);
        Glide.with(imageView.getContext()).asGif().load(url)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide go on with its normal handling, putting the
                        // error drawable or the GIF into the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * The bot's head in the chat becomes the step's picture until clearImageChatHead.
     */
    public static void setImageChatHead(BotSequence.Step step, ChatAdapter chatAdapter) {
        chatAdapter.setChatHead(step.getParameters().getImageUrl());
    }

    public static void clearImageChatHead(ChatAdapter chatAdapter) {
        chatAdapter.setChatHead(null);
    }
}
