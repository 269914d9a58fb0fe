/*
 * Copies the profile's user number to the clipboard when tapped and confirms this with a toast.
 */
package app.ui.handlers;

import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.blankj.utilcode.util.ClipboardUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import toast.ToastUtil;
import kotlin.Unit;

public final class CopyUserNumberClickListener extends Lambda implements Function1 {
    public final PersonalHomePageActivity activity;

    public CopyUserNumberClickListener(PersonalHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The number is read at click time, so it reflects whatever user data the activity holds
        // at that moment.
        ClipboardUtils.copyText(this.activity.getUserCenterData().getUserNumber());
        ToastUtil.show("已复制到粘贴板");
        return Unit.INSTANCE;
    }
}
