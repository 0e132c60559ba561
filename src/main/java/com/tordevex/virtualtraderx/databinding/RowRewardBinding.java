/*
 * Binds the row_reward layout, rooted at a MaterialCardView, to six typed child views. inflate
 * creates the tree and passes its root to bind. bind looks up each id, keeps the last id it tried
 * so it can report a failure, and only then calls the private constructor, so every public field
 * of a returned instance is non-null.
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

public final class RowRewardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout cardBg;

  @NonNull
  public final MaterialCardView cardImageBg;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final ImageView profilePic;

  /**
   * Uses the same rankTrophy id as the rank row binding, but is looked up only under this row's
   * own root.
   */
  @NonNull
  public final ImageView rankTrophy;

  @NonNull
  public final MaterialTextView rewardText;

  /**
   * Reached only from bind, after all six lookups have succeeded.
   */
  private RowRewardBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout cardBg,
      @NonNull MaterialCardView cardImageBg, @NonNull MaterialTextView name,
      @NonNull ImageView profilePic, @NonNull ImageView rankTrophy,
      @NonNull MaterialTextView rewardText) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.cardImageBg = cardImageBg;
    this.name = name;
    this.profilePic = profilePic;
    this.rankTrophy = rankTrophy;
    this.rewardText = rewardText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes are not applied from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the card, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.row_reward, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRewardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // For example, if cardBg, cardImageBg and name are found but profile_pic is not, the break
    // leaves id as R.id.profile_pic, and the lookups for rankTrophy and reward_text never run.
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

      id = R.id.rankTrophy;
      ImageView rankTrophy = ViewBindings.findChildViewById(rootView, id);
      if (rankTrophy == null) {
        break missingId;
      }

      id = R.id.reward_text;
      MaterialTextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a MaterialCardView; any other root type
      // throws ClassCastException here even when every child was found.
      return new RowRewardBinding((MaterialCardView) rootView, cardBg, cardImageBg, name,
          profilePic, rankTrophy, rewardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
