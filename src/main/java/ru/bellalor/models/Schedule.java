/*
 * Holds name, post and time as plain strings, filled by Gson by field name; there are no setters.
 */
package ru.bellalor.models;

/**
 * One entry of the reception schedule, parsed by Gson from the server's "Schedule" array: who
 * receives citizens, their post, and when.
 */
public class Schedule {

    private String name;

    private String post;

    private String time;

    public String getName() {
        return name;
    }

    public String getPost() {
        return post;
    }

    public String getTime() {
        return time;
    }
}
