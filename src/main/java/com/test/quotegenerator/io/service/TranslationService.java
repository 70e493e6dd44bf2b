/*
 * Declares an interface in this package with no members.
 */
package com.test.quotegenerator.io.service;

public interface TranslationService {
}
