/*
 * Runs Hilt injection once for a BaseHiltActivity when its context becomes available. The activity
 * registers this listener in its constructor.
 */
package app.decoration;

import android.content.Context;

import com.star.cosmo.mine.ui.decoration.DecorationActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltContextListener implements OnContextAvailableListener {
    public final BaseHiltActivity activity;

    public HiltContextListener(BaseHiltActivity baseHiltActivity) {
        this.activity = baseHiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltActivity baseHiltActivity = this.activity;
        // The flag prevents injecting twice. generatedComponent() builds the component manager if
        // needed, and the DecorationActivity cast throws for any other subclass.
        if (!baseHiltActivity.injected) {
            baseHiltActivity.injected = true;
            ReadyListener readyListener = (ReadyListener) baseHiltActivity.generatedComponent();
            DecorationActivity decorationActivity = (DecorationActivity) baseHiltActivity;
            readyListener.onReady();
        }
    }
}
