/*
 * Wraps one or more voting keys in a list for a request.
 */
package com.test.quotegenerator.io.model;

import java.util.Collections;
import java.util.List;

/**
 * Voting keys to increase by one.
 */
public class VotingCounters {
    private final List<String> keys;

    public VotingCounters(List<String> keys) {
        this.keys = keys;
    }

    /**
     * A single key becomes an immutable one-element list.
     */
    public VotingCounters(String key) {
        this(Collections.singletonList(key));
    }
}
