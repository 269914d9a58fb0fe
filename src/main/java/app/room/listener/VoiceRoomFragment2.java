/*
 * Voice room screen on PaipaiRoomFragment that wires the bottom bar and the live title bar to
 * dialogs, navigation and RoomManager, and schedules two seat checks. onCreate posts a
 * SeatStatusCheckTask after 500 ms. onRoomCreated posts a HoldSeatTimeoutTask after 100 ms, which
 * seats the user at index 0 if they are not seated. The settings dialog opened from the title menu
 * gets four callbacks that act back on this fragment and its view model. Both init methods read
 * the binding, so it must be set before they run.
 */
package app.room.listener;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.title.LiveTitleView;

import java.util.List;

import app.binding2.PaipaiRoomBinding;
import chat.ChatSender;
import app.data.UserDataManager;
import app.room.dialog.MessageListDialog;
import app.room.dialog.RoomConfigDialog;
import app.state.RuntimeTypeMarker;
import gift.InputPanelLauncher;
import gift.RoomManager;
import kotlin.jvm.internal.Intrinsics;
import sylevik.SyleVikDialog;
import kotlin.text.StringsKt;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import kotlin.collections.CollectionsKt;

@RuntimeTypeMarker
public final class VoiceRoomFragment2 extends PaipaiRoomFragment {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void initBottomBar() {
        Intrinsics.checkNotNull(this.binding);
        PaipaiRoomBinding binding = (PaipaiRoomBinding) this.binding;
        // Handler names do not match what they open. onEnterClick shows the gift dialog,
        // onGiftClick shows the message list, and onSuccess2 toggles the microphone.
        BottomBarView.BottomBarListener bottomBarListener = new BottomBarView.BottomBarListener() {
            @Override
            public final void onEnterClick() {
                VoiceRoomFragment2.this.showGiftDialog();
            }

            @Override
            public final void onEmojiClick() {
                VoiceRoomFragment2 paipaiRoomFragment = VoiceRoomFragment2.this;
                // The emoji dialog gets the room id, the TRTC room and a PanelSelectAction, which
                // reloads seat applications when something is selected.
                SyleVikDialog sMJiShowDialog = new SyleVikDialog(paipaiRoomFragment.getRoomId(), paipaiRoomFragment.getTrtcVoiceRoom(), new PanelSelectAction(paipaiRoomFragment));
                sMJiShowDialog.show(paipaiRoomFragment.getChildFragmentManager(), sMJiShowDialog.getTag());
            }

            @Override
            public final void onGiftClick() {
                VoiceRoomFragment2 paipaiRoomFragment = VoiceRoomFragment2.this;
                MessageListDialog messageListDialog = new MessageListDialog();
                messageListDialog.show(paipaiRoomFragment.getChildFragmentManager(), messageListDialog.getTag());
            }

            @Override
            public final void onSyleVikClick() {
                // This opens the panel with an empty string and true. onChatClick instead opens
                // plain input with an empty string and mode 2, the same mode SeatUserNameAction
                // uses with a name.
                InputPanelLauncher.openPanel("", true);
            }

            @Override
            public final void onChatClick() {
                InputPanelLauncher.openInput("", 2);
            }

            @Override
            public final void onSuccess2() {
                // The microphone is toggled on the shared RoomManager instance, the same call
                // SeatCommandHandler makes.
                RoomManager.holder.getInstance().toggleMicrophone();
            }

            @Override
            public final void onMinimizeClick() {
                // Minimizing, the back button and TitleRefreshAction all end in leaveRoomPage.
                VoiceRoomFragment2.this.leaveRoomPage();
            }
        };
        // getClass() throws NullPointerException if bottomBar is null, before the listener field
        // is written.
        binding.bottomBar.getClass();
        binding.bottomBar.listener = bottomBarListener;
    }

    @Override
    public final void initLiveTitle() {
        Intrinsics.checkNotNull(this.binding);
        PaipaiRoomBinding binding = (PaipaiRoomBinding) this.binding;
        // The title bar is always set up as owner here, unlike SeatOrderFragment, which asks
        // RoomManager.
        binding.liveTitle.setFromRoomOwner(true);
        Intrinsics.checkNotNull(this.binding);
        PaipaiRoomBinding binding3 = (PaipaiRoomBinding) this.binding;
        binding3.liveTitle.listener = new LiveTitleView.LiveTitleListener() {
            @Override
            public final void onBackClick() {
                VoiceRoomFragment2.this.leaveRoomPage();
            }

            @Override
            public final void onRankClick() {
                // Opens the rank screen through ARouter, passing this room's id under
                // "extraRoomId".
                ARouter.getInstance().build("/module_room/VoiceRoomRankActivity").withInt("extraRoomId", VoiceRoomFragment2.this.getRoomId()).navigation();
            }

            @Override
            public final void onMenuClick() {
                VoiceRoomFragment2 paipaiRoomFragment = VoiceRoomFragment2.this;
                // The dialog receives the current roomInfo value, which is null if room info has
                // not loaded yet.
                RoomConfigDialog d = new RoomConfigDialog(paipaiRoomFragment.getViewModel().roomInfo.getValue());
                d.show(paipaiRoomFragment.getChildFragmentManager(), d.getTag());
                // onLayoutChanged is wired to GiftEffectAction, which toggles gift effects.
                // onSeatChanged is wired to TitleRefreshAction, which leaves the room page.
                // onNameSelected destroys the room.
                d.onNameSelected = new TitleNameAction(paipaiRoomFragment);
                d.onModeSelected = new TitleRankAction(paipaiRoomFragment);
                d.onLayoutChanged = new GiftEffectAction(paipaiRoomFragment);
                d.onSeatChanged = new TitleRefreshAction(paipaiRoomFragment);
            }

            @Override
            public final void onFollowClick() {
                VoiceRoomFragment2 paipaiRoomFragment = VoiceRoomFragment2.this;
                RoomInfoBean bean = paipaiRoomFragment.getViewModel().roomInfo.getValue();
                // With no room info yet, the tap does nothing. Otherwise the owner id is sent as a
                // string.
                if (bean != null) {
                    paipaiRoomFragment.getViewModel().followAnchor(String.valueOf(bean.getOwner_id()));
                }
            }

            @Override
            public final void onAvatarClick() {
                RoomInfoBean bean = VoiceRoomFragment2.this.getViewModel().roomInfo.getValue();
                if (bean != null) {
                    // Example: owner id 1234 becomes "1234", parses as an int, and the chat starts
                    // with the one-element list ["1234"].
                    String str = String.valueOf(bean.getOwner_id());
                    Intrinsics.checkNotNullParameter(str, "userId");
                    // Only numeric owner ids can open a chat
                    if (StringsKt.toIntOrNull(str) != null) {
                        List oSChatRole = CollectionsKt.listOf(str);
                        ChatSender.startChat(str, UserDataManager.holder.getInstance(), oSChatRole, false);
                    }
                }
            }
        };
    }

    @Override
    public final void onRoomCreated() {
        LogUtils.d("enterTRTCSuccess");
        // Handler() binds to the calling thread's Looper, so the seat check runs on that thread
        // 100 ms after room creation.
        new Handler().postDelayed(new HoldSeatTimeoutTask(this), 100L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d("onCreate");
        // This check runs 500 ms after onCreate and reads only RoomManager, not this fragment.
        new Handler().postDelayed(new SeatStatusCheckTask(), 500L);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
    }

    @Override
    public final void loadData() {
        super.loadData();
    }
}
