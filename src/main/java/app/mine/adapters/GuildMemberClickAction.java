package app.mine.adapters;

import android.view.View;

import com.star.cosmo.mine.bean.GuildMemberInfo;

import ui.popup.PopupMenuHelper;

/**
 * Opens the member action menu anchored at the tapped view.
 */
public final class GuildMemberClickAction extends hm.m_2 implements gm.l_2 {
    public final GuildMemberHost host;
    public final GuildMemberInfo member;

    public GuildMemberClickAction(GuildMemberHost adapter, GuildMemberInfo member) {
        super(1);
        this.host = adapter;
        this.member = member;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        hm.l_2.f(view, "it");
        PopupMenuHelper popupMenuHelper = new PopupMenuHelper(host.getActivity(), view);
        popupMenuHelper.itemClickListener = new GuildMemberMenuListener(host, member);
        popupMenuHelper.popupMenu.show();
        return ul.n_2.a;
    }
}
