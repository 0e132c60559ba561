/*
 * Offers sort choices for a holdings list in a bottom sheet, keeping the current sort mode in the
 * static Helper.sortHolding so it is shared across openings. Each option cycles that mode through
 * two states and back to 0, writes it, passes it to the listener and closes the sheet. When the
 * sheet opens, changeColorView highlights the option matching the stored mode in blue and sets its
 * arrow. sortType decides whether the last option shown is LTP or profit/loss.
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

public class SortHoldingModalDialog extends BottomSheetDialogFragment {

    /**
     * Receives the new mode on every tap; it is null only after system recreation, in which case
     * onCreate closes the sheet.
     */
    EquitySortingListener equitySortingListener;
    /**
     * When 0, the sheet offers the LTP option; any other value offers profit/loss instead.
     */
    int sortType;

    public SortHoldingModalDialog(EquitySortingListener equitySortingListener, int sortType) {
        this.equitySortingListener = equitySortingListener;
        this.sortType = sortType;
    }

    /**
     * Used when the system recreates the sheet; without its listener it closes itself.
     */
    public SortHoldingModalDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (equitySortingListener == null) dismiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sorting_equity, container, false);
        MaterialTextView sortNameAsc, sortLTPDesc, sortChangeDesc, sortProfitLoss;
        View sortLTPDescLine, sortProfitLossline;


        sortNameAsc = view.findViewById(R.id.sortNameAsc);
        sortChangeDesc = view.findViewById(R.id.sortChangeDesc);
        sortLTPDesc = view.findViewById(R.id.sortLTPDesc);
        sortProfitLoss = view.findViewById(R.id.sortProfitLoss);

        sortLTPDescLine = view.findViewById(R.id.sortLTPDescLine);
        sortProfitLossline = view.findViewById(R.id.sortProfitLossLine);

        // The option and its divider line are shown or hidden together, so exactly one of LTP or
        // profit/loss appears with its separator.
        if (sortType == 0) {
            sortProfitLoss.setVisibility(View.GONE);
            sortProfitLossline.setVisibility(View.GONE);
            sortLTPDesc.setVisibility(View.VISIBLE);
            sortLTPDescLine.setVisibility(View.VISIBLE);

        } else {
            sortProfitLoss.setVisibility(View.VISIBLE);
            sortLTPDesc.setVisibility(View.GONE);
            sortProfitLossline.setVisibility(View.VISIBLE);
            sortLTPDescLine.setVisibility(View.GONE);
        }

        sortNameAsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cycles the name modes 0 to 1 to 2 and back to 0. Any other stored value, such as
                // 5 from an LTP sort, restarts at 1, so switching from another option always
                // begins with that option's first mode.
                if (Helper.sortHolding == 0) {
                    Helper.sortHolding = 1;
                } else if (Helper.sortHolding == 1) {
                    Helper.sortHolding = 2;
                } else if (Helper.sortHolding == 2) {
                    Helper.sortHolding = 0;
                } else {
                    Helper.sortHolding = 1;
                }
                // The shared mode is written before the listener is called, so the listener and
                // the next opening of this sheet both see the same value.
                equitySortingListener.onSortItem(Helper.sortHolding);
                dismiss();
            }
        });

        sortChangeDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same three-step cycle for change: 0 to 3 to 4 to 0, and any other value to 3.
                if (Helper.sortHolding == 0) {
                    Helper.sortHolding = 3;

                } else if (Helper.sortHolding == 3) {
                    Helper.sortHolding = 4;
                } else if (Helper.sortHolding == 4) {
                    Helper.sortHolding = 0;
                } else {
                    Helper.sortHolding = 3;
                }

                equitySortingListener.onSortItem(Helper.sortHolding);
                dismiss();
            }
        });
        sortLTPDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same cycle for LTP: 0 to 5 to 6 to 0, and any other value to 5.
                if (Helper.sortHolding == 0)  {
                    Helper.sortHolding = 5;

                }  else if (Helper.sortHolding == 5) {
                    Helper.sortHolding = 6;
                } else if (Helper.sortHolding == 6) {
                    Helper.sortHolding = 0;
                } else {
                    Helper.sortHolding = 5;
                }

                equitySortingListener.onSortItem(Helper.sortHolding);
                dismiss();
            }
        });
        sortProfitLoss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same cycle for profit/loss: 0 to 7 to 8 to 0, and any other value to 7. It is
                // reachable only when sortType is not 0.
                if (Helper.sortHolding == 0)  {
                    Helper.sortHolding = 7;

                } else if (Helper.sortHolding == 7) {
                    Helper.sortHolding = 8;
                } else if (Helper.sortHolding == 8) {
                    Helper.sortHolding = 0;
                } else {
                    Helper.sortHolding = 7;
                }
                equitySortingListener.onSortItem(Helper.sortHolding);
                dismiss();
            }
        });

        // Every tap closes the sheet, so this highlight always reflects the mode stored when the
        // sheet was opened.
        changeColorView(sortNameAsc, sortChangeDesc, sortLTPDesc, sortProfitLoss, Helper.sortHolding);

        return view;
    }

    /**
     * Mode 1/2 highlights name, 3/4 change, 5/6 LTP and 7/8 profit/loss.
     */
    private void changeColorView(MaterialTextView sortNameAsc, MaterialTextView sortChangeDesc, MaterialTextView sortLTPDesc, MaterialTextView sortProfitLoss, int sortHoldingType) {

        // No colours or arrows are applied while detached; the fragment's getResources used inside
        // each branch also relies on being attached.
        if (getContext() != null && getContext().getResources() != null) {

            // sortName desc
            if (sortHoldingType == 1) {
                sortNameAsc.setTextColor(getContext().getResources().getColor(R.color.blue_color));
                sortChangeDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortLTPDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortProfitLoss.setTextColor(getContext().getResources().getColor(R.color.textColor));

                setDrawable(sortNameAsc, getResources().getColor(R.color.blue_color), true);
                setDrawable(sortChangeDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortLTPDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortProfitLoss, getResources().getColor(R.color.textColor), true);

            }
// sortname asc
            else if (sortHoldingType == 2) {
                sortNameAsc.setTextColor(getContext().getResources().getColor(R.color.blue_color));
                sortChangeDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortProfitLoss.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortLTPDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));

                setDrawable(sortNameAsc, getResources().getColor(R.color.blue_color), false);
                setDrawable(sortChangeDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortLTPDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortProfitLoss, getResources().getColor(R.color.textColor), true);
            }

            // sortchange desc
            else if (sortHoldingType == 3) {
                sortNameAsc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortChangeDesc.setTextColor(getContext().getResources().getColor(R.color.blue_color));
                sortLTPDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortProfitLoss.setTextColor(getContext().getResources().getColor(R.color.textColor));
                setDrawable(sortNameAsc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortChangeDesc, getResources().getColor(R.color.blue_color), true);
                setDrawable(sortLTPDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortProfitLoss, getResources().getColor(R.color.textColor), true);

            }
            // sortchange asc
            else if (sortHoldingType == 4) {
                sortNameAsc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortChangeDesc.setTextColor(getContext().getResources().getColor(R.color.blue_color));
                sortLTPDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortProfitLoss.setTextColor(getContext().getResources().getColor(R.color.textColor));
                setDrawable(sortNameAsc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortChangeDesc, getResources().getColor(R.color.blue_color), false);
                setDrawable(sortLTPDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortProfitLoss, getResources().getColor(R.color.textColor), true);

            }

            // sort ltp desc
            else if (sortHoldingType == 5) {
                sortNameAsc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortChangeDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortProfitLoss.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortLTPDesc.setTextColor(getContext().getResources().getColor(R.color.blue_color));
                setDrawable(sortNameAsc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortChangeDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortLTPDesc, getResources().getColor(R.color.blue_color), true);
                setDrawable(sortProfitLoss, getResources().getColor(R.color.textColor), true);
            }
//sort ltp asc
            else if (sortHoldingType == 6) {
                sortNameAsc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortChangeDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortLTPDesc.setTextColor(getContext().getResources().getColor(R.color.blue_color));
                sortProfitLoss.setTextColor(getContext().getResources().getColor(R.color.textColor));
                setDrawable(sortNameAsc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortChangeDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortLTPDesc, getResources().getColor(R.color.blue_color), false);
                // In this mode the profit/loss arrow is also set to upward, in text colour.
                setDrawable(sortProfitLoss, getResources().getColor(R.color.textColor), false);

            }

            // sort profitloss desc
            else if (sortHoldingType == 7) {
                sortNameAsc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortChangeDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortLTPDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortProfitLoss.setTextColor(getContext().getResources().getColor(R.color.blue_color));
                setDrawable(sortNameAsc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortChangeDesc, getResources().getColor(R.color.textColor), true);
                // In this mode the LTP arrow is also set to upward, in text colour.
                setDrawable(sortLTPDesc, getResources().getColor(R.color.textColor), false);
                setDrawable(sortProfitLoss, getResources().getColor(R.color.blue_color), true);

            }
            //sort profitloss asc
            else if (sortHoldingType == 8) {
                sortNameAsc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortChangeDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortLTPDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortProfitLoss.setTextColor(getContext().getResources().getColor(R.color.blue_color));
                setDrawable(sortNameAsc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortChangeDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortLTPDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortProfitLoss, getResources().getColor(R.color.blue_color), false);

            } else {
                // Reached for 0 and any value outside 1 to 8: every option uses text colour with a
                // downward arrow.
                sortNameAsc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortChangeDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortLTPDesc.setTextColor(getContext().getResources().getColor(R.color.textColor));
                sortProfitLoss.setTextColor(getContext().getResources().getColor(R.color.textColor));
                setDrawable(sortNameAsc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortChangeDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortLTPDesc, getResources().getColor(R.color.textColor), true);
                setDrawable(sortProfitLoss, getResources().getColor(R.color.textColor), true);

            }

        }

    }

    /**
     * Puts a tinted arrow on the left of the text and clears the other three compound drawables. A
     * true isAsc loads the downward arrow, and false loads the upward one.
     */
    private void setDrawable(MaterialTextView materialTextView, int color, boolean isAsc) {
        if (getContext() != null) {
            Drawable drawable = null;
            if (isAsc) {
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.baseline_arrow_downward_24);
            } else {
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.baseline_arrow_upward_24);
            }

            if (drawable != null) {

                Drawable wrapDrawable = DrawableCompat.wrap(drawable);
                // Applies the colour twice: once as a tint and once as a MULTIPLY colour filter.
                DrawableCompat.setTint(wrapDrawable, color);
                wrapDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

                // setCompoundDrawables uses the drawable's own bounds, so bounds must be set or
                // the icon has no size. These bounds run from -5 to the intrinsic height, which
                // starts the icon 5 pixels above the top and makes it 5 pixels taller.
                wrapDrawable.setBounds(0, -5, wrapDrawable.getIntrinsicWidth(), wrapDrawable.getIntrinsicHeight());

                materialTextView.setCompoundDrawables(wrapDrawable, null, null, null);
            }

        }
    }

    /**
     * Builds the sheet window as a BottomSheetDialog with this fragment's theme.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(
                requireContext(), getTheme());
    }
}
