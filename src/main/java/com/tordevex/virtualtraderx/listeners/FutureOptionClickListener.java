/*
 * Callback for a click on a FutureAndOptionModel item.
 */
package com.tordevex.virtualtraderx.listeners;

import com.tordevex.virtualtraderx.models.FutureAndOptionModel;

public interface FutureOptionClickListener {
    void onItemClick(FutureAndOptionModel futureAndOptionModel);
}
