/*
 * Binds the row_reward_own layout to four typed child views under a MaterialCardView root. Both
 * inflate overloads end in bind. bind searches for cardBg, rankTrophy, rewardDate and reward_text
 * in that order, then either builds the binding or throws a NullPointerException naming the first
 * id it could not find.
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

public final class RowRewardOwnBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout cardBg;

  @NonNull
  public final ImageView rankTrophy;

  @NonNull
  public final MaterialTextView rewardDate;

  @NonNull
  public final MaterialTextView rewardText;

  /**
   * Private; bind makes sure each argument is non-null before calling it.
   */
  private RowRewardOwnBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout cardBg,
      @NonNull ImageView rankTrophy, @NonNull MaterialTextView rewardDate,
      @NonNull MaterialTextView rewardText) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.rankTrophy = rankTrophy;
    this.rewardDate = rewardDate;
    this.rewardText = rewardText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRewardOwnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller has to place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRewardOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attaching is left to the check below, so
    // the card itself is returned.
    View root = inflater.inflate(R.layout.row_reward_own, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRewardOwnBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is assigned before each search, so on a break it holds the failing id. If only rewardDate
    // is missing, id is R.id.rewardDate and reward_text is never looked up.
    missingId: {
      id = R.id.cardBg;
      LinearLayout cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.rankTrophy;
      ImageView rankTrophy = ViewBindings.findChildViewById(rootView, id);
      if (rankTrophy == null) {
        break missingId;
      }

      id = R.id.rewardDate;
      MaterialTextView rewardDate = ViewBindings.findChildViewById(rootView, id);
      if (rewardDate == null) {
        break missingId;
      }

      id = R.id.reward_text;
      MaterialTextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      // The layout root must be a MaterialCardView or this cast throws.
      return new RowRewardOwnBinding((MaterialCardView) rootView, cardBg, rankTrophy, rewardDate,
          rewardText);
    }
    // getResourceName turns the failing integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
