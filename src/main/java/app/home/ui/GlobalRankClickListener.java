package app.home.ui;

import android.view.View;

import app.router.RouterHelper;

/**
 * Opens the global rank screen; the route string must match the registered path.
 */
public final class GlobalRankClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int index = HomeFragment.INITIAL_TAB_INDEX;
        RouterHelper.getInstance().getClass();
        RouterHelper.build("/module_room/GlobalRankActivity").navigation();
    }
}
