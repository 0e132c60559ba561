/*
 * Binds the tutorial_screen layout to typed fields. Both inflate overloads build the view tree
 * from the layout resource and hand it to bind, which looks up the screenshot image and the
 * message text by ID and wraps them with the root. Because every route ends in bind, a layout
 * lacking either child always fails with a NullPointerException that names the missing ID.
 */
package com.tordevex.virtualtraderx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.virtualtraderx.R;

public final class TutorialScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewScreenshot;

  @NonNull
  public final TextView textViewMessage;

  private TutorialScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewScreenshot, @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.imageViewScreenshot = imageViewScreenshot;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params without
    // adding it; the add happens below only when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tutorial_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imageViewScreenshot;
      ImageView imageViewScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (imageViewScreenshot == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even when both children were found.
      return new TutorialScreenBinding((RelativeLayout) rootView, imageViewScreenshot,
          textViewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
