package app.common.ui;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.List;

/**
 * A dialog listing {@link #items}, one row each; tapping a row closes the dialog and tells
 * {@link #listener} which one was chosen (see ChoiceClickListener).
 */
public final class ChoiceDialog extends DialogFragment {
    public List<String> items;
    public OnItemChosenListener listener;

    /** Told of the chosen row: its position and the dialog's whole item list. */
    public interface OnItemChosenListener {
        void onItemChosen(int position, List<String> items);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        if (items == null) {
            return list;
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                getResources().getDisplayMetrics());
        for (int i = 0; i < items.size(); i++) {
            TextView row = new TextView(requireContext());
            row.setText(items.get(i));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new ChoiceClickListener(this, i));
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return list;
    }
}
