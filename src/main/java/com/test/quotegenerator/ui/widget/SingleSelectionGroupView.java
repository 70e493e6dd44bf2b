package com.test.quotegenerator.ui.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.test.quotegenerator.R;

/**
 * One selectable row per item inside the container. The selected row is highlighted and, when a
 * check icon is given, shows it. A tap selects the row and then tells the listener.
 */
public class SingleSelectionGroupView {
    private final ViewGroup container;
    private final int checkIcon;
    private int selectedItem = -1;

    public SingleSelectionGroupView(ViewGroup container, String[] items, Listener listener) {
        this(container, items, 0, listener);
    }

    public SingleSelectionGroupView(ViewGroup container, String[] items, int checkIcon, Listener listener) {
        this.container = container;
        this.checkIcon = checkIcon;
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (int i = 0; i < items.length; i++) {
            View row = inflater.inflate(R.layout.item_single_selection, container, false);
            ((TextView) row.findViewById(R.id.tv_title)).setText(items[i]);
            int position = i;
            row.setOnClickListener(v -> {
                setSelectedItem(position);
                listener.onItemSelected(position);
            });
            container.addView(row);
        }
    }

    /** A position outside the items clears the selection. */
    public void setSelectedItem(int position) {
        selectedItem = position;
        for (int i = 0; i < container.getChildCount(); i++) {
            View row = container.getChildAt(i);
            row.setSelected(i == position);
            ImageView check = row.findViewById(R.id.iv_check);
            if (checkIcon != 0) {
                check.setImageResource(checkIcon);
                check.setVisibility(i == position ? View.VISIBLE : View.GONE);
            }
        }
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    public interface Listener {
        void onItemSelected(int position);
    }
}
