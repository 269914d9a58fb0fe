/*
 * Runs injection once, when the owner's context becomes available. It sets the owner's injected
 * flag, then calls inject on the component the owner generates. Later callbacks find the flag
 * already set and do nothing.
 */
package app.wallet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.wallet.ui.WalletActivity;

public final class WalletActivityInjectionListener implements OnContextAvailableListener {
    public final LayoutListener owner;

    public WalletActivityInjectionListener(LayoutListener owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        LayoutListener listener = owner;
        if (!listener.injected) {
            listener.injected = true;
            RoomStateHolder generator = (RoomStateHolder) listener.generatedComponent();
            WalletActivity act = (WalletActivity) listener;
            generator.inject();
        }
    }
}
