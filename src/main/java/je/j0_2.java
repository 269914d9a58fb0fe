/*
 * Requests a set of Android permissions and reports the outcome to a listener. request merges the
 * normal and special sets and keeps those that are not granted and can go through the runtime
 * dialog. It then either reports straight away or adds a headless RequestFragment, whose dialog
 * result triggers the report. isGranted is the one grant check, used both to pick what to ask and
 * to split the final result, so special permissions are judged by their own settings checks.
 */
package je;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.callback.ResultListener;

/**
 * One permission request built by {@code PermissionRequestBuilder}: the normal permissions and the
 * special ones of the caller. {@link #request} asks the user for the runtime permissions still
 * missing and then reports every requested permission, split into granted and denied, once.
 */
public final class j0_2 {
    /**
     * Tag of the headless fragment in the activity's fragment manager.
     */
    private static final String FRAGMENT_TAG = "permission_request_fragment";

    public final FragmentActivity activity;
    public final Set<String> normalPermissions;
    public final Set<String> specialPermissions;

    public j0_2(FragmentActivity activity, Set<String> normalPermissions, Set<String> specialPermissions) {
        this.activity = activity;
        this.normalPermissions = normalPermissions;
        this.specialPermissions = specialPermissions;
    }

    /** Requests what is not granted yet; the listener hears the outcome on the main thread. */
    public void request(ResultListener listener) {
        // Insertion-ordered set: normal permissions come first, then special ones. A permission in
        // both sets appears once, and the report keeps this order.
        final Set<String> all = new LinkedHashSet<>(normalPermissions);
        all.addAll(specialPermissions);
        List<String> ask = new ArrayList<>();
        for (String permission : all) {
            // Permissions granted only on a settings screen are never asked for here; they still
            // appear in the report. For example, {CAMERA, SYSTEM_ALERT_WINDOW} with neither
            // granted gives ask = [CAMERA].
            if (!isGranted(activity, permission) && isRuntimePermission(permission)) {
                ask.add(permission);
            }
        }
        // With nothing to ask, a finishing activity, or a saved state that forbids a normal
        // commit, the current state is reported at once instead of showing a dialog.
        if (ask.isEmpty() || activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            report(activity, all, listener);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = ask.toArray(new String[0]);
        // Captures all, not ask, so the report covers every requested permission, including those
        // never shown in the dialog.
        fragment.onDone = () -> report(activity, all, listener);
        // commitNow moves the fragment to the activity's state immediately rather than on a later
        // loop, so its onCreate can launch the dialog.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
    }

    private static void report(Context context, Set<String> all, ResultListener listener) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : all) {
            (isGranted(context, permission) ? granted : denied).add(permission);
        }
        if (listener != null) {
            // The first argument is true only when no permission is denied, so an empty request
            // reports true with two empty lists.
            listener.onResult(denied.isEmpty(), granted, denied);
        }
    }

    /** Special permissions granted on a settings screen are not asked for with the runtime dialog. */
    private static boolean isRuntimePermission(String permission) {
        switch (permission) {
            case "android.permission.SYSTEM_ALERT_WINDOW":
            case "android.permission.WRITE_SETTINGS":
            case "android.permission.MANAGE_EXTERNAL_STORAGE":
            case "android.permission.REQUEST_INSTALL_PACKAGES":
                return false;
            case "android.permission.POST_NOTIFICATIONS":
                // Before API 33 notifications have no runtime permission, so they are not asked
                // for; isGranted falls back to whether notifications are enabled.
                return Build.VERSION.SDK_INT >= 33;
            default:
                return true;
        }
    }

    static boolean isGranted(Context context, String permission) {
        switch (permission) {
            case "android.permission.SYSTEM_ALERT_WINDOW":
                return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
            case "android.permission.WRITE_SETTINGS":
                return Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(context);
            case "android.permission.MANAGE_EXTERNAL_STORAGE":
                // From API 30 the all-files access check applies; below that, the storage write
                // permission is checked instead.
                return Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager()
                        : ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
            case "android.permission.REQUEST_INSTALL_PACKAGES":
                return Build.VERSION.SDK_INT < 26 || context.getPackageManager().canRequestPackageInstalls();
            case "android.permission.POST_NOTIFICATIONS":
                if (Build.VERSION.SDK_INT < 33) {
                    return NotificationManagerCompat.from(context).areNotificationsEnabled();
                }
                return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            default:
                return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /** Invisible fragment that shows the system permission dialog and removes itself afterwards. */
    public static final class RequestFragment extends Fragment {
        String[] permissions;
        Runnable onDone;
        /**
         * Registered at construction, as the Activity Result API requires registration before the
         * fragment is created. The result map is ignored because report re-checks each permission.
         */
        private final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> finish());

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Re-created by the system after the request was lost: nothing left to report to.
                finish();
                return;
            }
            launcher.launch(permissions);
        }

        private void finish() {
            Runnable done = onDone;
            // Cleared before running, so the report runs at most once even if finish is reached
            // again.
            onDone = null;
            // The fragment is removed only while it is still added; the report runs either way.
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (done != null) {
                done.run();
            }
        }
    }
}
