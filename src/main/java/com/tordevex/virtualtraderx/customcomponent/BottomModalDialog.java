/*
 * Shows a bottom sheet of sort options for an equity list and turns each tap into a numeric sort
 * code. The current code lives in the shared static Helper.sortEquity, so it outlasts any one
 * sheet: onCreateView reads it to colour the active option and pick arrow icons, and each click
 * handler advances it through a three-step cycle, passes it to the EquitySortingListener, then
 * dismisses the sheet. Codes pair up by option: 1 and 2 for name, 3 and 4 for change, 5 and 6 for
 * LTP, 7 and 8 for profit/loss, with 0 meaning unsorted. The sortType given at construction
 * decides whether LTP or profit/loss is offered.
 */
package com.tordevex.virtualtraderx.customcomponent;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.listeners.EquitySortingListener;
import com.tordevex.virtualtraderx.utils.Helper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textview.MaterialTextView;

public class BottomModalDialog extends BottomSheetDialogFragment {

    /**
     * Receives each new sort code; the click handlers call it directly, which is why onCreate
     * closes the sheet when it is null.
     */
    EquitySortingListener equitySortingListener;
    /**
     * 0 selects the layout with the LTP option; any other value shows the profit/loss option
     * instead.
     */
    int sortType;

    public BottomModalDialog(EquitySortingListener equitySortingListener, int sortType) {
        this.equitySortingListener = equitySortingListener;
        this.sortType = sortType;
    }

    /**
     * Used when the system recreates the sheet; without its listener it closes itself.
     */
    public BottomModalDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet recreated through the no-arg constructor has no listener, so it closes at once
        // rather than offering options whose taps would call a null listener.
        if (equitySortingListener == null) dismiss();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sorting_equity, container, false);


        MaterialTextView sortProfitLoss = view.findViewById(R.id.sortProfitLoss);
        MaterialTextView sortNameAZ = view.findViewById(R.id.sortNameAsc);
        MaterialTextView sortLTPDesc = view.findViewById(R.id.sortLTPDesc);
        MaterialTextView sortChangeDesc = view.findViewById(R.id.sortChangeDesc);

        View sortLTPDescLine = view.findViewById(R.id.sortLTPDescLine);
        View sortProfitLossLine = view.findViewById(R.id.sortProfitLossLine);


        // Exactly one of LTP and profit/loss is shown, each with its divider line; e.g. sortType 0
        // hides profit/loss, so codes 7 and 8 cannot be picked from this sheet.
        if (sortType == 0) {
            sortProfitLoss.setVisibility(View.GONE);
            sortProfitLossLine.setVisibility(View.GONE);

            sortLTPDesc.setVisibility(View.VISIBLE);
            sortLTPDescLine.setVisibility(View.VISIBLE);
        } else {
            sortProfitLoss.setVisibility(View.VISIBLE);
            sortLTPDesc.setVisibility(View.GONE);

            sortProfitLossLine.setVisibility(View.VISIBLE);
            sortLTPDescLine.setVisibility(View.GONE);
        }


        // Cycles the name sort 0 → 1 → 2 → 0; when another option's code is active (3 to 8, or any
        // unexpected value) the first tap goes to 1, so switching options starts at the first code
        // of the pair.
        sortNameAZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Helper.sortEquity == 0) {
                    Helper.sortEquity = 1;
                } else if (Helper.sortEquity == 1) {
                    Helper.sortEquity = 2;
                } else if (Helper.sortEquity == 2) {
                    Helper.sortEquity = 0;
                } else {
                    Helper.sortEquity = 1;
                }
                equitySortingListener.onSortItem(Helper.sortEquity);
                BottomModalDialog.this.dismiss();
            }
        });

        // Same three-step cycle for change with 3 and 4: e.g. from 4 a tap gives 0, and from 1 it
        // gives 3.
        sortChangeDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Helper.sortEquity == 0) {
                    Helper.sortEquity = 3;
                } else if (Helper.sortEquity == 3) {
                    Helper.sortEquity = 4;
                } else if (Helper.sortEquity == 4) {
                    Helper.sortEquity = 0;
                } else {
                    Helper.sortEquity = 3;
                }

                equitySortingListener.onSortItem(Helper.sortEquity);

                BottomModalDialog.this.dismiss();
            }
        });

        // LTP cycle with 5 and 6; reachable only when sortType is 0, since otherwise this view is
        // hidden.
        sortLTPDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Helper.sortEquity == 0) {
                    Helper.sortEquity = 5;
                } else if (Helper.sortEquity == 5) {
                    Helper.sortEquity = 6;
                } else if (Helper.sortEquity == 6) {
                    Helper.sortEquity = 0;
                } else {
                    Helper.sortEquity = 5;
                }
                equitySortingListener.onSortItem(Helper.sortEquity);

                BottomModalDialog.this.dismiss();
            }
        });


        // Profit/loss cycle with 7 and 8, offered only when sortType is non-zero.
        sortProfitLoss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Helper.sortEquity == 0) {
                    Helper.sortEquity = 7;
                } else if (Helper.sortEquity == 7) {
                    Helper.sortEquity = 8;
                } else if (Helper.sortEquity == 8) {
                    Helper.sortEquity = 0;
                } else {
                    Helper.sortEquity = 7;
                }

                equitySortingListener.onSortItem(Helper.sortEquity);

                BottomModalDialog.this.dismiss();
            }
        });

        // Runs once when the view is built; since every tap dismisses the sheet, colours are never
        // refreshed in place and the next opening shows the new code.
        changeColorView(sortNameAZ, sortChangeDesc, sortLTPDesc, sortProfitLoss, Helper.sortEquity);


        return view;
    }

    /**
     * Colours the option that owns sortEquity in blue_color and the rest in textColor, and picks
     * each arrow: the second code of a pair (2, 4, 6, 8) gives the active option the upward arrow,
     * while the first code and every other option get the downward one. E.g. 4 makes change blue
     * with an up arrow and the other three textColor with down arrows. Codes outside 1 to 8,
     * including 0, reach the last branch with nothing highlighted.
     */
    private void changeColorView(MaterialTextView sortNameAZ, MaterialTextView sortChangeDesc, MaterialTextView sortLTPDesc, MaterialTextView sortProfitLoss, int sortEquity) {
        // Without an attached context the colours cannot be resolved, so nothing is changed and
        // the layout's own colours remain.
        if (getContext() != null && getContext().getResources() != null) {
            if (sortEquity == 1) {
                // Name Asc
                sortNameAZ.setTextColor(getContext().getResources().getColor(R.color.blue_color));
                sortChangeDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortLTPDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortProfitLoss.setTextColor(getContext().getResources().getColor(R.color.textColor));

                setDrawable(sortNameAZ, getResources().getColor(R.color.blue_color), true);
                setDrawable(sortChangeDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortLTPDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortProfitLoss, getResources().getColor(R.color.textColor), true);
            } else if (sortEquity == 2) {
                // Name DESC
                sortNameAZ.setTextColor(getContext().getResources().getColor(R.color.blue_color));
                sortChangeDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortProfitLoss.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortLTPDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));

                setDrawable(sortNameAZ, getResources().getColor(R.color.blue_color), false);
                setDrawable(sortChangeDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortLTPDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortProfitLoss, getResources().getColor(R.color.textColor), true);
            } else if (sortEquity == 3) {
                // Change Asc
                sortNameAZ.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortChangeDesc.setTextColor(getContext().getResources().getColor(R.color.blue_color));
                sortLTPDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortProfitLoss.setTextColor(getContext().getResources().getColor(R.color.textColor));

                setDrawable(sortNameAZ, getResources().getColor(R.color.textColor), true);
                setDrawable(sortChangeDesc, getResources().getColor(R.color.blue_color), true);
                setDrawable(sortLTPDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortProfitLoss, getResources().getColor(R.color.textColor), true);
            } else if (sortEquity == 4) {
                // Change Desc
                sortNameAZ.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortChangeDesc.setTextColor(getContext().getResources().getColor(R.color.blue_color));
                sortLTPDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortProfitLoss.setTextColor(getContext().getResources().getColor(R.color.textColor));

                setDrawable(sortNameAZ, getResources().getColor(R.color.textColor), true);
                setDrawable(sortChangeDesc, getResources().getColor(R.color.blue_color), false);
                setDrawable(sortLTPDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortProfitLoss, getResources().getColor(R.color.textColor), true);
            } else if (sortEquity == 5) {
                // LTP Asc
                sortNameAZ.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortChangeDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortProfitLoss.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortLTPDesc.setTextColor(getContext().getResources().getColor(R.color.blue_color));

                setDrawable(sortNameAZ, getResources().getColor(R.color.textColor), true);
                setDrawable(sortChangeDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortLTPDesc, getResources().getColor(R.color.blue_color), true);
                setDrawable(sortProfitLoss, getResources().getColor(R.color.textColor), true);
            } else if (sortEquity == 6) {
                // LTP Desc
                sortNameAZ.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortChangeDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortLTPDesc.setTextColor(getContext().getResources().getColor(R.color.blue_color));
                sortProfitLoss.setTextColor(getContext().getResources().getColor(R.color.textColor));

                setDrawable(sortNameAZ, getResources().getColor(R.color.textColor), true);
                setDrawable(sortChangeDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortLTPDesc, getResources().getColor(R.color.blue_color), false);
                setDrawable(sortProfitLoss, getResources().getColor(R.color.textColor), true);
            } else if (sortEquity == 7) {
                // Profit Loss Asc
                sortNameAZ.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortChangeDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortLTPDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortProfitLoss.setTextColor(getContext().getResources().getColor(R.color.blue_color));

                setDrawable(sortNameAZ, getResources().getColor(R.color.textColor), true);
                setDrawable(sortChangeDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortLTPDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortProfitLoss, getResources().getColor(R.color.blue_color), true);
            } else if (sortEquity == 8) {
                // Profit Loss Desc
                sortNameAZ.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortChangeDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortLTPDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortProfitLoss.setTextColor(getContext().getResources().getColor(R.color.blue_color));

                setDrawable(sortNameAZ, getResources().getColor(R.color.textColor), true);
                setDrawable(sortChangeDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortLTPDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortProfitLoss, getResources().getColor(R.color.blue_color), false);
            } else {
                // DEFAULT
                sortNameAZ.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortChangeDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortLTPDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortProfitLoss.setTextColor(getContext().getResources().getColor(R.color.textColor));

                setDrawable(sortNameAZ, getResources().getColor(R.color.textColor), true);
                setDrawable(sortChangeDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortLTPDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortProfitLoss, getResources().getColor(R.color.textColor), true);
            }

        }
    }

    /**
     * Sets a tinted arrow as the left compound drawable; true picks the downward arrow, false the
     * upward one. With no context or a drawable that fails to load, the view's icon is left as it
     * was.
     */
    private void setDrawable(MaterialTextView view, int color, boolean isDescending) {
        Drawable drawable;
        if (getContext() != null) {
            if (isDescending) {
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.baseline_arrow_downward_24);
            } else {
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.baseline_arrow_upward_24);
            }
            if (drawable != null) {
                // Wrapping lets DrawableCompat tint the icon across API levels; the MULTIPLY
                // colour filter is applied on top, so the arrow takes the given colour by either
                // route.
                Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
                DrawableCompat.setTint(wrappedDrawable, color);
                wrappedDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                // setCompoundDrawables draws with these bounds rather than intrinsic ones, so they
                // must be set; a top of -5 starts the icon five pixels higher and makes its box
                // intrinsicHeight + 5 tall.
                wrappedDrawable.setBounds(0, -5, wrappedDrawable.getIntrinsicWidth(), wrappedDrawable.getIntrinsicHeight());
                view.setCompoundDrawables(wrappedDrawable, null, null, null);
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Passing getTheme applies any style set on this fragment through setStyle to the sheet.
        return new BottomSheetDialog(requireContext(), getTheme());
    }
}
