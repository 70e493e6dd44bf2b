package com.test.quotegenerator.io.model;

import java.util.List;

/**
 * Ids of the profile questions usable as filters.
 */
public class QuestionIdsResponse {
    private List<String> ids;

    public List<String> getIds() {
        return ids;
    }
}
