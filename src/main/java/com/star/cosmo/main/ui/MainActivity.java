package com.star.cosmo.main.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.common.event.ResumeEvent;
import com.star.cosmo.main.widget.NonSwipeableViewPager;
import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.List;

import app.base.CommonApplication;
import app.binding.MainTabsBinding;
import app.common.ui.FirstRechargeConfigSuspendKt;
import app.data.LoginUserManager;
import app.home.ui.HomeFragment3;
import app.listeners.AdolescentModeDialog;
import app.main.BaseHiltMainActivity;
import app.main.MainTabListener;
import app.main.MessagesTabFragment;
import app.square.SquareFragment;
import cn.tjldxq.tuyin.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import maintab.MainTabItemView;
import mine.MineFragment;
import org.greenrobot.eventbus.EventBus;

/**
 * The main screen after login: four pages (home, square, messages, mine) in a pager that only the
 * bottom tabs switch. On entry it offers the adolescent mode once per app run, and a new user gets
 * the channel-code dialog once (see FirstEnterCheckCoroutine).
 */
@Route(path = "/module_main/MainActivity")
public final class MainActivity extends BaseHiltMainActivity<MainTabsBinding, MainViewModel> {
    /** Tab titles, in page order. */
    public static final List<String> TAB_TITLES = Arrays.asList("首页", "广场", "消息", "我的");

    /** Set once the adolescent mode has been offered in this app run. */
    private static boolean adolescentModeOffered;

    public final Fragment homeFragment = new HomeFragment3();
    public final Fragment squareFragment = new SquareFragment();
    public final Fragment messageFragment = new MessagesTabFragment();
    public final Fragment mineFragment = new MineFragment();

    @Override
    public final MainTabsBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.main_activity_main, null, false);
        int missingId = R.id.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(root, R.id.tabLayout);
        if (tabLayout != null) {
            missingId = R.id.viewPager;
            NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(root, R.id.viewPager);
            if (viewPager != null) {
                return new MainTabsBinding((FrameLayout) root, tabLayout, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initView(MainTabsBinding binding) {
        List<Fragment> pages = Arrays.asList(homeFragment, squareFragment, messageFragment, mineFragment);
        binding.viewPager.setSwipeEnabled(false);
        // Every page stays alive, so switching tabs keeps each page's state.
        binding.viewPager.setOffscreenPageLimit(pages.size());
        binding.viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), pages));
        TabLayout tabLayout = binding.tabLayout;
        for (int i = 0; i < TAB_TITLES.size(); i++) {
            MainTabItemView item = new MainTabItemView(this);
            item.setId(R.id.main_item_tab);
            item.setTitle(TAB_TITLES.get(i));
            item.setItemSelected(i == 0);
            tabLayout.addTab(tabLayout.newTab().setCustomView(item), i == 0);
        }
        // Added after the tabs, so building them neither buzzes nor moves the pager.
        tabLayout.addOnTabSelectedListener(new MainTabListener(this));
    }

    @Override
    public final void observeViewModel() {
        // The room screens show the first-charge offer only once it is cached here.
        commonViewModel().firstCharge.observe(this, this::cacheFirstCharge);
    }

    private void cacheFirstCharge(FirstCharge firstCharge) {
        LoginUserManager.cachedFirstCharge = firstCharge;
    }

    @Override
    public final void loadData() {
        offerAdolescentMode();
        LoginUserInfoBean loginUser = LoginUserManager.companion.getInstance().getLoginUserInfo();
        UserInfoBean user = loginUser != null ? loginUser.getUserInfo() : null;
        String userId = user != null ? String.valueOf(user.getUser_id()) : null;
        // Only a user who has just registered is asked for a channel code.
        boolean newUser = loginUser != null && !loginUser.getIsReg();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FirstEnterCheckCoroutine(newUser, userId, this, null));
        FirstRechargeConfigSuspendKt.getFirstRechargeConfigList(commonViewModel());
    }

    /** The view model the app's screens share. */
    private static CommonViewModel commonViewModel() {
        return (CommonViewModel) CommonApplication.Holder.getInstance().commonViewModel.getValue();
    }

    /** Offers the adolescent mode, once per app run, while it is off. */
    private void offerAdolescentMode() {
        if (adolescentModeOffered) {
            return;
        }
        adolescentModeOffered = true;
        MMKV mmkv = MMKV.defaultMMKV();
        String code = mmkv != null ? mmkv.decodeString("enable_adolescent", "") : "";
        // A stored code means the mode is on already.
        if (code == null || code.isEmpty()) {
            new AdolescentModeDialog(this).show();
        }
    }

    /** Tells the app's start-up parts that the main screen is back (ResumeEvent): they reload the gift list and decorations. */
    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().post(new ResumeEvent());
    }

    /** The four main pages, each kept by the pager for the activity's whole life. */
    private static final class MainPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> pages;

        MainPagerAdapter(FragmentManager fragmentManager, List<Fragment> pages) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.pages = pages;
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }
}
