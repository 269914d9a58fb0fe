/*
 * Picks the action for a guild member search row's child click by the clicked view's id, taking
 * the member from the activity's members list at the adapter position. It reads several parts of
 * the activity's shared state: the members list, the current guild held in commonItem, the loading
 * dialog and the guild view model. The chat switch is handled in a set order: show loading, change
 * the member, redraw the row, then launch the request.
 */
package click;

import android.view.View;

import androidx.annotation.NonNull;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;

import app.guild.PermitPrivateChatLambda;
import coroutine.CoroutineLauncher;

/**
 * Child clicks in the rows of the guild member search: the avatar opens the member's profile, the
 * chat switch flips whether the member may be messaged privately (the row is redrawn at once and
 * the new state sent), and the chat panel opens a direct chat.
 */
public final class MemberChildClickListener implements OnItemChildClickListener {
    public final GuildMemberSearchActivity activity;

    public MemberChildClickListener(GuildMemberSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Positions such as -1, or an index past the end of the list, would make get throw, so
        // those clicks are ignored.
        if (position < 0 || position >= activity.members.size()) {
            return;
        }
        GuildMemberInfo member = activity.members.get(position);
        int id = view.getId();
        if (id == R.id.avatar) {
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                    .withInt("extraCommon", member.getUserId())
                    .navigation(activity);
        } else if (id == R.id.chat) {
            // Without a loaded guild there is no guild id to send, so the member and row are left
            // unchanged.
            GuildItem guild = (GuildItem) activity.commonItem.getValue();
            if (guild == null) {
                return;
            }
            LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), true);
            // This must run before the launch: getPermitPrivateChat then passes the changed value
            // to the request, and the redrawn row shows it before the reply arrives.
            member.updateChat();
            adapter.notifyItemChanged(position);
            GuildViewModel viewModel = activity.getGuildViewModel();
            CoroutineLauncher.launch(viewModel, new PermitPrivateChatLambda(guild.getGuildId(), member.getUserId(),
                    member.getPermitPrivateChat(), viewModel, null));
        } else if (id == R.id.chatPanel) {
            ARouter.getInstance().build("/tuichat/TUIC2CChatActivity")
                    .withInt("chatType", 1)
                    .withString("chatId", String.valueOf(member.getUserId()))
                    .navigation();
        }
    }
}
