package com.test.quotegenerator.io.model;

import java.util.List;

/**
 * Giphy ids of a gif category.
 */
public class GifIdsResponse {
    private List<String> all;

    public List<String> getAll() {
        return all;
    }
}
