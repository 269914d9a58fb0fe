/*
 * Supplies the tabs of a MagicIndicator CommonNavigator for SwitchFragment. Titles are read from
 * the fragment's tabTitles delegate on every call, so the count and the title texts come from the
 * same array. Selection colours come from the navigator's selected and deselected callbacks. A tap
 * reaches the pager through the fragment's current binding.
 */
package app.business.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import app.binding.SwitchFragmentBinding;
import cn.tjldxq.tuyin.R;

/**
 * The tab titles of SwitchFragment, one per entry of its title array: the selected title is dark,
 * the others grey, over a rounded underline; a tap switches the fragment's pager to that tab.
 */
public final class SwitchTabAdapter extends CommonNavigatorAdapter {
    /**
     * Kept for the adapter's lifetime and read for both the title array and the binding.
     */
    public final SwitchFragment fragment;

    public SwitchTabAdapter(SwitchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The cast expects the delegate to yield a String array. An empty array gives no tabs.
     */
    private String[] titles() {
        return (String[]) fragment.tabTitles$delegate.getValue();
    }

    @Override
    public int getCount() {
        return titles().length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        // Inflated with a null parent; the view is attached only when it is handed to
        // setContentView below.
        View content = LayoutInflater.from(context).inflate(R.layout.mine_simple_pager_title_layout, null);
        // Final so the selection listener can recolour this same view later.
        final TextView titleText = content.findViewById(R.id.title_text);
        titleText.setTextSize(15.0f);
        titleText.setText(titles()[index]);
        titleView.setContentView(content);
        // Only onSelected and onDeselected act. The empty onLeave and onEnter mean the colour
        // flips at once rather than fading while the user swipes.
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int i, int totalCount) {
                titleText.setTextColor(Color.parseColor("#333333"));
            }

            @Override
            public void onDeselected(int i, int totalCount) {
                titleText.setTextColor(Color.parseColor("#999999"));
            }

            @Override
            public void onLeave(int i, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int i, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The binding is null when the fragment has no view, so a tap then does nothing.
                SwitchFragmentBinding binding = (SwitchFragmentBinding) fragment.mBinding;
                if (binding != null) {
                    binding.viewPager.setCurrentItem(index);
                }
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Exact mode draws a fixed-width line instead of one matching the title width; no width is
        // set here, so the library's default width applies.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setRoundRadius(3.0f);
        // A single colour, used for every tab.
        indicator.setColors(Color.parseColor("#AF88F9"));
        return indicator;
    }
}
