/*
 * Logging helpers that build text and then discard it, plus a shared Converter instance that
 * returns its input unchanged.
 */
package pay;

import java.io.PrintWriter;
import java.io.StringWriter;

import convert.Converter;
import holder.ValueHolder;
import okio.Options;

public final class DebugLog implements Converter {

    // the formatted text is not written anywhere
    public static void logPair(String key, String value) {
        String.format("", key, value == null ? "" : value);
    }

    // passes the value through unchanged
    @Override
    public ValueHolder convert(ValueHolder chain, Options request) {
        return chain;
    }

    public static final DebugLog INSTANCE = new DebugLog();

    /**
     * Prints the stack trace into a string that is not kept, and swallows any error raised while
     * doing so.
     */
    public static void logStackTrace(Throwable e) {
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            sw.toString();
        } catch (Throwable ignored) {
        }
    }
}
