package com.tencent.qcloud.tuikit.tuichat.classicui.gift;

import androidx.activity.ComponentDialog;
import android.content.Context;
import android.view.View;

/**
 * The dialog for opening a received red packet in a chat (a lifecycle owner, as the shared click
 * listeners hold their owner as one). Nothing in this tree builds it; the app's
 * shared click listeners call its open and close button handlers. Opening runs the action its
 * creator gave (claiming the packet), then the dialog closes.
 */
public final class OpenLuckyMoneyDialog extends ComponentDialog {

    private final Runnable onOpen;

    public OpenLuckyMoneyDialog(Context context, Runnable onOpen) {
        super(context);
        this.onOpen = onOpen;
    }

    /** The open button: claims the packet once and closes. */
    public static void onOpenClick(OpenLuckyMoneyDialog dialog, View view) {
        view.setEnabled(false);
        dialog.onOpen.run();
        dialog.dismiss();
    }

    /** The close button. */
    public static void onCloseClick(OpenLuckyMoneyDialog dialog, View view) {
        dialog.dismiss();
    }
}
