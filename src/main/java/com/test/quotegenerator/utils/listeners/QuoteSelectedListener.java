/*
 * Callback that passes a selected Quote together with the Android View involved.
 */
package com.test.quotegenerator.utils.listeners;

import android.view.View;

import com.test.quotegenerator.io.model.texts.Quote;

public interface QuoteSelectedListener {
    void onQuoteSelected(Quote quote, View view);
}
