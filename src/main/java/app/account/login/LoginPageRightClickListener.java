/*
 * Switches the login screen to its second page when the right tab is tapped. The pager jumps to
 * item 1 without animation and the adapter is refreshed. The background changes, and the right tab
 * becomes larger and darker with the indicator, while the left is dimmed and plain.
 * LoginPageLeftClickListener sets the same properties with opposite values.
 */
package app.account.login;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.tjldxq.tuyin.R;

import com.valtedor.account.ui.account.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginPageRightClickListener implements View.OnClickListener {
    public final ViewPager2 viewPager;

    public final LoginActivity.LoginPagerAdapter pagerAdapter;

    public final LoginActivity activity;

    public LoginPageRightClickListener(ViewPager2 viewPager, LoginActivity.LoginPagerAdapter pagerAdapter, LoginActivity activity) {
        this.viewPager = viewPager;
        this.pagerAdapter = pagerAdapter;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int initialPage = LoginActivity.initialPage;
        ViewPager2 viewPager = this.viewPager;
        Intrinsics.checkNotNullParameter(viewPager, "$loginViewPage");
        RecyclerView.Adapter pagerAdapter = this.pagerAdapter;
        Intrinsics.checkNotNullParameter(pagerAdapter, "$loginViewPageAdapter");
        LoginActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Item 1 is the right page; false skips the scroll animation.
        viewPager.setCurrentItem(1, false);
        pagerAdapter.notifyDataSetChanged();
        // 设置文本的的颜色， 背景图片，tab指示条
        activity.getBinding().leftTab.setTextColor(activity.getResources().getColor(R.color.common_ff616161));
        activity.getBinding().backgroundImage.setImageResource(R.mipmap.login_background_page_right);

        // 右边字号大，左边字号小
        activity.getBinding().leftTab.setTextSize(16.0F);
        activity.getBinding().rightTab.setTextColor(activity.getResources().getColor(R.color.common_ff212121));
        activity.getBinding().rightTab.setTextSize(18.0F);
        activity.getBinding().rightTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.common_normal_indicator);
        // Zero for all four sides clears every compound drawable from the left tab, leaving the
        // indicator only on the right.
        activity.getBinding().leftTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
}
