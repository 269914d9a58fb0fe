package adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.room.ui.LiveSeatDiffCallback;
import cn.tjldxq.tuyin.R;

import com.blankj.utilcode.util.StringUtils;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.view.avatar.AvatarView;
import com.star.cosmo.room.view.avatar.SeatAvatarView;

import java.util.HashMap;
import java.util.Map;

import gift.DecorationManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Seats of the base voice room (the owner sits apart, in the big head view). Rows are diffed
 * like the live room's; a tap reports the seat and its position to {@link #onItemClick}.
 */
public final class SeatAdapter extends RecyclerView.Adapter<SeatAdapter.SeatViewHolder> {
    public final AsyncListDiffer<SeatBean> differ = new AsyncListDiffer<>(this, new LiveSeatDiffCallback());
    /** Called with (seat, position) when a seat row is tapped. */
    public Function2<? super SeatBean, ? super Integer, Unit> onItemClick;
    /** The list showing these seats, kept so holders can be looked up by position. */
    public RecyclerView recyclerView;

    public static final class SeatViewHolder extends RecyclerView.ViewHolder {
        public final AvatarView avatarView;

        public SeatViewHolder(AvatarView view) {
            super(view);
            avatarView = view;
        }
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public SeatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A seat row is just the avatar view, as wide as its grid cell.
        AvatarView view = new AvatarView(parent.getContext());
        view.setId(R.id.img_head);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SeatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SeatViewHolder holder, int position) {
        SeatBean seat = differ.getCurrentList().get(position);
        holder.itemView.setOnClickListener(v -> {
            Function2<? super SeatBean, ? super Integer, Unit> listener = onItemClick;
            if (listener != null) {
                listener.invoke(seat, position);
            }
        });
        AvatarView avatar = holder.avatarView;
        avatar.setCharmVisible(seat.isOffScore());
        avatar.setCharm(seat.getSeatScore());
        if (StringUtils.isEmpty(seat.getUserId())) {
            avatar.setTalking(false);
            avatar.setMuteStatus(SeatAvatarView.MUTE_NONE);
            avatar.showEmptySeat();
            return;
        }
        String userAvatar = seat.getUserAvatar();
        if (userAvatar != null) {
            avatar.setAvatar(userAvatar);
        }
        avatar.getTvSeatName().setText(seat.getUserName());
        avatar.getTvSeatName().setTextColor(-1);
        // Seat mute wins over the user's own mute.
        if (seat.isSeatMute()) {
            avatar.setMuteStatus(SeatAvatarView.MUTE_SEAT);
        } else {
            avatar.setMuteStatus(seat.isUserMute() ? SeatAvatarView.MUTE_USER : SeatAvatarView.MUTE_NONE);
        }
        avatar.setTalking(seat.isTalk());
        if (seat.getEndTime() > System.currentTimeMillis()) {
            avatar.showMuteCountdown(seat.getEndTime());
        }
        // Frame and entry animation come from the seat user's "UserMall" decorations.
        HashMap customInfo = seat.getCustomInfo();
        if (customInfo != null) {
            Map<Integer, Long> decorations = ExtraFunctionKt.convertMap(customInfo, "UserMall");
            DecorationManager.Holder manager = DecorationManager.holder;
            manager.getInstance().updateDecorations(decorations, item -> {
                String url = item != null ? item.getAnimation_path() : "";
                onMain(() -> {
                    if (!url.equals(avatar.frameUrl)) {
                        avatar.setFrameUrl(url);
                    }
                });
                return Unit.INSTANCE;
            });
            manager.getInstance().updateAnimations(decorations, item -> {
                String url = item != null ? item.getAnimation_path() : null;
                if (url != null && !url.isEmpty()) {
                    onMain(() -> avatar.playAnimation(url));
                }
                return Unit.INSTANCE;
            });
        }
    }

    private static void onMain(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
