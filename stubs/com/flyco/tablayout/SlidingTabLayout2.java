// Stand-in for flyco's SlidingTabLayout2 (the ViewPager2 variant of its SlidingTabLayout), which the Maven
// registry here does not serve: the served flycoTabLayout artifact has no SlidingTabLayout2.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling row of text tabs for a ViewPager2, with an underline under the current page's tab that
 * slides with the pager. Tapping a tab shows its page. The one-letter method is the name the app's
 * (R8-processed) code uses.
 */
public class SlidingTabLayout2 extends HorizontalScrollView {
    /**
     * The tab text colours and the underline's colour, height and width are fixed here, and the
     * attributes are only passed to the superclass constructor, whereas flyco's SlidingTabLayout
     * reads them from XML attributes such as tl_textSelectColor, tl_textUnselectColor,
     * tl_indicator_color, tl_indicator_height and tl_indicator_width.
     */
    private static final int SELECTED_COLOR = 0xFFFFFFFF;
    private static final int UNSELECTED_COLOR = 0xAAFFFFFF;

    private final LinearLayout tabs;
    private final Paint underline = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float underlineHeight;
    private final float underlineWidth;
    private final List<TextView> titleViews = new ArrayList<>();
    private ViewPager2 viewPager;
    private int position;
    private float positionOffset;

    public SlidingTabLayout2(Context context) {
        this(context, null);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        underlineHeight = 2 * density;
        underlineWidth = 16 * density;
        underline.setColor(SELECTED_COLOR);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** g: shows one tab per title and ties them to the pager (the titles follow the pager's page order). */
    public void g(ViewPager2 viewPager, ArrayList<String> titles) {
        this.viewPager = viewPager;
        tabs.removeAllViews();
        titleViews.clear();
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int index = 0; index < titles.size(); index++) {
            TextView title = new TextView(getContext());
            title.setText(titles.get(index));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setGravity(Gravity.CENTER);
            title.setPadding(padding, 0, padding, 0);
            final int page = index;
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SlidingTabLayout2.this.viewPager != null) {
                        SlidingTabLayout2.this.viewPager.setCurrentItem(page);
                    }
                }
            });
            tabs.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            titleViews.add(title);
        }
        position = viewPager == null ? 0 : viewPager.getCurrentItem();
        positionOffset = 0;
        markSelected(position);
        if (viewPager != null) {
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int page, float offset, int offsetPixels) {
                    position = page;
                    positionOffset = offset;
                    scrollToTab();
                    invalidate();
                }

                @Override
                public void onPageSelected(int page) {
                    markSelected(page);
                }
            });
        }
    }

    private void markSelected(int selected) {
        for (int index = 0; index < titleViews.size(); index++) {
            titleViews.get(index).setTextColor(index == selected ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
    }

    private float tabCenter(int index) {
        View tab = tabs.getChildAt(Math.min(Math.max(index, 0), tabs.getChildCount() - 1));
        return (tab.getLeft() + tab.getRight()) / 2f;
    }

    private float underlineCenter() {
        float current = tabCenter(position);
        float next = tabCenter(position + 1);
        return current + (next - current) * positionOffset;
    }

    private void scrollToTab() {
        if (tabs.getChildCount() == 0) {
            return;
        }
        scrollTo(Math.round(underlineCenter() - getWidth() / 2f), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabs.getChildCount() == 0) {
            return;
        }
        float center = underlineCenter();
        float bottom = getHeight();
        canvas.drawRect(center - underlineWidth / 2, bottom - underlineHeight, center + underlineWidth / 2, bottom, underline);
    }
}
