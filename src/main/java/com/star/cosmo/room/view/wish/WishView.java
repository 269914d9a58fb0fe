/*
 * Builds one tappable badge per wish, each an icon over a numbered label on a rounded background,
 * stacked in a centred column. setData does the whole rebuild: it copies the given list, drops the
 * old badges, creates new ones and shows the view only when at least one wish exists. Each badge's
 * click handler captures its own Wish and passes it to the listener set through
 * setMWishViewListener, if one is set at tap time.
 */
package com.star.cosmo.room.view.wish;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.cosmo.room.bean.Wish;

import java.util.ArrayList;
import java.util.List;

import cn.tjldxq.tuyin.R;

/**
 * The room's wish list as a column of small wish badges; tapping one tells the listener, which
 * opens the gift panel to send a gift towards that wish. It is hidden while the list is empty.
 */
public class WishView extends LinearLayout {
    /**
     * A private copy filled by setData, so later changes to the caller's list do not alter the
     * badges until setData runs again.
     */
    private final List<Wish> wishes = new ArrayList<>();
    private Listener mWishViewListener;

    public WishView(Context context) {
        this(context, null);
    }

    public WishView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Starts hidden; only setData with a non-empty list makes it visible.
        setVisibility(GONE);
    }

    /** Shows the wishes, replacing the ones shown before. */
    public void setData(List<Wish> data) {
        wishes.clear();
        // A null list is treated like an empty one: all badges go and the view hides.
        if (data != null) {
            wishes.addAll(data);
        }
        removeAllViews();
        // Sizes below are in dp scaled by this factor; at density 2 the padding is 8 px and the
        // icon 64 px square.
        float density = getResources().getDisplayMetrics().density;
        for (int index = 0; index < wishes.size(); index++) {
            final Wish wish = wishes.get(index);
            LinearLayout badge = new LinearLayout(getContext());
            badge.setOrientation(VERTICAL);
            badge.setGravity(Gravity.CENTER_HORIZONTAL);
            int padding = (int) (4 * density);
            badge.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(8 * density);
            background.setColor(0x4D000000);
            badge.setBackground(background);

            ImageView icon = new ImageView(getContext());
            icon.setImageResource(R.mipmap.room_make_wish_icon);
            int size = (int) (32 * density);
            badge.addView(icon, new LayoutParams(size, size));

            TextView label = new TextView(getContext());
            // Labels count from 1 in list order, so the third wish reads as wish 3.
            label.setText("心愿" + (index + 1));
            label.setTextColor(Color.WHITE);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            badge.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap before any listener is set does nothing.
                    if (mWishViewListener != null) {
                        mWishViewListener.onWishClick(wish);
                    }
                }
            });
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.bottomMargin = padding;
            addView(badge, params);
        }
        setVisibility(wishes.isEmpty() ? GONE : VISIBLE);
    }

    public void setMWishViewListener(Listener listener) {
        this.mWishViewListener = listener;
    }

    /** Told which wish was tapped. */
    public interface Listener {
        void onWishClick(Wish wish);
    }
}
