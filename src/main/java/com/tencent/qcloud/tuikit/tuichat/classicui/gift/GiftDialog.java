package com.tencent.qcloud.tuikit.tuichat.classicui.gift;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * The chat's gift dialog. Nothing in this tree builds it; the app's shared click listeners call three
 * of its button handlers by their R8 names (b, f, i). Which button each one is cannot be read from
 * the callers, so each hands the click, with the clicked view, to the action its creator gave.
 */
public final class GiftDialog extends Dialog {

    private final View.OnClickListener onAction;

    public GiftDialog(Context context, View.OnClickListener onAction) {
        super(context);
        this.onAction = onAction;
    }

    public static void b(GiftDialog dialog, View view) {
        dialog.onAction.onClick(view);
    }

    public static void f(GiftDialog dialog, View view) {
        dialog.onAction.onClick(view);
    }

    public static void i(GiftDialog dialog, View view) {
        dialog.onAction.onClick(view);
    }
}
