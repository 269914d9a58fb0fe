/*
 * Handles taps on a child view inside a row of the guild application list. The row's
 * ApplyGuildItem is taken out of the fragment's list, the adapter is told, and then the view id
 * picks the request. An agree tap and an object tap both show the loading dialog and launch
 * GuildApplySuspendLambda with the fragment's guild id and the item's id. They differ only in the
 * action number: 1 or 2.
 */
package app.guild;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.mine.bean.ApplyGuildItem;
import com.star.cosmo.mine.ui.guild.GuildViewModel;

import coroutine.CoroutineLauncher;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class ApplyItemActionListener implements OnItemChildClickListener {
    public final ApplyGuildFragment this$0;

    public ApplyItemActionListener(ApplyGuildFragment applyGuildFragment) {
        this.this$0 = applyGuildFragment;
    }

    @Override // listener.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int initialPosition = ApplyGuildFragment.INITIAL_POSITION;
        ApplyGuildFragment applyGuildFragment = this.this$0;
        Intrinsics.checkNotNullParameter(applyGuildFragment, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The row leaves both the list and the adapter on any child click, before the id is
        // checked. Removing it here keeps adapter positions in step with the list. A position
        // outside the list makes remove throw.
        Object remove = applyGuildFragment.list.remove(i);
        Intrinsics.checkNotNullExpressionValue(remove, "list.removeAt(position)");
        ApplyGuildItem applyGuildItem = (ApplyGuildItem) remove;
        baseQuickAdapter.notifyItemRemoved(i);
        if (view.getId() == R.id.agree) {
            applyGuildFragment.getLoadingDialog().show();
            GuildViewModel viewModel = applyGuildFragment.getViewModel();
            int guildId = applyGuildFragment.guildId;
            int itemId = applyGuildItem.getId();
            CoroutineLauncher.launch(viewModel, new GuildApplySuspendLambda(guildId, 1, itemId, viewModel, null));
        } else if (view.getId() == R.id.object) {
            applyGuildFragment.getLoadingDialog().show();
            GuildViewModel viewModel2 = applyGuildFragment.getViewModel();
            int guildId = applyGuildFragment.guildId;
            int itemId = applyGuildItem.getId();
            CoroutineLauncher.launch(viewModel2, new GuildApplySuspendLambda(guildId, 2, itemId, viewModel2, null));
        }
    }
}
