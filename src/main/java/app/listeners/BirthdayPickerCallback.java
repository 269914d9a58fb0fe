/*
 * Turns a picked birthday, given as epoch milliseconds, into a profile update sent through the
 * edit-profile view model.
 */
package app.listeners;

import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.blankj.utilcode.util.TimeUtils;

public final class BirthdayPickerCallback extends Lambda implements Function1 {
    public final EditPersonalProfileActivity activity;

    public BirthdayPickerCallback(EditPersonalProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final Object invoke(Object p1) {
        // The boxed argument is unwrapped with Number.longValue so that callers may pass any
        // numeric type.
        invoke(((Number) p1).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long date) {
        // Both strings use the device time zone, so a date that falls on 5 March 1990 yields
        // "0305" here and "1990" below.
        String month = TimeUtils.getSafeDateFormat("MMdd").format(new Date(date));
        String year = TimeUtils.getSafeDateFormat("yyyy").format(new Date(date));
        EditPersonalProfileActivity host = activity;
        // The "MMdd" string goes in the second slot, and the four-digit year is parsed to an int
        // and boxed.
        UpdateUserInfoParam param = new UpdateUserInfoParam(null, month, null, null, null, null, null, null, null, null, null, Integer.valueOf(Integer.parseInt(year)), 2045, null);
        host.getViewModel().updatePersonalInfo(param);
    }
}
