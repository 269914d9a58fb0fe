/*
 * Context-available listener that runs SetWalletPasswordActivity's injection once: it casts the
 * activity's generated component to DismissCallback and calls onDismiss. The activity is also cast
 * to SetWalletPasswordActivity, so any other subclass of SetWalletPasswordBaseActivity fails here
 * with ClassCastException.
 */
package app.listeners;

import android.content.Context;

import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class SetWalletPasswordInjector implements OnContextAvailableListener {
    public final SetWalletPasswordBaseActivity activity;

    public SetWalletPasswordInjector(SetWalletPasswordBaseActivity setWalletPasswordBaseActivity) {
        this.activity = setWalletPasswordBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        SetWalletPasswordBaseActivity mBaseActivity = this.activity;
        // Injection runs only once, the first time a context is available
        if (!mBaseActivity.injected) {
            // The flag is set before onDismiss is called, so a re-entrant or later context event
            // does not run it again.
            mBaseActivity.injected = true;
            DismissCallback injector = (DismissCallback) mBaseActivity.generatedComponent();
            SetWalletPasswordActivity walletActivity = (SetWalletPasswordActivity) mBaseActivity;
            injector.onDismiss();
        }
    }
}
