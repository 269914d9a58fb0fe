// Stand-in for com.tencent.qcloud.tuicore.TUILogin (TUIKit login state). The login itself goes
// through the voice room stand-in into the IM stand-in; this reads who is logged in.
package com.tencent.qcloud.tuicore;

import com.tencent.imsdk.v2.V2TIMManager;

public final class TUILogin {
    private TUILogin() {
    }

    /** The logged-in IM user id, or null. */
    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }
}
