/*
 * Supplies tab titles to a TabLayoutMediator by indexing LoudSpeakerDialog's shared title list,
 * and offers a helper that colours text from a theme attribute.
 */
package app.room.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tencent.qcloud.tuicore.TUIThemeManager;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * The attribute is first resolved to a colour resource id for the given context, and only then
     * is the colour read.
     */
    public static void applyThemeTextColor(Context context, int attr, Resources resources, TextView textView) {
        textView.setTextColor(resources.getColor(TUIThemeManager.getAttrResId(context, attr)));
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(LoudSpeakerDialog.tabTitles.get(position));
    }
}
