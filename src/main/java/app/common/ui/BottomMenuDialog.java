package app.common.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionRequester;

/**
 * A bottom sheet listing menu items, one row each, with an optional icon per row ({@link #icons},
 * in item order). Tapping a row closes the sheet and reports its position and the whole item list
 * to {@link #onItemSelectedListener} and to {@link #callback}, whichever the screen set.
 */
public class BottomMenuDialog extends BottomSheetDialog {
    /** Told of the chosen row: its position and the menu's item list. */
    public interface OnItemSelectedListener {
        void onItemSelected(int position, List<String> menus);
    }

    public OnItemSelectedListener onItemSelectedListener;
    /** Same role as {@link #onItemSelectedListener}, for handlers written as a result callback. */
    public PermissionRequester.PermissionCallback callback;
    /** Drawable resource ids shown at the start of each row, matched to the items by position. */
    public List<Integer> icons = new ArrayList<>();
    private List<String> items = new ArrayList<>();

    public BottomMenuDialog(Context context) {
        super(context);
    }

    public void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
    }

    public List<String> getItems() {
        return items;
    }

    @Override
    public void show() {
        // Rows are built on every show, so items set after construction are taken up.
        Context context = getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                context.getResources().getDisplayMetrics());
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView row = new TextView(context);
            row.setText(items.get(i));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setPadding(padding, padding, padding, padding);
            if (icons != null && i < icons.size()) {
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(icons.get(i), 0, 0, 0);
                row.setCompoundDrawablePadding(padding / 2);
            }
            row.setOnClickListener(v -> select(position));
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(list);
        super.show();
    }

    private void select(int position) {
        dismiss();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(position, items);
        }
        if (callback != null) {
            callback.onPermissionResult(position, items);
        }
    }
}
