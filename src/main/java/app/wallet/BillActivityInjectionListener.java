/*
 * Runs injection once, when the owning activity's context first becomes available, by asking the
 * component returned from generatedComponent to inject the bill activity.
 */
package app.wallet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.wallet.ui.BillActivity;

public final class BillActivityInjectionListener implements OnContextAvailableListener {
    public final InjectableActivity owner;

    public BillActivityInjectionListener(InjectableActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity self = owner;
        // The flag is checked and set before injecting, so any later context callback skips
        // injection.
        if (!self.injected) {
            self.injected = true;
            ActivityInjector injector = (ActivityInjector) self.generatedComponent();
            BillActivity activity = (BillActivity) self;
            injector.injectBillActivity();
        }
    }
}
