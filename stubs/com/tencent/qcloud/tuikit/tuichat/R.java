// Stand-in for com.tencent.qcloud.tuikit.tuichat.R, the R class of the TUIChat module. In a merged
// app build a module's R holds the app's ids, so each field here is the app's own resource
// (src/main/res: layout/dialog_verify_pw.xml, layout/dialog_send_lucky_money_layout.xml,
// values/ids_tuichat.xml). Only the ids and layouts the tuichat widgets read are here.
package com.tencent.qcloud.tuikit.tuichat;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int emojiContainer = cn.tjldxq.tuyin.R.id.emojiContainer;
        public static final int et_star_coin = cn.tjldxq.tuyin.R.id.et_star_coin;
        public static final int iv_avatar = cn.tjldxq.tuyin.R.id.iv_avatar;
        public static final int iv_close = cn.tjldxq.tuyin.R.id.iv_close;
        public static final int pw_input_view = cn.tjldxq.tuyin.R.id.pw_input_view;
        public static final int tv_error = cn.tjldxq.tuyin.R.id.tv_error;
        public static final int tv_id = cn.tjldxq.tuyin.R.id.tv_id;
        public static final int tv_nickname = cn.tjldxq.tuyin.R.id.tv_nickname;
        public static final int tv_send = cn.tjldxq.tuyin.R.id.tv_send;
        public static final int tv_star_coin = cn.tjldxq.tuyin.R.id.tv_star_coin;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_send_lucky_money_layout = cn.tjldxq.tuyin.R.layout.dialog_send_lucky_money_layout;
        public static final int dialog_verify_pw = cn.tjldxq.tuyin.R.layout.dialog_verify_pw;

        private layout() {
        }
    }
}
