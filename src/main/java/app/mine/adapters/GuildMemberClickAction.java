/*
 * Click callback for a guild member view. It opens a popup menu anchored to the clicked view in
 * the host's activity, and sends menu choices to a GuildMemberMenuListener for the same host and
 * member.
 */
package app.mine.adapters;

import android.view.View;

import com.star.cosmo.mine.bean.GuildMemberInfo;

import ui.popup.PopupMenuHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuildMemberClickAction extends Lambda implements Function1 {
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
        Intrinsics.checkNotNullParameter(view, "it");
        PopupMenuHelper popupMenuHelper = new PopupMenuHelper(host.getActivity(), view);
        popupMenuHelper.itemClickListener = new GuildMemberMenuListener(host, member);
        // The item listener is assigned before show, so the first selection already reaches it.
        popupMenuHelper.popupMenu.show();
        return Unit.INSTANCE;
    }
}
