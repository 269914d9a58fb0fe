/*
 * Handles progress reports from the log upload, which arrive as pairs of a status code and a
 * message. It logs each message under the activity's tag. It dismisses the loading dialog only for
 * the codes that end the upload flow.
 */
package app.listeners;

import android.util.Log;

import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.mine.ui.settings.AboutUsActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import toast.ToastUtil;

public final class LogUploadCallback extends Lambda implements Function1 {
    public final AboutUsActivity activity;
    public final LoadingWeakReference loadingDialog;

    public LogUploadCallback(final AboutUsActivity aboutUsActivity, final LoadingWeakReference loadingDialog) {
        super(1);
        this.activity = aboutUsActivity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public final Object invoke(Object o) {
        final Pair resultPair = (Pair)o;
        Intrinsics.checkNotNullParameter(resultPair, "it");
        // The second element is cast to String, and every pair built in UploadLogsAction carries a
        // string message.
        Log.d(this.activity.tag, (String)resultPair.getSecond());
        final int intValue = ((Number)resultPair.getFirst()).intValue();
        final LoadingWeakReference loadingDialog = this.loadingDialog;
        // Codes 2, 997, 998 and 999 reach the dismiss call below, and only 2 also shows a toast.
        // Any other code returns early and leaves the dialog up, such as 0 and 1, which are sent
        // while preparing and zipping.
        if (intValue != 2) {
            if (((Number)resultPair.getFirst()).intValue() != 997) {
                if (((Number)resultPair.getFirst()).intValue() != 998) {
                    if (((Number)resultPair.getFirst()).intValue() != 999) {
                        return Unit.INSTANCE;
                    }
                }
            }
        }
        else {
            ToastUtil.showToast("\u65e5\u5fd7\u4e0a\u4f20\u5b8c\u6210");
        }
        loadingDialog.dismiss();
        return Unit.INSTANCE;
    }
}
