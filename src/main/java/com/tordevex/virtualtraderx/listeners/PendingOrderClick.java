/*
 * Callback for a click on a pending OrderModel.
 */
package com.tordevex.virtualtraderx.listeners;

import com.tordevex.virtualtraderx.models.OrderModel;

public interface PendingOrderClick {
    void onClickPendingOrder(OrderModel orderModel);
}
