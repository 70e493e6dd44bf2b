/*
 * Base for tab fragments a host can refresh; subclasses implement refresh and may opt out through
 * isRefreshEnabled.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import androidx.fragment.app.Fragment;

import com.test.quotegenerator.utils.listeners.RefreshListener;

public abstract class RefreshableFragment extends Fragment {

    public boolean isRefreshEnabled() {
        return true;
    }

    public abstract void refresh(RefreshListener refreshListener);
}
