/*
 * Handles a click by asking ARouter to build the global rank activity route in the room module and
 * navigate to it.
 */
package app.home.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class GlobalRankClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int index = HomeFragment.INITIAL_TAB_INDEX;
        ARouter.getInstance().getClass();
        ARouter.getInstance().build("/module_room/GlobalRankActivity").navigation();
    }
}
