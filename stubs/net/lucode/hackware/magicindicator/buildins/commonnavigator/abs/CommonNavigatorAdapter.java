// Stand-in for the MagicIndicator library's CommonNavigatorAdapter, which the Maven registry here does not serve.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Supplies a CommonNavigator with its titles and indicator. The app's adapters override either the plain
 * names or the one-letter names of its (R8-processed) code; each plain method falls back to its one-letter
 * twin, so either kind of override is used.
 */
public abstract class CommonNavigatorAdapter {
    /** The number of titles. */
    public int getCount() {
        return a();
    }

    /** a: the number of titles (see {@link #getCount()}); none unless overridden. */
    public int a() {
        return 0;
    }

    /** The title view for the index. */
    public IPagerTitleView getTitleView(Context context, int index) {
        return c(index, context);
    }

    /** c: the title view for the index (see {@link #getTitleView}); null (no title) unless overridden. */
    public IPagerTitleView c(int index, Context context) {
        return null;
    }

    /** The indicator drawn under the titles. */
    public IPagerIndicator getIndicator(Context context) {
        return b(context);
    }

    /** b: the indicator (see {@link #getIndicator}); null (no indicator) unless overridden. */
    public IPagerIndicator b(Context context) {
        return null;
    }
}
