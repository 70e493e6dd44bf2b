/*
 * Holds typed references to the views of the item_fill_profile layout and gives static entry
 * points that either inflate that layout or attach to a view tree already built from it. Each
 * overload without a component argument forwards to its sibling with DataBindingUtil's default
 * component, and that sibling hands the layout id to ViewDataBinding, which builds the concrete
 * binding and returns it as this type. The constructor stores every view it receives in a final
 * field, so the fields are fixed for the binding's life. Subclasses supply the views, and nothing
 * in this class reads data or changes view state.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.R;

/**
 * Abstract so that a subclass decides where each view comes from; callers get an instance only
 * through inflate or bind.
 */
public abstract class ItemFillProfileBinding extends ViewDataBinding {
  /**
   * Each field's type has to match the view class in the layout, because the subclass casts the
   * mapped view to exactly this type before passing it in, and a mismatch fails with a
   * ClassCastException at construction.
   */
  @NonNull
  public final FrameLayout btnAnimal;

  @NonNull
  public final LinearLayout btnFacebookFriends;

  @NonNull
  public final FrameLayout btnFlower;

  @NonNull
  public final LinearLayout btnFriends;

  @NonNull
  public final FrameLayout btnIntroLine;

  @NonNull
  public final FrameLayout btnLandscape;

  @NonNull
  public final LinearLayout btnMum;

  @NonNull
  public final FrameLayout btnMyPersonalityType;

  @NonNull
  public final FrameLayout btnQuiz;

  /**
   * Unlike the other tappable fields, this one is a TextView, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout btnSweetheart;

  /**
   * The four CheckBox fields expose their checked state directly; no code here reads or sets it.
   */
  @NonNull
  public final CheckBox cbRecipientFacebookFriends;

  @NonNull
  public final CheckBox cbRecipientFriend;

  @NonNull
  public final CheckBox cbRecipientMother;

  @NonNull
  public final CheckBox cbRecipientSweetheart;

  @NonNull
  public final LinearLayout containerPickRecipients;

  /**
   * The view arguments are assigned in declaration order, and several share a type (nine are
   * FrameLayout or LinearLayout), so passing two of them in swapped order would compile and
   * silently wire the wrong view to a field.
   */
  protected ItemFillProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnAnimal, LinearLayout btnFacebookFriends, FrameLayout btnFlower,
      LinearLayout btnFriends, FrameLayout btnIntroLine, FrameLayout btnLandscape,
      LinearLayout btnMum, FrameLayout btnMyPersonalityType, FrameLayout btnQuiz, TextView btnSave,
      LinearLayout btnSweetheart, CheckBox cbRecipientFacebookFriends, CheckBox cbRecipientFriend,
      CheckBox cbRecipientMother, CheckBox cbRecipientSweetheart,
      LinearLayout containerPickRecipients) {
    // The component travels as a plain Object and may be null when no default component has been
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnimal = btnAnimal;
    this.btnFacebookFriends = btnFacebookFriends;
    this.btnFlower = btnFlower;
    this.btnFriends = btnFriends;
    this.btnIntroLine = btnIntroLine;
    this.btnLandscape = btnLandscape;
    this.btnMum = btnMum;
    this.btnMyPersonalityType = btnMyPersonalityType;
    this.btnQuiz = btnQuiz;
    this.btnSave = btnSave;
    this.btnSweetheart = btnSweetheart;
    this.cbRecipientFacebookFriends = cbRecipientFacebookFriends;
    this.cbRecipientFriend = cbRecipientFriend;
    this.cbRecipientMother = cbRecipientMother;
    this.cbRecipientSweetheart = cbRecipientSweetheart;
    this.containerPickRecipients = containerPickRecipients;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false root only supplies
   * layout parameters, and a null root gives none.
   */
  @NonNull
  public static ItemFillProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_fill_profile, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemFillProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_fill_profile and returns the binding that
    // ViewDataBinding pairs with that layout id; the explicit type argument fixes the return type
    // without a cast.
    return ViewDataBinding.<ItemFillProfileBinding>inflateInternal(inflater, R.layout.item_fill_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no layout parameters
   * from a container.
   */
  @NonNull
  public static ItemFillProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_fill_profile, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemFillProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null and false make this the same as the three-argument form with no parent and no
    // attach.
    return ViewDataBinding.<ItemFillProfileBinding>inflateInternal(inflater, R.layout.item_fill_profile, null, false, component);
  }

  /**
   * For a view whose hierarchy was already inflated from item_fill_profile elsewhere, such as by a
   * list adapter.
   */
  public static ItemFillProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFillProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind resolves the binding for this layout id on the given view; the cast
    // narrows its general result to this type.
    return (ItemFillProfileBinding)bind(component, view, R.layout.item_fill_profile);
  }
}
