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
 * A class used to access views in the {@code row_equity} layout file.
 */
public final class RowEquityBinding implements ViewBinding {
  /**
   * The layout root; it is also exposed as maincard, so both fields refer to the same card.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The view in row_equity to be bound.
   * Expect a {@link View}.
   */
  @NonNull
  public final View borderLine;

  /**
   * The view in row_equity to be bound.
   * Expect a {@link MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView change;

  /**
   * The view in row_equity to be bound.
   * Expect a {@link ImageView}.
   */
  @NonNull
  public final ImageView indicator;

  /**
   * The view in row_equity to be bound.
   * Expect a {@link MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView ltp;

  /**
   * The root card of row_equity.
   * Expect a {@link MaterialCardView}.
   */
  @NonNull
  public final MaterialCardView maincard;

  /**
   * The view in row_equity to be bound.
   * Expect a {@link MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView percentageText;

  /**
   * The view in row_equity to be bound.
   * Expect a {@link MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView symbol;

  /**
   * Private so instances are made only by bind after its null checks.
   */
  private RowEquityBinding(@NonNull MaterialCardView rootView, @NonNull View borderLine,
      @NonNull MaterialTextView change, @NonNull ImageView indicator, @NonNull MaterialTextView ltp,
      @NonNull MaterialCardView maincard, @NonNull MaterialTextView percentageText,
      @NonNull MaterialTextView symbol) {
    this.rootView = rootView;
    this.borderLine = borderLine;
    this.change = change;
    this.indicator = indicator;
    this.ltp = ltp;
    this.maincard = maincard;
    this.percentageText = percentageText;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the card root itself rather than the parent.
    View root = inflater.inflate(R.layout.row_equity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks six child ids in order and reports the first missing one. maincard is not looked up by
   * id: it is the root, so its own id is never checked.
   */
  @NonNull
  public static RowEquityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.borderLine;
      View borderLine = ViewBindings.findChildViewById(rootView, id);
      if (borderLine == null) {
        break missingId;
      }

      id = R.id.change;
      MaterialTextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ltp;
      MaterialTextView ltp = ViewBindings.findChildViewById(rootView, id);
      if (ltp == null) {
        break missingId;
      }

      // maincard is the root view cast directly; if the root is not a MaterialCardView this throws
      // ClassCastException before the remaining lookups.
      MaterialCardView maincard = (MaterialCardView) rootView;

      id = R.id.percentage_text;
      MaterialTextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.symbol;
      MaterialTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // rootView and maincard are the same object here, passed twice.
      return new RowEquityBinding((MaterialCardView) rootView, borderLine, change, indicator, ltp,
          maincard, percentageText, symbol);
    }
    // id holds the last id tried, which is the missing one; maincard never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
