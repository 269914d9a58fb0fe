/*
 * Voice room screen on top of RoomBaseFragment that connects the bottom bar and title bar of the
 * shared room binding to actions. Bottom bar clicks open the select-gift dialog, a mic-sort sheet
 * or a message list, or toggle the microphone. Title bar clicks open the ranking page, a room
 * config dialog whose callbacks are this package's handler classes, or a private chat with the
 * big-head seat user, or leave the room. onCreate and onRoomReady schedule delayed work on a
 * Handler.
 */
package app.room.listener;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import binding.RoomFragmentBaseRoomBinding;
import app.room.dialog.DelayedAction;
import app.room.dialog.MessageListDialog;
import app.room.dialog.RoomConfigDialog;
import app.state.RuntimeTypeMarker;
import kotlin.jvm.internal.Intrinsics;

import chat.ChatSender;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.title.LiveTitleView;

import core.AppHolder;
import gift.RoomActions;
import gift.RoomManager;
import sheet.RoomSortMicBottomSheetDialogFragment;
import kotlin.text.StringsKt;

import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import kotlin.collections.CollectionsKt;

@RuntimeTypeMarker
public class VoiceRoomFragment extends RoomBaseFragment {
    public static final int defaultValue = 0;
    public static final int DEFAULT_VALUE = defaultValue;

    public VoiceRoomFragment() {
    }

    @Override
    public final void loadData() {
        super.loadData();
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
    }

    @Override
    public final void initBottomBar() {
        // The action of each callback is set here, not implied by its name: onEnterClick opens the
        // select-gift dialog, onEmojiClick the mic-sort sheet and onGiftClick the message list.
        BottomBarView.BottomBarListener bottomBarListener = new BottomBarView.BottomBarListener() {
            @Override
            public final void onEnterClick() {
                showSelectGiftDialog();
            }

            @Override
            public final void onEmojiClick() {
                // The sheet gets the room id, the TRTC voice room and a SendTextHandler, which
                // reloads the seat application list when the sheet reports a string.
                RoomSortMicBottomSheetDialogFragment roomSyleVikBottomSheetDialogFragment = new RoomSortMicBottomSheetDialogFragment(getRoomId(), getTrtcVoiceRoom(), new SendTextHandler(VoiceRoomFragment.this));
                roomSyleVikBottomSheetDialogFragment.show(VoiceRoomFragment.this.getChildFragmentManager(), roomSyleVikBottomSheetDialogFragment.getTag());
            }

            @Override
            public final void onSuccess2() {
                RoomManager.holder.getInstance().toggleMicrophone();
            }

            @Override
            public final void onGiftClick() {
                MessageListDialog messageListDialog = new MessageListDialog();
                messageListDialog.show(VoiceRoomFragment.this.getChildFragmentManager(), messageListDialog.getTag());
            }

            @Override
            public final void onSyleVikClick() {
                RoomActions.dialGift("", true);
            }

            @Override
            public final void onChatClick() {
                RoomActions.addChatText("", 2);
            }

            @Override
            public final void onMinimizeClick() {
                leaveRoom();
            }
        };

        RoomFragmentBaseRoomBinding roomBinding = (RoomFragmentBaseRoomBinding) this.binding;
        Intrinsics.checkNotNull(roomBinding);
        // The listener is assigned after the binding null check, so calling this before the view
        // exists throws.
        roomBinding.bottomBarView.listener = bottomBarListener;
    }

    @Override
    public final void initTitleView() {
        RoomFragmentBaseRoomBinding roomBinding = (RoomFragmentBaseRoomBinding) this.binding;
        Intrinsics.checkNotNull(roomBinding);
        // The title view is always marked as from the room owner, whoever the current user is.
        roomBinding.liveTitleView.setFromRoomOwner(true);
        LiveTitleView.LiveTitleListener liveTitleListener = new LiveTitleView.LiveTitleListener() {
            @Override
            public final void onFollowClick() {
            }

            @Override
            public final void onRankClick() {
                ARouter.getInstance().build("/module_room/VoiceRoomRankActivity").withInt("extraRoomId", VoiceRoomFragment.this.getRoomId())
                        .navigation();
            }

            @Override
            public final void onMenuClick() {
                // The dialog gets the current LiveData value of the room info, which is null if
                // none has been set yet.
                RoomConfigDialog roomConfigDialog = new RoomConfigDialog(VoiceRoomFragment.this.getViewModel().roomInfo.getValue());
                roomConfigDialog.show(VoiceRoomFragment.this.getChildFragmentManager(), roomConfigDialog.getTag());
                // The callbacks are assigned after show(). Name, mode, layout and seat events go
                // to destroying the room, sending a signal, toggling gift effects and leaving the
                // room, in that order.
                roomConfigDialog.onNameSelected = new ChatTextHandler(VoiceRoomFragment.this);
                roomConfigDialog.onModeSelected = new RoomSeatSelectHandler(VoiceRoomFragment.this);
                roomConfigDialog.onLayoutChanged = new GiftEffectToggleHandler(VoiceRoomFragment.this);
                roomConfigDialog.onSeatChanged = new RoomRankHandler(VoiceRoomFragment.this);
            }

            @Override
            public final void onAvatarClick() {
                // Without a seat nothing happens. Otherwise the user id, as a string, must parse
                // as an int: 1024 passes, while a null id becomes the text "null" and is skipped.
                SeatBean seat = VoiceRoomFragment.this.getViewModel().bigHeadSeat.getValue();
                if (seat != null) {
                    String valueOf = String.valueOf(seat.getUserId());
                    if (StringsKt.toIntOrNull(valueOf) != null) {
                        List list = CollectionsKt.listOf(valueOf);
                        // The same id is passed both as the chat target and as a one-element list.
                        ChatSender.openChat(valueOf, AppHolder.companion.get(), list, false);
                    }
                }
            }

            @Override
            public final void onBackClick() {
                leaveRoom();
            }
        };

        LiveTitleView liveTitleView = roomBinding.liveTitleView;
        liveTitleView.listener = liveTitleListener;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onRoomReady() {
        LogUtils.d("enterTRTCSuccess");
        // After the room is entered, a DelayedAction with argument 1 runs 100 ms later on the main
        // looper.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, 1), 100L);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LogUtils.d("onCreate");
        // new Handler() binds to the calling thread's looper, the main thread for onCreate, and
        // the seat check runs 500 ms later.
        new Handler().postDelayed(new SeatStatusChecker(), 500L);
    }
}
