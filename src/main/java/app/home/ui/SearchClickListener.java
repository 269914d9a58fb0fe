package app.home.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the search screen through the router path; the path must match the one the target activity
 * is registered under.
 */
public final class SearchClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Reading the field makes sure the home fragment class is initialized.
        int index = HomeFragment.INITIAL_TAB_INDEX;
        ARouter.getInstance().getClass();
        ARouter.getInstance().build("/module_search/SearchActivity").navigation();
    }
}
