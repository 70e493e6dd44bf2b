package com.test.quotegenerator.io.model;

/**
 * Count stored under one voting key.
 */
public class VotingCounter {
    private int value;

    public int getValue() {
        return value;
    }
}
