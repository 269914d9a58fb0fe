package app.mine.adapters;

import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.star.cosmo.mine.bean.VisitorData;

/**
 * Rows of a visitor page (tabType 0: who visited the user; otherwise: whose pages the user visited).
 * Shares its layout with the contact list; the avatar and the chat button report child clicks.
 */
public final class RelationshipListAdapter extends BaseQuickAdapter<VisitorData, BaseViewHolder> implements LoadMoreModule {
    /** The tab this adapter belongs to. */
    public final int tabType;

    public RelationshipListAdapter(int tabType) {
        super(R.layout.mine_recyclerview_item_contact);
        this.tabType = tabType;
        addChildClickViewIds(R.id.avatarPanel);
        addChildClickViewIds(R.id.tv_go_chat);
    }

    @Override
    protected void convert(BaseViewHolder holder, VisitorData item) {
        ((TextView) holder.getView(R.id.title)).setText(item.getNickname());
        ((AvatarPanel) holder.getView(R.id.avatarPanel)).setAvatar(item.getAvatar());
        ((AvatarPanel) holder.getView(R.id.avatarPanel)).bindUser(item.getUserId(), true, ContactNoOpCallback.INSTANCE);
    }
}
