/*
 * Hosts the create-room screen, which has a back button, a tab row and a pager whose pages come
 * from TabPagerAdapter. initViews styles the system bars and loads the tab titles from the
 * room_type string array. It then links the tabs to the pager with TabLayoutMediator and gives
 * each tab a custom view whose icon, text size, colour and weight setTabSelected toggles. Tab 0
 * starts selected, and a TabSelectedListener is registered last.
 */
package com.star.cosmo.room.ui.create;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.tjldxq.tuyin.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.Reflection;

import app.listeners.ActionClickListener2;

import app.room.ui.TabPagerAdapter;

import app.room.create.BaseHiltActivity;
import roomcreate.TabConfigurationStrategy;
import roomcreate.TabSelectedListener;

import databinding.RoomCreateBinding;

import androidx.viewbinding.ViewBindings;

import java.util.List;
import kotlin.collections.ArraysKt;

@Route(path = "/module_room/CreateRoomActivity")
public final class CreateRoomActivity extends BaseHiltActivity {
    public static final int $stable = 0;
    /**
     * Holds the tab titles in tab order and is filled in initViews. Titles are read by tab
     * position, so the array needs at least as many entries as the pager has tabs, or get(i)
     * throws.
     */
    public List<String> mList;

    /**
     * Each provider only stores this activity and reads from it when invoked, so building them
     * here touches no lifecycle state.
     */
    public CreateRoomActivity() {
        // Providers for the view model delegate
        new DefaultViewModelFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(CreateRoomViewModel.class);
        new ViewModelStoreProvider(this);
        new CreationExtrasProvider(this);
    }

    // Styles the tab's custom view as selected or unselected
    public static void setTabSelected(TabLayout.Tab tab, boolean selected) {
        // Both views are looked up inside the tab's custom view. A tab without a custom view or
        // without either id skips the styling steps for that view.
        View view = tab.getCustomView();
        ImageView imageView = view != null ? (ImageView) view.findViewById(R.id.iv_tab_icon) : null;
        View view2 = tab.getCustomView();
        TextView textView = view2 != null ? (TextView) view2.findViewById(R.id.tabtext) : null;
        // When selected, the icon is shown (visibility 0), the text is white (-1 is 0xFFFFFFFF)
        // and bold. When not selected, the icon is gone (8), the text is half-transparent white
        // and normal weight. The size is 16 in both cases.
        if (selected) {
            if (imageView != null) {
                imageView.setVisibility(0);
            }
            if (textView != null) {
                textView.setTextSize(16.0f);
            }
            if (textView != null) {
                textView.setTextColor(-1);
            }
            if (textView == null) {
                return;
            }
            Typeface typeface = Typeface.defaultFromStyle(1);
            textView.setTypeface(typeface);
            return;
        }
        if (imageView != null) {
            imageView.setVisibility(8);
        }
        if (textView != null) {
            textView.setTextSize(16.0f);
        }
        if (textView != null) {
            // #80FFFFFF is white with alpha 0x80, about half opacity.
            textView.setTextColor(Color.parseColor("#80FFFFFF"));
        }
        if (textView == null) {
            return;
        }
        Typeface typeface2 = Typeface.defaultFromStyle(0);
        textView.setTypeface(typeface2);
    }

    @Override
    public final ViewBinding createBinding() {
        View viewInflate = getLayoutInflater().inflate(R.layout.room_activity_create, null, false);
        int id = R.id.iv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_back);
        if (imageView != null) {
            id = R.id.tabs;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(viewInflate, R.id.tabs);
            if (tabLayout != null) {
                id = R.id.viewPager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(viewInflate, R.id.viewPager);
                if (viewPager2 != null) {
                    return new RoomCreateBinding((FrameLayout) viewInflate, imageView, tabLayout, viewPager2);
                }
            }
        }
        String name = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void initViews(ViewBinding viewBinding) {
        RoomCreateBinding roomCreateBinding = (RoomCreateBinding) viewBinding;
        // Makes the status bar transparent with light icons and the navigation bar transparent.
        // None of this applies until init() runs.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(R.color.base_transparent);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        ActionClickListener2 actionClickListener2 = new ActionClickListener2(this, 1);
        ImageView imageView = roomCreateBinding.ivBack;
        imageView.setOnClickListener(actionClickListener2);
        // -1 tints the back arrow solid white.
        imageView.setColorFilter(-1);
        String[] stringArray = getResources().getStringArray(R.array.room_type);
        this.mList = ArraysKt.toList(stringArray);
        ((RoomCreateBinding) getBinding()).viewPager.setAdapter(new TabPagerAdapter(this));
        new TabLayoutMediator(((RoomCreateBinding) getBinding()).tabs, ((RoomCreateBinding) getBinding()).viewPager, new TabConfigurationStrategy(this)).attach();
        // The tab count is read after attach, once the mediator has made one tab for each adapter
        // page.
        int tabCount = ((RoomCreateBinding) getBinding()).tabs.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = ((RoomCreateBinding) getBinding()).tabs.getTabAt(i);
            List<String> list = this.mList;
            String str = list.get(i);
            // Each tab gets a new custom view that carries its title. setTabSelected later finds
            // that view's text and icon by id.
            View viewInflate = LayoutInflater.from(this).inflate(R.layout.room_create_tab_view, null);
            ((TextView) viewInflate.findViewById(R.id.tabtext)).setText(str);
            tab.setCustomView(viewInflate);
            // Only the first tab is styled as selected, which matches the pager's default start
            // page of 0.
            if (i == 0) {
                setTabSelected(tab, true);
            } else {
                setTabSelected(tab, false);
            }
        }
        ((RoomCreateBinding) getBinding()).tabs.addOnTabSelectedListener(new TabSelectedListener(this));
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void observeViewModel() {
    }
}
