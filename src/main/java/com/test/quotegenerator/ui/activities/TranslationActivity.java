/*
 * Two-tab screen over the same text: tab 0 shows TranslationPreviewFragment with the intent's
 * quote and picture, and tab 1 shows a CustomLanguageFragment. That fragment reads the same extras
 * from its host activity and loads every realization of the quote's prototype for the app area. On
 * each spinner choice it renders, over the picture, the first realization whose culture starts
 * with the chosen language. Tapping that preview opens the send chooser with the realization.
 */
package com.test.quotegenerator.ui.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentTranslationCustomLanguageBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.dialog.SendChooserDialog;
import com.test.quotegenerator.ui.fragments.tabs.TranslationPreviewFragment;
import com.test.quotegenerator.utils.PostCardRenderer;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

/**
 * Preview of the card ("quote" over "image_url") before sending, and the same text in another
 * language: the realization of its prototype in that language's culture.
 */
public class TranslationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translation);
        setSupportActionBar(findViewById(R.id.toolbar));
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.translation_preview);

        // Both extras are read once here and captured by the adapter; the other tab calls
        // getPrototypeId on the quote, so it must be present.
        Quote quote = getIntent().getParcelableExtra("quote");
        String imageUrl = getIntent().getStringExtra("image_url");
        ViewPager viewPager = findViewById(R.id.vp_items);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // Fixed at two pages: preview and other language.
                return 2;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the preview; any other position yields a fresh
                // CustomLanguageFragment, which takes no arguments because it reads its host's
                // intent.
                return position == 0 ? TranslationPreviewFragment.newInstance(quote, imageUrl, false) : new CustomLanguageFragment();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.translation_preview : R.string.translation_other_language);
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    /**
     * Public and static with a no-argument constructor, as Android needs in order to re-create a
     * fragment by reflection.
     */
    public static class CustomLanguageFragment extends Fragment {
        private FragmentTranslationCustomLanguageBinding binding;
        /**
         * Kept for showRealization, which renders and sends over this picture.
         */
        private String imageUrl;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View root = inflater.inflate(R.layout.fragment_translation_custom_language, container, false);
            binding = DataBindingUtil.bind(root);
            // Reads the host activity's intent, so the host must carry the quote and image_url
            // extras.
            Quote quote = requireActivity().getIntent().getParcelableExtra("quote");
            imageUrl = requireActivity().getIntent().getStringExtra("image_url");
            binding.spinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                    getResources().getStringArray(R.array.languages_start_screen)));
            // Fetches the realizations of the quote's prototype for the app area; language
            // matching happens locally afterwards.
            ApiClient.getInstance().getCoreApiService().getQuotesFromRealizations(AppConfiguration.getAppAreaId(), quote.getPrototypeId())
                    .enqueue(new Callback<List<Quote>>(requireActivity()) {
                        @Override
                        public void onDataLoaded(List<Quote> realizations) {
                            if (realizations != null) {
                                // The selection listener is attached only once realizations
                                // arrive, so choices made earlier render nothing; a null result
                                // leaves it unattached.
                                binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // Utils.getLanguageString maps the spinner position to the
                                        // language string that is matched against cultures.
                                        showRealization(realizations, Utils.getLanguageString(position));
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                    }
                                });
                            }
                        }
                    });
            return root;
        }

        private void showRealization(List<Quote> realizations, String language) {
            for (Quote realization : realizations) {
                // The first match wins and null cultures are skipped: language fr would match
                // fr-FR or fr-CA, whichever comes first in the list.
                if (realization.getCulture() != null && realization.getCulture().startsWith(language)) {
                    PostCardRenderer.renderPostCardPreviewImage(getActivity(), imageUrl, realization.getContent(), false)
                            .subscribe(binding.ivPreview::setImageBitmap);
                    // Sending uses the matched realization, not the original quote; the listener
                    // is replaced on each new match.
                    binding.ivPreview.setOnClickListener(v -> SendChooserDialog.show(getActivity(), imageUrl, realization, false));
                    return;
                }
            }
            // Reached only when no realization's culture starts with the language; the previous
            // preview stays on screen.
            Toast.makeText(getActivity(), R.string.no_translation, Toast.LENGTH_SHORT).show();
        }
    }
}
