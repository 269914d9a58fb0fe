/*
 * Moves BeautifulNumberActivity's ViewPager2 to a fixed tab position when its tab view is clicked.
 */
package app.business.ui;

import android.view.View;

import com.star.cosmo.business.ui.bn.BeautifulNumberActivity;

import app.binding.BeautifulNumberBinding;

public final class TabClickListener implements View.OnClickListener {
    public final BeautifulNumberActivity activity;
    public final int position;

    public TabClickListener(BeautifulNumberActivity beautifulNumberActivity, int i) {
        this.activity = beautifulNumberActivity;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        BeautifulNumberActivity activity = this.activity;
        int defaultValue = BeautifulNumberActivity.DEFAULT_VALUE;
        ((BeautifulNumberBinding) activity.getBinding()).viewPager.setCurrentItem(this.position);
    }
}
