package manager;

import toast.ToastUtil;

/** Short toasts for the room screens. */
public final class ToastHelper {
    private ToastHelper() {
    }

    /** Shows {@code text} briefly; {@code defaults} is the Kotlin default-argument mask (the duration left at its default). */
    public static void show(String text, int defaults) {
        ToastUtil.show(text);
    }
}
