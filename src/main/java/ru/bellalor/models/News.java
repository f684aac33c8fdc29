/*
 * Holds one news item's id, header, body and photo list, all filled by Gson from the matching JSON
 * keys.
 */
package ru.bellalor.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One news item, parsed by Gson from the server's news list or, whole, from the answer for one id.
 * The body may hold HTML.
 */
public class News {

    private String id;

    private String header;

    private String body;

    /**
     * Maps the JSON key "photos" onto this field; it stays null when the key is absent.
     */
    @SerializedName("photos")
    private List<Photos> photosList;

    public String getId() {
        return id;
    }

    public String getHeader() {
        return header;
    }

    public String getBody() {
        return body;
    }

    public List<Photos> getPhotosList() {
        return photosList;
    }
}
