/*
 * Single callback with no arguments and no result, used to hand an action to other code.
 */
package com.tordevex.virtualtraderx.utils;

public interface CallBackMethods {
    public void execute();
}
