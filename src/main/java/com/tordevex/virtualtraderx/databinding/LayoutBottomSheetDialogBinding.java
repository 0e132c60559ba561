/*
 * Resolves the five buttons of layout_bottom_sheet_dialog, which sit under a LinearLayout root,
 * into final fields of one binding object. Callers get the object through inflate, which creates
 * the view tree and optionally adds it to a parent, or through bind on an existing tree. Each
 * field is non-null after construction because bind checks every button before calling the private
 * constructor. The class keeps no other state and attaches no listeners.
 */
package com.tordevex.virtualtraderx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordevex.virtualtraderx.R;

public final class LayoutBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd100kFunds;

  @NonNull
  public final Button btnAdd1MFunds;

  @NonNull
  public final Button btnAdd250kFunds;

  @NonNull
  public final Button btnAdd500kFunds;

  @NonNull
  public final Button btnAddFundsAds;

  private LayoutBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAdd100kFunds, @NonNull Button btnAdd1MFunds,
      @NonNull Button btnAdd250kFunds, @NonNull Button btnAdd500kFunds,
      @NonNull Button btnAddFundsAds) {
    this.rootView = rootView;
    this.btnAdd100kFunds = btnAdd100kFunds;
    this.btnAdd1MFunds = btnAdd1MFunds;
    this.btnAdd250kFunds = btnAdd250kFunds;
    this.btnAdd500kFunds = btnAdd500kFunds;
    this.btnAddFundsAds = btnAddFundsAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the sheet's LinearLayout root. The parent, if
    // any, only resolves layout attributes here and receives the view below.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Buttons are checked in the order btnAdd100kFunds, btnAdd1MFunds, btnAdd250kFunds,
    // btnAdd500kFunds, btnAddFundsAds. If the third and fifth were both absent, id would hold
    // btnAdd250kFunds when the block breaks.
    missingId: {
      id = R.id.btnAdd100kFunds;
      Button btnAdd100kFunds = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd100kFunds == null) {
        break missingId;
      }

      id = R.id.btnAdd1MFunds;
      Button btnAdd1MFunds = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd1MFunds == null) {
        break missingId;
      }

      id = R.id.btnAdd250kFunds;
      Button btnAdd250kFunds = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd250kFunds == null) {
        break missingId;
      }

      id = R.id.btnAdd500kFunds;
      Button btnAdd500kFunds = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd500kFunds == null) {
        break missingId;
      }

      id = R.id.btnAddFundsAds;
      Button btnAddFundsAds = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFundsAds == null) {
        break missingId;
      }

      // Every argument is a Button, so the positions must match the constructor's parameters
      // exactly. A swapped pair would still compile and leave two fields pointing at each other's
      // views.
      return new LayoutBottomSheetDialogBinding((LinearLayout) rootView, btnAdd100kFunds,
          btnAdd1MFunds, btnAdd250kFunds, btnAdd500kFunds, btnAddFundsAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
