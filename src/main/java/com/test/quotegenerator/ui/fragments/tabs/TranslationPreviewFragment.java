/*
 * Renders a preview image of a quote over an image and opens a send chooser when that preview is
 * tapped. newInstance stores the quote, image URL and bubble flag as arguments, and onCreateView
 * copies them into fields before wiring the view. The click handler and the render call read those
 * same fields. The rendered bitmap arrives through a subscription and is placed into the preview
 * view.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentTranslationPreviewBinding;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.dialog.SendChooserDialog;
import com.test.quotegenerator.utils.PostCardRenderer;

public class TranslationPreviewFragment extends Fragment {
	private Quote quote;
	private String imageUrl;
	private boolean isBubble;

	/**
	 * Values go into the arguments and are read back into the fields in onCreateView: the click
	 * handler and the preview render both read these same three fields.
	 */
	public static TranslationPreviewFragment newInstance(Quote quote, String imageUrl, boolean isBubble){
		TranslationPreviewFragment fragment = new TranslationPreviewFragment();
		Bundle args = new Bundle();
		args.putParcelable("quote", quote);
		args.putString("imageUrl", imageUrl);
		args.putBoolean("isBubble", isBubble);
		fragment.setArguments(args);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_translation_preview, container, false);
		FragmentTranslationPreviewBinding binding = DataBindingUtil.bind(root);
		// Arguments must be set through newInstance; without them getArguments() returns null and
		// this line throws.
		quote = getArguments().getParcelable("quote");
		imageUrl = getArguments().getString("imageUrl");
		isBubble = getArguments().getBoolean("isBubble");

		// The dialog is given the image URL, quote and bubble flag, not the rendered bitmap.
		binding.ivPreview.setOnClickListener(v -> SendChooserDialog.show(getActivity(), imageUrl, quote, isBubble));

		// A missing quote is passed on as null content, so the renderer still runs with just the
		// image. Only a success handler is attached.
		PostCardRenderer.renderPostCardPreviewImage(getActivity(), imageUrl, quote == null ? null : quote.getContent(), isBubble).subscribe(binding.ivPreview::setImageBitmap);
		return root;
	}
}
