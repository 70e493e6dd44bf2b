/*
 * Checks whether this app's keyboard appears among the system's enabled input methods and whether
 * it is the current default input method.
 */
package com.test.quotegenerator.keyboard

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodManager

object KeyboardManager {

    fun checkKeyboardEnabled(context: Context): Boolean {
        val imeManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imeManager.enabledInputMethodList.toString()
            .contains(context.packageName)
    }

    fun checkKeyboardActivated(context: Context): Boolean {
        val cnm = ComponentName.unflattenFromString(
            Settings.Secure.getString(context.contentResolver,
                Settings.Secure.DEFAULT_INPUT_METHOD))
        // This is a substring match on the package name; if the setting is missing or cannot be
        // parsed, cnm is null and the !! throws.
        return cnm!!.packageName.contains(context.packageName)
    }
}
