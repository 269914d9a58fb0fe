// Stand-in for com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView
// (TUIKit chat message list). A plain RecyclerView; the app names one of its long-press menu
// actions by its R8 name a.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class MessageRecyclerView extends RecyclerView {

    public MessageRecyclerView(Context context) {
        super(context);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Menu action a (R8 name), taken here to be the menu's first entry, "copy": puts the message
     * text on the clipboard.
     */
    public static void a(MessageRecyclerView view, TUIMessageBean msg) {
        if (msg == null || msg.getExtra() == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("message", msg.getExtra()));
        }
    }
}
