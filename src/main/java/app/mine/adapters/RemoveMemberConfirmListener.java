/*
 * Confirm-dialog listener that removes one member from a guild member list. On confirm it closes
 * the host's open dialog. It then reads the view model and guild from whichever of the two
 * supported screens shows the list, marks the member as that screen's selected member and shows
 * its loading view. Last, it launches DeleteGuildMemberTask on that view model.
 */
package app.mine.adapters;

import androidx.appcompat.app.AppCompatActivity;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.guild.DeleteGuildMemberTask;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;

import app.dialog.ConfirmDialogFragment;
import coroutine.CoroutineLauncher;

/**
 * "Remove this member from the guild?": on confirm the member is remembered as the screen's
 * selected member and the removal is sent; the screen drops the row when the reply arrives.
 */
public final class RemoveMemberConfirmListener implements ConfirmDialogFragment.ConfirmDialogListener {
    public final GuildMemberHost host;
    public final GuildMemberInfo member;

    public RemoveMemberConfirmListener(GuildMemberHost host, GuildMemberInfo member) {
        this.host = host;
        this.member = member;
    }

    /**
     * Cancel leaves the list, the screen and the selection untouched.
     */
    @Override
    public void negativeClick() {
    }

    @Override
    public void positiveClick() {
        if (host.dialog != null) {
            // dismissNow closes the dialog at once, before the loading view appears.
            host.dialog.dismissNow();
        }
        AppCompatActivity screen = host.getActivity();
        GuildViewModel viewModel;
        GuildItem guild;
        if (screen instanceof MyGuildActivity) {
            MyGuildActivity activity = (MyGuildActivity) screen;
            activity.selectedMember = member;
            LoadingViewKt.toggleVisibility(activity.getLoadingView(), true);
            viewModel = activity.getViewModel();
            guild = activity.getGuildItem();
        } else if (screen instanceof GuildMemberSearchActivity) {
            GuildMemberSearchActivity activity = (GuildMemberSearchActivity) screen;
            activity.selectedMember = member;
            LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), true);
            viewModel = activity.getGuildViewModel();
            guild = (GuildItem) activity.commonItem.getValue();
        } else {
            return;
        }
        // The task gets the guild id and the member's user id; when the guild is null, nothing is
        // launched.
        if (guild != null) {
            CoroutineLauncher.launch(viewModel, new DeleteGuildMemberTask(viewModel, guild.getGuildId(), member.getUserId(), null));
        }
    }
}
