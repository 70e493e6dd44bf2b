/*
 * An ImageButton that adds the custom state_letters drawable state while isLetters is true, so a
 * state-list drawable can pick a different image in that mode.
 */
package com.test.quotegenerator.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import com.test.quotegenerator.R

class KeyboardSwitcherButton : ImageButton {
    /**
     * Read only when the drawable state is rebuilt, so a change shows once that state is
     * refreshed.
     */
    var isLetters = false

    constructor(
        context: Context
    ) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot so mergeDrawableStates has room to append the letters state.
        val drawableState =
            super.onCreateDrawableState(extraSpace + 1)
        if (isLetters) {
            mergeDrawableStates(drawableState, STATE_LETTERS)
        }
        return drawableState
    }

    companion object {
        private val STATE_LETTERS = intArrayOf(R.attr.state_letters)
    }
}
