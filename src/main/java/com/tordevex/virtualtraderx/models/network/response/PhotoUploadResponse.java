package com.tordevex.virtualtraderx.models.network.response;

/**
 * Result of a profile picture upload: the picture's url, or an error.
 */
public class PhotoUploadResponse {

    /**
     * Filled by Gson from the reply; a field absent from it stays null.
     */
    String message;
    String url;
    String error;

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public String getError() {
        return error;
    }
}
