package app.mine.adapters;

import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ViewsKt;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.star.cosmo.mine.bean.FansData;

/**
 * Fan rows, bound the same way as contacts and followed users.
 */
public final class FansAdapter extends h6.j_2 implements p6.e_2 {
    public FansAdapter() {
        super(R.layout.mine_recyclerview_item_contact, null, 2, null);
        addChildClickViewIds(R.id.avatarPanel);
        addChildClickViewIds(R.id.tv_go_chat);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        FansData fansData = (FansData) obj;
        hm.l_2.f(baseViewHolder, "holder");
        hm.l_2.f(fansData, "item");
        ((TextView) baseViewHolder.getView(R.id.title)).setText(fansData.getNickname());
        ((AvatarPanel) baseViewHolder.getView(R.id.avatarPanel)).setAvatar(fansData.getAvatar());
        ((AvatarPanel) baseViewHolder.getView(R.id.avatarPanel)).bindUser(fansData.getUserId(), true,
                FansNoOpCallback.INSTANCE);
        ((TextView) baseViewHolder.getView(R.id.content)).setText(fansData.getPrivateSign());
        ViewsKt.bindAgeAndGender(baseViewHolder.getView(R.id.genderAgeInfoPanel), fansData.getAge(),
                fansData.getSex());
    }
}
