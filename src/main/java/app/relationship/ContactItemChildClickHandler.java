package app.relationship;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.mine.bean.ContactData;

import cn.tjldxq.tuyin.R;

/**
 * Clicks inside a contact row: the avatar opens the contact's home page, the chat button opens a
 * one-to-one chat with the contact.
 */
public final class ContactItemChildClickHandler implements OnItemChildClickListener {
    public final ContactListFragment fragment;

    public ContactItemChildClickHandler(ContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ContactData contact = fragment.contactList.get(position);
        if (view.getId() == R.id.avatarPanel) {
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                    .withInt("extraCommon", contact.getUserId())
                    .navigation(fragment.requireActivity());
        }
        if (view.getId() == R.id.tv_go_chat) {
            // The chat id is the user id as decimal text; the home page takes it as an int.
            ARouter.getInstance().build("/tuichat/TUIC2CChatActivity")
                    .withInt("chatType", 1)
                    .withString("chatId", String.valueOf(contact.getUserId()))
                    .navigation();
        }
    }
}
