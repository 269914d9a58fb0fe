/*
 * Binds join-room notices, view type 4, in the room chat list. convert first builds the notice
 * text with the joining user's name tinted and makes the row clickable. It then fills the
 * GenderLevelLabel from customInfo attributes, as the gift row does, and starts the mall-item
 * lookup whose result JoinLabelCallback receives. All of this runs inside one try block, so any
 * failure, including a null item, is logged and leaves the row partly bound.
 */
package app.room.chat;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.room.bean.MessageEntity;

import java.util.Map;

import kotlin.Unit;
import gift.GiftServiceHolder;
import app.account.login.MultiActionClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.LogUtils;

public final class JoinRoomMsgProvider extends BaseItemProvider {
    @Override // provider.BaseItemProvider
    public final int getLayoutId() {
        return R.layout.room_item_chat_join_room_msg;
    }

    @Override // provider.BaseItemProvider
    public final int getItemViewType() {
        return 4;
    }

    /**
     * Needs non-null data and userName. The span covers characters 0 to userName.length(), so for
     * "Ann" it colors the first three characters of the formatted room_join_msg text.
     */
    public static void bindJoinMessage(final BaseViewHolder helper, final MessageEntity data) {
        String username = data.userName;
        String string = helper.itemView.getContext().getString(R.string.room_join_msg, username);
        SpannableString spannableString = new SpannableString(string);
        // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE, so text inserted at either edge of the span also
        // takes the color.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0CFFE8")), 0, username.length(), 18);
        ((TextView) helper.getView(R.id.tv_name)).setText(spannableString);
        // The whole row is clickable and passes the message to MultiActionClickListener with
        // action 1.
        helper.itemView.setOnClickListener(new MultiActionClickListener(data, 1));
    }

    @Override // provider.BaseItemProvider
    public final void convert(BaseViewHolder helper, Object item) {
        MessageEntity data = (MessageEntity) item;
        GenderLevelLabel genderLevelLabel = (GenderLevelLabel) helper.getView(R.id.gl_label);
        try {
            // A null item throws here and goes straight to the catch below, before any text or
            // label is set.
            Intrinsics.checkNotNull(data);
            bindJoinMessage(helper, data);
            String userActText;
            String isActiveText;
            String levelText;
            String nobleLevelText;
            String nobleTimeText;
            String createTimeText;
            long isActive = 0;
            // Each attribute defaults to 0 when customInfo or its key is missing. A non-numeric
            // value throws NumberFormatException, which skips the label and the lookup.
            long userAct = ((data.customInfo == null || (userActText = ExtraFunctionKt.getStringFromByte(data.customInfo, "UserAct")) == null) ? 0L : Long.parseLong(userActText));
            int userLevel = data.userLevel;
            if (data.customInfo != null && (isActiveText = ExtraFunctionKt.getStringFromByte(data.customInfo, "IsActive")) != null) {
                isActive = Long.parseLong(isActiveText);
            }
            int level = ((data.customInfo == null || (levelText = ExtraFunctionKt.getStringFromByte(data.customInfo, "level")) == null) ? 0 : Integer.parseInt(levelText));
            int nobleLevel = ((data.customInfo == null || (nobleLevelText = ExtraFunctionKt.getStringFromByte(data.customInfo, "NobleLv")) == null) ? 0 : Integer.parseInt(nobleLevelText));
            int nobleTime = ((data.customInfo == null || (nobleTimeText = ExtraFunctionKt.getStringFromByte(data.customInfo, "NoblTime")) == null) ? 0 : Integer.parseInt(nobleTimeText));
            int createTime = ((data.customInfo == null || (createTimeText = ExtraFunctionKt.getStringFromByte(data.customInfo, "Ctime")) == null) ? 0 : Integer.parseInt(createTimeText));
            // true within one day (86400 s) after Ctime
            genderLevelLabel.setLabelInfo(createTime + 86400 > System.currentTimeMillis() / 1000, level, userLevel, isActive, userAct, nobleLevel, nobleTime);
            Map userMall = data.customInfo != null ? ExtraFunctionKt.convertMap(data.customInfo, "UserMall") : null;
            // Clearing first means a reused row shows no leftover decoration while the
            // asynchronous lookup is pending.
            genderLevelLabel.setCustomLab("");
            GiftServiceHolder.instance.get().fetchUserMall(userMall, new JoinLabelCallback(genderLevelLabel));
        } catch (Exception e) {
            e.printStackTrace();
            Object[] logArgs = new Object[2];
            e.printStackTrace();
            logArgs[0] = Unit.INSTANCE;
            // Here the exception message is logged too. String.valueOf turns a null message into
            // "null".
            logArgs[1] = String.valueOf(e.getMessage());
            LogUtils.i(logArgs);
        }
    }

    @Override // provider.BaseItemProvider
    public final void onChildClick(BaseViewHolder helper, View view, Object data, int position) {
    }

    @Override // provider.BaseItemProvider
    public final boolean onChildLongClick(BaseViewHolder helper, View view, Object data, int position) {
        // True consumes child long clicks so nothing further handles them.
        return true;
    }
}
