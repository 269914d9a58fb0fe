/*
 * List adapter for AttentionData rows with load-more support, using the shared contact row layout.
 * Each bind fills in the nickname, avatar, signature and the age and gender panel. It also binds
 * the avatar panel to the user id, with a callback that discards its argument.
 */
package app.mine.adapters;

import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ViewsKt;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.star.cosmo.mine.bean.AttentionData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import kotlin.jvm.internal.Intrinsics;

public final class AttentionAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public AttentionAdapter() {
        super(R.layout.mine_recyclerview_item_contact);
        // Taps on the avatar panel and the chat button are reported through the adapter's
        // child-click listener rather than the row click.
        addChildClickViewIds(R.id.avatarPanel);
        addChildClickViewIds(R.id.tv_go_chat);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        AttentionData attentionData = (AttentionData) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(attentionData, "item");
        ((TextView) baseViewHolder.getView(R.id.title)).setText(attentionData.getNickname());
        ((AvatarPanel) baseViewHolder.getView(R.id.avatarPanel)).setAvatar(attentionData.getAvatar());
        ((AvatarPanel) baseViewHolder.getView(R.id.avatarPanel)).bindUser(attentionData.getUserId(), true,
                ContactBindNoOpCallback.INSTANCE);
        ((TextView) baseViewHolder.getView(R.id.content)).setText(attentionData.getPrivateSign());
        ViewsKt.bindAgeAndGender(baseViewHolder.getView(R.id.genderAgeInfoPanel), attentionData.getAge(),
                attentionData.getSex());
    }
}
