/*
 * Receives the date picked for the birthday as epoch milliseconds. It stores that date on the
 * first-login activity as month-day text, a year and parsed parts, then fills the birthday and
 * zodiac views and refreshes the next button.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;
import e5.DateUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.binding.FirstLoginInfoBinding;
import kotlin.Triple;
import kotlin.Unit;

import java.util.Date;

public final class BirthdayPickedCallback extends Lambda implements Function1 {
    public final FirstLoginInfoSelectActivity activity;

    public BirthdayPickedCallback(FirstLoginInfoSelectActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        long time = ((Number) o).longValue();
        Date date = new Date(time);
        // Month and day as four zero-padded digits, for example month 3 and day 5 give 0305. The
        // year uses a separate four-digit format, so parseInt below only ever sees digits.
        String monthDay = DateUtils.formatter("MMdd").format(date);
        Date yearDate = new Date(time);
        String year = DateUtils.formatter("yyyy").format(yearDate);
        FirstLoginInfoSelectActivity activity = this.activity;
        activity.birthdayText = monthDay;
        // parts.second is the month, parts.third the day
        Triple parts = MainKt.birthday(monthDay);
        activity.birthYear = Integer.parseInt(year);
        activity.birthdayParts = parts;
        TextView birthdayView = ((FirstLoginInfoBinding) activity.getBinding()).birthday;
        String month = String.valueOf(parts.getSecond());
        Object day = parts.getThird();
        birthdayView.setText(year + "\u5e74       " + month + "\u6708         " + day + "\u65e5");
        // zodiacOf takes the month and the day as ints, so both Triple parts must be Numbers or
        // the cast throws.
        String zodiac = DateUtils.zodiacOf(((Number) parts.getSecond()).intValue(), ((Number) day).intValue());
        ((FirstLoginInfoBinding) activity.getBinding()).zodiac.setText(zodiac);
        View zodiacView = ((FirstLoginInfoBinding) activity.getBinding()).zodiac;
        // Zero is View.VISIBLE, so the zodiac label appears once a date has been set.
        zodiacView.setVisibility(0);
        // Runs last so that the button sees the newly stored birthday fields.
        activity.updateNextButton();
        return Unit.INSTANCE;
    }
}
