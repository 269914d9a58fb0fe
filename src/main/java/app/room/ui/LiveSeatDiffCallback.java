/*
 * DiffUtil rules for the live-seat list. Two seats are the same row when their user ids match. A
 * row is unchanged only when all thirteen compared fields match: index, id, name, avatar, used,
 * closed, both mute flags, talk, end time, score, score-off flag and custom info.
 */
package app.room.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.star.cosmo.room.bean.SeatBean;

import kotlin.jvm.internal.Intrinsics;

public final class LiveSeatDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        SeatBean oldItem = (SeatBean) obj;
        SeatBean newItem = (SeatBean) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The chain stops at the first field that differs. customInfo uses map equality, so a new
        // map holding the same entries still counts as unchanged.
        return oldItem.getIndex() == newItem.getIndex() && Intrinsics.areEqual(oldItem.getUserId(), newItem.getUserId()) && Intrinsics.areEqual(oldItem.getUserName(), newItem.getUserName()) && Intrinsics.areEqual(oldItem.getUserAvatar(), newItem.getUserAvatar()) && oldItem.isUsed() == newItem.isUsed() && oldItem.isClose() == newItem.isClose() && oldItem.isSeatMute() == newItem.isSeatMute() && oldItem.isUserMute() == newItem.isUserMute() && oldItem.isTalk() == newItem.isTalk() && oldItem.getEndTime() == newItem.getEndTime() && oldItem.getSeatScore() == newItem.getSeatScore() && oldItem.isOffScore() == newItem.isOffScore() && Intrinsics.areEqual(oldItem.getCustomInfo(), newItem.getCustomInfo());
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        SeatBean oldItem = (SeatBean) obj;
        SeatBean newItem = (SeatBean) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity is the user id alone, compared null-aware, so two seats whose ids are both null
        // count as the same item.
        return Intrinsics.areEqual(oldItem.getUserId(), newItem.getUserId());
    }

    @Override
    public Object getChangePayload(Object obj, Object obj2) {
        SeatBean oldItem = (SeatBean) obj;
        SeatBean newItem = (SeatBean) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Returning null means no payload, so any changed row is rebound in full through
        // onBindViewHolder.
        return null;
    }
}
