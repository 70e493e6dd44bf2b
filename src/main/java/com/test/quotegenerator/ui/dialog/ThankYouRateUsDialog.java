/*
 * Thanks the user and offers a rating. The layout is bound with this dialog as its view model, so
 * its buttons call onOkClicked, which runs Utils.rateManually and then dismisses, or onNoClicked,
 * which only dismisses.
 */
package com.test.quotegenerator.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogThankYouRateUsBinding;
import com.test.quotegenerator.utils.Utils;

public class ThankYouRateUsDialog extends BaseDialog {

    public static void show(FragmentManager fragmentManager) {
        new ThankYouRateUsDialog().show(fragmentManager, ThankYouRateUsDialog.class.getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_thank_you_rate_us, null);
        DialogThankYouRateUsBinding binding = DataBindingUtil.bind(view);
        // Without this call the layout's click expressions would have no object to call
        // onOkClicked and onNoClicked on.
        binding.setViewModel(this);
        return view;
    }

    public void onOkClicked(View v) {
        Utils.rateManually(getActivity());
        dismiss();
    }

    public void onNoClicked(View v) {
        dismiss();
    }

}
