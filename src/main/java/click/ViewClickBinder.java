package click;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click and visibility helpers for views. The click binders ignore a second tap that comes within
 * {@link #CLICK_INTERVAL_MS} of the last handled one, so a double tap does not open a screen twice.
 * The several names are the ones the call sites use.
 */
public final class ViewClickBinder {

    /** Minimum time between two handled taps on the same view. */
    public static final long CLICK_INTERVAL_MS = 500L;

    /** Taps needed for {@link #onRepeatClick}. */
    public static final int REPEAT_CLICK_COUNT = 5;

    /** Longest gap between two taps of one {@link #onRepeatClick} series. */
    public static final long REPEAT_CLICK_GAP_MS = 500L;

    private ViewClickBinder() {
    }

    /** Sets a click listener that passes the view to {@code action}, skipping repeated taps. */
    public static void bind(View view, Function1<? super View, ?> action) {
        view.setOnClickListener(new SingleClickListener(action));
    }

    public static void bindClick(View view, Function1<? super View, ?> action) {
        bind(view, action);
    }

    public static void onClick(View view, Function1<? super View, ?> action) {
        bind(view, action);
    }

    public static void fragment(View view, Function1<? super View, ?> action) {
        bind(view, action);
    }

    /**
     * Runs {@code action} once the view has been tapped {@link #REPEAT_CLICK_COUNT} times in a row,
     * each tap within {@link #REPEAT_CLICK_GAP_MS} of the previous one (hidden debug entries).
     */
    public static void onRepeatClick(View view, Function0<Unit> action) {
        view.setOnClickListener(new RepeatClickListener(action));
    }

    /** VISIBLE when {@code visible}, otherwise GONE. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows or hides a title-bar menu view, as {@link #setVisible}. */
    public static void setMenuEnabled(View menu, boolean enabled) {
        setVisible(menu, enabled);
    }

    /** The id of the clicked view, for click handlers shared by several views. */
    public static int resolveId(View view) {
        return view.getId();
    }

    public static int idOf(View view) {
        return view.getId();
    }

    private static final class SingleClickListener implements View.OnClickListener {
        private final Function1<? super View, ?> action;
        private long lastClickTime;

        SingleClickListener(Function1<? super View, ?> action) {
            this.action = action;
        }

        @Override
        public void onClick(View v) {
            long now = SystemClock.elapsedRealtime();
            if (lastClickTime != 0L && now - lastClickTime < CLICK_INTERVAL_MS) {
                return;
            }
            lastClickTime = now;
            action.invoke(v);
        }
    }

    private static final class RepeatClickListener implements View.OnClickListener {
        private final Function0<Unit> action;
        private long lastClickTime;
        private int count;

        RepeatClickListener(Function0<Unit> action) {
            this.action = action;
        }

        @Override
        public void onClick(View v) {
            long now = SystemClock.elapsedRealtime();
            count = now - lastClickTime <= REPEAT_CLICK_GAP_MS ? count + 1 : 1;
            lastClickTime = now;
            if (count >= REPEAT_CLICK_COUNT) {
                count = 0;
                action.invoke();
            }
        }
    }
}
