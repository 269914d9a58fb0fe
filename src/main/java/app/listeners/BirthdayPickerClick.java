/*
 * Opens a date picker for the profile birthday, seeded from the user's stored year and birthday.
 * The two values are joined and parsed as yyyyMMdd in the default locale, and the parsed time
 * becomes the picker's initial date. The chosen date goes to a BirthdayPickerCallback bound to the
 * same activity. The picker has no title, today button or selection summary, and selection is
 * capped at a fixed maximum date.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.star.cosmo.mine.bean.UserInfoBean;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import md.DatePickerDialog;
import e5.DateUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BirthdayPickerClick extends Lambda implements Function1 {
    public final EditPersonalProfileActivity activity;

    public BirthdayPickerClick(final EditPersonalProfileActivity editPersonalProfileActivity) {
        super(1);
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        final EditPersonalProfileActivity activity = this.activity;
        final UserInfoBean userInfo = activity.userInfo;
        // userInfo is a late-initialised property, so reading it before the activity assigns it
        // throws UninitializedPropertyAccessException.
        if (userInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfo");
            throw null;
        }
        final int year = userInfo.getYear();
        final UserInfoBean userInfoBean = activity.userInfo;
        if (userInfoBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfo");
            throw null;
        }
        // With year 1995 and birthday "0312" the string is "19950312", which the yyyyMMdd pattern
        // parses as 12 March 1995. The birthday therefore has to supply the month and day digits.
        final String dateString = year + userInfoBean.getBirthday();
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        // Fallback start instant in epoch milliseconds, kept when parsing throws.
        long time = 946656000000L;
        try {
            Date date = dateFormat.parse(dateString);
            if (date != null) {
                time = date.getTime();
            }
            else {
                // A null parse result sets the start to 0, the epoch itself, rather than the
                // fallback instant.
                time = 0L;
            }
        }
        catch (Exception ex) {
            // an unparsable birthday keeps the default start date
        }
        final int defaultFlag = DatePickerDialog.CLASS_INIT;
        // Builder fields are assigned directly. The dialog reads them from the builder it is
        // constructed with.
        final DatePickerDialog.Builder builder = DatePickerDialog.Companion.builder(activity);
        builder.mode = 0;
        builder.title = "";
        builder.showTodayButton = false;
        builder.displayTypes = new int[] { 0, 1, 2 };
        builder.showSelectionInfo = false;
        builder.layoutStyle = 0;
        builder.accentColor = Color.parseColor("#9269FF");
        builder.initialMillis = time;
        // Dates after this maximum cannot be picked.
        builder.maxDate = DateUtils.parse("2023-01-01", "yyyy-MM-dd");
        // The callback receives the chosen date and holds the same activity instance.
        builder.onChoose = new BirthdayPickerCallback(activity);
        builder.chooseText = "\u786e\u5b9a";
        // The dialog is created with the context the builder was made from, then shown at once.
        new DatePickerDialog(builder.context, builder).show();
        final Unit instance = Unit.INSTANCE;
        return instance;
    }
}
