/*
 * Runs dependency injection once per activity when its context becomes available, choosing the
 * injection entry point by the activity kind chosen at construction. The activity's `injected`
 * flag guards against repeat calls, and `generatedComponent` lazily supplies the component that is
 * cast to the matching injector.
 */
package message.interaction;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.message.ui.interaction.InteractionMessageActivity;
import com.star.cosmo.message.ui.notice.NoticeMessageActivity;

import app.notice.NoticeEntryPoint;

/**
 * Context可用时注入Activity
 */
public final class ActivityContextCallback implements OnContextAvailableListener {
    /** The activity kinds that share this callback: the interaction messages and the notices. */
    public static final int KIND_INTERACTION = 0;
    public static final int KIND_NOTICE = 1;

    /**
     * Shared with the activity, whose `injected` flag this callback sets.
     */
    public final BaseBindingActivity activity;
    /**
     * Only `KIND_NOTICE` selects the notice path; every other value takes the interaction path.
     */
    public final int kind;

    /**
     * Defaults to the interaction kind, matching the no-argument `BaseBindingActivity`
     * constructor.
     */
    public ActivityContextCallback(BaseBindingActivity activity) {
        this.activity = activity;
        this.kind = KIND_INTERACTION;
    }

    public ActivityContextCallback(BaseBindingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseBindingActivity activity = this.activity;
        if (!activity.injected) {
            // Set before injecting, so a repeated callback does nothing even if injection throws.
            activity.injected = true;
            if (this.kind == KIND_NOTICE) {
                // Assumes the component implements the notice entry point and the activity is a
                // `NoticeMessageActivity`; otherwise the casts throw.
                NoticeEntryPoint entryPoint = (NoticeEntryPoint) activity.generatedComponent();
                NoticeMessageActivity noticeActivity = (NoticeMessageActivity) activity;
                entryPoint.injectNotice();
                return;
            }
            // Interaction path: the component must implement `ActivityInjector`, and the activity
            // must be an `InteractionMessageActivity`.
            ActivityInjector injector = (ActivityInjector) activity.generatedComponent();
            InteractionMessageActivity messageActivity = (InteractionMessageActivity) activity;
            injector.inject();
        }
    }
}
