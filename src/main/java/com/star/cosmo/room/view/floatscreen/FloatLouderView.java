package com.star.cosmo.room.view.floatscreen;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The loudspeaker banner that floats over the room: the sender's avatar ({@code R.id.iv_avatar}), name
 * ({@code R.id.tv_name}) and a one-line scrolling message ({@code R.id.tv_msg}). The float task fills
 * them in.
 */
public class FloatLouderView extends LinearLayout {
    public FloatLouderView(Context context) {
        this(context, null);
    }

    public FloatLouderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (4 * density);
        setPadding(padding, padding, (int) (12 * density), padding);
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{0xCC7B4DFF, 0x667B4DFF});
        background.setCornerRadius(20 * density);
        setBackground(background);

        CircleImageView avatar = new CircleImageView(context);
        avatar.setId(R.id.iv_avatar);
        int size = (int) (32 * density);
        addView(avatar, new LayoutParams(size, size));

        TextView name = new TextView(context);
        name.setId(R.id.tv_name);
        name.setTextColor(0xFFFFE36E);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        name.setSingleLine(true);
        LayoutParams nameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nameParams.leftMargin = (int) (6 * density);
        addView(name, nameParams);

        TextView message = new TextView(context);
        message.setId(R.id.tv_msg);
        message.setTextColor(Color.WHITE);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        message.setSingleLine(true);
        message.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        message.setMarqueeRepeatLimit(-1);
        LayoutParams messageParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        messageParams.leftMargin = (int) (4 * density);
        addView(message, messageParams);
    }
}
