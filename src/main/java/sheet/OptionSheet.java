package sheet;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

/**
 * A bottom sheet of text options, one row each, plus a cancel row. Tapping an option closes the
 * sheet and tells the listener its position and the option list.
 */
public class OptionSheet extends BottomSheetDialog {

    /** Hears the chosen option: its position in {@code data}. */
    public interface OnOptionClickListener {
        void onOptionClick(int type, List<String> data);
    }

    public OptionSheet(Context context, List<String> options, OnOptionClickListener listener) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        int rowHeight = (int) (52 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < options.size(); i++) {
            final int position = i;
            TextView row = row(context, options.get(i));
            row.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onOptionClick(position, options);
                }
            });
            column.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        }
        TextView cancel = row(context, "取消");
        cancel.setOnClickListener(v -> dismiss());
        column.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        setContentView(column);
    }

    private static TextView row(Context context, String text) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(16);
        return row;
    }
}
