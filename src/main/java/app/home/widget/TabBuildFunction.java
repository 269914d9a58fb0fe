/*
 * Rebuilds the noble screen's tab row from a Pair whose first value is the tab count. It clears
 * the tabs, adds that many, selects the first one and resets the activity's two sync flags. It
 * then gives each tab a custom view labelled from the matching banner item's SVGA file name. A
 * null argument leaves the tabs untouched, and the function returns Unit either way.
 */
package app.home.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.business.data.DataBean;
import com.star.cosmo.business.ui.noble.NobleActivity;

import databinding.NobleBinding;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.blankj.utilcode.util.LogUtils;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class TabBuildFunction extends Lambda implements Function1 {
    public final NobleActivity this$0;
    public final NobleBinding $binding;

    public TabBuildFunction(NobleActivity nobleActivity, NobleBinding nobleBinding) {
        super(1);
        this.this$0 = nobleActivity;
        this.$binding = nobleBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        if (obj != null) {
            Pair resultPair = (Pair) obj;
            Object[] logArgs = new Object[2];
            NobleActivity nobleActivity = this.this$0;
            logArgs[0] = nobleActivity.TAG;
            logArgs[1] = "buildTab:" + resultPair;
            LogUtils.i(logArgs);
            NobleBinding nobleBinding = this.$binding;
            // Cleared first so that repeated calls replace the tabs rather than add to them.
            nobleBinding.tabLayout.removeAllTabs();
            Number tabCount = (Number) resultPair.getFirst();
            int intValue = tabCount.intValue();
            for (int i = 0; i < intValue; i++) {
                TabLayout tabLayout = nobleBinding.tabLayout;
                TabLayout.Tab newTab = tabLayout.newTab();
                // Only the first tab is added as selected.
                tabLayout.addTab(newTab, i == 0);
                if (i == 0) {
                    newTab.select();
                    // Both flags are cleared so that neither TabSelectionListener nor
                    // TabPageChangeListener treats the next selection as an echo and skips it.
                    nobleActivity.isInitialized = false;
                    nobleActivity.isRequesting = false;
                }
            }
            int intValue2 = tabCount.intValue();
            for (int i = 0; i < intValue2; i++) {
                // A null tab gets no custom view, but a null tab at index 0 makes checkNotNull
                // throw below.
                TabLayout.Tab tab = ((NobleBinding) nobleActivity.getBinding()).tabLayout.getTabAt(i);
                if (tab != null) {
                    View inflate = LayoutInflater.from(nobleActivity).inflate(R.layout.business_noble_tab_view, null);
                    Intrinsics.checkNotNullExpressionValue(inflate, "from(this).inflate(R.lay…ess_noble_tab_view, null)");
                    TextView tabText = (TextView) inflate.findViewById(R.id.tabtext);
                    TextView tabTextWhite = (TextView) inflate.findViewById(R.id.tabTextWhite);
                    // bannerItems needs at least as many entries as there are tabs, or get(i)
                    // throws IndexOutOfBoundsException.
                    List<DataBean> list = nobleActivity.bannerItems;
                    String svga = list.get(i).getSvga();
                    String str;
                    // The label is the SVGA name with every ".svga" removed, e.g. "duke.svga"
                    // gives "duke"; a null or empty name falls back to the knight label.
                    if (svga == null || svga.length() == 0) {
                        str = "骑士";
                    } else {
                        str = StringsKt.replace(list.get(i).getSvga(), ".svga", "", false);
                    }
                    tabText.setText(str);
                    tabTextWhite.setText(str);
                    tab.setCustomView(inflate);
                }
                if (i == 0) {
                    Intrinsics.checkNotNull(tab);
                    // Only the first tab is styled as selected here; later changes are styled by
                    // TabSelectionListener.
                    nobleActivity.updateTabView(tab, true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
