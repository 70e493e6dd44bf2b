/*
 * Immutable holder of a video id and a label, both fixed at construction.
 */
package com.test.quotegenerator.io.model;

public class YoutubeVideo {

    public final String id;
    public final String label;

    public YoutubeVideo(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
