/*
 * Holds typed references to the nineteen child views of the fragment_profile layout, whose root
 * must be a RelativeLayout. Both inflate overloads inflate that layout and pass the root to bind;
 * bind can also be used alone on a root that is already inflated. bind resolves every child before
 * it runs the private constructor, so each public field is non-null once a binding exists. The
 * first child it cannot find aborts the whole bind with a NullPointerException that names that id.
 * The root is kept privately and is reached only through getRoot().
 */
package com.tordevex.virtualtraderx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.virtualtraderx.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView changeIcon;

  @NonNull
  public final TextView email;

  /**
   * Found under R.id.expired_date. Throughout this class a field name is its id with the
   * underscores dropped and the next letter capitalised, so login_line_2 becomes loginLine2 and
   * user_type becomes userType.
   */
  @NonNull
  public final MaterialTextView expiredDate;

  @NonNull
  public final ImageView fbLogin;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final ImageView loginGoogle;

  @NonNull
  public final LinearLayout loginLine;

  @NonNull
  public final LinearLayout loginLine2;

  @NonNull
  public final LinearLayout loginLineMain;

  @NonNull
  public final MaterialButton logout;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialTextView planType;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final LinearLayout profileLine;

  @NonNull
  public final MaterialCardView profitLoss;

  @NonNull
  public final ProgressBar progressPhoto;

  @NonNull
  public final MaterialButton signup;

  @NonNull
  public final MaterialCardView tradebook;

  @NonNull
  public final MaterialTextView userType;

  private FragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView changeIcon, @NonNull TextView email,
      @NonNull MaterialTextView expiredDate, @NonNull ImageView fbLogin,
      @NonNull MaterialButton login, @NonNull ImageView loginGoogle, @NonNull LinearLayout loginLine,
      @NonNull LinearLayout loginLine2, @NonNull LinearLayout loginLineMain,
      @NonNull MaterialButton logout, @NonNull TextView name, @NonNull MaterialTextView planType,
      @NonNull ImageView profileImage, @NonNull LinearLayout profileLine,
      @NonNull MaterialCardView profitLoss, @NonNull ProgressBar progressPhoto,
      @NonNull MaterialButton signup, @NonNull MaterialCardView tradebook,
      @NonNull MaterialTextView userType) {
    this.rootView = rootView;
    this.changeIcon = changeIcon;
    this.email = email;
    this.expiredDate = expiredDate;
    this.fbLogin = fbLogin;
    this.login = login;
    this.loginGoogle = loginGoogle;
    this.loginLine = loginLine;
    this.loginLine2 = loginLine2;
    this.loginLineMain = loginLineMain;
    this.logout = logout;
    this.name = name;
    this.planType = planType;
    this.profileImage = profileImage;
    this.profileLine = profileLine;
    this.profitLoss = profitLoss;
    this.progressPhoto = progressPhoto;
    this.signup = signup;
    this.tradebook = tradebook;
    this.userType = userType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place getRoot() into a view tree itself.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a null parent fails at addView, so a parent is required in that case;
   * with false it only supplies layout params for the root.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards keeps root as the layout's own root; an
    // attaching inflate would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Ids are checked in sorted order of their names, and the first miss stops the search. If both
    // login and logout are absent, the error names login, and nothing after it is looked up.
    missingId: {
      id = R.id.changeIcon;
      MaterialTextView changeIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeIcon == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.expired_date;
      MaterialTextView expiredDate = ViewBindings.findChildViewById(rootView, id);
      if (expiredDate == null) {
        break missingId;
      }

      id = R.id.fb_login;
      ImageView fbLogin = ViewBindings.findChildViewById(rootView, id);
      if (fbLogin == null) {
        break missingId;
      }

      id = R.id.login;
      MaterialButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_google;
      ImageView loginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (loginGoogle == null) {
        break missingId;
      }

      id = R.id.login_line;
      LinearLayout loginLine = ViewBindings.findChildViewById(rootView, id);
      if (loginLine == null) {
        break missingId;
      }

      id = R.id.login_line_2;
      LinearLayout loginLine2 = ViewBindings.findChildViewById(rootView, id);
      if (loginLine2 == null) {
        break missingId;
      }

      id = R.id.login_line_main;
      LinearLayout loginLineMain = ViewBindings.findChildViewById(rootView, id);
      if (loginLineMain == null) {
        break missingId;
      }

      id = R.id.logout;
      MaterialButton logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.plan_type;
      MaterialTextView planType = ViewBindings.findChildViewById(rootView, id);
      if (planType == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_line;
      LinearLayout profileLine = ViewBindings.findChildViewById(rootView, id);
      if (profileLine == null) {
        break missingId;
      }

      id = R.id.profit_loss;
      MaterialCardView profitLoss = ViewBindings.findChildViewById(rootView, id);
      if (profitLoss == null) {
        break missingId;
      }

      id = R.id.progress_photo;
      ProgressBar progressPhoto = ViewBindings.findChildViewById(rootView, id);
      if (progressPhoto == null) {
        break missingId;
      }

      id = R.id.signup;
      MaterialButton signup = ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
        break missingId;
      }

      id = R.id.tradebook;
      MaterialCardView tradebook = ViewBindings.findChildViewById(rootView, id);
      if (tradebook == null) {
        break missingId;
      }

      id = R.id.user_type;
      MaterialTextView userType = ViewBindings.findChildViewById(rootView, id);
      if (userType == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a RelativeLayout; every
      // child has already been found at this point.
      return new FragmentProfileBinding((RelativeLayout) rootView, changeIcon, email, expiredDate,
          fbLogin, login, loginGoogle, loginLine, loginLine2, loginLineMain, logout, name, planType,
          profileImage, profileLine, profitLoss, progressPhoto, signup, tradebook, userType);
    }
    // id is the lookup that failed, and getResourceName turns it into a package:type/entry string;
    // if only user_type is missing, the message ends in id/user_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
