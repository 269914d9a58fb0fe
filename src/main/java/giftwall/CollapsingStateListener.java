package giftwall;

import android.util.Log;

import com.star.cosmo.common.view.XCollapsingToolbarLayout;

/**
 * Told when the gift wall header's scrim turns on (bar collapsed) or off; the header fade itself
 * is done by the app bar's offset listener, so this only logs the change.
 */
public final class CollapsingStateListener implements XCollapsingToolbarLayout.OnScrimsStateChangeListener {
    @Override
    public void onScrimsStateChange(boolean shown) {
        Log.d("GiftWallActivity", "header collapsed: " + shown);
    }
}
