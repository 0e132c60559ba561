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

/**
 * A class used to access views in the {@code row_holding} layout file.
 */
public final class RowHoldingBinding implements ViewBinding {
  /**
   * The layout root; bind casts the passed view to MaterialCardView, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The view in row_holding to be bound.
   * Expect a {@link MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView avgHolding;

  /**
   * The view in row_holding to be bound.
   * Expect a {@link MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView holdingChange;

  /**
   * The view in row_holding to be bound.
   * Expect a {@link MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView holdingChangePercentageToday;

  /**
   * The view in row_holding to be bound.
   * Expect a {@link MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView investedHolding;

  /**
   * The view in row_holding to be bound.
   * Expect a {@link MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView ltp;

  /**
   * The view in row_holding to be bound.
   * Expect a {@link MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView profitLossHolding;

  /**
   * The view in row_holding to be bound.
   * Expect a {@link MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView profitLossHoldingPercentage;

  /**
   * The view in row_holding to be bound.
   * Expect a {@link MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView qtyHolding;

  /**
   * The view in row_holding to be bound.
   * Expect a {@link MaterialTextView}.
   */
  @NonNull
  public final MaterialTextView symbol;

  /**
   * Private, so every instance comes from bind with all nine views present.
   */
  private RowHoldingBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView avgHolding, @NonNull MaterialTextView holdingChange,
      @NonNull MaterialTextView holdingChangePercentageToday,
      @NonNull MaterialTextView investedHolding, @NonNull MaterialTextView ltp,
      @NonNull MaterialTextView profitLossHolding,
      @NonNull MaterialTextView profitLossHoldingPercentage,
      @NonNull MaterialTextView qtyHolding, @NonNull MaterialTextView symbol) {
    this.rootView = rootView;
    this.avgHolding = avgHolding;
    this.holdingChange = holdingChange;
    this.holdingChangePercentageToday = holdingChangePercentageToday;
    this.investedHolding = investedHolding;
    this.ltp = ltp;
    this.profitLossHolding = profitLossHolding;
    this.profitLossHoldingPercentage = profitLossHoldingPercentage;
    this.qtyHolding = qtyHolding;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHoldingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHoldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the card itself is returned and passed to bind.
    View root = inflater.inflate(R.layout.row_holding, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up nine required views in a fixed order. The first one absent ends the block and only
   * that id is reported, even if later ones are also missing.
   */
  @NonNull
  public static RowHoldingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      // Ids here mix snake_case (avg_holding) and camelCase (holdingChange); each field must keep
      // matching its exact id.
      id = R.id.avg_holding;
      MaterialTextView avgHolding = ViewBindings.findChildViewById(rootView, id);
      if (avgHolding == null) {
        break missingId;
      }

      id = R.id.holdingChange;
      MaterialTextView holdingChange = ViewBindings.findChildViewById(rootView, id);
      if (holdingChange == null) {
        break missingId;
      }

      id = R.id.holdingChangePercentageToday;
      MaterialTextView holdingChangePercentageToday = ViewBindings.findChildViewById(rootView, id);
      if (holdingChangePercentageToday == null) {
        break missingId;
      }

      id = R.id.invested_holding;
      MaterialTextView investedHolding = ViewBindings.findChildViewById(rootView, id);
      if (investedHolding == null) {
        break missingId;
      }

      id = R.id.ltp;
      MaterialTextView ltp = ViewBindings.findChildViewById(rootView, id);
      if (ltp == null) {
        break missingId;
      }

      id = R.id.profit_loss_holding;
      MaterialTextView profitLossHolding = ViewBindings.findChildViewById(rootView, id);
      if (profitLossHolding == null) {
        break missingId;
      }

      id = R.id.profit_loss_holding_percentage;
      MaterialTextView profitLossHoldingPercentage = ViewBindings.findChildViewById(rootView, id);
      if (profitLossHoldingPercentage == null) {
        break missingId;
      }

      id = R.id.qty_holding;
      MaterialTextView qtyHolding = ViewBindings.findChildViewById(rootView, id);
      if (qtyHolding == null) {
        break missingId;
      }

      id = R.id.symbol;
      MaterialTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new RowHoldingBinding((MaterialCardView) rootView, avgHolding, holdingChange,
          holdingChangePercentageToday, investedHolding, ltp, profitLossHolding,
          profitLossHoldingPercentage, qtyHolding, symbol);
    }
    // id is the one whose lookup failed, since it is assigned before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
