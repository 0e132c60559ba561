package com.tordevex.virtualtraderx.models.network.response;

/**
 * One news item of the news search page; images holds the item's base64 JPEG data as the page
 * gives it, or "" when it has no thumbnail.
 */
public class NewsModel {
    String title;
    String links;
    /**
     * May still hold the page's \x3d escapes; NewsAdapter turns them into '=' before decoding.
     */
    String images;
    String date;
    String source;

    public NewsModel(String title, String links, String images, String date, String source) {
        this.title = title;
        this.links = links;
        this.images = images;
        this.date = date;
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public String getLinks() {
        return links;
    }

    public String getImages() {
        return images;
    }

    public String getDate() {
        return date;
    }

    public String getSource() {
        return source;
    }

    /**
     * Lets the thumbnail be filled in after the item is built.
     */
    public void setImages(String images) {
        this.images = images;
    }
}
