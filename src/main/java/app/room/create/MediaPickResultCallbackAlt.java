/*
 * Opens the Matisse picker for ImagePickFragment once a media permission request finishes;
 * RoomClickListener action 0 creates it with all media types. When allGranted is true it writes
 * the shared SelectionSpec and starts MatisseActivity with request code 51. It starts from the
 * fragment if still reachable, else from the activity. Otherwise it shows a toast message.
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

public final class MediaPickResultCallbackAlt implements ResultListener {
    public final ImagePickFragment host;
    public final Set mimeTypes;
    public final int requestCode = 51;

    public MediaPickResultCallbackAlt(ImagePickFragment fragment, EnumSet mediaTypes) {
        this.host = fragment;
        this.mimeTypes = mediaTypes;
    }

    @Override
    public void onResult(boolean allGranted, List permits, List deniedPermissions){
        ImagePickFragment host = this.host;
        Set mimeTypes = this.mimeTypes;
        int i = ImagePickFragment.group1Dispatcher;
        Intrinsics.checkNotNullParameter(host, "this$0");
        if (allGranted){
            Reference activityRef = new WeakReference(host.getActivity());
            Reference fragmentRef = new WeakReference(host);
            // The static SelectionSpec singleton is overwritten in full, so no setting from a
            // previous launch carries over.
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
            // This second block overrides the defaults above. The result is one countable item of
            // a single media type, original-size selection limited to 10, ImageLoaderImpl as the
            // image engine, and camera capture off.
            config.countable = true;
            config.showSingleMediaType = true;
            config.captureStrategy = new CaptureOptions();
            config.maxSelectable = 1;
            config.capture = false;
            config.originalable = true;
            config.originalMaxSize = 10;
            Context appContext = BaseApplication.appContext;
            Context context = BaseApplication.Companion.getContext();
            config.imageEngine = new ImageLoaderImpl(context);
            // A null activity means the screen is gone, so nothing is launched.
            Activity activity = (Activity) activityRef.get();
            if (activity == null) return;
            Intent intent = new Intent(activity, MatisseActivity.class);
            Fragment frag = (Fragment) fragmentRef.get();
            // Launching from the fragment routes the code-51 result to its onActivityResult;
            // otherwise the activity gets it.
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
