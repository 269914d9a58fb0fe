// Stand-in for com.tencent.qcloud.tuikit.tuichat.classicui.component.popmenu.ChatPopMenu (TUIKit
// long-press menu on a message). Only the action click type is used by the app.
package com.tencent.qcloud.tuikit.tuichat.classicui.component.popmenu;

public class ChatPopMenu {

    /** One menu entry. */
    public static class ChatPopMenuAction {
        /** Called when the entry is tapped. */
        public interface OnClickListener {
            void onClick();
        }
    }
}
