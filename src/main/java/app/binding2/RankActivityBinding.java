/*
 * View binding for a rank screen with a back image, a status-bar view, a TabLayout and a
 * ViewPager2 under a FrameLayout root. inflate builds the layout without a parent and looks each
 * child up by id in turn. It constructs the binding only when all four are found; otherwise it
 * names the first missing id in a NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.tjldxq.tuyin.R;

import com.google.android.material.tabs.TabLayout;

public final class RankActivityBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView backButton;

  public final View statusBarView;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public RankActivityBinding(FrameLayout rootView, ImageView backButton,
      View statusBarView, TabLayout tabLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RankActivityBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root itself comes back, and the
    // constructor call below casts it to FrameLayout.
    View rootView = inflater.inflate(R.layout.room_activity_rank, null, false);
    int id;
    // Each lookup first records its id, so breaking out of this block leaves id naming the view
    // that was not found. For example, a missing tabLayout skips the viewPager lookup and reports
    // tabLayout.
    missingId: {
      id = R.id.iv_back;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, R.id.status_bar_view);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new RankActivityBinding((FrameLayout) rootView, backButton, statusBarView, tabLayout,
          viewPager);
    }
    // Reached only after a break, and turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
