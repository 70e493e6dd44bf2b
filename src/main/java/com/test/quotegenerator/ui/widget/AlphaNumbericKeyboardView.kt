/*
 * A KeyboardView subclass whose constructors pass their arguments straight to the superclass, and
 * whose init block turns on AppCompat vector loading from resources.
 */
package com.test.quotegenerator.ui.widget

import android.content.Context
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatDelegate

class AlphaNumbericKeyboardView : KeyboardView {
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    /**
     * Runs for every instance, whichever constructor is used.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }
}
