/*
 * Extension properties on the keyboard layout's root view, one per child id, so a caller writes
 * view.tvTitle instead of a lookup. Each read runs findViewById again on the receiver's hierarchy
 * and nothing is cached, so a caller that reads one view often can keep the result.
 */
package kotlinx.android.synthetic.main.keyboard_view.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.test.quotegenerator.R
import com.test.quotegenerator.ui.widget.AlphaNumbericKeyboardView

// Hand-written accessors for the views of keyboard_view that KeyboardInputMethodService reads.
val View.rvItems: RecyclerView get() = findViewById<RecyclerView>(R.id.rvItems)
val View.backButton: View get() = findViewById<View>(R.id.backButton)
val View.keyboardSwitch: View get() = findViewById<View>(R.id.keyboardSwitch)
val View.keyboardLaunchApp: View get() = findViewById<View>(R.id.keyboardLaunchApp)
val View.progressLayout: View get() = findViewById<View>(R.id.progressLayout)
val View.tvTitle: TextView get() = findViewById<TextView>(R.id.tvTitle)
val View.keyboard: AlphaNumbericKeyboardView get() = findViewById<AlphaNumbericKeyboardView>(R.id.keyboard)
val View.contentContainer: View get() = findViewById<View>(R.id.contentContainer)
