/*
 * Handles the result of a permission request made from a guild screen by opening the web route
 * with a report URL for that guild; only a newState of 0 leads anywhere, and any other value does
 * nothing.
 */
package com.star.cosmo.mine.ui.guild;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.mine.bean.GuildItem;

import permission.PermissionRequester;
import app.config.H5Urls;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public final class ReportPermissionCallback implements PermissionRequester.PermissionCallback {
    public final MemberRoleMyGuildActivity activity;

    @Override
    public final void onPermissionResult(int newState, List<String> permissions) {
        if (newState == 0) {
            MyGuildActivity guildActivity = this.activity;
            ARouter.getInstance();
            Postcard postcard = ARouter.getInstance().build("/module_web/WebActivity");
            String reportUrl = H5Urls.reportUnionUrl;
            GuildItem guildItem = guildActivity.getGuildItem();
            Integer guildId = guildItem != null ? Integer.valueOf(guildItem.getGuildId()) : null;
            int userId = guildActivity.getGuildItem().getUserId();
            // With reportUnionUrl U, guild 12 and user 34, the route receives the url
            // U?reportId=12&type=3&userId=34.
            postcard.withString("url", reportUrl + "?reportId=" + guildId + "&type=3&userId=" + userId).navigation(guildActivity);
        }
    }

    public ReportPermissionCallback(MemberRoleMyGuildActivity activity) {
        this.activity = activity;
    }
}
