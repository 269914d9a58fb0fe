/*
 * Renders the room chat row for view type 10: sender avatar, name, message text, a decorated frame
 * and a gender/level label. convert loads the avatar through Coil and turns the UserMall entry of
 * the entity's customInfo into a map. That map goes to GiftHolder's manager together with a
 * callback for the frame and one for the label. The remaining customInfo fields are parsed into
 * the label's level info, and a tap on the whole row goes to a MultiActionClickListener built with
 * type 2.
 */
package app.room.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.room.bean.MessageEntity;

import java.util.HashMap;
import java.util.Map;

import app.mine.adapters.SavedStateImageRestorer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import gift.GiftHolder;
import coil.Coil;
import coil.ImageLoader;
import mine.MultiActionClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import coil.request.ImageRequest;

public final class LouderMsgProvider extends BaseItemProvider {
   @Override
   public final int getItemViewType() {
      return 10;
   }

   @Override
   public final int getLayoutId() {
      return R.layout.room_item_chat_louder_msg;
   }

   @Override
   public final void convert(BaseViewHolder helper, Object item) {
      MessageEntity data = (MessageEntity) item;
      Intrinsics.checkNotNullParameter(helper, "helper");
      ImageView ivImg = (ImageView) helper.getView(R.id.iv_img);
      TextView tvName = (TextView) helper.getView(R.id.tv_name);
      TextView tvMsgContent = (TextView) helper.getView(R.id.tv_msg_content);
      LinearLayout flFrame = (LinearLayout) helper.getView(R.id.fl_frame);
      GenderLevelLabel glLabel = (GenderLevelLabel) helper.getView(R.id.gl_label);
      String userAvatar;
      String avatarUrl;
      // A missing entity or avatar leaves the request data null; applyImageRequest gets
      // common_default_avatar for both of its drawable arguments.
      if (data != null && (userAvatar = data.userAvatar) != null) {
         avatarUrl = StringKt.avatarGifOrJpgThumbnail(userAvatar);
      } else {
         avatarUrl = null;
      }
      ImageLoader imageLoader = Coil.imageLoader(ivImg.getContext());
      ImageRequest.Builder requestBuilder = new ImageRequest.Builder(ivImg.getContext());
      requestBuilder.data(avatarUrl);
      SavedStateImageRestorer.applyImageRequest(requestBuilder, ivImg, R.mipmap.common_default_avatar, R.mipmap.common_default_avatar, imageLoader);
      tvName.setText(data != null ? data.userName : null);
      HashMap customInfo;
      Map<Integer, Long> mallMap;
      // mallMap stays null when there is no entity or customInfo, and is still passed to both
      // decoration calls below.
      if (data != null && (customInfo = data.customInfo) != null) {
         mallMap = ExtraFunctionKt.convertMap(customInfo, "UserMall");
      } else {
         mallMap = null;
      }
      GiftHolder.Companion giftHolder = GiftHolder.instance;
      giftHolder.manager().loadDecorations(mallMap, new DecorationBackgroundCallback(flFrame, tvName));
      tvMsgContent.setText(data != null ? data.getMsg() : null);
      // Set on every bind, replacing the listener left on this view by its previous item.
      helper.itemView.setOnClickListener(new MultiActionClickListener(data, 2));
      // Declared before the try, unlike the other parsed fields; it keeps 0 when IsActive is
      // absent.
      long isActive = 0L;
      // Each numeric field is read from customInfo with getStringFromByte and parsed. A missing
      // key gives 0, but text that does not parse throws NumberFormatException. That skips the
      // rest of the block, so neither setLevelInfo nor the label decoration runs for this row.
      try {
         String userActText;
         long userAct;
         if (data != null && (customInfo = data.customInfo) != null
               && (userActText = ExtraFunctionKt.getStringFromByte(customInfo, "UserAct")) != null) {
            userAct = Long.parseLong(userActText);
         } else {
            userAct = 0L;
         }
         // userLevel comes from the entity field itself, not from parsed customInfo text.
         int userLevel = data != null ? data.userLevel : 0;
         if (data != null) {
            customInfo = data.customInfo;
            if (customInfo != null) {
               String isActiveText = ExtraFunctionKt.getStringFromByte(customInfo, "IsActive");
               if (isActiveText != null) {
                  isActive = Long.parseLong(isActiveText);
               }
            }
         }
         String levelText;
         int level;
         if (data != null && (customInfo = data.customInfo) != null
               && (levelText = ExtraFunctionKt.getStringFromByte(customInfo, "level")) != null) {
            // Integer.parseInt also rejects values outside the int range, such as "2147483648",
            // which lands in the catch below.
            level = Integer.parseInt(levelText);
         } else {
            level = 0;
         }
         String nobleLevelText;
         int nobleLevel;
         if (data != null && (customInfo = data.customInfo) != null
               && (nobleLevelText = ExtraFunctionKt.getStringFromByte(customInfo, "NobleLv")) != null) {
            nobleLevel = Integer.parseInt(nobleLevelText);
         } else {
            nobleLevel = 0;
         }
         String nobleTimeText;
         int nobleTime;
         if (data != null && (customInfo = data.customInfo) != null
               && (nobleTimeText = ExtraFunctionKt.getStringFromByte(customInfo, "NoblTime")) != null) {
            nobleTime = Integer.parseInt(nobleTimeText);
         } else {
            nobleTime = 0;
         }
         String createTimeText;
         int createTime;
         if (data != null && (customInfo = data.customInfo) != null
               && (createTimeText = ExtraFunctionKt.getStringFromByte(customInfo, "Ctime")) != null) {
            createTime = Integer.parseInt(createTimeText);
         } else {
            // With no Ctime, 0 + 86400 is far below the current time in seconds, so the first flag
            // passed to setLevelInfo is false.
            createTime = 0;
         }
         // Ctime is in seconds; the first flag is true while it is less than a day old
         glLabel.setLevelInfo(createTime + 86400 > System.currentTimeMillis() / 1000, level, userLevel, isActive, userAct,
               nobleLevel, nobleTime);
         // Clears any custom label left from this view's previous binding before the decoration
         // lookup can set a new one.
         glLabel.setCustomLab("");
         giftHolder.manager().observeDecorations(mallMap, new LabelItemCallback(glLabel));
      } catch (Exception e) {
         e.printStackTrace();
         Object[] contents = new Object[1];
         e.printStackTrace();
         contents[0] = Unit.INSTANCE;
         LogUtils.e(contents);
      }
   }

   /**
    * Does nothing beyond its parameter checks; row taps go through the listener set in convert.
    */
   @Override
   public final void onClick(BaseViewHolder helper, View view, Object item, int position) {
      MessageEntity data = (MessageEntity) item;
      Intrinsics.checkNotNullParameter(helper, "helper");
      Intrinsics.checkNotNullParameter(view, "view");
   }

   /**
    * Returning true consumes the long press without any action.
    */
   @Override
   public final boolean onLongClick(BaseViewHolder helper, View view, Object item, int position) {
      MessageEntity data = (MessageEntity) item;
      Intrinsics.checkNotNullParameter(helper, "helper");
      Intrinsics.checkNotNullParameter(view, "view");
      return true;
   }
}
