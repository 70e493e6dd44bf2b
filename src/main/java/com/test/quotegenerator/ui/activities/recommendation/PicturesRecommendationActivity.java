/*
 * Offers pictures to pair with one text and shares the tapped picture together with that text.
 * start() flattens the Quote into string extras and opens the screen with a shared-element
 * transition from the text view. onCreate rebuilds a Quote from those extras, records the
 * analytics context and requests picture paths from the picture service. Each returned path is
 * prefixed with the picture base URL before the grid adapter gets it, and a separate button opens
 * MediaRecommendationActivity with the same rebuilt Quote.
 */
package com.test.quotegenerator.ui.activities.recommendation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.images.ImagesAdapter;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

/**
 * Pictures for one text, from the text's category (or "I think of you" when it has none). A
 * tapped picture is sent with the text.
 */
public class PicturesRecommendationActivity extends BaseActivity {

    /**
     * Only the text id, prototype id and content travel through the intent, so any other Quote
     * field is absent on the other side. The textView is paired with the view carrying the
     * transition name text_transition in the opened screen.
     */
    public static void start(Activity activity, Quote quote, View textView, String context) {
        Intent intent = new Intent(activity, PicturesRecommendationActivity.class);
        intent.putExtra("quote_id", quote.getTextId());
        intent.putExtra("quote_prototype_id", quote.getPrototypeId());
        intent.putExtra("quote_text", quote.getContent());
        // May be null; onCreate then falls back to a fixed path.
        intent.putExtra("image_path", Utils.getImagePath(quote));
        intent.putExtra("context", context);
        ActivityCompat.startActivity(activity, intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, textView, "text_transition").toBundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pictures_recommendation);
        setSupportActionBar(findViewById(R.id.toolbar));
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.choose_picture);

        // Rebuilt from the three extras written by start(), this one Quote is used both by the
        // media button and by every picture tap.
        Quote quote = new Quote();
        quote.setTextId(getIntent().getStringExtra("quote_id"));
        quote.setPrototypeId(getIntent().getStringExtra("quote_prototype_id"));
        quote.setContent(getIntent().getStringExtra("quote_text"));
        // Set here, before any share can start from this screen.
        AnalyticsHelper.setImageTextContext(getIntent().getStringExtra("context"));
        ((TextView) findViewById(R.id.tv_quote)).setText(quote.getContent());
        findViewById(R.id.btn_media).setOnClickListener(v ->
                startActivity(new Intent(this, MediaRecommendationActivity.class).putExtra(MediaRecommendationActivity.QUOTE, quote)));

        RecyclerView recyclerView = findViewById(R.id.recycler_items);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        String imagePath = getIntent().getStringExtra("image_path");
        // When no image path was passed, pictures from the fixed special-occasions path are
        // requested instead.
        ApiClient.getInstance().getPictureService()
                .getPicturesByPath(imagePath != null ? imagePath : "specialoccasions/I-think-of-you")
                .enqueue(new Callback<List<String>>(this) {
                    @Override
                    public void onDataLoaded(List<String> paths) {
                        if (paths != null) {
                            for (int i = 0; i < paths.size(); i++) {
                                // The list is changed in place: each entry p becomes
                                // getPictureBaseUrl() + p, so the adapter and the tap handler only
                                // ever see full URLs.
                                paths.set(i, AppConfiguration.getPictureBaseUrl() + paths.get(i));
                            }
                            // The tap handler ignores its second argument and shares the full URL
                            // with the rebuilt quote.
                            recyclerView.setAdapter(new ImagesAdapter(PicturesRecommendationActivity.this, paths,
                                    (imageUrl, path) -> Utils.shareSticker(PicturesRecommendationActivity.this, imageUrl, quote)));
                        }
                    }
                });
    }
}
