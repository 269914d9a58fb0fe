/*
 * Audience-side room screen built on RoomFragment: it overrides lifecycle hooks, wires the bottom
 * bar and title bar listeners, and routes each button to a dialog, a router destination, a
 * RoomManager call or a chat send. onCreate schedules UserSeatCheckTask for 500 ms later, and a
 * successful room entry schedules AudienceHoldSeatTask for 100 ms later. The listeners read room
 * state from the view model (bigHeadSeat, roomInfo) at click time instead of caching it. The
 * config dialog gets four small Lambda classes, each holding this fragment and calling back into
 * its view model or exitApp().
 */
package app.room.listener;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import kotlin.collections.CollectionsKt;
import androidx.room.RouterUtil;

import app.guild.MultiClickListener;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.ui.roombase.RoomFragment;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.title.LiveTitleView;

import app.data.UserDataManager;
import binding.RoomFragmentBaseRoomBinding;
import app.room.dialog.MessageListDialog;
import app.room.dialog.RoomConfigDialog;
import app.state.RuntimeTypeMarker;
import gift.InputPanelLauncher;
import gift.RoomManager;
import sylevik.SyleVikDialog;
import kotlin.text.StringsKt;
import chat.ChatSender;

import java.util.List;

@RuntimeTypeMarker
public class AudienceRoomFragment extends RoomFragment {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d("onCreate");
        // new Handler() binds to the looper of the calling thread, which is the main thread in
        // onCreate, so the seat check runs on the main looper 500 ms later.
        new Handler().postDelayed(new UserSeatCheckTask(), 500);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onEnterRoomSuccess() {
        LogUtils.d("enterTRTCSuccess");
        // Waits 100 ms after entering the room before the seat hold runs; the task is given this
        // fragment so it can act on it when it fires.
        new Handler().postDelayed(new AudienceHoldSeatTask(this), 100);
    }

    @Override
    public final void loadData() {
        super.loadData();
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        RoomFragmentBaseRoomBinding viewBinding = (RoomFragmentBaseRoomBinding) this.binding;
        // Set after super.observeViewModel(), so it replaces any click listener the base class put
        // on the center avatar view.
        viewBinding.avatarLiveCenter.setOnClickListener(new MultiClickListener(this, 4));
    }

    @Override
    public final void initBottomBar() {
        RoomFragmentBaseRoomBinding viewBinding = (RoomFragmentBaseRoomBinding) this.binding;
        // Assigns the bottom bar's listener field outright. Each click builds a fresh dialog and
        // shows it on the child fragment manager, which ties the dialog to this fragment's
        // lifecycle.
        viewBinding.bottomBar.listener = new BottomBarView.BottomBarListener() {
            @Override
            public final void onEnterClick() {
                AudienceRoomFragment.this.showGiftDialog();
            }

            @Override
            public final void onEmojiClick() {
                AudienceRoomFragment audienceRoomFragment = AudienceRoomFragment.this;
                // The GiftPanelSendCallback given to the dialog reloads the apply-seat list
                // through the view model when it is invoked.
                SyleVikDialog micReqDialog = new SyleVikDialog(audienceRoomFragment.getRoomId(), audienceRoomFragment.getTrtcVoiceRoom(), new GiftPanelSendCallback(audienceRoomFragment));
                micReqDialog.show(audienceRoomFragment.getChildFragmentManager(), micReqDialog.getTag());
            }

            @Override
            public final void onSuccess2() {
                RoomManager roomManager = RoomManager.holder.getInstance();
                // Toggles the microphone through the shared RoomManager singleton, not through
                // this fragment's voice room object.
                roomManager.toggleMicrophone();
            }

            @Override
            public final void onGiftClick() {
                MessageListDialog chatMsgDialog = new MessageListDialog();
                chatMsgDialog.show(AudienceRoomFragment.this.getChildFragmentManager(), chatMsgDialog.getTag());
            }

            @Override
            public final void onSyleVikClick() {
                // Both input entry points open with empty initial text.
                InputPanelLauncher.openPanel("", true);
            }

            @Override
            public final void onChatClick() {
                InputPanelLauncher.openInput("", 2);
            }

            @Override
            public final void onMinimizeClick() {
                // Minimize and the title back button both end in exitApp().
                AudienceRoomFragment.this.exitApp();
            }
        };
    }

    @Override
    public final void initTitleView() {
        RoomFragmentBaseRoomBinding viewBinding = (RoomFragmentBaseRoomBinding) this.binding;
        viewBinding.titleView.setFromRoomOwner(true);
        RoomFragmentBaseRoomBinding viewBinding2 = (RoomFragmentBaseRoomBinding) this.binding;
        viewBinding2.titleView.listener = new LiveTitleView.LiveTitleListener() {
            @Override
            public final void onBackClick() {
                AudienceRoomFragment.this.exitApp();
            }

            @Override
            public final void onFollowClick() {
                SeatBean bigHeadSeat = AudienceRoomFragment.this.getRoomViewModel().bigHeadSeat.getValue();
                // Follows only when the big-head seat exists and has both a user number and a user
                // id. An empty seat or missing data makes the click do nothing.
                if (bigHeadSeat != null && bigHeadSeat.getUserNum() != null && bigHeadSeat.getUserId() != null) {
                    RoomBaseViewModel model = AudienceRoomFragment.this.getRoomViewModel();
                    String userId = bigHeadSeat.getUserId();
                    model.followUser(userId);
                }
            }

            @Override
            public final void onRankClick() {
                // Opens the rank screen by route path and passes the current room id under
                // extraRoomId.
                RouterUtil.build("/module_room/VoiceRoomRankActivity").withInt("extraRoomId", AudienceRoomFragment.this.getRoomId()).navigation();
            }

            @Override
            public final void onMenuClick() {
                // The dialog gets the roomInfo value current at click time, which is null if it
                // has not loaded yet.
                RoomConfigDialog chatMsgDialog = new RoomConfigDialog(AudienceRoomFragment.this.getRoomViewModel().roomInfo.getValue());
                chatMsgDialog.show(AudienceRoomFragment.this.getChildFragmentManager(), chatMsgDialog.getTag());
                // The callbacks are fields read only when the user picks an option, so they can be
                // assigned after show(). Name selection destroys the room, mode selection sends a
                // signal with the chosen int, a layout change toggles gift effects, and a seat
                // change exits.
                chatMsgDialog.onNameSelected = new MicToggleCallback(AudienceRoomFragment.this);
                chatMsgDialog.onModeSelected = new SeatKickCallback(AudienceRoomFragment.this);
                chatMsgDialog.onLayoutChanged = new GiftEffectToggleCallback(AudienceRoomFragment.this);
                chatMsgDialog.onSeatChanged = new ClosePanelCallback(AudienceRoomFragment.this);
            }

            @Override
            public final void onAvatarClick() {
                SeatBean bigHeadSeat = AudienceRoomFragment.this.getRoomViewModel().bigHeadSeat.getValue();
                if (bigHeadSeat != null) {
                    String userId = String.valueOf(bigHeadSeat.getUserId());
                    // String.valueOf turns a null user id into the text "null", which toIntOrNull
                    // rejects, so only a numeric id reaches ChatSender. For example, "1024"
                    // passes, while "" or "abc" do nothing.
                    if (StringsKt.toIntOrNull(userId) != null) {
                        List c = CollectionsKt.listOf(userId);
                        ChatSender.send(userId, UserDataManager.Companion.getInstance(), c, false);
                    }
                }
            }
        };
    }
}
