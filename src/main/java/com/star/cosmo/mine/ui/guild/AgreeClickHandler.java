/*
 * Reacts to the user agreeing to the force-exit fee. It shows the activity's loading dialog, then
 * launches a force-quit task for the activity's current guild id, with the activity's view model
 * as both launcher scope and task argument.
 */
package com.star.cosmo.mine.ui.guild;

import coroutine.CoroutineLauncher;

import app.guild.ForceQuitGuildCoroutine;
import app.guild.ForceQuitGuildTask;

public final class AgreeClickHandler implements ForceExitGuildFeeDialog.OnAgreeListener {
    public final MemberRoleMyGuildActivity activity;

    @Override
    public void onAgree() {
        MemberRoleMyGuildActivity activity = this.activity;
        activity.getLoadingDialog().show();
        GuildViewModel viewModel = activity.getViewModel();
        int guildId = activity.getGuildItem().getGuildId();
        CoroutineLauncher.launch(viewModel, new ForceQuitGuildTask(guildId, viewModel, null));
    }

    public AgreeClickHandler(MemberRoleMyGuildActivity memberRoleMyGuildActivity) {
        this.activity = memberRoleMyGuildActivity;
    }
}
