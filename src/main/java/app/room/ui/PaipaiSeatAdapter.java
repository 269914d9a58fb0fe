/*
 * Adapter for the paipai seat grid, built like LiveSeatAdapter but handing more work to
 * AvatarPaipaiView: charm, avatar, countdown and empty-seat drawing are calls on the view.
 * Position 0 gets a guest icon beside its name, and when empty it shows a pink placeholder instead
 * of the standard empty-seat view. Decorations and animations load through DecorationManager,
 * using PlayDecorationCallback and PlayAnimationCallback, which post their results to the main
 * thread. Clicks go to PaipaiSeatClickListener, which reads itemClickListener.
 */
package app.room.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.view.WaveView;
import com.star.cosmo.room.view.avatar.AvatarPaipaiView;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import gift.DecorationManager;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

public final class PaipaiSeatAdapter extends RecyclerView.Adapter {
    public final AsyncListDiffer<SeatBean> differ;
    /**
     * Set by callers. PaipaiSeatClickListener calls it with the seat and its position, and skips
     * it while it is null.
     */
    public Function2<? super SeatBean, ? super Integer, Unit> itemClickListener;
    public RecyclerView recyclerView;

    /**
     * The decoration callbacks and AnimationPlayTask receive this holder and use its avatarView on
     * the main thread.
     */
    public final class PaipaiSeatHolder extends RecyclerView.ViewHolder {
        public final AvatarPaipaiView avatarView;
        public final WaveView waveView;

        public PaipaiSeatHolder(View view) {
            super(view);
            this.avatarView = (AvatarPaipaiView) view.findViewById(R.id.img_head);
            this.waveView = this.avatarView.getWaveView();
        }
    }

    public PaipaiSeatAdapter() {
        ActivityUtils.getTopActivity();
        this.differ = new AsyncListDiffer<>(this, new PaipaiSeatDiffCallback());
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PaipaiSeatHolder paipaiSeatHolder = (PaipaiSeatHolder) viewHolder;
        Intrinsics.checkNotNullParameter(paipaiSeatHolder, "holder");
        SeatBean seatBean = this.differ.getCurrentList().get(position);
        LogUtils.d("onBindViewHolder", Integer.valueOf(position), MainKt.toJson(seatBean));
        paipaiSeatHolder.itemView.setOnClickListener(new PaipaiSeatClickListener(position, seatBean, this));
        AvatarPaipaiView avatarPaipaiView = paipaiSeatHolder.avatarView;
        // Charm visibility and value are set before the empty-seat check, so they apply to empty
        // seats too.
        avatarPaipaiView.setCharmVisible(seatBean.isOffScore());
        avatarPaipaiView.setCharm(seatBean.getSeatScore());
        // The drawable is cleared on every bind because views are recycled. Without this, a row
        // that once showed seat 0 would keep the guest icon.
        avatarPaipaiView.getTvSeatName().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // The first seat is the guest seat and carries its own icon
        if (position == 0) {
            avatarPaipaiView.getTvSeatName().setCompoundDrawablesWithIntrinsicBounds(R.mipmap.room_paipai_guest_icon, 0, 0, 0);
        }
        if (StringUtils.isEmpty(seatBean.getUserId())) {
            avatarPaipaiView.setTalking(false);
            avatarPaipaiView.setMuteStatus(0);
            // The empty guest seat draws its pink placeholder and empty label directly and
            // returns. Other empty seats fall through to showEmptySeat.
            if (position == 0) {
                ImageView avatarView = avatarPaipaiView.getAvatarView();
                Integer guestPlaceholder = Integer.valueOf((int) R.mipmap.room_seat_pink_default);
                ImageLoader imageLoader = Coil.imageLoader(avatarView.getContext());
                ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(avatarView.getContext());
                imageRequestBuilder.data(guestPlaceholder);
                imageRequestBuilder.target(avatarView);
                imageLoader.enqueue(imageRequestBuilder.build());
                avatarPaipaiView.getTvSeatName().setText(avatarPaipaiView.getResources().getString(R.string.room_seat_empty));
                return;
            }
            avatarPaipaiView.showEmptySeat();
            return;
        }
        String userAvatar = seatBean.getUserAvatar();
        // No URL is cached here. setAvatar is called on every bind that has a non-null URL.
        if (userAvatar != null) {
            avatarPaipaiView.setAvatar(userAvatar);
        }
        avatarPaipaiView.getTvSeatName().setText(seatBean.getUserName());
        avatarPaipaiView.getTvSeatName().setTextColor(-1);
        // Same order as the live adapter: a muted seat gives 2, a muted user alone gives 1, and
        // neither gives 0.
        if (seatBean.isSeatMute()) {
            avatarPaipaiView.setMuteStatus(2);
        } else {
            avatarPaipaiView.setMuteStatus(1);
            if (!seatBean.isUserMute()) {
                avatarPaipaiView.setMuteStatus(0);
            }
        }
        avatarPaipaiView.setTalking(seatBean.isTalk());
        // Only a future end time starts a countdown. The view gets the absolute end time, not a
        // remaining duration.
        if (seatBean.getEndTime() > System.currentTimeMillis()) {
            avatarPaipaiView.startCountDown(seatBean.getEndTime());
        }
        HashMap customInfo = seatBean.getCustomInfo();
        if (customInfo != null) {
            Map<Integer, Long> convertMap = ExtraFunctionKt.convertMap(customInfo, "UserMall");
            LogUtils.d(convertMap != null ? MainKt.toJson(convertMap) : null);
            DecorationManager.Holder helper = DecorationManager.holder;
            // Both results come back through callbacks that hold this row's holder, and each
            // callback posts its work to the main looper.
            helper.getInstance().loadDecoration(convertMap, new PlayDecorationCallback(paipaiSeatHolder));
            helper.getInstance().loadAnimation(convertMap, new PlayAnimationCallback(paipaiSeatHolder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_item_paipai_seat, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…ipai_seat, parent, false)");
        return new PaipaiSeatHolder(view);
    }
}
