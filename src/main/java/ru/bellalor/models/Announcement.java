/*
 * Carries one announcement's date, header and body as strings. Gson fills the private fields by
 * name, so the names must match the JSON keys.
 */
package ru.bellalor.models;

/**
 * One announcement, parsed by Gson from the server's "Announcement" array.
 */
public class Announcement {

    private String date;

    private String header;

    private String body;

    public String getDate() {
        return date;
    }

    public String getHeader() {
        return header;
    }

    public String getBody() {
        return body;
    }
}
