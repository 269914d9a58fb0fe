// Stand-in for com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean (TUIKit chat message):
// a message's id and text.
package com.tencent.qcloud.tuikit.timcommon.bean;

public class TUIMessageBean {
    private String id;
    private String extra;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** The text shown for the message. */
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
