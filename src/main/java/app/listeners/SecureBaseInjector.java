/*
 * Context-available listener that performs SecureActivity's injection once. It takes the
 * activity's generated component, casts it to LoadedCallback and calls onLoaded. The activity
 * itself is cast to SecureActivity, so any other subclass of SecureBaseActivity fails here with
 * ClassCastException.
 */
package app.listeners;

import android.content.Context;

import com.star.cosmo.mine.ui.settings.SecureActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class SecureBaseInjector implements OnContextAvailableListener {
    public final SecureBaseActivity activity;

    public SecureBaseInjector(SecureBaseActivity secureBaseActivity) {
        this.activity = secureBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        SecureBaseActivity mBaseActivity = this.activity;
        // Injection runs only once, the first time a context is available
        if (!mBaseActivity.injected) {
            // The flag is set before onLoaded runs, so any later context event, even one raised
            // during that call, skips injection.
            mBaseActivity.injected = true;
            LoadedCallback injector = (LoadedCallback) mBaseActivity.generatedComponent();
            SecureActivity secureActivity = (SecureActivity) mBaseActivity;
            injector.onLoaded();
        }
    }
}
