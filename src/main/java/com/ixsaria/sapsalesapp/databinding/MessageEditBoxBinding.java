/*
 * Declares the binding for the message_edit_box layout. It exposes the send button, the text entry
 * field and the attachment image, plus static factories that inflate the layout or bind an
 * existing view to it. The one-argument overloads delegate with DataBindingUtil's default
 * component. Every path reaches inflateInternal or bind with R.layout.message_edit_box, and the
 * result is cast to this type.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsaria.sapsalesapp.R;

/**
 * Base type for the message_edit_box binding, the chat input row included by
 * activity_chat_channel.
 */
public abstract class MessageEditBoxBinding extends ViewDataBinding {
  /**
   * All three view fields are final and set once in the constructor. A subclass must pass them in
   * the order send button, text field, attachment image.
   */
  @NonNull
  public final ImageView buttonSendMessage;

  @NonNull
  public final EditText editTextChatMessage;

  @NonNull
  public final ImageView ivAttchment;

  /**
   * _localFieldCount is the number of observed fields. The implementation passes 0.
   */
  protected MessageEditBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonSendMessage, EditText editTextChatMessage, ImageView ivAttchment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSendMessage = buttonSendMessage;
    this.editTextChatMessage = editTextChatMessage;
    this.ivAttchment = ivAttchment;
  }

  @NonNull
  public static MessageEditBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageEditBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build the layout parameters.
    return ViewDataBinding.<MessageEditBoxBinding>inflateInternal(inflater, R.layout.message_edit_box, root, attachToRoot, component);
  }

  @NonNull
  public static MessageEditBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageEditBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<MessageEditBoxBinding>inflateInternal(inflater, R.layout.message_edit_box, null, false, component);
  }

  public static MessageEditBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageEditBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to the view. The cast holds only for a view inflated from
    // message_edit_box.
    return (MessageEditBoxBinding)bind(component, view, R.layout.message_edit_box);
  }
}
