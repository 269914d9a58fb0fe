/*
 * Opens a date picker for the first-login birthday and routes the chosen date to
 * BirthdayPickedCallback.
 */
package app.ui.handlers;

import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;
import e5.DateUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import md.DatePickerDialog;
import kotlin.Unit;

public final class BirthdayPickerClickListener extends Lambda implements Function1 {
    public final FirstLoginInfoSelectActivity activity;

    public BirthdayPickerClickListener(FirstLoginInfoSelectActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Touches the classes to trigger their static initialisation.
        int classInit = FirstLoginInfoSelectActivity.CLASS_INIT;
        FirstLoginInfoSelectActivity firstLoginInfoSelectActivity = this.activity;
        int dialogClassInit = DatePickerDialog.CLASS_INIT;
        DatePickerDialog.Builder builder = DatePickerDialog.Companion.builder(firstLoginInfoSelectActivity);
        builder.mode = 0;
        builder.title = "";
        builder.showTodayButton = false;
        builder.displayTypes = new int[]{0, 1, 2};
        builder.showSelectionInfo = false;
        // -16777216 is 0xFF000000, which is opaque black in ARGB.
        builder.accentColor = -16777216;
        builder.layoutStyle = 0;
        // The picker's range is set from two literals parsed with the yyyy-MM-dd pattern.
        builder.minDate = DateUtils.parse("1996-01-01", "yyyy-MM-dd");
        builder.maxDate = DateUtils.parse("2023-01-01", "yyyy-MM-dd");
        // This callback writes the picked date into the activity and calls updateNextButton again.
        builder.onChoose = new BirthdayPickedCallback(firstLoginInfoSelectActivity);
        builder.chooseText = "确定";
        new DatePickerDialog(builder.context, builder).show();
        // The button is refreshed here whether or not a date is chosen; BirthdayPickedCallback
        // repeats the call after a pick.
        firstLoginInfoSelectActivity.updateNextButton();
        return Unit.INSTANCE;
    }
}
