/*
 * Load-more listener shared by two screens, chosen by kind. Kind 0 treats the target as the guild
 * square activity and asks GuildViewModel for the next batch of square guilds. Any other kind
 * treats the target as a room ranking fragment and reloads its online users. The target is cast to
 * the class its kind implies, so a mismatched pair fails with ClassCastException on the first
 * load.
 */
package app.guild;

import com.star.cosmo.mine.bean.SquareGuildListParam;
import com.star.cosmo.mine.ui.guild.GuildSqaureActivity;
import com.star.cosmo.mine.ui.guild.GuildViewModel;

import app.room.rank.BanRankFragment;
import coroutine.CoroutineLauncher;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;
import guild.LoadSquareGuildsCoroutine;

public final class GuildClickTaskRunnable implements OnLoadMoreListener {
    public final int kind;
    public final Object target;

    public GuildClickTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoadMore() {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0: {
                GuildSqaureActivity activity = (GuildSqaureActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // listType is incremented before it goes into the request, so each load-more sends
                // a value one higher than the previous one.
                activity.listType++;
                GuildViewModel viewModel = (GuildViewModel) activity.viewModel$delegate.getValue();
                SquareGuildListParam squareGuildListParam = new SquareGuildListParam(activity.listType, 500);
                // Calling getClass only forces a NullPointerException here if the view model is
                // null, before the coroutine is launched.
                viewModel.getClass();
                CoroutineLauncher.launch(
                        viewModel,
                        new LoadSquareGuildsCoroutine(
                                viewModel,
                                squareGuildListParam,
                                null
                        )
                );
                break;
            }
            default: {
                BanRankFragment fragment = (BanRankFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The fragment's page is passed unchanged; this branch does not advance it, so the
                // fragment must update page itself.
                fragment.getViewModel().loadOnlineUsers(fragment.getRoomId(), fragment.page, 2);
                break;
            }
        }
    }
}
