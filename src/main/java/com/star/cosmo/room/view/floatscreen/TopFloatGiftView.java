package com.star.cosmo.room.view.floatscreen;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The gift banner that floats over the room: the sender's avatar ({@code R.id.iv_avatar}), the text
 * ({@code R.id.tv_name}), the gift's picture ({@code R.id.iv_gift_icon}) and the count
 * ({@code R.id.tv_count}). The float task fills them in.
 */
public class TopFloatGiftView extends LinearLayout {
    public TopFloatGiftView(Context context) {
        this(context, null);
    }

    public TopFloatGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (4 * density);
        setPadding(padding, padding, (int) (12 * density), padding);
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{0xCCFF5C8A, 0x66FF5C8A});
        background.setCornerRadius(20 * density);
        setBackground(background);

        CircleImageView avatar = new CircleImageView(context);
        avatar.setId(R.id.iv_avatar);
        int size = (int) (32 * density);
        addView(avatar, new LayoutParams(size, size));

        TextView name = new TextView(context);
        name.setId(R.id.tv_name);
        name.setTextColor(Color.WHITE);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        name.setSingleLine(true);
        name.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams nameParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        nameParams.leftMargin = (int) (6 * density);
        addView(name, nameParams);

        ImageView giftIcon = new ImageView(context);
        giftIcon.setId(R.id.iv_gift_icon);
        giftIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LayoutParams iconParams = new LayoutParams(size, size);
        iconParams.leftMargin = (int) (4 * density);
        addView(giftIcon, iconParams);

        TextView count = new TextView(context);
        count.setId(R.id.tv_count);
        count.setTextColor(0xFFFFE36E);
        count.setTypeface(Typeface.DEFAULT_BOLD, Typeface.ITALIC);
        count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LayoutParams countParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        countParams.leftMargin = (int) (4 * density);
        addView(count, countParams);
    }
}
