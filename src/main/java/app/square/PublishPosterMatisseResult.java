/*
 * Opens the Matisse picker for PublishPosterActivity once a permission result arrives. When
 * granted it resets the shared SelectionSpec to defaults and allows every MimeType. It limits
 * selection to the slots left out of nine, counting the non-placeholder items in the activity's
 * local image adapter. It then starts MatisseActivity from the activity with request code 51. A
 * denied result does nothing.
 */
package app.square;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.base2.BaseApplication;
import app.callback.ResultListener;
import app.square.adapter.LocalImageItem;
import kotlin.jvm.internal.Intrinsics;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.square.ui.PublishPosterActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import image.ImageLoaderImpl;

import com.zhihu.matisse.MimeType;
import picker.CaptureOptions;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import com.zhihu.matisse.engine.impl.GlideEngine;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PublishPosterMatisseResult implements ResultListener {

    public final PublishPosterActivity activity;

    public final int requestCode;

    public PublishPosterMatisseResult(PublishPosterActivity publishPosterActivity) {
        this.activity = publishPosterActivity;
        this.requestCode = 51;
    }

    @Override
    public final void onResult(boolean granted, List list, List list2) {
        int defaultIndex = PublishPosterActivity.DEFAULT_INDEX;
        PublishPosterActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (granted) {
            Reference weakReference = new WeakReference<>(this$0);
            // This reference wraps null, so get() always returns null and the launch below always
            // goes through the activity.
            Reference weakReference2 = new WeakReference<>(null);
            MimeType jpeg = MimeType.JPEG;
            // allOf takes the whole MimeType enum, so no type is excluded.
            EnumSet enumSetAllOf = EnumSet.allOf(MimeType.class);
            // SelectionSpec is one shared instance; the writes below replace any configuration
            // left by an earlier launch.
            SelectionSpec spec = SelectionSpec.InstanceHolder.INSTANCE;
            int secondIndex = 0;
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
            spec.mimeTypeSet = enumSetAllOf;
            spec.mediaTypeExclusive = true;
            spec.orientation = -1;
            // From here the defaults are overridden: counting on, single media type shown, capture
            // off with a CaptureOptions strategy.
            spec.countable = true;
            spec.showSingleMediaType = true;
            spec.capture = false;
            spec.captureStrategy = new CaptureOptions();
            BaseQuickAdapter localImagesAdapter = this$0.localImagesAdapter;
            // The adapter must be assigned before permission is granted; otherwise this throws.
            if (localImagesAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
                throw null;
            }
            Iterable data = (Iterable) localImagesAdapter.getData();
            ArrayList arrayList = new ArrayList<>();
            int firstIndex = 0;
            for (Object obj : data) {
                int nextIndex = firstIndex + 1;
                if (firstIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Placeholder entries are skipped, so only real images count toward the nine.
                if (!((LocalImageItem) obj).isPlaceholder) {
                    arrayList.add(obj);
                }
                firstIndex = nextIndex;
            }
            // Example: with 3 chosen images maxSelectable is 9 - 3 = 6; with 9 chosen it is 0.
            int maxSelectable = 9 - arrayList.size();
            // With nine or more chosen images this throws IllegalArgumentException and the picker
            // does not open.
            if (maxSelectable < 1) {
                throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
            }
            spec.maxSelectable = maxSelectable;
            spec.originalable = true;
            BaseQuickAdapter localImagesAdapter2 = this$0.localImagesAdapter;
            if (localImagesAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
                throw null;
            }
            // The same non-placeholder count is taken again from the adapter's current data.
            Iterable data2 = (Iterable) localImagesAdapter2.getData();
            ArrayList arrayList2 = new ArrayList<>();
            for (Object obj : data2) {
                int nextIndex = secondIndex + 1;
                if (secondIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (!((LocalImageItem) obj).isPlaceholder) {
                    arrayList2.add(obj);
                }
                secondIndex = nextIndex;
            }
            // originalMaxSize gets the same free-slot count, e.g. 6 when 3 images are already
            // chosen.
            spec.originalMaxSize = 9 - arrayList2.size();
            Context context = BaseApplication.appContext;
            // Replaces the GlideEngine set among the defaults with ImageLoaderImpl built from the
            // application context.
            spec.imageEngine = new ImageLoaderImpl(BaseApplication.AppHolder.getContext());
            Activity activity = (Activity) weakReference.get();
            // A cleared activity reference skips the launch without error.
            if (activity != null) {
                Intent intent = new Intent(activity, MatisseActivity.class);
                Fragment fragment = (Fragment) weakReference2.get();
                int code = requestCode;
                if (fragment != null) {
                    fragment.startActivityForResult(intent, code);
                } else {
                    activity.startActivityForResult(intent, code);
                }
            }
        }
    }
}
