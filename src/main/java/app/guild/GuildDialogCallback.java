/*
 * Listener for a confirm dialog on the member guild screen. Cancelling does nothing, while
 * confirming closes the dialog and launches a guild member request for the current guild.
 */
package app.guild;

import androidx.fragment.app.DialogFragment;

import app.dialog.ConfirmDialogFragment.ConfirmDialogListener;
import kotlin.jvm.internal.Intrinsics;

import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.guild.MemberRoleMyGuildActivity;

import coroutine.CoroutineLauncher;

public final class GuildDialogCallback implements ConfirmDialogListener {
    public final MemberRoleMyGuildActivity activity;

    public GuildDialogCallback(MemberRoleMyGuildActivity activity) {
        this.activity = activity;
    }

    @Override // app.dialog.ConfirmDialogFragment.ConfirmDialogListener
    public final void negativeClick() {
    }

    @Override // app.dialog.ConfirmDialogFragment.ConfirmDialogListener
    public final void positiveClick() {
        // The activity's confirmDialog must be assigned before a confirm tap arrives. If it is
        // still null, Kotlin's uninitialised-property exception is thrown and no request starts.
        DialogFragment commonDialog = this.activity.confirmDialog;
        if (commonDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commonDialog");
            throw null;
        }
        commonDialog.dismissNow();
        MemberRoleMyGuildActivity memberRoleMyGuildActivity = this.activity;
        memberRoleMyGuildActivity.getLoadingDialog().show();
        GuildViewModel viewModel = memberRoleMyGuildActivity.getViewModel();
        int guildId = memberRoleMyGuildActivity.getGuildItem().getGuildId();
        // Action number 1 goes to GuildMemberSuspendLambda together with the guild id of the
        // activity's guild item.
        CoroutineLauncher.launch(viewModel, new GuildMemberSuspendLambda(guildId, 1, viewModel, null));
    }
}
