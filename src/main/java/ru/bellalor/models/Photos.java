/*
 * Holds only the url string that Gson reads for one photo.
 */
package ru.bellalor.models;

/**
 * One photo of a news item: the address of its image.
 */
public class Photos {

    private String url;

    public String getUrl() {
        return url;
    }
}
