/*
 * Turns a Base64 text message into a protobuf PricingData: the text is decoded to bytes, then
 * parsed through the generated builder, and a parse failure is printed and yields null.
 */
package com.tordevex.virtualtraderx.utils;

import android.util.Base64;

import com.tordevex.virtualtraderx.dataParser.quotefeeder.PricingDataOuterClass;

public class DataDecoder {
    public static PricingDataOuterClass.PricingData decodeMessage(String message) {
        // Base64 decoding runs before the try, so malformed Base64 throws IllegalArgumentException
        // to the caller instead of producing null.
        byte[] bytes=base64ToArray(message);
        try{
            PricingDataOuterClass.PricingData decoded =PricingDataOuterClass.PricingData.newBuilder().mergeFrom(bytes).build();
            return decoded;
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    public static byte[] base64ToArray(String message) {
        return Base64.decode(message, Base64.DEFAULT);
    }
}
