/*
 * Abstract binding type for the chat channel screen. It holds the message list, the empty-state
 * text, the root group and the two included bindings, plus one bindable variable for the view
 * model. The static inflate overloads all end in inflateInternal with
 * R.layout.activity_chat_channel, and bind attaches to an already inflated view of that layout.
 */
package com.ixsaria.sapsalesapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaria.sapsalesapp.R;
import com.ixsaria.sapsalesapp.ui.firebaseChatChannels.ChatChannelViewModel;

/**
 * Base type for the activity_chat_channel layout: the toolbar and message box includes, the
 * message list, the empty-list text and the root group.
 */
public abstract class ActivityChatChannelBinding extends ViewDataBinding {
  /**
   * An included layout, so it is exposed as its own binding rather than as a view.
   */
  @NonNull
  public final MessageEditBoxBinding messageBox;

  @NonNull
  public final RecyclerView recyclerChat;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtNoRecords;

  /**
   * Holds what setViewModel stores; getViewModel returns null until a setter has run.
   */
  @Bindable
  protected ChatChannelViewModel mViewModel;

  /**
   * The implementation passes the views in this order; the fields are final, so each is set once
   * here.
   */
  protected ActivityChatChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageEditBoxBinding messageBox, RecyclerView recyclerChat, RelativeLayout rlGroup,
      ToolbarBinding toolbar, TextView txtNoRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageBox = messageBox;
    this.recyclerChat = recyclerChat;
    this.rlGroup = rlGroup;
    this.toolbar = toolbar;
    this.txtNoRecords = txtNoRecords;
  }

  public abstract void setViewModel(@Nullable ChatChannelViewModel ViewModel);

  @Nullable
  public ChatChannelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChatChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatChannelBinding>inflateInternal(inflater, R.layout.activity_chat_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root itself.
    return ViewDataBinding.<ActivityChatChannelBinding>inflateInternal(inflater, R.layout.activity_chat_channel, null, false, component);
  }

  public static ActivityChatChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind for layout activity_chat_channel is cast to this type.
    return (ActivityChatChannelBinding)bind(component, view, R.layout.activity_chat_channel);
  }
}
