package app.mine.adapters;


import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.bean.GuildUserInfo;

import cn.tjldxq.tuyin.R;
import click.ViewClickBinder;

/**
 * Rows of guild members ({@link GuildMemberInfo}): name, number and whether members may chat
 * with them privately. With {@link #selectable} on (the managing screens) each row gets a menu to
 * remove the member or change their room type. Rows of the guild data page are
 * {@link GuildUserInfo}s and show the member's id. Taps on the avatar, the chat switch and the
 * chat panel go to the item child click listener.
 */
public final class GuildMemberAdapter extends GuildMemberHost {
    /** Rows carry the member menu. */
    public boolean selectable;

    public GuildMemberAdapter() {
        super(R.layout.mine_guild_member_item);
        addChildClickViewIds(R.id.avatar, R.id.chat, R.id.chatPanel);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        if (item instanceof GuildMemberInfo) {
            GuildMemberInfo member = (GuildMemberInfo) item;
            holder.setText(R.id.title, member.getNickname());
            holder.setText(R.id.content, "ID:" + member.getUserNumber());
            holder.setText(R.id.chat, member.getPermitPrivateChat() == 1 ? "允许私聊" : "禁止私聊");
            holder.setGone(R.id.more, !selectable);
            if (selectable) {
                ViewClickBinder.bind(holder.getView(R.id.more), new GuildMemberClickAction(this, member));
            }
        } else if (item instanceof GuildUserInfo) {
            GuildUserInfo user = (GuildUserInfo) item;
            holder.setText(R.id.title, "ID:" + user.getUserId());
            holder.setText(R.id.content, "");
            holder.setGone(R.id.chatPanel, true);
        }
    }
}
