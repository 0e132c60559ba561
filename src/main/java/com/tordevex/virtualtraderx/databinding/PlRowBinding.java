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

/**
 * A class used to access views in the {@code pl_row} layout file.
 */
public final class PlRowBinding implements ViewBinding {
  /**
   * The layout root; bind casts the passed view to MaterialCardView, so a root of another type
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The view in pl_row to be bound.
   * Expect a {@link ImageView}.
   */
  @NonNull
  public final ImageView imageupdown;

  /**
   * The view in pl_row to be bound.
   * Expect a {@link MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView invested;

  /**
   * The view in pl_row to be bound.
   * Expect a {@link MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView name;

  /**
   * The view in pl_row to be bound.
   * Expect a {@link MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView qtyV;

  /**
   * The view in pl_row to be bound.
   * Expect a {@link MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView returnV;

  /**
   * The view in pl_row to be bound.
   * Expect a {@link MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView sellingV;

  /**
   * Private so instances come only from bind, which has already checked every view is non-null.
   */
  private PlRowBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageupdown,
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
  public static PlRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params; attaching is done
    // below so bind always gets the row root, not the parent.
    View root = inflater.inflate(R.layout.pl_row, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null; callers must
      // pass a parent when asking to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order; the first one absent ends the
   * block and is reported by resource name. Only the first missing id is reported even if several
   * are absent.
   */
  @NonNull
  public static PlRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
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

      // Reached only when all six lookups succeeded, so every field of the result is non-null.
      return new PlRowBinding((MaterialCardView) rootView, imageupdown, invested, name, qtyV,
          returnV, sellingV);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in the app's resources,
    // which would replace the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
