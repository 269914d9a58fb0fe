/*
 * Banner indicator that adds no drawing of its own to BaseIndicator. It republishes page changes
 * as LiveData, with each onPageChanged posting a pair of page count and current position.
 */
package app.home.widget;

import android.content.Context;


import com.google.android.material.tabs.TabLayout;
import com.youth.banner.indicator.BaseIndicator;

import kotlin.Pair;
import androidx.lifecycle.MutableLiveData;

public final class PageIndicator extends BaseIndicator {
    /**
     * postValue may be called from any thread; when posts come quickly, observers may see only the
     * latest pair.
     */
    public final MutableLiveData<Pair<Integer, Integer>> pageChangedEvent = new MutableLiveData<>();

    public PageIndicator(Context context) {
        super(context, null);
    }

    public final MutableLiveData<Pair<Integer, Integer>> getOnPageChanged() {
        return pageChangedEvent;
    }

    @Override
    public final void onPageChanged(int count, int currentPosition) {
        super.onPageChanged(count, currentPosition);
        pageChangedEvent.postValue(new Pair<>(count, currentPosition));
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
    }

    public final void setTabLayout(TabLayout tabLayout) {
    }
}
