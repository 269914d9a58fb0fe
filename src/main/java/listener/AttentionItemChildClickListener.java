package listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.mine.bean.AttentionData;

import java.util.ArrayList;

import app.relationship.RelationshipFragment;
import cn.tjldxq.tuyin.R;

/**
 * Taps on a child view of a row of the following list: the avatar opens that user's home page,
 * the chat button a one-to-one chat with them.
 */
public final class AttentionItemChildClickListener implements OnItemChildClickListener {
    public final RelationshipFragment fragment;

    public AttentionItemChildClickListener(RelationshipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter shows attentionList itself, so the position indexes it directly.
        ArrayList<AttentionData> attentionList = fragment.attentionList;
        if (view.getId() == R.id.avatarPanel) {
            AttentionData data = attentionList.get(position);
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", data.getUserId())
                    .navigation(fragment.requireActivity());
        }
        if (view.getId() == R.id.tv_go_chat) {
            AttentionData data = attentionList.get(position);
            ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1)
                    .withString("chatId", String.valueOf(data.getUserId())).navigation();
        }
    }
}
