/*
 * Base type for the fragment_chatbot binding. It exposes five views as public final fields: a send
 * button, two LinearLayout containers, a message EditText and a RecyclerView of menu items. The
 * concrete subclass supplies these views through the protected constructor, and callers then read
 * them directly. The static inflate and bind factories all pass the fragment_chatbot layout id to
 * ViewDataBinding. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;

/**
 * Base binding for fragment_chatbot.
 */
public abstract class FragmentChatbotBinding extends ViewDataBinding {
  /**
   * Like the other four view fields, this is set once in the constructor and never reassigned.
   */
  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout containerCommands;

  @NonNull
  public final LinearLayout containerInputMessage;

  @NonNull
  public final EditText edMessage;

  @NonNull
  public final RecyclerView recyclerMenuItems;

  /**
   * Argument order differs from the order in the layout's id table. The subclass picks each view
   * from its own slot before calling this.
   */
  protected FragmentChatbotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, LinearLayout containerCommands, LinearLayout containerInputMessage, EditText edMessage, RecyclerView recyclerMenuItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.containerCommands = containerCommands;
    this.containerInputMessage = containerInputMessage;
    this.edMessage = edMessage;
    this.recyclerMenuItems = recyclerMenuItems;
  }

  @NonNull
  public static FragmentChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root makes LayoutInflater ignore attachToRoot.
    return ViewDataBinding.<FragmentChatbotBinding>inflateInternal(inflater, R.layout.fragment_chatbot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatbotBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached and without parent layout params.
    return ViewDataBinding.<FragmentChatbotBinding>inflateInternal(inflater, R.layout.fragment_chatbot, null, false, component);
  }

  public static FragmentChatbotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatbotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_chatbot.
    return (FragmentChatbotBinding)bind(component, view, R.layout.fragment_chatbot);
  }
}
