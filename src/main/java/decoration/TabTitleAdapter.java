/*
 * Feeds a MagicIndicator navigator. getCount sizes the tab strip from the activity's title list,
 * and getTitleView builds each tab from an inflated layout. getIndicator draws the one underline
 * under the current tab. getCount and getTitleView read activity.tabTitles when they are called,
 * so the count and titles come from the list as it is at that moment.
 */
package decoration;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.star.cosmo.mine.ui.decoration.DecorationActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import app.decoration.TabClickListener;
import cn.tjldxq.tuyin.R;

/**
 * The tab titles of the decoration screen, one per entry of its tabTitles: a 16sp title that turns
 * red when selected and white otherwise, over a rounded underline; a tap switches the pager.
 */
public final class TabTitleAdapter extends CommonNavigatorAdapter {
    public final DecorationActivity activity;

    public TabTitleAdapter(DecorationActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.tabTitles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY gives the line a set width instead of following the title's or the tab's
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setRoundRadius(3.0f);
        // A single color for every tab, so the underline keeps its color while sliding between
        // tabs.
        indicator.setColors(Color.parseColor("#AF88F9"));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        // Inflated without a parent; setContentView below places it inside the title view.
        View content = LayoutInflater.from(context).inflate(R.layout.mine_simple_pager_title_layout, null);
        // final so the listener below can capture it; each tab's listener recolors only its own
        // text.
        final TextView titleText = content.findViewById(R.id.title_text);
        titleText.setTextSize(16.0f);
        // index runs from 0 to getCount() - 1, so this get stays inside tabTitles.
        titleText.setText(activity.tabTitles.get(index));
        titleView.setContentView(content);
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int i, int totalCount) {
                // With onDeselected below, the selected title shows red and the others white.
                titleText.setTextColor(Color.RED);
            }

            @Override
            public void onDeselected(int i, int totalCount) {
                titleText.setTextColor(Color.WHITE);
            }

            // Left empty, so colors jump only when the selection changes, with no blending while
            // swiping.
            @Override
            public void onLeave(int i, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int i, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        // The listener gets this tab's index so it can move the pager to that page.
        titleView.setOnClickListener(new TabClickListener(activity, index));
        return titleView;
    }
}
