/*
 * Supplies MasterSymbol suggestions, each row showing the symbol above the company name from
 * row_search_list_equity. getItem and getCount read masterSymbols, which is the same list object
 * handed to the ArrayAdapter constructor. addAll swaps that list's contents in place.
 */
package com.tordevex.virtualtraderx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.models.network.MasterSymbol;

import java.util.List;

public class AutoCompleteAdapter extends ArrayAdapter<MasterSymbol> {
    List<MasterSymbol> masterSymbols;
    public AutoCompleteAdapter(Context context, List<MasterSymbol> masterSymbolList) {
        super(context, android.R.layout.simple_expandable_list_item_2, masterSymbolList);
        this.masterSymbols = masterSymbolList;
    }


    /**
     * This replaces the contents rather than appending to them: the list is cleared before the new
     * symbols are added, and then the view is told to refresh. Calling it with an empty list
     * leaves no suggestions.
     */
    public void addAll(List<MasterSymbol> masterSymbolList) {
        masterSymbols.clear();
        masterSymbols.addAll(masterSymbolList);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; a new one is inflated only when none is offered.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.row_search_list_equity, null);
        }
        MasterSymbol masterSymbol = getItem(position);
        if (masterSymbol != null) {
            TextView text1 = convertView.findViewById(R.id.text1);
            TextView text2 = convertView.findViewById(R.id.text2);
            // The null checks let the row tolerate a layout that lacks either text view.
            if (text1 != null) {
                text1.setText(masterSymbol.getSymbol());
            }
            if (text2 != null) {
                text2.setText(masterSymbol.getCompany_name());
            }
        }
        return convertView;
    }

    @Override
    public MasterSymbol getItem(int position) {
        return masterSymbols.get(position);
    }

    @Override
    public int getCount() {
        return masterSymbols.size();
    }
}
