/*
 * Renders the room chat row for view type 11: one line of styled text naming a user whose wish
 * succeeded, the gift won and its diamond amount. convert builds the text piece by piece in a
 * SpannableStringBuilder, and appendColoredText wraps each colored piece in a UserNameSpan. Only
 * the user-name piece carries an id, so only that piece can open a private chat. The
 * LinkMovementMethod set at the end routes taps on the text to those spans.
 */
package app.room.chat;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.MessageEntity;

import java.util.List;

import app.data.UserDataManager;
import kotlin.jvm.internal.Intrinsics;
import chat.ChatSender;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import kotlin.text.StringsKt;

public final class BoxMsgProvider extends BaseItemProvider {
   @Override
   public final int getItemViewType() {
      // The adapter uses this id to pick this provider; the other providers here return 1, 2, 9
      // and 10.
      return 11;
   }

   @Override
   public final int getLayoutId() {
      return R.layout.room_item_chat_box_msg;
   }

   @Override
   public final void convert(BaseViewHolder helper, Object item) {
      MessageEntity data = (MessageEntity) item;
      Intrinsics.checkNotNullParameter(helper, "helper");
      TextView tvBox = (TextView) helper.getView(R.id.tv_box);
      TextView tvName = (TextView) helper.getView(R.id.tv_name);
      String remark;
      if (data != null) {
         remark = data.getRemark();
      } else {
         remark = null;
      }

      tvName.setText(remark + ": ");
      // boxType stays 0 when data is null, so the 101 branch below is reached only with a non-null
      // entity, which is why it reads getGiftName and getAmount without null checks.
      int boxType = 0;
      if (data != null) {
         boxType = data.getBoxType();
      }

      String giftName;
      SpannableStringBuilder builder;
      // Both branches append the same sequence of pieces and differ only in the fixed wording
      // after the user name.
      if (boxType == 101) {
         builder = new SpannableStringBuilder();
         String userName;
         if (data != null) {
            userName = data.userName;
         } else {
            userName = null;
         }

         if (userName == null) {
            userName = "";
         }

         String rawGiftName = data.getGiftName();
         if (rawGiftName != null) {
            giftName = rawGiftName;
         } else {
            giftName = "";
         }

         int amount = data.getAmount();
         builder.append("用户");
         // The blue name piece carries the sender's id and is the clickable part; the gold pieces
         // get a null id, so they are only recolored.
         this.appendColoredText(builder, userName, Color.parseColor("#37D1F0"), data.userId);
         builder.append("所有许愿成功,奖励");
         this.appendColoredText(builder, giftName, Color.parseColor("#EDC93B"), null);
         builder.append("礼物");
         this.appendColoredText(builder, "(", Color.parseColor("#EDC93B"), null);
         // An amount of 0 still prints, as the digit 0 between the gold parentheses.
         this.appendColoredText(builder, String.valueOf(amount), Color.parseColor("#EDC93B"), null);
         this.appendColoredText(builder, "钻石", Color.parseColor("#EDC93B"), null);
         this.appendColoredText(builder, ")", Color.parseColor("#EDC93B"), null);
         tvBox.setText(builder);
      } else {
         builder = new SpannableStringBuilder();
         String userName;
         if (data != null) {
            userName = data.userName;
         } else {
            userName = null;
         }

         if (userName == null) {
            userName = "";
         }

         giftName = "";
         if (data != null) {
            String rawGiftName = data.getGiftName();
            if (rawGiftName != null) {
               giftName = rawGiftName;
            }
         }

         int amount;
         if (data != null) {
            amount = data.getAmount();
         } else {
            amount = 0;
         }

         builder.append("用户");
         String userId = null;
         if (data != null) {
            userId = data.userId;
         }

         this.appendColoredText(builder, userName, Color.parseColor("#37D1F0"), userId);
         builder.append("许愿成功,奖励");
         this.appendColoredText(builder, giftName, Color.parseColor("#EDC93B"), null);
         builder.append("礼物");
         this.appendColoredText(builder, "(", Color.parseColor("#EDC93B"), null);
         this.appendColoredText(builder, String.valueOf(amount), Color.parseColor("#EDC93B"), null);
         this.appendColoredText(builder, "钻石", Color.parseColor("#EDC93B"), null);
         this.appendColoredText(builder, ")", Color.parseColor("#EDC93B"), null);
         tvBox.setText(builder);
      }

      // Without this movement method the ClickableSpans are drawn but taps on them are never
      // delivered.
      MovementMethod movementMethod = LinkMovementMethod.getInstance();
      tvBox.setMovementMethod(movementMethod);
   }

   /**
    * Forwards a tap on the row to tv_box by calling its performClick.
    */
   @Override
   public final void onClick(BaseViewHolder helper, View view, Object item, int position) {
      MessageEntity data = (MessageEntity) item;
      Intrinsics.checkNotNullParameter(helper, "helper");
      Intrinsics.checkNotNullParameter(view, "view");
      ((TextView) helper.getView(R.id.tv_box)).performClick();
   }

   /**
    * Returning true marks the long press as handled, with no other action.
    */
   @Override
   public final boolean onLongClick(BaseViewHolder helper, View view, Object item, int position) {
      MessageEntity data = (MessageEntity) item;
      Intrinsics.checkNotNullParameter(helper, "helper");
      Intrinsics.checkNotNullParameter(view, "view");
      return true;
   }

   /**
    * Appends the text and spans exactly the characters just added. With "用户" already in the
    * builder (length 2), appending "Tom" gives start 5 - 3 = 2 and end 5. Flag 33 is
    * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later at either edge does not join the
    * span, and each piece keeps its own color.
    */
   public final void appendColoredText(SpannableStringBuilder builder, String text, int color, String userId) {
      builder.append(text);
      int start = builder.length() - text.length();
      int end = builder.length();
      builder.setSpan((new UserNameSpan(userId, color)), start, end, 33);
   }

   /**
    * Click-and-color span for one piece of the announcement. Its color applies on every draw,
    * while a click acts only when userId is present and numeric.
    */
   public static final class UserNameSpan extends ClickableSpan {
      public final String userId;
      public final int color;

      public UserNameSpan(String userId, int color) {
         this.userId = userId;
         this.color = color;
      }

      @Override
      public final void onClick(View widget) {
         Intrinsics.checkNotNullParameter(widget, "widget");
         String id = this.userId;
         if (id != null) {
            // Only ids that parse as an Int open a chat. "1024" passes, while "abc" or
            // "3000000000" (beyond Int range) gives null and the tap does nothing.
            if (StringsKt.toIntOrNull(id) != null) {
               List userIds = CollectionsKt.listOf(id);
               ChatSender.openPrivateChat(id, UserDataManager.Companion.getInstance(), userIds, false);
            }
         }
      }

      @Override
      public final void updateDrawState(TextPaint ds) {
         Intrinsics.checkNotNullParameter(ds, "ds");
         // super sets the link color and underline first, so the two lines after it must follow it
         // to override both.
         super.updateDrawState(ds);
         ds.setColor(this.color);
         ds.setUnderlineText(false);
      }
   }
}
