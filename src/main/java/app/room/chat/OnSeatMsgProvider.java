/*
 * Item provider for chat rows of view type 2. It inflates room_item_chat_on_seat_msg and binds
 * nothing from the entity, so the row shows the layout exactly as defined. Its click handler does
 * nothing, and its long-click handler returns true, consuming the press.
 */
package app.room.chat;

import android.view.View;

import cn.tjldxq.tuyin.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.MessageEntity;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public final class OnSeatMsgProvider extends BaseItemProvider {
   @Override
   public final int getItemViewType() {
      return 2;
   }

   @Override
   public final int getLayoutId() {
      return R.layout.room_item_chat_on_seat_msg;
   }

   @Override
   public final void convert(BaseViewHolder helper, Object item) {
      MessageEntity data = (MessageEntity) item;
      // Only the helper is checked; a null entity is accepted because none of its fields are read.
      Intrinsics.checkNotNullParameter(helper, "helper");
   }

   @Override
   public final void onClick(BaseViewHolder helper, View view, Object item, int position) {
      MessageEntity data = (MessageEntity) item;
      Intrinsics.checkNotNullParameter(helper, "helper");
      Intrinsics.checkNotNullParameter(view, "view");
   }

   @Override
   public final boolean onLongClick(BaseViewHolder helper, View view, Object item, int position) {
      MessageEntity data = (MessageEntity) item;
      Intrinsics.checkNotNullParameter(helper, "helper");
      Intrinsics.checkNotNullParameter(view, "view");
      return true;
   }
}
