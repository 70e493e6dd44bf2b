/*
 * A dialog offering the full version, with texts and an optional icon supplied by show. The "yes"
 * button dismisses it, starts the purchase when the host is a BaseActivity and then tells the
 * listener. The "no" button cancels the dialog, and onCancel passes every cancel on to the
 * listener. Fields are set by show before the dialog is displayed, and onCreateView reads them.
 */
package com.test.quotegenerator.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.utils.UtilsUI;

/**
 * Offers the full (ad-free) version. "Purchase" starts the purchase from the host activity; the
 * listener, when given, hears which way the user went.
 */
public class PurchaseFullVersionDialog extends BaseDialog {

    /**
     * The product id given to BaseActivity.startPurchasing.
     */
    private static final String PRODUCT_ID = "full_version";

    /**
     * Set only by show; the icon view is made visible and loaded only when iconUrl is non-null.
     */
    private String message, positiveButton, negativeButton, iconUrl;
    private DialogListener listener;

    public static void show(AppCompatActivity activity, String message, String positiveButton, String negativeButton,
                            String iconUrl, DialogListener listener) {
        PurchaseFullVersionDialog dialog = new PurchaseFullVersionDialog();
        dialog.message = message;
        dialog.positiveButton = positiveButton;
        dialog.negativeButton = negativeButton;
        dialog.iconUrl = iconUrl;
        dialog.listener = listener;
        dialog.show(activity.getSupportFragmentManager(), PurchaseFullVersionDialog.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_purchase_full_version, null);
        ((TextView) view.findViewById(R.id.tv_message)).setText(message);
        if (iconUrl != null) {
            ImageView icon = view.findViewById(R.id.iv_icon);
            icon.setVisibility(View.VISIBLE);
            UtilsUI.loadImage(icon, iconUrl);
        }
        TextView yes = view.findViewById(R.id.btn_yes);
        yes.setText(positiveButton);
        yes.setOnClickListener(v -> {
            // The purchase starts only when the host is a BaseActivity; any other host just
            // dismisses and notifies.
            FragmentActivity activity = getActivity();
            dismiss();
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).startPurchasing(PRODUCT_ID);
            }
            if (listener != null) {
                // Called whether or not a purchase was started.
                listener.onPurchasePressed();
            }
        });
        TextView no = view.findViewById(R.id.btn_no);
        no.setText(negativeButton);
        // Cancel rather than dismiss, so that onCancel runs and the listener hears onCancel, as it
        // also does on back press.
        no.setOnClickListener(v -> getDialog().cancel());
        return view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The listener is told after the dialog's own cancel handling.
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    public interface DialogListener {
        void onPurchasePressed();

        void onCancel();
    }
}
