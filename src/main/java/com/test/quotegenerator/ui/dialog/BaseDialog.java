package com.test.quotegenerator.ui.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's dialogs.
 */
public abstract class BaseDialog extends DialogFragment {
    public FragmentActivity getLifecycleActivity() { return getActivity(); }
}
