package com.test.quotegenerator.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.utils.gif.AnimatedGifEncoder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Renders post cards (a picture with its text) and GIFs into the share files under
 * getExternalFilesDir(null). Each new share file gets a new name, so an image loader never serves
 * an older copy from its cache.
 */
public class PostCardRenderer {
    public static String shareGifName = "share.gif";
    private static String shareFileName = "share.png";

    public static String getShareGifName() {
        return shareGifName;
    }

    public static String getShareFileName() {
        return shareFileName;
    }

    public static void updateShareFileGif() {
        shareGifName = "share_" + System.currentTimeMillis() + ".gif";
    }

    public static Uri getShareFileUri() {
        return QuoteGeneratorApplication.getInstance().getShareFileUri();
    }

    public static Uri getShareGifUri() {
        return QuoteGeneratorApplication.getInstance().getShareGifUri();
    }

    /**
     * Writes the card (the picture alone when text is null) as PNG to the share file. Emits true
     * when the file was written, false on any failure, on the main thread.
     */
    public static Observable<Boolean> requestPrepareSharingImage(Context context, String imageUrl, String text, boolean isBubble) {
        return Observable.create((ObservableEmitter<Boolean> emitter) -> {
            boolean saved = false;
            try {
                Bitmap card = renderPostCard(context, imageUrl, text, isBubble);
                shareFileName = "share_" + System.currentTimeMillis() + ".png";
                try (FileOutputStream out = new FileOutputStream(new File(context.getExternalFilesDir(null), shareFileName))) {
                    saved = card.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            } catch (Exception e) {
                Logger.e(e.toString());
            }
            emitter.onNext(saved);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the rendered card on the main thread, or completes without a value when it cannot be
     * rendered.
     */
    public static Observable<Bitmap> renderPostCardPreviewImage(Activity activity, String imageUrl, String text, boolean isBubble) {
        return Observable.create((ObservableEmitter<Bitmap> emitter) -> {
            try {
                emitter.onNext(renderPostCard(activity, imageUrl, text, isBubble));
            } catch (Exception e) {
                Logger.e(e.toString());
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Lays the view out at exactly width x height and draws it into a new bitmap.
     */
    public static Bitmap getBitmapFromView(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Encodes the frames, 500 ms each and looping, into a new share GIF. Emits true when written.
     */
    public static Observable<Boolean> generateGifFromBitmaps(Activity activity, List<Bitmap> frames) {
        return Observable.create((ObservableEmitter<Boolean> emitter) -> {
            boolean saved = false;
            try {
                updateShareFileGif();
                AnimatedGifEncoder encoder = new AnimatedGifEncoder();
                encoder.start(new FileOutputStream(new File(activity.getExternalFilesDir(null), shareGifName)));
                encoder.setDelay(500);
                encoder.setRepeat(0);
                for (Bitmap frame : frames) {
                    encoder.addFrame(frame);
                }
                encoder.finish();
                saved = !frames.isEmpty();
            } catch (Exception e) {
                Logger.e(e.toString());
            }
            emitter.onNext(saved);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Blocking (background thread only). Without text the picture is returned as it is. A post
     * card puts the text on white under the picture; a bubble puts it in a rounded bubble above.
     */
    private static Bitmap renderPostCard(Context context, String imageUrl, String text, boolean isBubble) throws Exception {
        Bitmap image = Glide.with(context.getApplicationContext()).asBitmap().load(imageUrl).submit().get();
        if (text == null) {
            return image;
        }
        int width = image.getWidth(), padding = width / 20;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(width / 16f);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width - 4 * padding)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        int textBlock = layout.getHeight() + 2 * padding;
        Bitmap card = Bitmap.createBitmap(width, image.getHeight() + textBlock + (isBubble ? padding : 0), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(card);
        canvas.drawColor(Color.WHITE);
        if (isBubble) {
            Paint bubble = new Paint(Paint.ANTI_ALIAS_FLAG);
            bubble.setColor(Color.rgb(0xE3, 0xF2, 0xFD));
            canvas.drawRoundRect(new RectF(padding, padding / 2f, width - padding, textBlock + padding / 2f), padding, padding, bubble);
            canvas.drawBitmap(image, 0, textBlock + padding, null);
            canvas.translate(2 * padding, padding * 1.5f);
        } else {
            canvas.drawBitmap(image, 0, 0, null);
            canvas.translate(2 * padding, image.getHeight() + padding);
        }
        layout.draw(canvas);
        return card;
    }
}
