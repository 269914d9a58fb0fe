/*
 * Runs Hilt member injection for a BaseHiltActivityV2 on its first context-available callback,
 * using the activity's injected flag to skip later calls.
 */
package web.hilt;

import android.content.Context;

import com.star.cosmo.web.ui.WebActivityV2;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class WebActivityV2Listener implements OnContextAvailableListener {
    public final BaseHiltActivityV2 activity;

    public WebActivityV2Listener(BaseHiltActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            // generatedComponent builds the component on first use; the cast needs that component
            // to implement WebActivityV2Component, otherwise it throws ClassCastException.
            WebActivityV2Component component = (WebActivityV2Component) activity.generatedComponent();
            // The host must be a WebActivityV2.
            WebActivityV2 webActivity = (WebActivityV2) activity;
            component.inject2();
        }
    }
}
