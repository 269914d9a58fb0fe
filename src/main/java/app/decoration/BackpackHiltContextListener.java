/*
 * Runs Hilt injection once for a BaseHiltBackpackActivity when its context becomes available. The
 * activity registers this listener in its own constructor.
 */
package app.decoration;

import android.content.Context;

import com.star.cosmo.mine.ui.decoration.MyBackpackActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BackpackHiltContextListener implements OnContextAvailableListener {
    public final BaseHiltBackpackActivity activity;

    public BackpackHiltContextListener(BaseHiltBackpackActivity baseHiltBackpackActivity) {
        this.activity = baseHiltBackpackActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltBackpackActivity baseHiltBackpackActivity = this.activity;
        // The injected flag limits this to one run per activity instance, even if the callback
        // fires again.
        if (!baseHiltBackpackActivity.injected) {
            baseHiltBackpackActivity.injected = true;
            // generatedComponent() creates the component manager if needed. The cast to
            // MyBackpackActivity throws for any other subclass.
            ReloadCallback reloadCallback = (ReloadCallback) baseHiltBackpackActivity.generatedComponent();
            MyBackpackActivity myBackpackActivity = (MyBackpackActivity) baseHiltBackpackActivity;
            reloadCallback.onReload();
        }
    }
}
