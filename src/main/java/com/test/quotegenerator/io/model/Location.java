package com.test.quotegenerator.io.model;

/**
 * Answer of the country service.
 */
public class Location {
    private String country;

    public String getCountry() {
        return country;
    }
}
