/*
 * One click listener whose actionType fixes both the type of target and what a click does. Types 0
 * and 1 press back on the personal home page or the guild square activity. Type 2 opens the
 * general settings screen from SettingsActivity. Any other value treats target as a WishDialog and
 * starts WishHideRankSwitchTask on the IO dispatcher. The type and target passed to the
 * constructor must agree, or the cast in onClick throws.
 */
package app.ui.handlers;

import android.view.View;

import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.mine.ui.guild.GuildSqaureActivity;
import com.star.cosmo.mine.ui.settings.SettingsActivity;

import app.room.dialog.WishDialog;
import app.room.dialog.WishHideRankSwitchCall;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class HomeClickListener implements View.OnClickListener {


    public final Object target;
    /**
     * Fixed at construction; selects the branch in onClick.
     */
    public final int actionType;

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                PersonalHomePageActivity violation = (PersonalHomePageActivity) target;
                int i2 = PersonalHomePageActivity.NO_ID;
                Intrinsics.checkNotNullParameter(violation, "this$0");
                violation.onBackPressed();
                break;
            }

            case 1: {
                GuildSqaureActivity violation = (GuildSqaureActivity) target;
                int i = GuildSqaureActivity.ZERO;
                Intrinsics.checkNotNullParameter(violation, "this$0");
                violation.onBackPressed();
                break;
            }
            case 2: {
                SettingsActivity this$0 = (SettingsActivity) target;
                int i = SettingsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ARouter.getInstance().getClass();
                // The settings activity is the context the navigation starts from.
                ARouter.getInstance().build("/module_mine/GeneralSettingActivity").navigation(this$0);
                break;
            }
            // Any value other than 0, 1 or 2 lands here, not just 3.
            default: {
                WishDialog violation = (WishDialog) target;
                int i = WishDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(violation, "this$0");
                // The task runs in a new scope on the IO dispatcher that is not tied to the
                // dialog's lifecycle, so closing the dialog does not cancel it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WishHideRankSwitchTask(violation, null));
                break;
            }
        }
    }


    public HomeClickListener(Object target, int actionType) {
        super();
        this.actionType = actionType;
        this.target = target;
    }
}
