/*
 * Keeps the tab row in step with a ViewPager2. When a page is selected, the tab view at the same
 * index in the activity's tabLayouts list is selected too.
 */
package app.guild;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.star.cosmo.mine.ui.guild.GuildDataActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GuildDataPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final GuildDataActivity activity;

    public GuildDataPageChangeCallback(GuildDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // tabLayouts needs at least as many entries as the pager has pages. Position 2 selects the
        // third tab view, and a shorter list throws IndexOutOfBoundsException.
        Object tab = ((List) this.activity.tabLayouts.getValue()).get(position);
        Intrinsics.checkNotNullExpressionValue(tab, "tabLayouts[position]");
        GuildDataActivity.selectTab(this.activity, (View) tab);
    }
}
