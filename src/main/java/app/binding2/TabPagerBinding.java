/*
 * View binding that holds a LinearLayout root with a SlidingTabLayout2 tab strip and a ViewPager2.
 * The caller supplies all three views, the constructor stores them as given, and getRoot returns
 * the root.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final SlidingTabLayout2 tabLayout;

  public final ViewPager2 viewPager;

  public TabPagerBinding(
LinearLayout rootView
,SlidingTabLayout2 tabLayout

,ViewPager2 viewPager

  ) {
    this.rootView = rootView;

    this.tabLayout = tabLayout;

    this.viewPager = viewPager;

  }




  @Override
  public final View getRoot() {
    return rootView;
  }


}
