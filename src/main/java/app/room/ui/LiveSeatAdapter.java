/*
 * RecyclerView adapter for live-room seats, driven by an AsyncListDiffer of SeatBean that
 * LiveSeatDiffCallback compares. Each bind first cancels the avatar view's countdown. For a free
 * seat it then draws a placeholder and clears the cached avatar and frame URLs. For an occupied
 * seat it fills in name, avatar, mute and talking state, starts a countdown when the end time is
 * still ahead, and asks DecorationManager for frames and animations from the seat's custom info.
 * Row clicks go through a LiveSeatClickListener built with this adapter.
 */
package app.room.ui;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.view.WaveView;
import com.star.cosmo.room.view.avatar.AvatarLiveView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import gift.DecorationManager;
import app.mine.adapters.SavedStateImageRestorer;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.StringUtils;
import timer.SeatCountDownTimer;
import click.ViewClickBinder;

import java.util.HashMap;
import java.util.Map;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

public final class LiveSeatAdapter extends RecyclerView.Adapter {
    /**
     * Holds the displayed list. getItemCount and onBindViewHolder both read its current list, so
     * seat data has to reach the adapter through this differ.
     */
    public final AsyncListDiffer<SeatBean> differ;
    /**
     * Takes a seat and its position. It stays null until setOnItemChildClickListener is called.
     */
    public Function2<? super SeatBean, ? super Integer, Unit> itemClickListener;
    public RecyclerView recyclerView;

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** Sets {@link #itemClickListener}. */
    public void setOnItemChildClickListener(Function2<? super SeatBean, ? super Integer, Unit> listener) {
        this.itemClickListener = listener;
    }

    /** Drops the reference to the recycler view. */
    public void releaseAllViewHolders() {
        this.recyclerView = null;
    }

    /**
     * Looks up the avatar view and its wave view once per inflated row. R.id.img_head must be an
     * AvatarLiveView or the cast fails.
     */
    public final class LiveSeatHolder extends RecyclerView.ViewHolder {
        public final AvatarLiveView avatarView;
        public final WaveView waveView;

        public LiveSeatHolder(View view) {
            super(view);
            this.avatarView = (AvatarLiveView) view.findViewById(R.id.img_head);
            this.waveView = this.avatarView.getWaveView();
        }
    }

    public LiveSeatAdapter() {
        ActivityUtils.getTopActivity();
        // The callback matches rows by user id and compares every displayed field, so list updates
        // rebind only the seats whose data changed.
        this.differ = new AsyncListDiffer<>(this, new LiveSeatDiffCallback());
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LiveSeatHolder liveSeatHolder = (LiveSeatHolder) viewHolder;
        Intrinsics.checkNotNullParameter(liveSeatHolder, "holder");
        SeatBean seatBean = this.differ.getCurrentList().get(position);
        LogUtils.d("onBindViewHolder", Integer.valueOf(position), MainKt.toJson(seatBean));
        liveSeatHolder.itemView.setOnClickListener(new LiveSeatClickListener(position, seatBean, this));
        AvatarLiveView avatarLiveView = liveSeatHolder.avatarView;
        // A recycled avatar view may still run a timer from the seat it showed before. Cancelling
        // it first stops that timer from writing into this row. The countdown text stays hidden
        // unless a future end time shows it again below.
        if (avatarLiveView.countDownTimer != null) {
            avatarLiveView.countDownTimer.cancel();
        }
        ViewClickBinder.setVisible(avatarLiveView.getTvCountDown(), false);
        // An empty or null user id marks a free seat. The method sets the placeholder icon, the
        // empty label, a hidden frame and a stopped wave animation, then returns before reading
        // any user data.
        if (StringUtils.isEmpty(seatBean.getUserId())) {
            avatarLiveView.setTalking(false);
            avatarLiveView.setMuteStatus(0);
            ImageView avatarView = avatarLiveView.getAvatarView();
            Integer emptyIcon = Integer.valueOf((int) R.mipmap.room_seat_empty_icon);
            ImageLoader imageLoader = Coil.imageLoader(avatarView.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(avatarView.getContext());
            imageRequestBuilder.data(emptyIcon);
            imageRequestBuilder.target(avatarView);
            imageLoader.enqueue(imageRequestBuilder.build());
            avatarLiveView.getTvSeatName().setText(avatarLiveView.getResources().getString(R.string.room_seat_empty));
            ViewClickBinder.setVisible(avatarLiveView.getIvFrame(), false);
            avatarLiveView.getSvgaWave().stopAnimation();
            ViewClickBinder.setVisible(avatarLiveView.getSvgaWave(), false);
            // Clearing the cached URLs makes the next bind with a user load the avatar again,
            // because the reload below is skipped when the URL matches the cache.
            avatarLiveView.avatarUrl = "";
            avatarLiveView.frameUrl = "";
            return;
        }
        String userAvatar = seatBean.getUserAvatar();
        // A null avatar URL leaves the current image and cached URL untouched.
        if (userAvatar != null) {
            // Only reload the avatar image when the URL has changed
            if (!Intrinsics.areEqual(avatarLiveView.avatarUrl, userAvatar)) {
                avatarLiveView.avatarUrl = userAvatar;
                ImageView avatarImageView = avatarLiveView.getAvatarView();
                // Loads a 100dp thumbnail form of the URL. The cache keeps the raw URL, so the
                // comparison above works on raw URLs.
                String imageThumbnail100dp = StringKt.imageThumbnail100dp(userAvatar);
                ImageLoader thumbnailLoader = Coil.imageLoader(avatarImageView.getContext());
                ImageRequest.Builder thumbnailRequest = new ImageRequest.Builder(avatarImageView.getContext());
                thumbnailRequest.data(imageThumbnail100dp);
                SavedStateImageRestorer.applyImageRequest(thumbnailRequest, avatarImageView, Integer.valueOf((int) R.mipmap.common_default_avatar), Integer.valueOf((int) R.mipmap.common_default_avatar), thumbnailLoader);
            }
        }
        avatarLiveView.getTvSeatName().setText(seatBean.getUserName());
        // -1 as an ARGB int is opaque white.
        avatarLiveView.getTvSeatName().setTextColor(-1);
        // The final status comes from this order: a muted seat gives 2. Otherwise 1 is set and
        // then replaced by 0 when the user is not muted. For example, isSeatMute false with
        // isUserMute true ends at 1.
        if (seatBean.isSeatMute()) {
            avatarLiveView.setMuteStatus(2);
        } else {
            avatarLiveView.setMuteStatus(1);
            if (!seatBean.isUserMute()) {
                avatarLiveView.setMuteStatus(0);
            }
        }
        avatarLiveView.setTalking(seatBean.isTalk());
        // End times are compared with System.currentTimeMillis, so they are epoch milliseconds. A
        // past or zero end time starts no timer.
        if (seatBean.getEndTime() > System.currentTimeMillis()) {
            long endTime = seatBean.getEndTime();
            CountDownTimer countDownTimer = avatarLiveView.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            ViewClickBinder.setVisible(avatarLiveView.getTvCountDown(), true);
            // For example, an endTime 60,000 ms after now gives a 60,000 ms SeatCountDownTimer.
            // The timer is stored on the view so the next bind can cancel it.
            long remainingMillis = endTime - System.currentTimeMillis();
            avatarLiveView.countDownTimer = new SeatCountDownTimer(remainingMillis, avatarLiveView);
            avatarLiveView.countDownTimer.start();
        }
        // Decorations come from the "UserMall" entry of custom info, converted to an
        // Integer-to-Long map. A null customInfo skips both decoration requests.
        HashMap customInfo = seatBean.getCustomInfo();
        if (customInfo != null) {
            Map<Integer, Long> convertMap = ExtraFunctionKt.convertMap(customInfo, "UserMall");
            LogUtils.d(convertMap != null ? MainKt.toJson(convertMap) : null);
            DecorationManager.Holder helper = DecorationManager.holder;
            // Each callback is given this holder, so its result is applied to the row view that
            // holder wraps.
            helper.getInstance().updateDecorations(convertMap, new LiveSeatFrameCallback(liveSeatHolder));
            helper.getInstance().updateAnimations(convertMap, new LiveSeatAnimationCallback(liveSeatHolder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_item_live_seat, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…live_seat, parent, false)");
        return new LiveSeatHolder(view);
    }
}
