/*
 * One class serves two callbacks through an untyped target. As an item-child click listener the
 * target must be a GuildSqaureActivity, and as a tab configuration strategy it must be a String
 * array of tab titles. Each callback casts target to its own type, so an instance registered for
 * the wrong role throws ClassCastException on first use. The click path picks a destination from
 * the user's guild role and sends the tapped GuildItem as JSON under "extraCommon".
 */
package app.ui.handlers;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.ui.guild.GuildSqaureActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alibaba.android.arouter.launcher.ARouter;

public final class GuildSquareClickListener implements TabLayoutMediator.TabConfigurationStrategy, OnItemChildClickListener {
    public final Object target;

    public GuildSquareClickListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        GuildSqaureActivity guildSqaureActivity = (GuildSqaureActivity) this.target;
        int i2 = GuildSqaureActivity.ZERO;
        Intrinsics.checkNotNullParameter(guildSqaureActivity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        int role = guildSqaureActivity.getRole();
        ArrayList<GuildItem> guildItems = guildSqaureActivity.guildItems;
        ARouter router;
        String path;
        // Role 1 opens MyGuildActivity, role 9 opens MemberRoleMyGuildActivity, and any other role
        // opens JoinGuildActivity; e.g. role 9 fails this test, sets z2 to true and goes to the
        // member-role screen.
        if (role == 1) {
            router = ARouter.getInstance();
            path = "/module_mine/MyGuildActivity";
        } else {
            boolean z2 = false;
            if (guildSqaureActivity.getRole() == 9 || guildSqaureActivity.getRole() == 1) {
                z2 = true;
            }
            router = ARouter.getInstance();
            path = z2 ? "/module_mine/MemberRoleMyGuildActivity" : "/module_mine/JoinGuildActivity";
        }
        router.getClass();
        Postcard postcard = ARouter.getInstance().build(path);
        // The position indexes guildItems directly, so that list must line up with the adapter's
        // data; an out-of-range position throws.
        GuildItem item = guildItems.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "guildList[position]");
        // The item is serialized with MainKt.toJson so that the target screen receives it as a
        // string extra.
        postcard.withString("extraCommon", MainKt.toJson(item)).navigation(guildSqaureActivity);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        String[] strArr = (String[]) this.target;
        int i2 = PersonalHomePageActivity.NO_ID;
        Intrinsics.checkNotNullParameter(strArr, "$tabList");
        // Tab i takes title strArr[i], so the array needs at least as many entries as there are
        // tabs.
        tab.setText(strArr[i]);
    }
}
