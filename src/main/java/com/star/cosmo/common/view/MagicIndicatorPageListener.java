/*
 * Forwards ViewPager2's page-change callbacks to a MagicIndicator, passing each method's arguments
 * on unchanged so the indicator's tabs follow swipes and selection. It does nothing until it is
 * registered on the pager with registerOnPageChangeCallback.
 */
package com.star.cosmo.common.view;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** Keeps a MagicIndicator in step with a ViewPager2: every page event is passed on to it. */
public class MagicIndicatorPageListener extends ViewPager2.OnPageChangeCallback {
    private final MagicIndicator indicator;

    public MagicIndicatorPageListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The fractional offset lets the indicator animate between two tabs during a swipe.
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        indicator.onPageScrollStateChanged(state);
    }
}
