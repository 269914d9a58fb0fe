package callback;

import java.util.List;

import app.callback.ResultListener;
import toast.ToastUtil;

/**
 * Outcome of a permission request started from a click: when every permission was granted the
 * given action runs; otherwise a toast says which kind of permission is missing (kind 2: the
 * microphone).
 */
public final class PermissionResultCallback implements ResultListener {
    public final Runnable onGranted;
    public final int kind;

    public PermissionResultCallback(Runnable onGranted, int kind) {
        this.onGranted = onGranted;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean allGranted, List<String> granted, List<String> denied) {
        if (allGranted) {
            onGranted.run();
        } else if (kind == 2) {
            ToastUtil.show("需要麦克风权限才能上麦说话");
        } else {
            ToastUtil.show("权限被拒绝");
        }
    }
}
