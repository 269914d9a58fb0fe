// Stand-in for com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationLog (TUIKit
// logging): writes to the Android log with the module's prefix.
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import android.util.Log;

public final class TUIConversationLog {
    private TUIConversationLog() {
    }

    public static void i(String tag, String msg) {
        Log.i("TUIConversation-" + tag, msg);
    }
}
