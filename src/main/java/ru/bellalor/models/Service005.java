/*
 * Four strings filled by Gson through the field names, with no setters. The date is kept as text
 * and never parsed.
 */
package ru.bellalor.models;

/**
 * One entry of service 005, parsed by Gson from the server's array: the city region, the address,
 * what is happening there and when.
 */
public class Service005 {

    private String region;

    private String address;

    private String description;

    private String date;

    public String getRegion() {
        return region;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }
}
