/*
 * Binds the row_search_list_equity layout, whose root is a LinearLayout, to two text children
 * found by id plus the root itself. bind casts the root first, then looks up text1 and text2, and
 * throws a NullPointerException naming the first one missing.
 */
package com.tordevex.virtualtraderx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.virtualtraderx.R;
import com.google.android.material.textview.MaterialTextView;

public final class RowSearchListEquityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as the private root; it is not a separate child view.
   */
  @NonNull
  public final LinearLayout itemLine;

  @NonNull
  public final MaterialTextView text1;

  @NonNull
  public final MaterialTextView text2;

  private RowSearchListEquityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLine, @NonNull MaterialTextView text1,
      @NonNull MaterialTextView text2) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchListEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchListEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_search_list_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchListEquityBinding bind(@NonNull View rootView) {
    // The root cast happens before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even if both text views exist.
    LinearLayout itemLine = (LinearLayout) rootView;

    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If text1 is found but text2 is not, id is left as R.id.text2, and that name appears in the
    // message.
    missingId: {
      id = R.id.text1;
      MaterialTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      MaterialTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // itemLine and the first argument are the same object, so getRoot and itemLine return one
      // view.
      return new RowSearchListEquityBinding((LinearLayout) rootView, itemLine, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
