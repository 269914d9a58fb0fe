/*
 * Runs after a permission request. When every permission was granted, it configures the shared
 * Matisse SelectionSpec and starts MatisseActivity for a result with the stored request code. If
 * any permission was denied, nothing happens. Because the spec is one shared instance, the values
 * written here replace whatever an earlier picker set.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.base2.BaseApplication;
import app.callback.ResultListener;
import kotlin.jvm.internal.Intrinsics;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import image.ImageLoaderImpl;

import com.zhihu.matisse.engine.impl.GlideEngine;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import picker.CaptureOptions;
import com.zhihu.matisse.internal.entity.SelectionSpec;

public final class MatisseLaunchListener implements ResultListener {
    public final EditPersonalProfileActivity activity;
    /**
     * MIME types the picker may show; assigned to the spec's mimeTypeSet.
     */
    public final Set selectedTypes;
    public final int maxSelectable;
    /**
     * Returned with the picker result so the activity can tell which request it answers.
     */
    public final int requestCode;

    public MatisseLaunchListener(EditPersonalProfileActivity editPersonalProfileActivity, EnumSet enumSet, int maxSelectable, int requestCode) {
        this.activity = editPersonalProfileActivity;
        this.selectedTypes = enumSet;
        this.maxSelectable = maxSelectable;
        this.requestCode = requestCode;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        int defaultIndex = EditPersonalProfileActivity.DEFAULT_INDEX;
        EditPersonalProfileActivity editPersonalProfileActivity = this.activity;
        Intrinsics.checkNotNullParameter(editPersonalProfileActivity, "this$0");
        if (allGranted) {
            Reference activityReference = new WeakReference(editPersonalProfileActivity);
            Reference fragmentReference = new WeakReference(null);
            SelectionSpec options = SelectionSpec.InstanceHolder.INSTANCE;
            // The spec is first reset to defaults and then overridden, and later assignments win.
            // So countable ends true and showSingleMediaType ends true, and maxSelectable,
            // originalable, originalMaxSize and imageEngine are replaced further down.
            options.showSingleMediaType = false;
            options.themeId = R.style.Matisse_Zhihu;
            options.countable = false;
            options.maxSelectable = 1;
            options.capture = false;
            options.captureStrategy = null;
            options.spanCount = 3;
            options.thumbnailScale = 0.5f;
            options.imageEngine = new GlideEngine();
            options.hasInited = true;
            options.originalable = false;
            options.originalMaxSize = Integer.MAX_VALUE;
            options.showPreview = true;
            options.mimeTypeSet = this.selectedTypes;
            options.mediaTypeExclusive = true;
            options.orientation = -1;
            options.countable = true;
            options.capture = false;
            options.showSingleMediaType = true;
            options.captureStrategy = new CaptureOptions();
            int maxCount = this.maxSelectable;
            // Example: 3 allows three picks. A value of 0 throws IllegalArgumentException, but
            // only after the shared spec above has already been changed.
            if (maxCount >= 1) {
                options.maxSelectable = maxCount;
                options.originalable = true;
                // Replaces the Integer.MAX_VALUE default written above.
                options.originalMaxSize = 10;
                Context appContext = BaseApplication.appContext;
                Context holderContext = BaseApplication.AppHolder.getContext();
                // Replaces the GlideEngine set during the reset with an ImageLoaderImpl built from
                // the application context holder.
                options.imageEngine = new ImageLoaderImpl(holderContext);
                // The activity is read through a WeakReference; if it has been cleared, no picker
                // is started.
                Activity activity = (Activity) activityReference.get();
                if (activity != null) {
                    Intent intent = new Intent(activity, MatisseActivity.class);
                    Fragment fragment = (Fragment) fragmentReference.get();
                    if (fragment != null) {
                        fragment.startActivityForResult(intent, this.requestCode);
                    } else {
                        activity.startActivityForResult(intent, this.requestCode);
                    }
                }
            } else {
                throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
            }
        }
    }
}
