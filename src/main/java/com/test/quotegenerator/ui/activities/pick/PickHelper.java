/*
 * Bridges picker activities and their callers through RxJava subjects. A caller runs
 * PickHelper.with(context).pickX(...), which stores a fresh PublishSubject under the picker's
 * class name, starts the picker and returns the subject as an Observable. The picker later calls
 * the matching onXPicked on a helper of its own; that removes the subject under the same name and
 * emits the value. Because Intent(context, PickRecipientActivity.class) yields the class name
 * PickRecipientActivity.class.getName(), the key written by pickRecipient is the one
 * onRecipientPicked reads.
 */
package com.test.quotegenerator.ui.activities.pick;

import android.content.Context;
import android.content.Intent;

import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.io.model.ThemeResponse;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.io.model.texts.Quote;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Opens a picker screen and hands its choice back as an Observable. The picker reports through a
 * new PickHelper of its own, so the pending subjects are kept per picker class, process-wide. A
 * cancelled pick emits nothing.
 */
public class PickHelper {

    /**
     * One pending subject per picker class: a second pick of the same kind before the first
     * returns replaces it, and the first Observable never emits.
     */
    private static final Map<String, PublishSubject<Object>> pending = new HashMap<>();
    /**
     * Held statically because the picker reads the list through its own instance; it is not
     * cleared after use, so it keeps the last list set.
     */
    private static List<PopularImages.Image> predefinedImages;

    private final Context context;

    private PickHelper(Context context) {
        this.context = context;
    }

    public static PickHelper with(Context context) {
        return new PickHelper(context);
    }

    @SuppressWarnings("unchecked")
    private <T> Observable<T> pick(Intent intent) {
        // A new subject for each pick; it only ever receives onNext, never onComplete or onError,
        // so subscribers see at most one value and no completion.
        PublishSubject<Object> subject = PublishSubject.create();
        pending.put(intent.getComponent().getClassName(), subject);
        context.startActivity(intent);
        // Unchecked cast: the value's real type depends on the picker calling the matching
        // on...Picked method.
        return (Observable<T>) (Observable<?>) subject;
    }

    /**
     * Removed before emitting, so a subscriber may start the next pick of the same kind.
     */
    private static void picked(Class<?> picker, Object value) {
        PublishSubject<Object> subject = pending.remove(picker.getName());
        // With no pending subject, as after a replaced or already reported pick, the value is
        // dropped.
        if (subject != null) {
            subject.onNext(value);
        }
    }

    public Observable<ThemeResponse.Theme> pickTheme() {
        return pick(new Intent(context, PickThemeActivity.class));
    }

    public Observable<Intention> pickIntention(String relationTypeTag) {
        return pickIntention(relationTypeTag, null, null);
    }

    public Observable<Intention> pickIntention(String relationTypeTag, String title) {
        return pickIntention(relationTypeTag, title, null);
    }

    /**
     * A null title or area takes the picker's default.
     */
    public Observable<Intention> pickIntention(String relationTypeTag, String title, String area) {
        return pick(new Intent(context, PickIntentionActivity.class)
                .putExtra(PickIntentionActivity.RELATION_TYPE, relationTypeTag)
                .putExtra(PickIntentionActivity.TITLE, title)
                .putExtra(PickIntentionActivity.AREA, area));
    }

    public Observable<TextResult> pickText(String intentionId) {
        return pick(new Intent(context, PickTextActivity.class).putExtra(PickTextActivity.INTENTION_ID, intentionId));
    }

    /**
     * Emits the full URL of the chosen picture.
     */
    public Observable<String> pickImage(String imagePath, String title) {
        return pick(new Intent(context, PickImageActivity.class)
                .putExtra(PickImageActivity.IMAGE_PATH, imagePath)
                .putExtra(PickImageActivity.TITLE, title));
    }

    public Observable<String> pickImage(List<PopularImages.Image> images, String title) {
        // Stored before the picker starts, so the picker can fetch the list with
        // getPredefinedImages instead of through the Intent.
        predefinedImages = images;
        return pick(new Intent(context, PickImageActivity.class)
                .putExtra(PickImageActivity.USE_PREDEFINED_IMAGES, true)
                .putExtra(PickImageActivity.TITLE, title));
    }

    public Observable<MoodMenuItem> pickCategory() {
        return pick(new Intent(context, PickCategoryActivity.class));
    }

    public Observable<Recipient> pickRecipient() {
        return pick(new Intent(context, PickRecipientActivity.class));
    }

    public Observable<UserProfile> pickUser() {
        return pick(new Intent(context, PickUserActivity.class));
    }

    public List<PopularImages.Image> getPredefinedImages() {
        return predefinedImages;
    }

    public void onThemePicked(ThemeResponse.Theme theme) {
        picked(PickThemeActivity.class, theme);
    }

    public void onIntentionPicked(Intention intention) {
        picked(PickIntentionActivity.class, intention);
    }

    public void onTextPicked(TextResult result) {
        picked(PickTextActivity.class, result);
    }

    public void onImagePicked(String imageUrl) {
        picked(PickImageActivity.class, imageUrl);
    }

    public void onCategoryPicked(MoodMenuItem category) {
        picked(PickCategoryActivity.class, category);
    }

    public void onRecipientPicked(Recipient recipient) {
        picked(PickRecipientActivity.class, recipient);
    }

    public void onUserPicked(UserProfile userProfile) {
        picked(PickUserActivity.class, userProfile);
    }

    /**
     * textId is the text's prototype id, as the description pickers store it; quote is the text itself.
     */
    public static class TextResult {
        public final String textId;
        public final String text;
        public final Quote quote;

        /**
         * Package-private: only code in this package builds results, from a picked Quote.
         */
        TextResult(Quote quote) {
            // Requires a non-null quote; its prototype id and content are copied here.
            this.textId = quote.getPrototypeId();
            this.text = quote.getContent();
            this.quote = quote;
        }
    }
}
