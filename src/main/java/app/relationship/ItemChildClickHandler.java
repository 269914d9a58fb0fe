/*
 * Handles taps on child views of a fans row through ARouter: the avatar opens that user's personal
 * home page, and the chat button opens a one-to-one chat. The row's data is looked up by adapter
 * position in the fragment's fansList.
 */
package app.relationship;

import android.view.View;

import cn.tjldxq.tuyin.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.mine.bean.FansData;

import java.util.ArrayList;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ItemChildClickHandler implements OnItemChildClickListener {
    public final FansListFragment fragment;

    public ItemChildClickHandler(FansListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        int id = view.getId();
        ArrayList<FansData> fansList = this.fragment.fansList;
        // position indexes fansList directly, so it must lie inside the list or get throws
        // IndexOutOfBoundsException.
        if (id == R.id.avatarPanel) {
            FansData data = fansList.get(position);
            // Navigates with the fragment's activity as context; requireActivity throws if the
            // fragment is not attached.
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", data.getUserId())
                    .navigation(this.fragment.requireActivity());
        }
        if (view.getId() == R.id.tv_go_chat) {
            FansData data = fansList.get(position);
            ARouter.getInstance();
            // The chat id is the user id as a decimal string, so user 1024 becomes "1024".
            ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1)
                    .withString("chatId", String.valueOf(data.getUserId())).navigation();
        }
    }
}
