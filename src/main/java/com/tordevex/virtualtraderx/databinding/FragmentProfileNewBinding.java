/*
 * Holds typed references to the nineteen child views of the fragment_profile_new layout, whose
 * root must be a NestedScrollView. The inflate overloads inflate that layout and hand its root to
 * bind, which checks that every listed child exists before building the binding. The private
 * constructor is reached only after all lookups succeed, so none of the public fields is ever
 * null. If any child is absent, bind throws a NullPointerException naming the first missing id,
 * and no binding is created. getRoot() returns the scroll view, which callers attach or return as
 * the fragment's view.
 */
package com.tordevex.virtualtraderx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.virtualtraderx.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentProfileNewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The ids here mix camelCase, as in addFunds, menuItems, openDematAccount and ratingBar, with
   * snake_case, as in buy_pro and total_funds. A field keeps the id with underscores removed and
   * the next letter capitalised, so pl_per becomes plPer, while planname stays as it is.
   */
  @NonNull
  public final Button addFunds;

  @NonNull
  public final Button buyPro;

  @NonNull
  public final Button buyProPlus;

  @NonNull
  public final Button buyUltimate;

  @NonNull
  public final MaterialTextView email;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final RecyclerView menuItems;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final ImageView openDematAccount;

  @NonNull
  public final MaterialTextView plPer;

  @NonNull
  public final MaterialTextView planname;

  @NonNull
  public final ImageView profileImage;

  /**
   * Found under R.id.profile_image_frame; it is a separate view from profileImage, which is looked
   * up under R.id.profile_image.
   */
  @NonNull
  public final FrameLayout profileImageFrame;

  @NonNull
  public final ProgressBar progressFunds;

  @NonNull
  public final ProgressBar progressPhoto;

  @NonNull
  public final ProgressBar progressPl;

  @NonNull
  public final ProgressBar progressPlan;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final MaterialTextView totalFunds;

  /**
   * Only bind calls this, after all nineteen lookups have returned non-null views.
   */
  private FragmentProfileNewBinding(@NonNull NestedScrollView rootView, @NonNull Button addFunds,
      @NonNull Button buyPro, @NonNull Button buyProPlus, @NonNull Button buyUltimate,
      @NonNull MaterialTextView email, @NonNull LinearLayout line1, @NonNull RecyclerView menuItems,
      @NonNull MaterialTextView name, @NonNull ImageView openDematAccount,
      @NonNull MaterialTextView plPer, @NonNull MaterialTextView planname,
      @NonNull ImageView profileImage, @NonNull FrameLayout profileImageFrame,
      @NonNull ProgressBar progressFunds, @NonNull ProgressBar progressPhoto,
      @NonNull ProgressBar progressPl, @NonNull ProgressBar progressPlan,
      @NonNull AppCompatRatingBar ratingBar, @NonNull MaterialTextView totalFunds) {
    this.rootView = rootView;
    this.addFunds = addFunds;
    this.buyPro = buyPro;
    this.buyProPlus = buyProPlus;
    this.buyUltimate = buyUltimate;
    this.email = email;
    this.line1 = line1;
    this.menuItems = menuItems;
    this.name = name;
    this.openDematAccount = openDematAccount;
    this.plPer = plPer;
    this.planname = planname;
    this.profileImage = profileImage;
    this.profileImageFrame = profileImageFrame;
    this.progressFunds = progressFunds;
    this.progressPhoto = progressPhoto;
    this.progressPl = progressPl;
    this.progressPlan = progressPlan;
    this.ratingBar = ratingBar;
    this.totalFunds = totalFunds;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller is responsible for adding getRoot() to a
    // view tree.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the scroll view itself rather
    // than the parent; bind depends on that to cast and search the right root.
    View root = inflater.inflate(R.layout.fragment_profile_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Lookups run in sorted order of their id names, and the first failure wins. Because an
    // underscore sorts before a letter, pl_per is checked before planname, so if both are missing
    // the error reports pl_per.
    missingId: {
      id = R.id.addFunds;
      Button addFunds = ViewBindings.findChildViewById(rootView, id);
      if (addFunds == null) {
        break missingId;
      }

      id = R.id.buy_pro;
      Button buyPro = ViewBindings.findChildViewById(rootView, id);
      if (buyPro == null) {
        break missingId;
      }

      id = R.id.buy_pro_plus;
      Button buyProPlus = ViewBindings.findChildViewById(rootView, id);
      if (buyProPlus == null) {
        break missingId;
      }

      id = R.id.buy_ultimate;
      Button buyUltimate = ViewBindings.findChildViewById(rootView, id);
      if (buyUltimate == null) {
        break missingId;
      }

      id = R.id.email;
      MaterialTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.menuItems;
      RecyclerView menuItems = ViewBindings.findChildViewById(rootView, id);
      if (menuItems == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.openDematAccount;
      ImageView openDematAccount = ViewBindings.findChildViewById(rootView, id);
      if (openDematAccount == null) {
        break missingId;
      }

      id = R.id.pl_per;
      MaterialTextView plPer = ViewBindings.findChildViewById(rootView, id);
      if (plPer == null) {
        break missingId;
      }

      id = R.id.planname;
      MaterialTextView planname = ViewBindings.findChildViewById(rootView, id);
      if (planname == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_frame;
      FrameLayout profileImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (profileImageFrame == null) {
        break missingId;
      }

      id = R.id.progress_funds;
      ProgressBar progressFunds = ViewBindings.findChildViewById(rootView, id);
      if (progressFunds == null) {
        break missingId;
      }

      id = R.id.progress_photo;
      ProgressBar progressPhoto = ViewBindings.findChildViewById(rootView, id);
      if (progressPhoto == null) {
        break missingId;
      }

      id = R.id.progress_pl;
      ProgressBar progressPl = ViewBindings.findChildViewById(rootView, id);
      if (progressPl == null) {
        break missingId;
      }

      id = R.id.progress_plan;
      ProgressBar progressPlan = ViewBindings.findChildViewById(rootView, id);
      if (progressPlan == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.total_funds;
      MaterialTextView totalFunds = ViewBindings.findChildViewById(rootView, id);
      if (totalFunds == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentProfileNewBinding((NestedScrollView) rootView, addFunds, buyPro,
          buyProPlus, buyUltimate, email, line1, menuItems, name, openDematAccount, plPer, planname,
          profileImage, profileImageFrame, progressFunds, progressPhoto, progressPl, progressPlan,
          ratingBar, totalFunds);
    }
    // id is left at the lookup that broke out; if, say, ratingBar and total_funds are both
    // missing, the message ends in id/ratingBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
