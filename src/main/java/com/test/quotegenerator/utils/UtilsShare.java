/*
 * Picture shares run in two steps: PostCardRenderer first writes the share file, then
 * prepareImageIntent turns a successful render into an ACTION_SEND intent that points at that
 * file's URI. The intent is started only inside the Rx subscription, so nothing opens until the
 * render reports success. GIF and link shares build their intent at once. Shares aimed at one app
 * go through startOrOpenStore, which falls back to the app's store page. Wallpaper and download
 * helpers fetch the picture themselves and report back through an Observable or a toast.
 */
package com.test.quotegenerator.utils;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.model.PictureSource;
import com.test.quotegenerator.io.model.texts.Quote;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends pictures, post cards, GIFs and texts to other apps. Pictures go out as the share file
 * that PostCardRenderer writes, through the app's FileProvider.
 */
public class UtilsShare {

    /**
     * With textInImage the quote is drawn into the picture; otherwise it goes along as text.
     */
    public static void shareByPackageName(Activity activity, String packageName, String imageUrl, Quote quote,
                                          boolean textInImage, boolean isBubble) {
        // Nothing happens when the render fails, since prepareImageIntent filters out a false
        // result before this lambda runs.
        prepareImageIntent(activity, imageUrl, quote, textInImage, isBubble).subscribe(intent -> {
            // Opened by Messenger to reply (ACTION_PICK): the card goes back to it as the result.
            if (Utils.MESSENGER_PACKAGE.equals(packageName) && Intent.ACTION_PICK.equals(activity.getIntent().getAction())) {
                // The read grant lets the calling app open the FileProvider URI of the share file,
                // and finishing hands the result back at once.
                activity.setResult(Activity.RESULT_OK, new Intent().setData(PostCardRenderer.getShareFileUri())
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
                activity.finish();
                return;
            }
            // Pinning the package skips the chooser; if no installed app takes the intent,
            // startOrOpenStore opens the store page instead.
            intent.setPackage(packageName);
            startOrOpenStore(activity, intent, packageName);
        });
    }

    public static void shareViaIntent(Activity activity, String imageUrl, Quote quote, boolean asPostcard,
                                      PictureSource pictureSource, boolean isBubble) {
        // The event is sent before rendering starts, so it is logged even if the render fails;
        // asPostcard picks the TextInImage or TextPlusImage label.
        AnalyticsHelper.sendShareEvent("ShareOtherApps", quote, imageUrl, pictureSource, asPostcard ? "TextInImage" : "TextPlusImage");
        prepareImageIntent(activity, imageUrl, quote, asPostcard, isBubble).subscribe(intent ->
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via))));
    }

    public static void shareByEmail(Activity activity, String imageUrl, Quote quote) {
        prepareImageIntent(activity, imageUrl, quote, false, false).subscribe(intent -> {
            // The mailto selector narrows the chooser to email apps, while the ACTION_SEND intent
            // still carries the picture as its stream.
            intent.setSelector(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)));
        });
    }

    /**
     * A text message carries the quote only.
     */
    public static void shareBySMS(Activity activity, String imageUrl, Quote quote) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        // sms_body is the extra SMS apps read to prefill the message.
        intent.putExtra("sms_body", quote.getContent());
        activity.startActivity(intent);
    }

    public static void shareGifByPackageName(Activity activity, String packageName) {
        // The stream is PostCardRenderer's share GIF URI, so that file must already hold the GIF
        // when this runs.
        Intent intent = gifIntent();
        intent.setPackage(packageName);
        startOrOpenStore(activity, intent, packageName);
    }

    public static void shareGifImage(Activity activity) {
        activity.startActivity(Intent.createChooser(gifIntent(), activity.getString(R.string.share_via)));
    }

    public static void shareLinkOnFacebook(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        intent.setPackage(Utils.FACEBOOK_PACKAGE);
        startOrOpenStore(activity, intent, Utils.FACEBOOK_PACKAGE);
    }

    /**
     * Saves the picture in the app's files and adds it to the gallery; a toast tells when it is
     * saved.
     */
    public static void downloadFile(Context context, String imageUrl) {
        String fileName = Utils.getFilenameFromUri(imageUrl);
        // The callback reads the file from the app's external files dir under the same name, so
        // the download has to have saved it there.
        Utils.requestDownloadFile(context, imageUrl, fileName).subscribe(saved -> {
            if (saved) {
                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        new File(context.getExternalFilesDir(null), fileName).getPath(), fileName, null);
                Toast.makeText(context, R.string.saved, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Emits true once the picture is the wallpaper, false on any failure, on the main thread.
     */
    public static Observable<Boolean> requestSetImageAsWallpaper(Activity activity, String imageUrl) {
        return Observable.create((ObservableEmitter<Boolean> emitter) -> {
            boolean done = false;
            try {
                // submit().get() blocks until Glide has the bitmap, which is why the work is
                // subscribed on the io scheduler.
                Bitmap bitmap = Glide.with(activity.getApplicationContext()).asBitmap().load(imageUrl).submit().get();
                WallpaperManager.getInstance(activity).setBitmap(bitmap);
                done = true;
            } catch (Exception e) {
                // Any failure, in loading or in setting the wallpaper, is only logged and leaves
                // done false, so the stream still emits once and completes.
                Logger.e(e.toString());
            }
            emitter.onNext(done);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static Observable<Intent> prepareImageIntent(Activity activity, String imageUrl, Quote quote,
                                                         boolean textInImage, boolean isBubble) {
        // cardText is null when the quote goes as separate text or there is no quote, and the
        // renderer is then handed null.
        String cardText = textInImage && quote != null ? quote.getContent() : null;
        // filter drops a false render result, so the Observable then completes without emitting
        // any intent.
        return PostCardRenderer.requestPrepareSharingImage(activity, imageUrl, cardText, isBubble).filter(saved -> saved).map(saved -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, PostCardRenderer.getShareFileUri());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The quote goes as EXTRA_TEXT only when it is not drawn into the picture, so it never
            // appears twice.
            if (quote != null && !textInImage) {
                intent.putExtra(Intent.EXTRA_TEXT, quote.getContent());
            }
            return intent;
        });
    }

    private static Intent gifIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/gif");
        intent.putExtra(Intent.EXTRA_STREAM, PostCardRenderer.getShareGifUri());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * When the app is not installed, its store page opens instead.
     */
    private static void startOrOpenStore(Activity activity, Intent intent, String packageName) {
        // resolveActivity returns null when no installed app handles the intent, for example when
        // the pinned package is not installed.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        }
    }
}
