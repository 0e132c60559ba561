/*
 * Inflates or wraps the analytics_row layout and keeps typed references to its card root, one
 * ImageView and five MaterialTextViews, so callers can reach them without repeated lookups. Both
 * inflate overloads lead into bind, which finds every required child by id and then either builds
 * the holder or throws, so no instance exists with a missing field.
 */
package com.tordevex.virtualtraderx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.virtualtraderx.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class AnalyticsRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageupdown;

  @NonNull
  public final MaterialTextView invested;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView qtyV;

  @NonNull
  public final MaterialTextView returnV;

  @NonNull
  public final MaterialTextView sellingV;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private AnalyticsRowBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageupdown,
      @NonNull MaterialTextView invested, @NonNull MaterialTextView name,
      @NonNull MaterialTextView qtyV, @NonNull MaterialTextView returnV,
      @NonNull MaterialTextView sellingV) {
    this.rootView = rootView;
    this.imageupdown = imageupdown;
    this.invested = invested;
    this.name = name;
    this.qtyV = qtyV;
    this.returnV = returnV;
    this.sellingV = sellingV;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it can read the parent's layout params without attaching the
    // view. Attaching happens below only on request, and a true flag needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.analytics_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the first missing view. For
    // example, if name is absent, id holds R.id.name and the three later lookups never run.
    missingId: {
      id = R.id.imageupdown;
      ImageView imageupdown = ViewBindings.findChildViewById(rootView, id);
      if (imageupdown == null) {
        break missingId;
      }

      id = R.id.invested;
      MaterialTextView invested = ViewBindings.findChildViewById(rootView, id);
      if (invested == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qtyV;
      MaterialTextView qtyV = ViewBindings.findChildViewById(rootView, id);
      if (qtyV == null) {
        break missingId;
      }

      id = R.id.returnV;
      MaterialTextView returnV = ViewBindings.findChildViewById(rootView, id);
      if (returnV == null) {
        break missingId;
      }

      id = R.id.sellingV;
      MaterialTextView sellingV = ViewBindings.findChildViewById(rootView, id);
      if (sellingV == null) {
        break missingId;
      }

      // The cast expects the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new AnalyticsRowBinding((MaterialCardView) rootView, imageupdown, invested, name,
          qtyV, returnV, sellingV);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
