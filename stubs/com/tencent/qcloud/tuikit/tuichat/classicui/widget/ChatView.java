// Stand-in for com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView (TUIKit chat screen
// body, as extended by the app). A plain LinearLayout. The app calls two of its click handlers by
// their R8 names: a (a user card in the chat) and c (a room card in the chat).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.bean.Room;
import com.star.cosmo.common.bean.UserCenterData;

public class ChatView extends LinearLayout {

    public ChatView(Context context) {
        super(context);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Click on a user card (R8 name a): opens that user's home page. */
    public static void a(UserCenterData user, View view) {
        ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt("extraCommon", user.getUserId())
                .navigation(view.getContext());
    }

    /** Click on a room card (R8 name c): opens that room. */
    public static void c(Room room, View view) {
        ARouter.getInstance().build("/module_room/RoomCommonActivity")
                .withInt("extraRoomId", room.getRoomId())
                .navigation(view.getContext());
    }
}
