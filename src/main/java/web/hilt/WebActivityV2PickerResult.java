/*
 * Permission callback that opens the media picker for WebActivityV2. It acts only when all
 * permissions are granted: it resets and fills the MediaSelectionSpec singleton, checks
 * maxSelectable, and starts MatisseActivity for a result keyed by the activity's
 * pickerRequestCode. Denied permissions end the call without effect, and the spec values persist
 * for later readers of the singleton.
 */
package web.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.base2.BaseApplication;
import app.callback.ResultListener;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.web.ui.WebActivityV2;
import com.zhihu.matisse.ui.MatisseActivity;

import image.ImageLoaderImpl;

import imageengine.DefaultImageEngine;

import picker.CaptureOptions;
import picker.MediaSelectionSpec;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public final class WebActivityV2PickerResult implements ResultListener {
    public final WebActivityV2 activity;
    /**
     * Holds the media types the picker may show; they are assigned unchanged to spec.mimeTypes.
     */
    public final Set options;
    public final int maxSelectable;

    public WebActivityV2PickerResult(WebActivityV2 activity, EnumSet options, int maxSelectable) {
        this.activity = activity;
        this.options = options;
        this.maxSelectable = maxSelectable;
    }

    @Override
    public final void onResult(boolean isAllGranted, List deniedPermissions, List grantedPermissions) {
        // Opens the media picker once the permissions are granted.
        if (isAllGranted) {
            Reference activityRef = new WeakReference<>(activity);
            Reference fragmentRef = new WeakReference<>(null);
            // Shared instance: every field written below overwrites whatever a previous picker
            // launch set.
            MediaSelectionSpec spec = MediaSelectionSpec.Holder.INSTANCE;
            spec.showSingleMediaType = false;
            spec.themeId = R.style.Matisse_Zhihu;
            spec.countable = false;
            spec.maxSelectable = 1;
            spec.capture = false;
            spec.captureStrategy = null;
            spec.spanCount = 3;
            spec.thumbnailScale = 0.5F;
            spec.imageEngine = new DefaultImageEngine();
            spec.hasInited = true;
            spec.originalEnabled = false;
            spec.maxOriginalSize = Integer.MAX_VALUE;
            spec.showPreview = true;
            spec.mimeTypes = options;
            spec.mediaTypeExclusive = true;
            spec.orientation = -1;
            // These later writes override the baseline above, so countable and showSingleMediaType
            // end true, and captureStrategy is a fresh CaptureOptions.
            spec.countable = true;
            spec.showSingleMediaType = true;
            spec.captureStrategy = new CaptureOptions();
            int maxSelectable = this.maxSelectable;
            // Rejects zero or negative limits with IllegalArgumentException before launching; a
            // limit of 3 passes and becomes spec.maxSelectable.
            if (maxSelectable < 1) {
                throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
            }
            spec.maxSelectable = maxSelectable;
            spec.capture = false;
            spec.originalEnabled = true;
            spec.maxOriginalSize = maxSelectable;
            Context context = BaseApplication.Companion.getAppContext();
            // The final image engine, built on the application context, replaces the
            // DefaultImageEngine set earlier.
            spec.imageEngine = new ImageLoaderImpl(context);
            // A null here means the activity was collected, and the picker is skipped silently.
            Activity hostActivity = (Activity) activityRef.get();
            if (hostActivity != null) {
                Intent intent = new Intent(hostActivity, MatisseActivity.class);
                Fragment fragment = (Fragment) fragmentRef.get();
                // The picker's result comes back through onActivityResult carrying this request
                // code.
                int requestCode = activity.pickerRequestCode;
                if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode);
                } else {
                    hostActivity.startActivityForResult(intent, requestCode);
                }
            }
        }
    }
}
