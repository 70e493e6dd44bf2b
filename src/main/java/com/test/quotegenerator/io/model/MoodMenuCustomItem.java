package com.test.quotegenerator.io.model;

/**
 * Marks a menu entry that is not a theme, intention or recipient.
 */
public class MoodMenuCustomItem {
}
