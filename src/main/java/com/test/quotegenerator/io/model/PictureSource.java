package com.test.quotegenerator.io.model;

/**
 * Where a shared picture comes from.
 */
public enum PictureSource {
    SERVER
}
