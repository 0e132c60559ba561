/*
 * Callback that receives a selected start date and end date as strings.
 */
package com.tordevex.virtualtraderx.listeners;

public interface DateRangeListener {
    void onDateRangeSelected(String dateFrom,String dateTo);
}
