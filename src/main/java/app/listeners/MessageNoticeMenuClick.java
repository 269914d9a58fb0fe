/*
 * Kotlin one-argument function used as a view click handler. It opens a bottom menu dialog on the
 * message notice activity, listing that activity's options, and sets a PermissionResultListener to
 * receive the selection. It always returns Unit.
 */
package app.listeners;

import android.view.View;

import app.common.ui.BottomMenuDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.star.cosmo.mine.ui.settings.MessageNoticeActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class MessageNoticeMenuClick extends Lambda implements Function1 {

    public final MessageNoticeActivity activity;

    public MessageNoticeMenuClick(MessageNoticeActivity messageNoticeActivity) {
        super(1);
        this.activity = messageNoticeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here, before any dialog is built.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        int defaultFlag = MessageNoticeActivity.defaultFlag;
        MessageNoticeActivity messageNoticeActivity = this.activity;
        messageNoticeActivity.getClass();
        BottomMenuDialog dialog = new BottomMenuDialog(messageNoticeActivity);
        dialog.setItems(messageNoticeActivity.options);
        // The listener is attached before show so a selection cannot arrive without one.
        dialog.onItemSelectedListener = new PermissionResultListener(messageNoticeActivity);
        dialog.show();
        return Unit.INSTANCE;
    }
}
