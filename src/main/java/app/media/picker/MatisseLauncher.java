/*
 * Opens the Matisse media picker for an EditRoomDialog once a permission request reports its
 * result. When permission is granted, it writes a picker configuration into the shared
 * SelectionSpec singleton. It then starts MatisseActivity with request code 51 through the dialog
 * fragment, so the result is delivered to that fragment. The allowed mime types are the set passed
 * in at construction, and a denied result does nothing.
 */
package app.media.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.base2.BaseApplication;
import app.callback.ResultListener;
import kotlin.jvm.internal.Intrinsics;

import cn.tjldxq.tuyin.R;

import com.zhihu.matisse.ui.MatisseActivity;

import image.ImageLoaderImpl;

import picker.CaptureOptions;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import com.zhihu.matisse.engine.impl.GlideEngine;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public final class MatisseLauncher implements ResultListener {
    public final int requestCode;
    public final EditRoomDialog fragment;
    /**
     * Mime types the picker may offer; stored as given and written into the spec on every grant.
     */
    public final Set mimeTypes;

    public MatisseLauncher(EditRoomDialog editRoomDialog, EnumSet enumSet) {
        this.fragment = editRoomDialog;
        this.mimeTypes = enumSet;
        // Every launch from this listener uses request code 51.
        this.requestCode = 51;
    }

    @Override
    public final void onResult(boolean granted, List list, List list2) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (granted) {
            // getActivity is null when the dialog is not attached, and then no picker is launched.
            FragmentActivity fragmentActivity = fragment.getActivity();
            Reference activityReference = new WeakReference<>(fragmentActivity);
            Reference fragmentReference = new WeakReference<>(fragment);
            // SelectionSpec is one process-wide instance, so these writes replace whatever an
            // earlier picker launch configured.
            SelectionSpec spec = SelectionSpec.InstanceHolder.INSTANCE;
            spec.showSingleMediaType = false;
            spec.themeId = R.style.Matisse_Zhihu;
            spec.countable = false;
            spec.maxSelectable = 1;
            spec.capture = false;
            spec.captureStrategy = null;
            spec.spanCount = 3;
            spec.thumbnailScale = 0.5f;
            spec.imageEngine = new GlideEngine();
            spec.hasInited = true;
            spec.originalable = false;
            spec.originalMaxSize = Integer.MAX_VALUE;
            spec.showPreview = true;
            spec.mimeTypeSet = mimeTypes;
            spec.mediaTypeExclusive = true;
            spec.orientation = -1;
            // The assignments from here override the defaults above; the values in effect are the
            // last ones written, e.g. maxSelectable 1, countable true, originalable true and
            // originalMaxSize 10.
            spec.countable = true;
            spec.showSingleMediaType = true;
            spec.captureStrategy = new CaptureOptions();
            spec.maxSelectable = 1;
            spec.capture = false;
            spec.originalable = true;
            spec.originalMaxSize = 10;
            Context context = BaseApplication.appContext;
            // Replaces the GlideEngine set among the defaults with ImageLoaderImpl built from the
            // application context.
            spec.imageEngine = new ImageLoaderImpl(BaseApplication.AppHolder.getContext());
            Activity activity = (Activity) activityReference.get();
            if (activity != null) {
                Intent intent = new Intent(activity, MatisseActivity.class);
                Fragment targetFragment = (Fragment) fragmentReference.get();
                int code = this.requestCode;
                // Starting through the fragment sends the result to the fragment; the activity is
                // used only when the fragment reference is empty.
                if (targetFragment != null) {
                    targetFragment.startActivityForResult(intent, code);
                } else {
                    activity.startActivityForResult(intent, code);
                }
            }
        }
    }
}
