package pay;

import android.os.SystemClock;

public final class ClickGuard {

    public static long lastCallTime;

    public static String tag;

    static {
        lastCallTime = -1L;
    }

    // the window only moves forward when a call is not a rapid repeat
    public static boolean isRapidRepeat() {
        synchronized (ClickGuard.class) {
            long currentTime = SystemClock.elapsedRealtime();
            boolean rapidClick = (currentTime - lastCallTime) < 3000;// 3 sec
            if (!rapidClick) {
                lastCallTime = currentTime;
            }
            return rapidClick;
        }
    }
}
