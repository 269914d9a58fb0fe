/*
 * Renders the room chat row for view type 9: sender avatar, name, a sticker image, a decorated
 * content frame and a gender/level label. convert resets the frame to the default bubble and hands
 * the UserMall map from customInfo to GiftHolder's manager twice. The DecorationCallback can swap
 * in a nine-patch of the decoration image, and the LabelCallback sets the label's custom image on
 * the main thread. The sticker loads through Coil from getGiftUrl, and a row tap goes to
 * MsgClickListener with type 0.
 */
package app.room.chat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.room.RequestBuilderExKt;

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
import com.chad.library.adapter.base.provider.BaseItemProvider;
import coil.request.ImageRequest;

public final class StickerMsgProvider extends BaseItemProvider {
   @Override
   public final int getItemViewType() {
      return 9;
   }

   @Override
   public final int getLayoutId() {
      return R.layout.room_item_chat_sticker;
   }

   @Override
   public final void convert(BaseViewHolder helper, Object item) {
      MessageEntity data = (MessageEntity) item;
      Intrinsics.checkNotNullParameter(helper, "helper");
      ImageView ivImg = (ImageView) helper.getView(R.id.iv_img);
      TextView tvName = (TextView) helper.getView(R.id.tv_name);
      ImageView ivSticker = (ImageView) helper.getView(R.id.iv_sticker);
      FrameLayout flContent = (FrameLayout) helper.getView(R.id.fl_content);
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
      ImageLoader avatarLoader = Coil.imageLoader(ivImg.getContext());
      ImageRequest.Builder avatarRequest = new ImageRequest.Builder(ivImg.getContext());
      avatarRequest.data(avatarUrl);
      SavedStateImageRestorer.applyImageRequest(avatarRequest, ivImg, R.mipmap.common_default_avatar, R.mipmap.common_default_avatar, avatarLoader);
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

      // Reset before the decoration request, so a reused view does not show its previous item's
      // background while the lookup is pending.
      flContent.setBackgroundResource(R.drawable.room_shape_msg_item_default_bg);
      GiftHolder.Companion giftHolder = GiftHolder.instance;
      giftHolder.manager().loadDecorations(mallMap, new DecorationCallback(flContent, tvName));
      // A null entity gives a null URL, which goes into the sticker request unchanged.
      String giftUrl = data != null ? data.getGiftUrl() : null;
      ImageLoader stickerLoader = Coil.imageLoader(ivSticker.getContext());
      ImageRequest.Builder stickerRequest = new ImageRequest.Builder(ivSticker.getContext());
      stickerRequest.data(giftUrl);
      RequestBuilderExKt.loadInto(stickerRequest, ivSticker, stickerLoader);

      // Type 0 makes a row tap call ChatSender.send with the sender's id when that id is numeric.
      helper.itemView.setOnClickListener(new MsgClickListener(data, 0));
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
         // LabelCallback posts its update through a main-looper Handler, so the custom image is
         // applied in a later main-thread message, not inside this call.
         giftHolder.manager().observeDecorations(mallMap, new LabelCallback(glLabel));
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
