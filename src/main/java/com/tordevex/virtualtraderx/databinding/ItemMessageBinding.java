/*
 * Wraps the item_message layout, a LinearLayout root holding a nested LinearLayout and two text
 * views, and exposes them as final fields once all are found. The inflate overloads build the
 * views and delegate to bind, which is also the entry point for a view inflated elsewhere. Every
 * path ends in either a complete binding or a NullPointerException that names the missing ID.
 */
package com.tordevex.virtualtraderx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.virtualtraderx.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainChat;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewUsername;

  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainChat,
      @NonNull TextView textViewMessage, @NonNull TextView textViewUsername) {
    this.rootView = rootView;
    this.mainChat = mainChat;
    this.textViewMessage = textViewMessage;
    this.textViewUsername = textViewUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // main_chat is a child found by ID, not the root. The root is kept separately in rootView
      // and reached through getRoot.
      id = R.id.main_chat;
      LinearLayout mainChat = ViewBindings.findChildViewById(rootView, id);
      if (mainChat == null) {
        break missingId;
      }

      id = R.id.text_view_message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.text_view_username;
      TextView textViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsername == null) {
        break missingId;
      }

      return new ItemMessageBinding((LinearLayout) rootView, mainChat, textViewMessage,
          textViewUsername);
    }
    // The resource name is appended to a fixed prefix with concat. The error is thrown as a
    // NullPointerException, so callers cannot tell it apart from other null errors by type alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
