/*
 * Tab click handler that moves the backpack activity's view pager to the fixed index given at
 * construction.
 */
package app.decoration;

import android.view.View;

import databinding.MyBackpackBinding;
import com.star.cosmo.mine.ui.decoration.MyBackpackActivity;

public final class TabClickListener2 implements View.OnClickListener {

    public final MyBackpackActivity activity;

    /**
     * Index of the pager page this tab stands for.
     */
    public final int tabIndex;

    public TabClickListener2(MyBackpackActivity activity, int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onClick(View view) {
        MyBackpackActivity myBackpackActivity = this.activity;
        ((MyBackpackBinding) myBackpackActivity.getBinding()).viewPager.setCurrentItem(tabIndex);
    }


}
