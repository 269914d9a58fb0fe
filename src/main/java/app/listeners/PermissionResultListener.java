/*
 * Bottom menu selection listener tied to a message notice activity. onItemSelected receives the
 * chosen position and item list and reads the stored activity, so a null activity reference throws
 * there.
 */
package app.listeners;

import app.common.ui.BottomMenuDialog;

import com.star.cosmo.mine.ui.settings.MessageNoticeActivity;

import java.util.List;

public final class PermissionResultListener implements BottomMenuDialog.OnItemSelectedListener {

    public final MessageNoticeActivity activity;

    public PermissionResultListener(MessageNoticeActivity messageNoticeActivity) {
        this.activity = messageNoticeActivity;
    }

    @Override
    public final void onItemSelected(int position, List<String> list) {
        int defaultFlag = MessageNoticeActivity.defaultFlag;
        MessageNoticeActivity messageNoticeActivity = this.activity;
        messageNoticeActivity.getClass();
    }
}
