/*
 * A single click listener whose action code, fixed at construction, decides how target is cast and
 * what a click does. Action 0 opens a private chat with a message's target user. Action 1 toggles
 * public chat for a PublicScreenDialog, 2 scrolls a gift message list to the top, and 3 handles a
 * tap on seat 0 of a room. Any other code forwards to a drawer popup's listener. The caller must
 * pass a target of the type its action expects, or the cast throws ClassCastException.
 */
package app.room.chat;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBinding;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.room.bean.MessageEntity;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;

import coroutine.CoroutineLauncher;
import app.data.UserDataManager;
import app.room.dialog.ChatToggleRequest;
import app.room.dialog.PublicScreenDialog;
import gift.RoomManager;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import chat.ChatSender;
import app.room.message.GiftMessageFragment;
import kotlin.jvm.internal.Intrinsics;
import app.room.listener.HoldSeatCoroutine;
import app.room.listener.EnterRoomCallback;
import kotlin.text.StringsKt;
import app.binding2.MessagePageBinding;

import java.util.List;

public final class RoomClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick, and with it the type that target must have.
     */
    public final int action;
    public final Object target;

    public RoomClickListener(Object object, int action) {
        this.action = action;
        this.target = object;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                MessageEntity entity = (MessageEntity) target;
                // String.valueOf turns a missing entity or id into "null", which toIntOrNull
                // rejects. So "1234" opens a chat, while "abc" or "null" does nothing.
                String id = String.valueOf(entity != null ? entity.getToUserId() : null);
                if (StringsKt.toIntOrNull(id) != null) {
                    // The same id is the only entry of the cached chat list passed to
                    // ChatSender.open.
                    List cacheChatList = CollectionsKt.listOf(id);
                    ChatSender.open(id, UserDataManager.Companion.getSelfId(), cacheChatList, false);
                }
                break;
            case 1:
                PublicScreenDialog publicScreenDialog = (PublicScreenDialog) target;
                // Status 2 requests toggle code 1, and every other status requests code 2. Both
                // first show the loading dialog and run the request in the dialog's lifecycle
                // scope, which cancels it when that lifecycle is destroyed.
                if (publicScreenDialog.getRoomInfo().getPublic_chat_status() == 2) {
                    LoadingViewKt.toggleVisibility(publicScreenDialog.getLoadingDialog(), true);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(publicScreenDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatToggleRequest(publicScreenDialog, 1, null));
                } else {
                    LoadingViewKt.toggleVisibility(publicScreenDialog.getLoadingDialog(), true);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(publicScreenDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatToggleRequest(publicScreenDialog, 2, null));
                }
                break;
            case 2:
                GiftMessageFragment giftMessageFragment = (GiftMessageFragment) target;
                ViewBinding viewBinding = giftMessageFragment.binding;
                // Throws NullPointerException if the fragment's binding is null.
                Intrinsics.checkNotNull(viewBinding);
                ((MessagePageBinding) viewBinding).recyclerView.smoothScrollToPosition(0);
                break;
            case 3:
                RoomBaseFragment roomFragment = (RoomBaseFragment) target;
                // The big-head seat value from the view model decides whether the tap is about its
                // occupant or about taking seat 0, the index used in every seat call below.
                SeatBean bigHeadSeatData = roomFragment.getViewModel().bigHeadSeat.getValue();
                RoomManager.Companion roomManager = RoomManager.Companion;
                if (bigHeadSeatData != null) {
                    String userId = bigHeadSeatData.getUserId();
                    boolean hasUser = false;
                    // A null or empty user id counts as an empty seat and falls through to the
                    // seat-taking logic.
                    if (userId != null && userId.length() != 0) {
                        hasUser = true;
                    }
                    if (hasUser) {
                        String userId2 = bigHeadSeatData.getUserId();
                        roomManager.getInstance();
                        // When the occupant is the current user, the self-seat handler runs for
                        // index 0.
                        if (Intrinsics.areEqual(userId2, String.valueOf(RoomManager.getSelfUserId()))) {
                            roomFragment.onSelfSeatClick(0);
                            return;
                        }
                        // An ordinary user tapping someone else opens a private chat, but only for
                        // a numeric id. Managers and the room owner get onSeatUserClick instead.
                        if (!roomManager.getInstance().isManager && !roomManager.getInstance().isSelfRoomOwner()) {
                            String id1 = String.valueOf(bigHeadSeatData.getUserId());
                            if (StringsKt.toIntOrNull(id1) == null) {
                                return;
                            }
                            List cacheChatList2 = CollectionsKt.listOf(id1);
                            ChatSender.open(id1, UserDataManager.Companion.getSelfId(), cacheChatList2, false);
                            return;
                        }
                        roomFragment.onSeatUserClick(bigHeadSeatData);
                        return;
                    }
                }
                // For an empty seat, a user already seated moves. In free-seating rooms a
                // non-owner goes through HoldSeatCoroutine with the room id and seat 0. Otherwise
                // the voice room's moveSeat is called with EnterRoomCallback. A user not on any
                // seat calls enterSeat2(0).
                if (roomManager.getInstance().isSelfOnSeat()) {
                    if (roomFragment.getViewModel().isFreeSeating() && !roomManager.getInstance().isSelfRoomOwner()) {
                        RoomBaseViewModel viewModel = roomFragment.getViewModel();
                        int roomId = roomFragment.getRoomId();
                        CoroutineLauncher.launch(viewModel, new HoldSeatCoroutine(viewModel, roomId, 0, null));
                    } else {
                        roomFragment.getTrtcVoiceRoom().moveSeat(0, new EnterRoomCallback(roomFragment, 0));
                    }
                } else {
                    roomFragment.enterSeat2(0);
                }
                break;
            default:
                // Any action other than 0 to 3 expects a ListDrawerPopupView. If it has no
                // listener set, the click is ignored.
                ListDrawerPopupView listDrawerPopupView = (ListDrawerPopupView) target;
                ListDrawerPopupView.Listener listener = listDrawerPopupView.listener;
                if (listener != null) {
                    listener.onSpecialClick();
                    break;
                }
                break;
        }
    }

}
