package com.star.cosmo.room.view.bottombar;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The room's bottom bar: the chat input, the emoji button, the mic-queue button, the mic switch,
 * the messages button (with an unread count), the gift button and the exit button. Each tap is
 * reported to {@link #listener}. The mic switch first makes sure the app may record audio; while it
 * may not, a tap asks the user for that permission.
 */
public class BottomBarView extends LinearLayout {
    /** Placeholder count of the bar's click handlers. */
    public static final int DEFAULT_COUNT = 0;
    private static final int REQUEST_RECORD_AUDIO = 0x4D49;

    /** Told about the taps; null ignores them. */
    public BottomBarListener listener;

    private final TextView inputView;
    private final TextView emojiBtn;
    private final TextView syleVikBtn;
    private final ImageView muteBtn;
    private final TextView messageBtn;
    private final TextView unreadView;
    private final TextView giftBtn;
    private final ImageView exitBtn;

    public BottomBarView(Context context) {
        this(context, null);
    }

    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(12);
        setPadding(padding, dp(8), padding, dp(8));

        inputView = new TextView(context);
        inputView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        inputView.setTextColor(0x99FFFFFF);
        inputView.setGravity(Gravity.CENTER_VERTICAL);
        inputView.setPadding(dp(12), 0, dp(12), 0);
        inputView.setSingleLine(true);
        inputView.setBackground(pill(0x33FFFFFF));
        LayoutParams inputParams = new LayoutParams(0, dp(34), 1f);
        addView(inputView, inputParams);
        inputView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSyleVikClick();
                }
            }
        });

        emojiBtn = roundText("表情");
        emojiBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChatClick();
                }
            }
        });
        addButton(emojiBtn);

        syleVikBtn = roundText("排麦");
        syleVikBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEmojiClick();
                }
            }
        });
        addButton(syleVikBtn);

        muteBtn = new ImageView(context);
        muteBtn.setScaleType(ImageView.ScaleType.CENTER);
        muteBtn.setImageResource(android.R.drawable.ic_btn_speak_now);
        muteBtn.setVisibility(GONE);
        muteBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onMicTapped();
            }
        });
        addButton(muteBtn);

        FrameLayout messageBox = new FrameLayout(context);
        messageBtn = roundText("消息");
        messageBox.addView(messageBtn, new FrameLayout.LayoutParams(dp(34), dp(34), Gravity.CENTER));
        unreadView = new TextView(context);
        unreadView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        unreadView.setTextColor(Color.WHITE);
        unreadView.setGravity(Gravity.CENTER);
        unreadView.setMinWidth(dp(14));
        unreadView.setPadding(dp(3), 0, dp(3), 0);
        unreadView.setBackground(pill(0xFFEF596C));
        unreadView.setVisibility(GONE);
        messageBox.addView(unreadView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, dp(14),
                Gravity.TOP | Gravity.END));
        messageBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGiftClick();
                }
            }
        });
        messageBtn.setClickable(false);
        LayoutParams messageParams = new LayoutParams(dp(38), dp(38));
        messageParams.leftMargin = dp(6);
        addView(messageBox, messageParams);

        giftBtn = roundText("礼物");
        giftBtn.setBackground(pill(0xFFFF5C8A));
        giftBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEnterClick();
                }
            }
        });
        addButton(giftBtn);

        exitBtn = new ImageView(context);
        exitBtn.setScaleType(ImageView.ScaleType.CENTER);
        exitBtn.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        exitBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMinimizeClick();
                }
            }
        });
        addButton(exitBtn);

        setEnterStatus(true);
        setMicOpen(false);
    }

    public void setBottomBarListener(BottomBarListener listener) {
        this.listener = listener;
    }

    /** Whether the room's public chat is open; when closed the input says so and does nothing. */
    public void setEnterStatus(boolean open) {
        inputView.setText(open ? "聊点什么吧..." : "公屏已关闭");
        inputView.setEnabled(open);
        emojiBtn.setEnabled(open);
        emojiBtn.setAlpha(open ? 1f : 0.4f);
    }

    /** Shows the number of unread messages on the messages button; 0 hides it, over 99 shows "99+". */
    public void setUnReadCount(int count) {
        unreadView.setVisibility(count > 0 ? VISIBLE : GONE);
        unreadView.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /** The mic-queue button. */
    public View getSyleVikBtn() {
        return syleVikBtn;
    }

    /** The mic switch, shown while the user is on a seat. */
    public View getMuteBtn() {
        return muteBtn;
    }

    /** Shows the mic switch as open or closed. */
    public void setMicOpen(boolean open) {
        muteBtn.setImageResource(open ? android.R.drawable.ic_btn_speak_now : android.R.drawable.ic_lock_silent_mode);
        muteBtn.setBackground(pill(open ? 0x3337D1F0 : 0x33FFFFFF));
    }

    /** The same as {@link #setMicOpen(boolean)}. */
    public void setMicOn(boolean on) {
        setMicOpen(on);
    }

    private void onMicTapped() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            new SuccessListener(this).run();
            return;
        }
        Activity activity = findActivity(getContext());
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
        }
    }

    private TextView roundText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackground(pill(0x33FFFFFF));
        return view;
    }

    private void addButton(View button) {
        LayoutParams params = new LayoutParams(dp(34), dp(34));
        params.leftMargin = dp(8);
        addView(button, params);
    }

    private GradientDrawable pill(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp(17));
        drawable.setColor(color);
        return drawable;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Runs once the app may record audio: it reports the mic switch's tap. */
    public static final class SuccessListener implements Runnable {
        private final BottomBarView bottomBar;

        public SuccessListener(BottomBarView bottomBar) {
            this.bottomBar = bottomBar;
        }

        @Override
        public void run() {
            if (bottomBar.listener != null) {
                bottomBar.listener.onSuccess2();
            }
        }
    }

    /**
     * Told about the bar's taps. The names are those the room screens use:
     * onEnterClick the gift button, onEmojiClick the mic-queue button, onSuccess2 the mic switch,
     * onGiftClick the messages button, onSyleVikClick the chat input, onChatClick the emoji button,
     * onMinimizeClick the exit button.
     */
    public interface BottomBarListener {
        /** The gift button. */
        void onEnterClick();

        /** The mic-queue button. */
        void onEmojiClick();

        /** The mic switch (the app may record audio). */
        void onSuccess2();

        /** The messages button. */
        void onGiftClick();

        /** The chat input. */
        void onSyleVikClick();

        /** The emoji button. */
        void onChatClick();

        /** The exit button. */
        void onMinimizeClick();
    }
}
