/*
 * Click handler for a tab header in DecorationActivity that moves the ViewPager2 to the tab's
 * fixed position.
 */
package app.decoration;

import android.view.View;

import app.base3.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

import databinding.DecorationBinding;

import com.star.cosmo.mine.ui.decoration.DecorationActivity;

public final class TabClickListener implements View.OnClickListener {
    public final DecorationActivity activity;
    public final int position;

    public TabClickListener(DecorationActivity decorationActivity, int i2) {
        this.activity = decorationActivity;
        this.position = i2;
    }

    @Override
    public final void onClick(View view) {
        // Changing the page with setCurrentItem triggers onPageSelected on any registered
        // page-change callback, such as DecorationPageChangeCallback, which then updates the
        // preview.
        BaseActivity baseActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        ((DecorationBinding) baseActivity.getBinding()).viewPager.setCurrentItem(this.position);
    }
}
