package com.star.cosmo.room.view.title;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.star.cosmo.common.view.CommonRoundImageView;
import com.star.cosmo.common.view.PrettyNumLabel;

import cn.tjldxq.tuyin.R;
import coil.Coil;
import coil.request.ImageRequest;

/**
 * The room's title bar: a back button, the room's cover, name, number and category, a follow
 * button (hidden in one's own room), the avatars of the top three contributors (a tap opens the
 * ranking) and the more button. Each tap is reported to {@link #listener}.
 */
public class LiveTitleView extends LinearLayout {
    /** Placeholder flag of the title's click handlers. */
    public static final int DEFAULT_FLAG = 0;

    /** Told about the taps; null ignores them. */
    public LiveTitleListener listener;

    private final ImageView coverView;
    private final TextView nameView;
    private final PrettyNumLabel numberView;
    private final TextView categoryView;
    private final TextView follow;
    private final CommonRoundImageView[] topAvatars = new CommonRoundImageView[3];
    private boolean fromRoomOwner;

    public LiveTitleView(Context context) {
        this(context, null);
    }

    public LiveTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(dp(4), dp(6), dp(8), dp(6));

        ImageView back = new ImageView(context);
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setImageResource(R.mipmap.common_back_icon);
        back.setColorFilter(Color.WHITE);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackClick();
                }
            }
        });
        addView(back, new LayoutParams(dp(36), dp(36)));

        LinearLayout infoBox = new LinearLayout(context);
        infoBox.setOrientation(HORIZONTAL);
        infoBox.setGravity(Gravity.CENTER_VERTICAL);
        infoBox.setPadding(dp(3), dp(3), dp(4), dp(3));
        infoBox.setBackground(pill(0x33000000, dp(22)));
        addView(infoBox, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        coverView = new CommonRoundImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAvatarClick();
                }
            }
        });
        infoBox.addView(coverView, new LayoutParams(dp(36), dp(36)));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        LayoutParams textsParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        textsParams.leftMargin = dp(6);
        infoBox.addView(texts, textsParams);

        nameView = new TextView(context);
        nameView.setTextColor(Color.WHITE);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        nameView.setTypeface(Typeface.DEFAULT_BOLD);
        nameView.setSingleLine(true);
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        texts.addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        LinearLayout subRow = new LinearLayout(context);
        subRow.setOrientation(HORIZONTAL);
        subRow.setGravity(Gravity.CENTER_VERTICAL);
        texts.addView(subRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        numberView = new PrettyNumLabel(context);
        subRow.addView(numberView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        categoryView = new TextView(context);
        categoryView.setTextColor(0xCCFFFFFF);
        categoryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        categoryView.setSingleLine(true);
        LayoutParams categoryParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        categoryParams.leftMargin = dp(6);
        subRow.addView(categoryView, categoryParams);

        follow = new TextView(context);
        follow.setText("关注");
        follow.setTextColor(Color.WHITE);
        follow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        follow.setGravity(Gravity.CENTER);
        follow.setPadding(dp(10), 0, dp(10), 0);
        follow.setBackground(pill(0xFFFF5C8A, dp(12)));
        follow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFollowClick();
                }
            }
        });
        infoBox.addView(follow, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(24)));

        LinearLayout topBox = new LinearLayout(context);
        topBox.setOrientation(HORIZONTAL);
        topBox.setGravity(Gravity.CENTER_VERTICAL);
        topBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRankClick();
                }
            }
        });
        LayoutParams topParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        topParams.leftMargin = dp(8);
        addView(topBox, topParams);
        for (int i = 0; i < topAvatars.length; i++) {
            CommonRoundImageView avatar = new CommonRoundImageView(context);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            avatar.setVisibility(GONE);
            LayoutParams avatarParams = new LayoutParams(dp(26), dp(26));
            if (i > 0) {
                avatarParams.leftMargin = -dp(6);
            }
            topBox.addView(avatar, avatarParams);
            topAvatars[i] = avatar;
        }

        TextView more = new TextView(context);
        more.setText("···");
        more.setTextColor(Color.WHITE);
        more.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        more.setTypeface(Typeface.DEFAULT_BOLD);
        more.setGravity(Gravity.CENTER);
        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMenuClick();
                }
            }
        });
        LayoutParams moreParams = new LayoutParams(dp(32), dp(32));
        moreParams.leftMargin = dp(4);
        addView(more, moreParams);
    }

    public void setLiveTitleListener(LiveTitleListener listener) {
        this.listener = listener;
    }

    /** Whether the room is the user's own; one cannot follow oneself, so the follow button goes. */
    public void setFromRoomOwner(boolean fromRoomOwner) {
        this.fromRoomOwner = fromRoomOwner;
        if (fromRoomOwner) {
            follow.setVisibility(GONE);
        }
    }

    /** The follow button; the room hides it once the user follows the owner. */
    public TextView getFollow() {
        return follow;
    }

    /** Shows the room's name, category, cover picture and number (pretty or not). */
    public void setRoomInfo(String name, String category, String coverUrl, String roomNumber, boolean prettyNumber) {
        nameView.setText(name);
        categoryView.setText(category);
        categoryView.setVisibility(category == null || category.isEmpty() ? GONE : VISIBLE);
        numberView.setNumber(roomNumber, prettyNumber, 10, 0xCCFFFFFF);
        ImageRequest request = new ImageRequest.Builder(getContext())
                .data(coverUrl)
                .placeholder(R.mipmap.common_default_avatar)
                .error(R.mipmap.common_default_avatar)
                .target(coverView)
                .build();
        Coil.imageLoader(getContext()).enqueue(request);
        if (fromRoomOwner) {
            follow.setVisibility(GONE);
        }
    }

    /** Shows the avatars of the top three contributors; an empty URL hides that place. */
    public void setTopThree(String first, String second, String third) {
        String[] urls = {first, second, third};
        for (int i = 0; i < topAvatars.length; i++) {
            String url = urls[i];
            if (url == null || url.isEmpty()) {
                topAvatars[i].setVisibility(GONE);
            } else {
                topAvatars[i].setVisibility(VISIBLE);
                topAvatars[i].load(url);
            }
        }
    }

    /** The same as {@link #setTopThree(String, String, String)}. */
    public void setTopAvatars(String first, String second, String third) {
        setTopThree(first, second, third);
    }

    private GradientDrawable pill(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Told about the title bar's taps. */
    public interface LiveTitleListener {
        /** The back button. */
        void onBackClick();

        /** The room's cover (the owner). */
        void onAvatarClick();

        /** The follow button. */
        void onFollowClick();

        /** The top three (the room's ranking). */
        void onRankClick();

        /** The more button (room settings or the room menu). */
        void onMenuClick();
    }

    /** A {@link LiveTitleListener}, under the name the room screens use. */
    public interface TitleListener extends LiveTitleListener {
    }
}
