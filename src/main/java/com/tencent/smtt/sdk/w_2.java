package com.tencent.smtt.sdk;

/**
 * A helper that R8 drew out of the app's code and placed in this package (the TBS SDK has no such
 * class): the string concatenation that the room module's data-binding mapper uses for its
 * "tag is invalid" messages.
 */
public final class w_2 {
    private w_2() {
    }

    public static String a(String text, Object value) {
        return text + value;
    }
}
