package e5;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Date helpers of the profile screens. */
public final class DateUtils {

    /** First day (month * 100 + day) of each sign from Aquarius on; SIGNS[i + 1] starts on SIGN_STARTS[i]. */
    private static final int[] SIGN_STARTS = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
    private static final String[] SIGNS = {
            "\u6469\u7faf\u5ea7", "\u6c34\u74f6\u5ea7", "\u53cc\u9c7c\u5ea7", "\u767d\u7f8a\u5ea7",
            "\u91d1\u725b\u5ea7", "\u53cc\u5b50\u5ea7", "\u5de8\u87f9\u5ea7", "\u72ee\u5b50\u5ea7",
            "\u5904\u5973\u5ea7", "\u5929\u79e4\u5ea7", "\u5929\u874e\u5ea7", "\u5c04\u624b\u5ea7"};

    private DateUtils() {
    }

    /** A formatter for {@code pattern} in the default locale. */
    public static SimpleDateFormat formatter(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /** The epoch milliseconds of {@code text} read with {@code pattern}, or 0 when it does not parse. */
    public static long parse(String text, String pattern) {
        try {
            return formatter(pattern).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0L;
        }
    }

    /** The Chinese name of the zodiac sign of a birthday on {@code day} of {@code month} (1-12). */
    public static String zodiacOf(int month, int day) {
        int monthDay = month * 100 + day;
        // Aquarius starts on 20 January; before that date it is still Capricorn (index 0).
        int sign = 0;
        for (int i = 0; i < SIGN_STARTS.length; i++) {
            if (monthDay >= SIGN_STARTS[i]) {
                sign = (i + 1) % SIGNS.length;
            }
        }
        return SIGNS[sign];
    }
}
