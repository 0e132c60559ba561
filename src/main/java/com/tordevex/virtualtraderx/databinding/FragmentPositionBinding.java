/*
 * Holds typed references to the views of the fragment_position layout, whose root must be a
 * SwipeRefreshLayout. Both inflate overloads end in bind, and bind can also be called on a root
 * that is already inflated. bind finds every required child by id before it runs the private
 * constructor, so a binding that is returned never holds a null view. If a child is missing, bind
 * throws a NullPointerException that names its id. The root is passed in twice, so getRoot() and
 * swipeRefresh return the same object.
 */
package com.tordevex.virtualtraderx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.virtualtraderx.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentPositionBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialCardView heading;

  @NonNull
  public final RecyclerView positionList;

  @NonNull
  public final MaterialTextView positionProfitLoss;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressPositioner;

  /**
   * Same instance as rootView: bind takes it from the cast root rather than looking it up by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentPositionBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialCardView heading, @NonNull RecyclerView positionList,
      @NonNull MaterialTextView positionProfitLoss, @NonNull ProgressBar progress,
      @NonNull ProgressBar progressPositioner, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.heading = heading;
    this.positionList = positionList;
    this.positionProfitLoss = positionProfitLoss;
    this.progress = progress;
    this.progressPositioner = progressPositioner;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent LayoutParams, so its layout width and
    // height attributes are ignored.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it;
   * otherwise it is only used to build layout params for the root.
   */
  @NonNull
  public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand, so root is always the layout's own
    // root view; LayoutInflater returns the parent instead when it attaches the view itself.
    View root = inflater.inflate(R.layout.fragment_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.heading;
      MaterialCardView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.positionList;
      RecyclerView positionList = ViewBindings.findChildViewById(rootView, id);
      if (positionList == null) {
        break missingId;
      }

      id = R.id.positionProfitLoss;
      MaterialTextView positionProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (positionProfitLoss == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressPositioner;
      ProgressBar progressPositioner = ViewBindings.findChildViewById(rootView, id);
      if (progressPositioner == null) {
        break missingId;
      }

      // No lookup is needed because the swipe layout is the root itself; the cast throws
      // ClassCastException if bind gets a root of any other type.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentPositionBinding((SwipeRefreshLayout) rootView, heading, positionList,
          positionProfitLoss, progress, progressPositioner, swipeRefresh);
    }
    // After a break, id still holds the lookup that failed. For example, with positionList absent
    // the message ends in id/positionList, and progress and progressPositioner are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
