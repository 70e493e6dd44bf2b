/*
 * Declares the public fields and factory methods for the sticker-pals layout: two buttons and a
 * RecyclerView reached by id, plus a StickerPalsFragment exposed as the viewModel variable. Every
 * inflate overload ends in inflateInternal with fragment_sticker_pals, and bind attaches to a view
 * that is already inflated. setViewModel is left to the concrete subclass.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.fragments.tabs.StickerPalsFragment;

/**
 * Base binding for fragment_sticker_pals.
 */
public abstract class FragmentStickerPalsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFilter;

  @NonNull
  public final Button btnSendSticker;

  @NonNull
  public final RecyclerView recyclerMenuItems;

  /**
   * Observable through the viewModel property and written by the subclass's setViewModel.
   */
  @Bindable
  protected StickerPalsFragment mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass listens on.
   */
  protected FragmentStickerPalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFilter, Button btnSendSticker, RecyclerView recyclerMenuItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.btnSendSticker = btnSendSticker;
    this.recyclerMenuItems = recyclerMenuItems;
  }

  public abstract void setViewModel(@Nullable StickerPalsFragment viewModel);

  @Nullable
  public StickerPalsFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStickerPalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStickerPalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStickerPalsBinding>inflateInternal(inflater, R.layout.fragment_sticker_pals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStickerPalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStickerPalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentStickerPalsBinding>inflateInternal(inflater, R.layout.fragment_sticker_pals, null, false, component);
  }

  public static FragmentStickerPalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStickerPalsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id and narrows it to this type.
    return (FragmentStickerPalsBinding)bind(component, view, R.layout.fragment_sticker_pals);
  }
}
