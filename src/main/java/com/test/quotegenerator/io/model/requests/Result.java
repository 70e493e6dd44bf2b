package com.test.quotegenerator.io.model.requests;

/**
 * Outcome of a condition.
 */
public class Result {
    public boolean result;
}
