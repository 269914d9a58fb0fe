package message.interaction;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.message.ui.interaction.InteractionMessageActivity;

/**
 * Context可用时注入Activity
 */
public final class ActivityContextCallback implements OnContextAvailableListener {
    public final BaseBindingActivity activity;

    public ActivityContextCallback(BaseBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseBindingActivity activity = this.activity;
        // The flag limits injection to one per activity instance, even if the listener fires
        // again.
        if (!activity.injected) {
            activity.injected = true;
            ActivityInjector injector = (ActivityInjector) activity.generatedComponent();
            InteractionMessageActivity messageActivity = (InteractionMessageActivity) activity;
            injector.inject();
        }
    }
}
