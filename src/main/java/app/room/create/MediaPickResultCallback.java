/*
 * Reacts to the outcome of a media permission request on the create-room screen. When allGranted
 * is true it fills the shared Matisse SelectionSpec singleton. It then launches MatisseActivity
 * for result with request code 51, from the fragment while it still exists and from its activity
 * otherwise. When allGranted is false it only shows a toast message.
 */
package app.room.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.base2.BaseApplication;

import cn.tjldxq.tuyin.R;

import com.zhihu.matisse.ui.MatisseActivity;

import com.zhihu.matisse.engine.impl.GlideEngine;

import image.ImageLoaderImpl;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.callback.ResultListener;

import picker.CaptureOptions;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import toast.ToastUtil;

public final class MediaPickResultCallback implements ResultListener {
    public final int requestCode = 51;
    public final CreateRoomFragment host;
    public final Set mimeTypes;

    public MediaPickResultCallback(CreateRoomFragment fragment, EnumSet mediaTypes) {
        this.host = fragment;
        this.mimeTypes = mediaTypes;
    }

    @Override
    public void onResult(boolean allGranted, List permits, List deniedPermissions){
        CreateRoomFragment host = this.host;
        Set mimeTypes = this.mimeTypes;
        int i = CreateRoomFragment.ZERO;
        Intrinsics.checkNotNullParameter(host, "this$0");
        if (allGranted){
            Reference activityRef = new WeakReference(host.getActivity());
            Reference fragmentRef = new WeakReference(host);
            // SelectionSpec is a static singleton, so these writes replace whatever an earlier
            // picker launch configured.
            SelectionSpec config = SelectionSpec.InstanceHolder.INSTANCE;
            config.showSingleMediaType = false;
            config.themeId = R.style.Matisse_Zhihu;
            config.countable = false;
            config.maxSelectable = 1;
            config.capture = false;
            config.captureStrategy = null;
            config.spanCount = 3;
            config.thumbnailScale = 0.5F;
            config.imageEngine = new GlideEngine();
            config.hasInited = true;
            config.originalable = false;
            config.originalMaxSize = Integer.MAX_VALUE;
            config.showPreview = true;
            config.mimeTypeSet = mimeTypes;
            config.mediaTypeExclusive = true;
            config.orientation = -1;
            // These second assignments override the defaults above. The final spec is one
            // countable item of a single media type, camera capture with CaptureOptions,
            // original-size selection with a limit of 10, and ImageLoaderImpl instead of
            // GlideEngine.
            config.countable = true;
            config.showSingleMediaType = true;
            config.captureStrategy = new CaptureOptions();
            config.maxSelectable = 1;
            config.capture = true;
            config.originalable = true;
            config.originalMaxSize = 10;
            Context appContext = BaseApplication.appContext;
            Context context = BaseApplication.Companion.getContext();
            config.imageEngine = new ImageLoaderImpl(context);
            // The weak references are read back only here; a null activity ends the call without
            // launching anything.
            Activity activity = (Activity) activityRef.get();
            if (activity == null) return;
            Intent intent = new Intent(activity, MatisseActivity.class);
            Fragment frag = (Fragment) fragmentRef.get();
            // Launching from the fragment delivers the result with code 51 to the fragment's
            // onActivityResult; otherwise the activity receives it.
            if (frag != null){
                frag.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        } else {
            ToastUtil.show("请授予相册权限");
        }
    }
}
