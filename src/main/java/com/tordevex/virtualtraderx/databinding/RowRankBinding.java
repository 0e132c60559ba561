/*
 * Binds the row_rank layout, whose root is a MaterialCardView, to typed fields for its ten child
 * views. Callers get an instance through inflate, which builds the tree from the layout, or
 * through bind when they already hold the root view. Both paths end in bind, which checks every
 * required id in a fixed order before calling the private constructor. If a view is absent, bind
 * throws a NullPointerException naming the first missing id, so a binding is never returned with a
 * null field.
 */
package com.tordevex.virtualtraderx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.virtualtraderx.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class RowRankBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout cardBg;

  /**
   * cardImageBg and rankCard are both MaterialCardView descendants of the root card, and each must
   * be found by its own id.
   */
  @NonNull
  public final MaterialCardView cardImageBg;

  @NonNull
  public final MaterialTextView ltp;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final MaterialCardView rankCard;

  @NonNull
  public final MaterialTextView rankNo;

  @NonNull
  public final MaterialTextView rankProfit;

  @NonNull
  public final MaterialTextView rankTag;

  @NonNull
  public final ImageView rankTrophy;

  /**
   * Private so that bind, which has confirmed all ten views exist, is the only way to build an
   * instance.
   */
  private RowRankBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout cardBg,
      @NonNull MaterialCardView cardImageBg, @NonNull MaterialTextView ltp,
      @NonNull MaterialTextView name, @NonNull ImageView profilePic,
      @NonNull MaterialCardView rankCard, @NonNull MaterialTextView rankNo,
      @NonNull MaterialTextView rankProfit, @NonNull MaterialTextView rankTag,
      @NonNull ImageView rankTrophy) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.cardImageBg = cardImageBg;
    this.ltp = ltp;
    this.name = name;
    this.profilePic = profilePic;
    this.rankCard = rankCard;
    this.rankNo = rankNo;
    this.rankProfit = rankProfit;
    this.rankTag = rankTag;
    this.rankTrophy = rankTrophy;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given: the parent contributes layout params
    // only, and the returned root is the card itself rather than the parent.
    View root = inflater.inflate(R.layout.row_rank, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRankBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. Lookups run in
    // the order listed, so when several views are absent the exception names only the first one
    // reached. If cardBg is missing, the remaining nine ids are never searched.
    missingId: {
      id = R.id.cardBg;
      LinearLayout cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.cardImageBg;
      MaterialCardView cardImageBg = ViewBindings.findChildViewById(rootView, id);
      if (cardImageBg == null) {
        break missingId;
      }

      id = R.id.ltp;
      MaterialTextView ltp = ViewBindings.findChildViewById(rootView, id);
      if (ltp == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.rank_card;
      MaterialCardView rankCard = ViewBindings.findChildViewById(rootView, id);
      if (rankCard == null) {
        break missingId;
      }

      id = R.id.rank_no;
      MaterialTextView rankNo = ViewBindings.findChildViewById(rootView, id);
      if (rankNo == null) {
        break missingId;
      }

      id = R.id.rank_profit;
      MaterialTextView rankProfit = ViewBindings.findChildViewById(rootView, id);
      if (rankProfit == null) {
        break missingId;
      }

      id = R.id.rankTag;
      MaterialTextView rankTag = ViewBindings.findChildViewById(rootView, id);
      if (rankTag == null) {
        break missingId;
      }

      id = R.id.rankTrophy;
      ImageView rankTrophy = ViewBindings.findChildViewById(rootView, id);
      if (rankTrophy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView.
      return new RowRankBinding((MaterialCardView) rootView, cardBg, cardImageBg, ltp, name,
          profilePic, rankCard, rankNo, rankProfit, rankTag, rankTrophy);
    }
    // Resolves the failing id to its resource name, so the message names the view instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
