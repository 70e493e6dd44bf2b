/*
 * A dialog whose two buttons each report a gender code. It is created and shown through show,
 * which stores the listener. The binding gets the dialog as its view model, and each click handler
 * closes the dialog before passing its code on.
 */
package com.test.quotegenerator.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogGenderChooseBinding;

/**
 * Asks for the user's gender and reports it: 0 = male, 1 = female.
 */
public class GenderChooseDialog extends BaseDialog {

    /**
     * Set only by show; onGenderSelected calls it with no null check, so the dialog must be opened
     * through show.
     */
    private GenderSelectedListener listener;

    public static void show(FragmentManager fragmentManager, GenderSelectedListener listener) {
        GenderChooseDialog dialog = new GenderChooseDialog();
        dialog.listener = listener;
        dialog.show(fragmentManager, GenderChooseDialog.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The public click handlers take a View so that the bound layout can call them.
        View view = inflater.inflate(R.layout.dialog_gender_choose, null);
        DialogGenderChooseBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(this);
        return view;
    }

    public void onMaleClicked(View view) {
        onGenderSelected(0);
    }

    public void onFemaleClicked(View view) {
        onGenderSelected(1);
    }

    private void onGenderSelected(int gender) {
        // The dialog is dismissed first, then the choice is reported.
        dismiss();
        listener.onGenderSelected(gender);
    }

    public interface GenderSelectedListener {
        void onGenderSelected(int selectedGender);
    }
}
