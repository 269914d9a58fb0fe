// Stand-in for the card date-picker dialog library (a bottom date-wheel dialog with a Builder) that the app
// names by its R8 name md.DatePickerDialog; the library is not served by the Maven registry here.
package md;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

/**
 * A date dialog built from a {@link Builder}: it shows a date wheel limited to [minDate, maxDate] and,
 * on the choose button, hands the picked day (epoch milliseconds, local midnight) to {@code onChoose}.
 */
public class DatePickerDialog extends Dialog {
    /** Constant the app's code reads to make sure the class is initialised. */
    public static final int CLASS_INIT = 0;

    /** Entry point of the builder, as the app's Kotlin-compiled code calls it. */
    public static final Factory Companion = new Factory();

    private final Builder builder;

    public DatePickerDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        if (!TextUtils.isEmpty(builder.title)) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            root.addView(title);
        }
        DatePicker picker = new DatePicker(context);
        if (builder.minDate > 0) {
            picker.setMinDate(builder.minDate);
        }
        if (builder.maxDate > 0) {
            picker.setMaxDate(builder.maxDate);
        }
        if (builder.initialMillis != 0) {
            Calendar start = Calendar.getInstance();
            start.setTimeInMillis(builder.initialMillis);
            picker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        }
        root.addView(picker);
        Button choose = new Button(context);
        choose.setText(TextUtils.isEmpty(builder.chooseText) ? "OK" : builder.chooseText);
        choose.setTextColor(builder.accentColor);
        choose.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            if (builder.onChoose != null) {
                builder.onChoose.invoke(calendar.getTimeInMillis());
            }
            dismiss();
        });
        root.addView(choose);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Companion object: makes builders. */
    public static final class Factory {
        public Builder builder(Context context) {
            return new Builder(context);
        }
    }

    /** Dialog options; the app sets the fields directly. */
    public static final class Builder {
        public final Context context;
        /** Picker mode (0: plain date wheel). */
        public int mode;
        public String title;
        /** Whether a "today" shortcut is shown. */
        public boolean showTodayButton;
        /** Wheels shown (0 year, 1 month, 2 day). */
        public int[] displayTypes;
        /** Whether the picked date is echoed above the wheel. */
        public boolean showSelectionInfo;
        /** Colour of the choose button and selection. */
        public int accentColor;
        public int layoutStyle;
        /** Earliest and latest pickable day, epoch milliseconds (0: no limit). */
        public long minDate;
        public long maxDate;
        /** The day the wheel starts on, epoch milliseconds (0: today). */
        public long initialMillis;
        /** Gets the picked day as a Long of epoch milliseconds. */
        public Function1 onChoose;
        public String chooseText;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
