package com.test.quotegenerator.ui.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs.
 */
public abstract class BaseDialog extends DialogFragment {
}
