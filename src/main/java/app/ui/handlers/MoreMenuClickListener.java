/*
 * Opens the more-actions menu on the personal home page. Without profile data it does nothing.
 * Without a known blacklist state it asks the activity to load that state. Otherwise it shows
 * three items that PersonalHomeMenuListener handles.
 */
package app.ui.handlers;

import kotlin.collections.CollectionsKt;

import com.star.cosmo.main.user.PersonalHomePageActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.common.ui.BottomMenuDialog;

public final class MoreMenuClickListener extends Lambda implements Function1 {
    public final PersonalHomePageActivity activity;

    public MoreMenuClickListener(PersonalHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        PersonalHomePageActivity personalHomePageActivity = this.activity;
        if (personalHomePageActivity.userCenterData != null) {
            if (personalHomePageActivity.blackStatus == null) {
                // The menu needs blackStatus for its third item, so this branch loads the state
                // instead of showing the dialog.
                personalHomePageActivity.loadBlackStatus(true);
            } else {
                BottomMenuDialog dialog = new BottomMenuDialog(personalHomePageActivity);
                // Item order must match the positions PersonalHomeMenuListener checks: 0 is follow
                // or unfollow, 1 is report, and 2 is block or unblock.
                if (personalHomePageActivity.getUserCenterData().isAttention()) {
                    String[] strArr = new String[3];
                    strArr[0] = "取消关注";
                    strArr[1] = "举报";
                    Boolean bool = personalHomePageActivity.blackStatus;
                    // This cannot fail, because the outer branch has already ruled out null.
                    Intrinsics.checkNotNull(bool);
                    // A false blackStatus offers blocking, and a true one offers unblocking.
                    strArr[2] = !bool.booleanValue() ? "拉黑" : "解除拉黑";
                    dialog.setItems(CollectionsKt.listOf(strArr));
                } else {
                    String[] strArr2 = new String[3];
                    strArr2[0] = "关注";
                    strArr2[1] = "举报";
                    Boolean bool2 = personalHomePageActivity.blackStatus;
                    Intrinsics.checkNotNull(bool2);
                    strArr2[2] = !bool2.booleanValue() ? "拉黑" : "解除拉黑";
                    dialog.setItems(CollectionsKt.listOf(strArr2));
                }
                dialog.onItemSelectedListener = new PersonalHomeMenuListener(personalHomePageActivity);
                dialog.show();
            }
        }
        return Unit.INSTANCE;
    }
}
