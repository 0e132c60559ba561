/*
 * Holds typed references to the fragment_rank layout: a progress bar and a ranking list inside a
 * root SwipeRefreshLayout. The inflate overloads feed the inflated root into bind, which finds
 * both children by id before it runs the constructor. A missing child ends in a
 * NullPointerException that names its id. As in the other swipe-refresh layouts, swipeRefresh is
 * the root view itself.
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

public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rankingList;

  /**
   * Same object as rootView and getRoot(); it is not looked up by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentRankBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ProgressBar progress,
      @NonNull RecyclerView rankingList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.progress = progress;
    this.rankingList = rankingList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true, since the root is then added to it with
   * addView.
   */
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own root view, which bind casts to
    // SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      // progress is checked before rankingList, so if both are missing only id/progress is
      // reported.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rankingList;
      RecyclerView rankingList = ViewBindings.findChildViewById(rootView, id);
      if (rankingList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentRankBinding((SwipeRefreshLayout) rootView, progress, rankingList,
          swipeRefresh);
    }
    // id holds whichever lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
