/*
 * List adapter for ContactData rows with load-more support, using the shared contact row layout.
 * Each bind fills in the nickname, avatar, signature and the age and gender panel, and binds the
 * avatar panel to the user id with a callback that discards its argument. Taps on the avatar panel
 * and the chat button are reported as child clicks.
 */
package app.mine.adapters;

import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ViewsKt;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.star.cosmo.mine.bean.ContactData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import kotlin.jvm.internal.Intrinsics;

public final class ContactAdapter extends BaseQuickAdapter implements LoadMoreModule {
    public ContactAdapter() {
        super(R.layout.mine_recyclerview_item_contact);
        addChildClickViewIds(R.id.avatarPanel);
        addChildClickViewIds(R.id.tv_go_chat);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        ContactData contactData = (ContactData) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(contactData, "item");
        ((TextView) baseViewHolder.getView(R.id.title)).setText(contactData.getNickname());
        ((AvatarPanel) baseViewHolder.getView(R.id.avatarPanel)).setAvatar(contactData.getAvatar());
        ((AvatarPanel) baseViewHolder.getView(R.id.avatarPanel)).bindUser(contactData.getUserId(), true,
                ContactNoOpCallback.INSTANCE);
        ((TextView) baseViewHolder.getView(R.id.content)).setText(contactData.getPrivateSign());
        ViewsKt.bindAgeAndGender(baseViewHolder.getView(R.id.genderAgeInfoPanel), contactData.getAge(),
                contactData.getSex());
    }
}
