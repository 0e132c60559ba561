/*
 * Callback that receives the chosen sort type as an int code.
 */
package com.tordevex.virtualtraderx.listeners;

public interface EquitySortingListener {
    void onSortItem(int sortType);
}
