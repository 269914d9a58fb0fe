package app.listeners;

import android.view.View;

import app.common.ui.ListSelectDialog;
import app.util.collections.KotlinIntrinsics;
import app.util.collections.KotlinLambda;

import com.star.cosmo.mine.ui.settings.MessageNoticeActivity;

import functions.SingleArgFunction;

import lang.UnitValue;

/**
 * Menu click handler: opens a list dialog with the activity's options and routes the selection to
 * PermissionResultListener.
 */
public final class MessageNoticeMenuClick extends KotlinLambda implements SingleArgFunction {

    public final MessageNoticeActivity activity;

    public MessageNoticeMenuClick(MessageNoticeActivity messageNoticeActivity) {
        super(1);
        this.activity = messageNoticeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinIntrinsics.checkNotNullParameter((View) obj, "it");
        int defaultFlag = MessageNoticeActivity.defaultFlag;
        MessageNoticeActivity messageNoticeActivity = this.activity;
        // Touching the activity fails early with a null pointer exception if it is null.
        messageNoticeActivity.getClass();
        ListSelectDialog dialog = new ListSelectDialog(messageNoticeActivity);
        dialog.setItems(messageNoticeActivity.options);
        dialog.listener = new PermissionResultListener(messageNoticeActivity);
        dialog.show();
        return UnitValue.INSTANCE;
    }
}
