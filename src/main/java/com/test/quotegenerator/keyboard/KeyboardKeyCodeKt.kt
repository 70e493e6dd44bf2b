@file:JvmName("KeyboardKeyCodeKt")

package com.test.quotegenerator.keyboard

import android.inputmethodservice.Keyboard

/**
 * Returns whether the key is drawn highlighted: shift, mode change, delete, the -101 key
 * and enter, or a key carrying both the '.' and '-' codes.
 */
val Keyboard.Key.isHighlighted: Boolean
    get() = when {
        codes.contains(-1) -> true
        codes.contains(-2) -> true
        codes.contains(-5) -> true
        codes.contains(-101) -> true
        codes.contains(10) -> true
        // A '.' key is highlighted only when it also carries the '-' code; a plain '.' key stays
        // unhighlighted.
        codes.contains(46) -> codes.contains(45)
        else -> false
    }
