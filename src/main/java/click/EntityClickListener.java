package click;

import android.view.View;

import com.star.cosmo.room.bean.MessageEntity;

import java.util.List;

import app.data.UserDataManager;
import chat.ChatSender;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Click on a chat row's sender (kind 1): opens the private chat with the message's sender when
 * its user id is a number.
 */
public final class EntityClickListener implements View.OnClickListener {
    public final MessageEntity data;
    public final int kind;

    public EntityClickListener(MessageEntity data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (data == null) {
            return;
        }
        String userId = data.userId;
        if (userId != null && StringsKt.toIntOrNull(userId) != null) {
            List<String> userIds = CollectionsKt.listOf(userId);
            ChatSender.send(userId, UserDataManager.Companion.getInstance(), userIds, false);
        }
    }
}
