/*
 * An empty marker type with no fields; only its type carries meaning.
 */
package com.tordevex.virtualtraderx.events;

public class OrderPlaceEvent {

    public OrderPlaceEvent() {
    }
}
