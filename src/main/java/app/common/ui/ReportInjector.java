/*
 * ViewModelActivity registers this listener in its constructor. On the first context-available
 * callback it sets the activity's injected flag and calls onReport on the activity's generated
 * component, which must implement ReportCallback.
 */
package app.common.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.common.ui.ReportActivity;

public final class ReportInjector implements OnContextAvailableListener {
    public final ViewModelActivity activity;

    public ReportInjector(ViewModelActivity viewModelActivity) {
        this.activity = viewModelActivity;
    }

    // Injects the activity once, as soon as its context is available.
    @Override
    public final void onContextAvailable(Context context) {
        ViewModelActivity viewModelActivity = this.activity;
        if (!viewModelActivity.injected) {
            // The flag is set before the call, so any later callback for the same activity does
            // nothing.
            viewModelActivity.injected = true;
            ReportCallback callback = (ReportCallback) viewModelActivity.generatedComponent();
            ReportActivity reportActivity = (ReportActivity) viewModelActivity;
            callback.onReport();
        }
    }
}
