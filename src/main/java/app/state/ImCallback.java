/*
 * IM SDK callback that only logs. Errors are logged with their code and description, and success
 * as a plain line, both at error level under the imsdk tag. postEvent forwards any object to the
 * default EventBus.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;

import callbacks.SdkCallback;

import android.util.Log;
import com.tencent.imsdk.v2.V2TIMCallback;

import org.greenrobot.eventbus.EventBus;

public final class ImCallback implements SdkCallback, V2TIMCallback {

    public static final void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    @Override
    public void onError(int code, String desc) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        Log.e("imsdk", "failure, code:" + code + ", desc:" + desc);
    }

    @Override
    public void onSuccess() {
        Log.e("imsdk", "success");
    }
}
