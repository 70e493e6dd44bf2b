package com.test.quotegenerator.ui.viewmodels;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * State of a list screen: loading, failed with a message, or showing its items.
 */
public class RecyclerViewModel {
    public final ObservableBoolean isDataLoading = new ObservableBoolean(false);
    public final ObservableBoolean isLoadFailed = new ObservableBoolean(false);
    public final ObservableField<String> errorText = new ObservableField<>();
}
