/*
 * Binds the transaction_row layout, rooted at a MaterialCardView, to six MaterialTextView
 * children. Callers get an instance either from inflate, which builds the tree and can add it to a
 * parent, or from bind on an existing root. Both paths search the six ids in a fixed order. A
 * missing id stops the search and is reported by name in a NullPointerException, so a binding with
 * a null field is never returned.
 */
package com.tordevex.virtualtraderx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.virtualtraderx.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class TransactionRowBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView orderType;

  @NonNull
  public final MaterialTextView transactionAmt;

  @NonNull
  public final MaterialTextView transactionBalance;

  @NonNull
  public final MaterialTextView transactionDateTime;

  @NonNull
  public final MaterialTextView transactionMessage;

  @NonNull
  public final MaterialTextView transactionType;

  /**
   * Private, so only bind, after its checks, creates instances.
   */
  private TransactionRowBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView orderType, @NonNull MaterialTextView transactionAmt,
      @NonNull MaterialTextView transactionBalance,
      @NonNull MaterialTextView transactionDateTime,
      @NonNull MaterialTextView transactionMessage, @NonNull MaterialTextView transactionType) {
    this.rootView = rootView;
    this.orderType = orderType;
    this.transactionAmt = transactionAmt;
    this.transactionBalance = transactionBalance;
    this.transactionDateTime = transactionDateTime;
    this.transactionMessage = transactionMessage;
    this.transactionType = transactionType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below, so the returned root is the
    // card rather than the parent.
    View root = inflater.inflate(R.layout.transaction_row, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so a failed lookup throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static TransactionRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before searching. If transactionDateTime is absent, id holds
    // R.id.transactionDateTime at the break, and the last two lookups are skipped.
    missingId: {
      id = R.id.orderType;
      MaterialTextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.transactionAmt;
      MaterialTextView transactionAmt = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmt == null) {
        break missingId;
      }

      id = R.id.transactionBalance;
      MaterialTextView transactionBalance = ViewBindings.findChildViewById(rootView, id);
      if (transactionBalance == null) {
        break missingId;
      }

      id = R.id.transactionDateTime;
      MaterialTextView transactionDateTime = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateTime == null) {
        break missingId;
      }

      id = R.id.transactionMessage;
      MaterialTextView transactionMessage = ViewBindings.findChildViewById(rootView, id);
      if (transactionMessage == null) {
        break missingId;
      }

      id = R.id.transactionType;
      MaterialTextView transactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      // The layout root must be a MaterialCardView or this cast throws.
      return new TransactionRowBinding((MaterialCardView) rootView, orderType, transactionAmt,
          transactionBalance, transactionDateTime, transactionMessage, transactionType);
    }
    // Resolves the failing id to its resource name, so the exception names the view instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
