/*
 * Handles taps on child views inside rows of MyGuildActivity's member list, switching on the
 * tapped view's id. The avatar opens the member's personal home page. The chat toggle updates the
 * member item, redraws the row and launches a PermitPrivateChatLambda coroutine on GuildViewModel
 * with the guild id, user id and state. The chat panel opens a one-to-one chat. Every branch reads
 * the member from activity.memberList at the adapter position, so that list must match the
 * adapter's rows.
 */
package app.guild;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;

import coroutine.CoroutineLauncher;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import kotlin.jvm.internal.Intrinsics;
import com.alibaba.android.arouter.launcher.ARouter;

public final class MyGuildItemClickListener
        implements OnItemChildClickListener {
    public final MyGuildActivity activity;

    public MyGuildItemClickListener(MyGuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MyGuildActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");

        // Ids not listed here fall through with no effect.
        switch (view.getId()) {
            case R.id.avatar: {
                Object item = activity.memberList.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "list[position]");
                GuildMemberInfo memberInfo = (GuildMemberInfo) item;
                // The member's user id goes in as the extraCommon int, and navigation uses the
                // activity as its context.
                ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                        .withInt("extraCommon", memberInfo.getUserId())
                        .navigation(activity);
                break;
            }
            case R.id.chat: {
                Object item = activity.memberList.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "list[position]");
                GuildMemberInfo memberInfo = (GuildMemberInfo) item;
                // The loading view is shown before the request is launched; this listener does not
                // hide it again.
                LoadingViewKt.toggleVisibility(activity.getLoadingView(), true);
                // updateChat runs before getPermitPrivateChat is read below, so the state sent is
                // whatever the item holds after that call.
                memberInfo.updateChat();

                RecyclerView.Adapter adapter1 = activity.adapter;
                // adapter is a late-initialized property; if the activity has not set it, this
                // throws an uninitialized-property error before any request is made.
                if (adapter1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter1.notifyItemChanged(position);

                GuildViewModel viewModel = activity.getGuildViewModel();
                // getGuildItem is dereferenced directly, so a null guild item throws
                // NullPointerException here, after the row was already updated.
                GuildItem guildItem = activity.getGuildItem();
                int guildId = guildItem.getGuildId();
                int userId = memberInfo.getUserId();
                int state = memberInfo.getPermitPrivateChat();

                // getClass only forces a NullPointerException if the view model is null, before
                // the launch.
                viewModel.getClass();
                CoroutineLauncher.launch(viewModel,
                        new PermitPrivateChatLambda(
                                guildId,
                                userId,
                                state,
                                viewModel,
                                null
                        )
                );
                break;
            }
            case R.id.chatPanel: {
                Object item = activity.memberList.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "list[position]");
                GuildMemberInfo memberInfo = (GuildMemberInfo) item;

                ARouter router = ARouter.getInstance();
                router.getClass();
                // Opens the chat screen with chatType 1 and the member's user id converted to a
                // string as chatId.
                Postcard postcard = ARouter.getInstance().build("/tuichat/TUIC2CChatActivity");

                postcard.withInt("chatType", 1);
                String chatId = String.valueOf(memberInfo.getUserId());
                postcard.withString("chatId", chatId);
                // navigation is called without a context, unlike the avatar branch, which passes
                // the activity.
                postcard.navigation();
                break;
            }
        }
    }
}
