// Stand-in for com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback (TUIKit
// result callback). Every method has an empty default, so callers override what they need.
package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

public abstract class IUIKitCallback<T> {

    public void onSuccess(T data) {
    }

    public void onError(String module, int errCode, String errMsg) {
    }

    public void onError(int errCode, String errMsg, T data) {
    }

    public void onProgress(Object data) {
    }
}
