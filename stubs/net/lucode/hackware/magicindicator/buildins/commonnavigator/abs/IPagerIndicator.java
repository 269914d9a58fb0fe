// Stand-in for the MagicIndicator library's IPagerIndicator, which the Maven registry here does not serve.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/** The mark under the titles of a CommonNavigator; it must be a View. It follows the pager's position. */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Receives the bounds of every title within the navigator's strip, in title order. */
    void onPositionDataProvide(List<Rect> titleBounds);
}
