/*
 * Task for GuildMemberSearchActivity that, when run, opens the soft keyboard on the input field of
 * the activity's binding. The binding is cast to CapsuleToysObtainLayoutBinding, so the activity's
 * binding must be of that type or the run throws ClassCastException. It touches views, so it must
 * run on the main thread.
 */
package app.listeners;

import app.base3.BaseActivity;
import databinding.CapsuleToysObtainLayoutBinding;
import com.blankj.utilcode.util.KeyboardUtils;

import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GuildMemberRefreshTask implements Runnable {
    public final GuildMemberSearchActivity activity;

    public GuildMemberRefreshTask(GuildMemberSearchActivity guildMemberSearchActivity) {
        this.activity = guildMemberSearchActivity;
    }

    @Override
    public final void run() {
        List<GuildMemberInfo> cachedMembers = GuildMemberSearchActivity.cachedMembers;
        BaseActivity searchActivity = this.activity;
        Intrinsics.checkNotNullParameter(searchActivity, "this$0");
        KeyboardUtils.showSoftInput(((CapsuleToysObtainLayoutBinding) searchActivity.getBinding()).input);
    }
}
