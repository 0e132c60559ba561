/*
 * Reads and writes string values, the login token and the profile image value in one private
 * SharedPreferences file, and decodes a JWT payload into a UserModel. Every accessor opens the
 * same named file, and writes use apply. getUser relies on parseToken, which only Base64-decodes
 * the middle token segment and checks no signature.
 */
package com.tordevex.virtualtraderx.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.tordevex.virtualtraderx.models.UserModel;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import java.security.Key;

public class SharedPreferencesManager {
    /**
     * Every method opens this same file name, so changing it would leave values saved under the
     * old name unreachable.
     */
    private static final String SHARED_PREFERENCES_NAME = "MySharedPreferences";
    private static final Key SIGNING_KEY = Keys.secretKeyFor(SignatureAlgorithm.HS256);
    public static void saveData(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // apply updates the in-memory values at once and writes to disk asynchronously, so a read
        // right after already sees the new value.
        editor.apply();
    }

    public static String getData(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Null when nothing is stored under the key.
        String value = sharedPreferences.getString(key, null);
        if (value != null) {
            return value;
        }
        return null; // Default value if the key is not found
    }

    // Method to save token in SharedPreferences
    public static void saveToken(Context context, String token) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored under the key "token", which getToken and removeToken also use, so the three must
        // keep the same key string.
        editor.putString("token", token);
        editor.apply();
    }

    public static void saveProfileImage(Context context, String profileImage) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("profile_image", profileImage);
        editor.apply();
    }


    // Method to retrieve token from SharedPreferences
    public static String getToken(Context context) {
        // Get token from SharedPreferences
        if(context==null)
            return "";
        // This method has three outcomes: a null context or an exception while reading gives an
        // empty string, while a missing token gives null, so callers must check for both.
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
            return sharedPreferences.getString("token", null);
        }catch (Exception ex){
            return "";
        }
    }

    /**
     * Unlike getToken, this method has no null-context guard, so a null context throws
     * NullPointerException; it returns null if no image is saved.
     */
    public static String getProfileImage(Context context) {
        // Get profile image from SharedPreferences
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString("profile_image", null);
    }

    // Method to remove profile image from SharedPreferences
    public static void removeProfileImage(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("profile_image");
        editor.apply();
    }

    // Method to remove token from SharedPreferences
    public static void removeToken(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("token");
        editor.apply();
    }

    // Method to parse JWT
    public static Claims parseJWT(String jwt) {
        try{
            // Any parsing or verification exception is printed and turned into a null result.
            return Jwts.parserBuilder().setSigningKey("").build().parseClaimsJws(jwt).getBody();
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    // Decodes the JWT payload without verifying the signature
    public static String parseToken(String token) {
        // split takes a regex, hence the escaped dot, and it drops trailing empty parts, so "a.b."
        // gives two parts and returns null, while "h.p.s" gives three and decodes p; a null token
        // throws NullPointerException here.
        String[] tokenParts = token.split("\\.");
        if (tokenParts.length != 3) {
            // Invalid token
            return null;
        }
        String payload = tokenParts[1];
        // JWT segments use the URL-safe alphabet (- and _ instead of + and /); nothing here
        // verifies the signature, so the text returned is whatever payload the token carries.
        byte[] decodedBytes = Base64.decode(payload, Base64.URL_SAFE);
        // The bytes become text in the platform default charset.
        return new String(decodedBytes);
    }

    /**
     * Returns null when the token lacks three segments; otherwise the payload JSON goes to
     * Helper.convertJSONToObject to be mapped onto UserModel.
     */
    public static UserModel getUser(String token){
        String userString = SharedPreferencesManager.parseToken(token);
        if(userString==null){
            return null;
        }
        return Helper.convertJSONToObject(userString,UserModel.class);
    }
}
