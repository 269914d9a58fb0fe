/*
 * Builds the footer once per holder and finds its parts again on each later use. getRootView
 * stacks four full-size children in one 48dp FrameLayout: a loading row (spinner plus text), an
 * empty complete view, an end label and a fail label. Each child carries its own tag. Each of the
 * four getters looks up one child by that tag under the holder's item view, and the base load-more
 * view chooses which child is visible for the current paging state.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The footer the app's lists show while paging: a small spinner with "加载中..." while a page
 * loads, "没有更多了" at the end and "加载失败，点击重试" after a failure (a tap retries). The
 * footer is built in code; its parts are found again by their tags.
 */
public class CustomLoadMoreView extends BaseLoadMoreView {
    /**
     * A getter's tag must match the tag set in getRootView, or findViewWithTag returns null for
     * that state; each tag must also stay unique within the footer.
     */
    private static final String TAG_LOADING = "load_more_loading";
    private static final String TAG_COMPLETE = "load_more_complete";
    private static final String TAG_END = "load_more_end";
    private static final String TAG_FAIL = "load_more_fail";

    @Override
    public View getRootView(ViewGroup parent) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(context);
        // Dp values are turned into pixels by multiplying by density and truncating. For example,
        // 48dp at density 2.75 gives 132 pixels.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        LinearLayout loading = new LinearLayout(context);
        loading.setTag(TAG_LOADING);
        loading.setOrientation(LinearLayout.HORIZONTAL);
        loading.setGravity(Gravity.CENTER);
        ProgressBar spinner = new ProgressBar(context);
        int size = (int) (18 * density);
        // The spinner is an 18dp square, for example 54 pixels at density 3, so it sits at about
        // the height of the 13sp label beside it.
        loading.addView(spinner, new LinearLayout.LayoutParams(size, size));
        TextView loadingText = label(context, "加载中...");
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = (int) (8 * density);
        loading.addView(loadingText, textParams);
        root.addView(loading, matchParent());

        // The complete state is a plain empty View, so that state shows a blank 48dp strip.
        View complete = new View(context);
        complete.setTag(TAG_COMPLETE);
        root.addView(complete, matchParent());

        TextView end = label(context, "没有更多了");
        end.setTag(TAG_END);
        root.addView(end, matchParent());

        TextView fail = label(context, "加载失败，点击重试");
        fail.setTag(TAG_FAIL);
        root.addView(fail, matchParent());
        return root;
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        // findViewWithTag matches tags with equals, searching the item view and its children.
        return holder.itemView.findViewWithTag(TAG_LOADING);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.itemView.findViewWithTag(TAG_COMPLETE);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.itemView.findViewWithTag(TAG_END);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.itemView.findViewWithTag(TAG_FAIL);
    }

    /**
     * Every label fills its parent and centres its text, so the end and fail texts sit in the
     * middle of the footer.
     */
    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setTextColor(Color.parseColor("#FF999999"));
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * A new instance is made for each child, so no two children share one params object.
     */
    private static FrameLayout.LayoutParams matchParent() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
