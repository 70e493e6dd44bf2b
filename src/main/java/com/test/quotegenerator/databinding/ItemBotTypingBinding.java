/*
 * Declares the ivImage field for the item_bot_typing layout, together with the static factories
 * that create a binding for it. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.item_bot_typing, and the bind overloads reach ViewDataBinding.bind with the same id.
 * ItemBotTypingBindingImpl is a subclass that locates ivImage and passes it to the protected
 * constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

public abstract class ItemBotTypingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  protected ItemBotTypingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemBotTypingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBotTypingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBotTypingBinding>inflateInternal(inflater, R.layout.item_bot_typing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBotTypingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller still has to add the returned
    // root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBotTypingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBotTypingBinding>inflateInternal(inflater, R.layout.item_bot_typing, null, false, component);
  }

  public static ItemBotTypingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBotTypingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be inflated from item_bot_typing; the library result is cast to this type.
    return (ItemBotTypingBinding)bind(component, view, R.layout.item_bot_typing);
  }
}
