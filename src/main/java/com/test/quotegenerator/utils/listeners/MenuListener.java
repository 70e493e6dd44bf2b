/*
 * Callback pair: one method for a plain menu selection, one that carries an Intention.
 */
package com.test.quotegenerator.utils.listeners;

import com.test.quotegenerator.io.model.intentions.Intention;

public interface MenuListener {
    void onMenuSelected();

    void onIntentionSelected(Intention intention);
}
