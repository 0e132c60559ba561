/*
 * Callbacks for success or failure, each passing the socket token string.
 */
package com.tordevex.virtualtraderx.listeners;

public interface TickerListenerApp {
    void onSucessTickerLoaded(String socketToken);
    void onFailed(String socketToken);
}
