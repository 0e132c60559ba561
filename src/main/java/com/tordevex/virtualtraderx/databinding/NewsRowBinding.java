/*
 * Holds the eight child views of the news_row layout, four text views, two image views, a
 * LinearLayout and a nested RelativeLayout, under a RelativeLayout root. Inflating through either
 * overload and binding an existing tree take the same route. bind checks each child ID in turn and
 * builds the object only when all eight exist. Otherwise it throws an error naming the first ID it
 * could not find.
 */
package com.tordevex.virtualtraderx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.virtualtraderx.R;

public final class NewsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lytParent;

  /**
   * This nested RelativeLayout is a separate view from the root. It is found by its own ID among
   * the root's descendants, so sharing a type with rootView does not make them the same view.
   */
  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbnailVideo;

  @NonNull
  public final TextView title;

  private NewsRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView categoryName,
      @NonNull TextView comment, @NonNull TextView date, @NonNull ImageView image,
      @NonNull LinearLayout lytParent, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbnailVideo, @NonNull TextView title) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.comment = comment;
    this.date = date;
    this.image = image;
    this.lytParent = lytParent;
    this.thumb = thumb;
    this.thumbnailVideo = thumbnailVideo;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row. With a null parent, the root's layout attributes are not turned
    // into layout params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned View is the row's root, which bind needs. With true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.news_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run one after another up to the first miss. A row missing image, thumb and
    // title reports only image, because image is checked first.
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbnail_video;
      ImageView thumbnailVideo = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailVideo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new NewsRowBinding((RelativeLayout) rootView, categoryName, comment, date, image,
          lytParent, thumb, thumbnailVideo, title);
    }
    // Reached only through a break, when id already holds a real resource ID, so getResourceName
    // has a name to return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
