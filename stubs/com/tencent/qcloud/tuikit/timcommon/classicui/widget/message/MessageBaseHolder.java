// Stand-in for com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder
// (TUIKit): base of the chat list's view holders.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {

    public MessageBaseHolder(View itemView) {
        super(itemView);
    }

    /** Layout of the message-type-specific part, or 0 when the holder has none. */
    public abstract int getVariableLayout();

    /** Binds the message at this position. */
    public abstract void layoutViews(TUIMessageBean msg, int position);
}
