/*
 * Compares two Calendar values at year, month, day, hour or minute granularity. Each finer check
 * first requires all coarser fields to match, so isSameMinute checks year, day of year, hour of
 * day and minute.
 */
package app.calendar;

import java.util.Calendar;

public final class CalendarUtils {
    public static final boolean isSameDay(Calendar calendar, Calendar targetTime) {
        // Field 6 is Calendar.DAY_OF_YEAR, and it only means the same date when the years match.
        // For example, day 45 of two different years would match without the year check.
        return isSameYear(calendar, targetTime) && calendar.get(6) == targetTime.get(6);
    }

    public static final boolean isSameHour(Calendar calendar, Calendar targetTime) {
        return isSameDay(calendar, targetTime) && calendar.get(11) == targetTime.get(11);
    }

    public static final boolean isSameMinute(Calendar calendar, Calendar targetTime) {
        return isSameHour(calendar, targetTime) && calendar.get(12) == targetTime.get(12);
    }

    public static final boolean isSameMonth(Calendar calendar, Calendar targetTime) {
        return isSameYear(calendar, targetTime) && calendar.get(2) == targetTime.get(2);
    }

    public static final boolean isSameYear(Calendar calendar, Calendar targetTime) {
        return calendar.get(1) == targetTime.get(1);
    }
}
