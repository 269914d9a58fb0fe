/*
 * Hides the loading dialog of the given PublishPosterActivity whenever it is run, keeping a strong
 * reference to the activity until the runnable is released.
 */
package app.square;

import kotlin.jvm.internal.Intrinsics;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.ui.PublishPosterActivity;

public final class PublishPosterHideLoadingTask implements Runnable {
    public final PublishPosterActivity activity;

    public PublishPosterHideLoadingTask(PublishPosterActivity publishPosterActivity) {
        this.activity = publishPosterActivity;
    }

    @Override
    public final void run() {
        int defaultIndex = PublishPosterActivity.DEFAULT_INDEX;
        PublishPosterActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only hides the dialog; no other activity state is changed.
        LoadingViewKt.toggleVisibility(this$0.getLoadingDialog(), false);
    }
}
