package com.star.cosmo.room.view.avatar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.view.svga.AvatarFrameView;
import com.star.cosmo.common.view.svga.SvgaLoader;
import com.star.cosmo.room.view.WaveView;

import java.util.Locale;

import cn.tjldxq.tuyin.R;
import coil.Coil;
import coil.request.ImageRequest;

/**
 * What the room's seats have in common: a square with the speaking rings, the user's avatar and
 * frame, the seat's SVGA halo, a mute mark and a mic-ban countdown, with the user's name and the
 * seat's charm under it. Seat lists reuse these views, so the URLs last shown are kept in
 * {@link #avatarUrl} and {@link #frameUrl}.
 */
public class SeatAvatarView extends LinearLayout {
    /** Mute status: the mic is open. */
    public static final int MUTE_NONE = 0;
    /** Mute status: the user has closed the mic. */
    public static final int MUTE_USER = 1;
    /** Mute status: the seat is muted. */
    public static final int MUTE_SEAT = 2;

    /** The avatar URL last shown (empty for none), so an unchanged avatar is not loaded again. */
    public String avatarUrl = "";
    /** The frame URL last shown (empty for none). */
    public String frameUrl = "";
    /** The running mic-ban countdown, if any. */
    public CountDownTimer countDownTimer;

    protected final FrameLayout avatarBox;
    private final WaveView waveView;
    private final AvatarFrameView avatarFrameView;
    private final SVGAImageView svgaWave;
    private final ImageView muteView;
    private final TextView tvCountDown;
    private final TextView tvSeatName;
    private final TextView tvCharm;
    private int muteStatus;
    private int charm;
    private boolean charmVisible;

    public SeatAvatarView(Context context) {
        this(context, null);
    }

    public SeatAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;

        avatarBox = new SquareFrame(context);
        addView(avatarBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        waveView = new WaveView(context);
        avatarBox.addView(waveView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        avatarFrameView = new AvatarFrameView(context);
        avatarFrameView.getAvatarView().setImageResource(R.mipmap.room_seat_empty_icon);
        avatarBox.addView(avatarFrameView, new InsetParams(0.1f));
        svgaWave = new SVGAImageView(context);
        svgaWave.setScaleType(ImageView.ScaleType.FIT_CENTER);
        svgaWave.setVisibility(GONE);
        avatarBox.addView(svgaWave, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        tvCountDown = new TextView(context);
        tvCountDown.setTextColor(Color.WHITE);
        tvCountDown.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tvCountDown.setTypeface(Typeface.DEFAULT_BOLD);
        tvCountDown.setGravity(Gravity.CENTER);
        GradientDrawable countDownBackground = new GradientDrawable();
        countDownBackground.setShape(GradientDrawable.OVAL);
        countDownBackground.setColor(0x99000000);
        tvCountDown.setBackground(countDownBackground);
        tvCountDown.setVisibility(GONE);
        avatarBox.addView(tvCountDown, new InsetParams(0.25f));

        muteView = new ImageView(context);
        muteView.setImageResource(android.R.drawable.ic_lock_silent_mode);
        GradientDrawable muteBackground = new GradientDrawable();
        muteBackground.setShape(GradientDrawable.OVAL);
        muteBackground.setColor(0xCCEF596C);
        muteView.setBackground(muteBackground);
        int mutePadding = (int) (2 * density);
        muteView.setPadding(mutePadding, mutePadding, mutePadding, mutePadding);
        muteView.setVisibility(GONE);
        int muteSize = (int) (16 * density);
        avatarBox.addView(muteView, new FrameLayout.LayoutParams(muteSize, muteSize, Gravity.END | Gravity.BOTTOM));

        tvSeatName = new TextView(context);
        tvSeatName.setTextColor(Color.WHITE);
        tvSeatName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tvSeatName.setSingleLine(true);
        tvSeatName.setEllipsize(TextUtils.TruncateAt.END);
        tvSeatName.setGravity(Gravity.CENTER);
        tvSeatName.setCompoundDrawablePadding((int) (2 * density));
        tvSeatName.setText(R.string.room_seat_empty);
        addView(tvSeatName, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tvCharm = new TextView(context);
        tvCharm.setTextColor(Color.WHITE);
        tvCharm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        tvCharm.setGravity(Gravity.CENTER);
        GradientDrawable charmBackground = new GradientDrawable();
        charmBackground.setCornerRadius(6 * density);
        charmBackground.setColor(0x33FFFFFF);
        tvCharm.setBackground(charmBackground);
        int charmPadding = (int) (5 * density);
        tvCharm.setPadding(charmPadding, 0, charmPadding, 0);
        tvCharm.setVisibility(GONE);
        addView(tvCharm, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public WaveView getWaveView() {
        return waveView;
    }

    /** The avatar with its frame. */
    public AvatarFrameView getAvatarFrameView() {
        return avatarFrameView;
    }

    public ImageView getAvatarView() {
        return avatarFrameView.getAvatarView();
    }

    /** The picture of the avatar frame. */
    public ImageView getIvFrame() {
        return avatarFrameView.getFrameImageView();
    }

    /** The seat's SVGA halo (the mic decoration). */
    public SVGAImageView getSvgaWave() {
        return svgaWave;
    }

    public TextView getTvSeatName() {
        return tvSeatName;
    }

    public TextView getTvCountDown() {
        return tvCountDown;
    }

    /** Shows the speaking rings while the user talks. */
    public void setTalking(boolean talking) {
        waveView.setWaveStart(talking && muteStatus == MUTE_NONE);
    }

    /** The same as {@link #setTalking(boolean)}. */
    public void showTalking(boolean talking) {
        setTalking(talking);
    }

    /** Starts or stops the speaking rings. */
    public void setPlaying(boolean playing) {
        setTalking(playing);
    }

    public int getMuteStatus() {
        return muteStatus;
    }

    /** {@link #MUTE_NONE}, {@link #MUTE_USER} or {@link #MUTE_SEAT}; a muted seat shows the mute mark. */
    public void setMuteStatus(int muteStatus) {
        this.muteStatus = muteStatus;
        muteView.setVisibility(muteStatus == MUTE_NONE ? GONE : VISIBLE);
        if (muteStatus != MUTE_NONE) {
            waveView.setWaveStart(false);
        }
    }

    public int getCharm() {
        return charm;
    }

    /** The seat's charm score, shown under the name when charm is visible. */
    public void setCharm(int charm) {
        this.charm = charm;
        tvCharm.setText(String.valueOf(charm));
    }

    public boolean getCharmVisible() {
        return charmVisible;
    }

    public void setCharmVisible(boolean visible) {
        charmVisible = visible;
        tvCharm.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Loads the user's avatar, unless it is the one already shown. */
    public void setAvatar(String url) {
        String next = url == null ? "" : url;
        if (next.equals(avatarUrl)) {
            return;
        }
        avatarUrl = next;
        avatarFrameView.setAvatarUrl(next);
    }

    /** The same as {@link #setAvatar(String)}. */
    public void showAvatar(String url) {
        setAvatar(url);
    }

    /** Shows the avatar frame at the URL; empty takes it away. */
    public void setFrameUrl(String url) {
        frameUrl = url == null ? "" : url;
        avatarFrameView.setFrameUrl(frameUrl);
    }

    /** Plays the seat's SVGA halo from the URL; empty stops and hides it. */
    public void playAnimation(String url) {
        boolean show = url != null && !url.isEmpty();
        svgaWave.setVisibility(show ? VISIBLE : GONE);
        SvgaLoader.play(svgaWave, show ? url : null);
    }

    /** Counts the mic ban down to its end (epoch milliseconds) in the middle of the avatar. */
    public void startCountDown(long endTime) {
        cancelCountDown();
        long remaining = endTime - System.currentTimeMillis();
        if (remaining <= 0) {
            return;
        }
        tvCountDown.setVisibility(VISIBLE);
        showCountDown(remaining);
        countDownTimer = new CountDownTimer(remaining, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                showCountDown(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                tvCountDown.setVisibility(GONE);
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    /** The same as {@link #startCountDown(long)}. */
    public void showMuteCountdown(long endTime) {
        startCountDown(endTime);
    }

    /** Shows the remaining time as "mm:ss" in the countdown text. */
    public void showCountDown(long millisUntilFinished) {
        long seconds = (millisUntilFinished + 999) / 1000;
        tvCountDown.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    /** Stops the countdown and hides it. */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        tvCountDown.setVisibility(GONE);
    }

    /** Shows the seat as empty: the empty-seat picture and label, no frame, halo, rings, mute or countdown. */
    public void showEmptySeat() {
        avatarUrl = "";
        frameUrl = "";
        avatarFrameView.setFrameUrl(null);
        // Through the image loader, so that a late avatar load for the seat's last user is dropped.
        ImageView avatar = avatarFrameView.getAvatarView();
        Coil.imageLoader(getContext()).enqueue(new ImageRequest.Builder(getContext())
                .data(R.mipmap.room_seat_empty_icon).target(avatar).build());
        tvSeatName.setText(R.string.room_seat_empty);
        playAnimation(null);
        setMuteStatus(MUTE_NONE);
        waveView.setWaveStart(false);
        cancelCountDown();
    }

    /** The same as {@link #showEmptySeat()}. */
    public void reset() {
        showEmptySeat();
    }

    /** The same as {@link #showEmptySeat()}. */
    public void clearSeat() {
        showEmptySeat();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelCountDown();
        super.onDetachedFromWindow();
    }

    /** Layout params that keep a child a share of the square's size away from each edge. */
    protected static final class InsetParams extends FrameLayout.LayoutParams {
        final float inset;

        InsetParams(float inset) {
            super(MATCH_PARENT, MATCH_PARENT);
            this.inset = inset;
        }
    }

    /** A frame as tall as it is wide, which places {@link InsetParams} children inside its edges. */
    private static final class SquareFrame extends FrameLayout {
        SquareFrame(Context context) {
            super(context);
            setClipChildren(false);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int size = MeasureSpec.getSize(widthMeasureSpec);
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                size = (int) (56 * getResources().getDisplayMetrics().density);
            }
            int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            super.onMeasure(spec, spec);
            for (int i = 0; i < getChildCount(); i++) {
                android.view.View child = getChildAt(i);
                if (child.getLayoutParams() instanceof InsetParams) {
                    int inner = Math.max(size - 2 * insetOf(child, size), 0);
                    int innerSpec = MeasureSpec.makeMeasureSpec(inner, MeasureSpec.EXACTLY);
                    child.measure(innerSpec, innerSpec);
                }
            }
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            int size = Math.min(right - left, bottom - top);
            for (int i = 0; i < getChildCount(); i++) {
                android.view.View child = getChildAt(i);
                if (child.getLayoutParams() instanceof InsetParams) {
                    int inset = insetOf(child, size);
                    child.layout(inset, inset, inset + child.getMeasuredWidth(), inset + child.getMeasuredHeight());
                }
            }
        }

        private static int insetOf(android.view.View child, int size) {
            return (int) (size * ((InsetParams) child.getLayoutParams()).inset);
        }
    }
}
