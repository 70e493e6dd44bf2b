package com.test.quotegenerator.io.model;

/**
 * getWeight returns a boxed Double, so callers must allow for null.
 */
public interface WeightAble {
    /**just a method which represents weighability of an item.*/
    Double getWeight();
}
