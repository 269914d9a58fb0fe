/*
 * DiffUtil rules for the paipai seat list. It makes the same checks as LiveSeatDiffCallback but
 * logs both seats as JSON whenever a check fails. Identity is the user id, and content equality
 * needs all thirteen compared fields to match.
 */
package app.room.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.SeatBean;

import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.LogUtils;

public final class PaipaiSeatDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        SeatBean oldItem = (SeatBean) obj;
        SeatBean newItem = (SeatBean) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The chain stops at the first field that differs. For example, if two seats are equal
        // except that isTalk flips, z is false and the pair is logged.
        boolean z = oldItem.getIndex() == newItem.getIndex() && Intrinsics.areEqual(oldItem.getUserId(), newItem.getUserId()) && Intrinsics.areEqual(oldItem.getUserName(), newItem.getUserName()) && Intrinsics.areEqual(oldItem.getUserAvatar(), newItem.getUserAvatar()) && oldItem.isUsed() == newItem.isUsed() && oldItem.isClose() == newItem.isClose() && oldItem.isSeatMute() == newItem.isSeatMute() && oldItem.isUserMute() == newItem.isUserMute() && oldItem.isTalk() == newItem.isTalk() && oldItem.getEndTime() == newItem.getEndTime() && oldItem.getSeatScore() == newItem.getSeatScore() && oldItem.isOffScore() == newItem.isOffScore() && Intrinsics.areEqual(oldItem.getCustomInfo(), newItem.getCustomInfo());
        if (!z) {
            LogUtils.d("areContentsTheSame", MainKt.toJson(oldItem), MainKt.toJson(newItem));
        }
        return z;
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        SeatBean oldItem = (SeatBean) obj;
        SeatBean newItem = (SeatBean) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Ids are compared null-aware, so two seats whose ids are both null count as the same item
        // and log nothing.
        boolean sameUser = Intrinsics.areEqual(oldItem.getUserId(), newItem.getUserId());
        if (!sameUser) {
            LogUtils.d("areItemsTheSame", MainKt.toJson(oldItem), MainKt.toJson(newItem));
        }
        return sameUser;
    }

    @Override
    public Object getChangePayload(Object obj, Object obj2) {
        SeatBean oldItem = (SeatBean) obj;
        SeatBean newItem = (SeatBean) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A null payload means each changed row gets a full rebind.
        return null;
    }
}
