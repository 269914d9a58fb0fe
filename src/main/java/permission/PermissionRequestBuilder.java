/*
 * Splits a list of permission names into a normal set and a special set, then builds a j0_2 from
 * the activity and both sets. Names found in b_2.a go to the special set and all others to the
 * normal set. Background location and post-notifications are then moved back to the normal set on
 * the device and target API levels checked below.
 */
package permission;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import ie.b_2;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import je.j0_2;

public final class PermissionRequestBuilder {
    public final FragmentActivity activity;

    public PermissionRequestBuilder(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final j0_2 buildRequest(List<String> permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // LinkedHashSet keeps request order and drops duplicate names.
        Set normalPermissions = new LinkedHashSet();
        Set specialPermissions = new LinkedHashSet();
        int sdkInt = Build.VERSION.SDK_INT;
        FragmentActivity activity = this.activity;
        Intrinsics.checkNotNull(activity);
        int targetSdkVersion = activity.getApplicationInfo().targetSdkVersion;
        for (String permission : permissions) {
            if (b_2.a.contains(permission)) {
                specialPermissions.add(permission);
            } else {
                normalPermissions.add(permission);
            }
        }
        boolean contains = specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION");
        String backgroundLocation = "android.permission.ACCESS_BACKGROUND_LOCATION";
        // Background location moves to the normal set on API 29, or on API 30 when the app targets
        // below 30; e.g. device 30 with target 29 moves it, while device 30 with target 30 keeps
        // it special.
        if (contains && (sdkInt == 29 || (sdkInt == 30 && targetSdkVersion < 30))) {
            specialPermissions.remove(backgroundLocation);
            normalPermissions.add(backgroundLocation);
        }
        // Notifications move to the normal set only when both the device and the target are API 33
        // or higher.
        if (specialPermissions.contains("android.permission.POST_NOTIFICATIONS") && sdkInt >= 33 && targetSdkVersion >= 33) {
            specialPermissions.remove("android.permission.POST_NOTIFICATIONS");
            normalPermissions.add("android.permission.POST_NOTIFICATIONS");
        }
        return new j0_2(activity, normalPermissions, specialPermissions);
    }

    /** The request for these permissions, as {@link #buildRequest} builds it. */
    public final j0_2 permissions(List<String> permissions) {
        return buildRequest(permissions);
    }
}
