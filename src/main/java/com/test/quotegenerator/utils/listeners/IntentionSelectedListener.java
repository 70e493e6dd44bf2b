/*
 * Single-method callback that hands a selected Intention to its implementer.
 */
package com.test.quotegenerator.utils.listeners;

import com.test.quotegenerator.io.model.intentions.Intention;

public interface IntentionSelectedListener {
    void onSelected(Intention intention);
}
