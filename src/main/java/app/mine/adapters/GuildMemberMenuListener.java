/*
 * Handles the guild member popup menu. The first item opens a confirm dialog whose confirm action
 * goes to a RemoveMemberConfirmListener for this member, and stores that dialog on the host. The
 * second item works only for members with a room id above 0. It shows the loading view and
 * launches GetRoomCategoryTask on the GuildViewModel of the hosting screen, MyGuildActivity or
 * GuildMemberSearchActivity, each with its own result handler. Every selection is reported as
 * handled.
 */
package app.mine.adapters;

import android.view.MenuItem;
import android.widget.PopupMenu;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;

import coroutine.CoroutineLauncher;

import app.dialog.ConfirmDialogFragment;

import app.guild.GetRoomCategoryCoroutine;
import app.guild.GetRoomCategoryTask;
import guild.GuildRoomCallback;

import app.listeners.RoomTypeListHandler;

import toast.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

public final class GuildMemberMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final GuildMemberHost host;
    public final GuildMemberInfo member;

    public GuildMemberMenuListener(GuildMemberHost adapter, GuildMemberInfo member) {
        this.host = adapter;
        this.member = member;
    }

    public final boolean onMenuItemClick(MenuItem menuItem) {
        int noId;
        final GuildMemberHost host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        GuildMemberInfo member = this.member;
        Intrinsics.checkNotNullParameter(member, "$item0");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_item1) {
            noId = ConfirmDialogFragment.NO_ID;
            // The question text and confirm label are literals; only the cancel label comes from
            // resources.
            host.dialog = ConfirmDialogFragment.Factory.newInstance("是否将该成员移出公会？", "确认",
                    host.getActivity().getResources().getString(R.string.common_cancel),
                    new RemoveMemberConfirmListener(host, member));
            host.dialog.show(host.getActivity().getSupportFragmentManager(), "dialog");
        } else if (itemId == R.id.menu_item2) {
            // A room id of 0 or below shows a toast and launches no request.
            if (member.getRoomId() <= 0) {
                ToastUtil.show("该用户暂无可修改类型的房间，请通知ta先创建房间");
            } else {
                androidx.appcompat.app.AppCompatActivity host2 = host.getActivity();
                MyGuildActivity activity;
                // Each host type is checked on its own; if the activity is neither type, nothing
                // is launched and the loading view is not shown.
                if (host2 instanceof MyGuildActivity) {
                    activity = (MyGuildActivity) host2;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    // Only the MyGuildActivity path records the selected member on the activity;
                    // the search-screen path does not.
                    activity.selectedMember = member;
                    LoadingViewKt.toggleVisibility(activity.getLoadingView(), true);
                    final GuildViewModel viewModel = activity.getViewModel();
                    GuildRoomCallback guildRoomCallback = new GuildRoomCallback(activity);
                    viewModel.getClass();
                    CoroutineLauncher.launch(viewModel,
                            new GetRoomCategoryTask(viewModel, activity, guildRoomCallback, null));
                }
                androidx.appcompat.app.AppCompatActivity host3 = host.getActivity();
                GuildMemberSearchActivity activity2;
                if (host3 instanceof GuildMemberSearchActivity) {
                    activity2 = (GuildMemberSearchActivity) host3;
                } else {
                    activity2 = null;
                }
                // Same fetch as above, but it reads the view model through getGuildViewModel and
                // passes a RoomTypeListHandler as the result handler.
                if (activity2 != null) {
                    LoadingViewKt.toggleVisibility(activity2.getLoadingView(), true);
                    final GuildViewModel viewModel = activity2.getGuildViewModel();
                    RoomTypeListHandler roomTypeListHandler = new RoomTypeListHandler(activity2);
                    viewModel.getClass();
                    CoroutineLauncher.launch(viewModel,
                            new GetRoomCategoryTask(viewModel, activity2, roomTypeListHandler, null));
                }
            }
        }
        // True marks the click as consumed for every item id, including ids that neither branch
        // handles.
        return true;
    }
}
