package com.test.quotegenerator.keyboard

import android.inputmethodservice.Keyboard

/**
 * Returns whether the key is drawn highlighted: shift, mode change, delete, the -101 key
 * and enter, or a key carrying both the '.' and '-' codes.
 */
val Keyboard.Key.isHighlighted: Boolean
    get() = when {
        codes.contains(Keyboard.KEYCODE_SHIFT) -> true
        codes.contains(Keyboard.KEYCODE_MODE_CHANGE) -> true
        codes.contains(Keyboard.KEYCODE_DELETE) -> true
        codes.contains(-101) -> true
        codes.contains(10) -> true
        // A '.' key is highlighted only when it also carries the '-' code; a plain '.' key stays
        // unhighlighted.
        codes.contains(46) -> codes.contains(45)
        else -> false
    }
