/*
 * Routes clicks for several unrelated screens through one listener class: the viewId chosen at
 * construction picks a branch, and that branch casts the stored target to the type it needs. The
 * branches go back on the verify screen, start a chat with a message's user, clear the room chat
 * behind a loading view, scroll a message list to the top, open an input popup with the room
 * notice, and forward a mixer click from a drawer. A target of the wrong type for its viewId fails
 * at the cast when clicked.
 */
package sms.verify.ui;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.CollectionsKt;

import app.base3.BaseFragment;
import app.binding2.MessagePageBinding;
import chat.ChatSender;
import app.data.UserDataManager;
import app.room.dialog.ClearRoomChatSuspend;
import app.room.dialog.PublicScreenDialog;
import app.room.message.GeneralMessageFragment;

import com.valtedor.account.ui.verify.SmsVerifyActivity;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.room.bean.MessageEntity;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.List;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ViewClickListener implements View.OnClickListener {
	public final int viewId;
	public final Object target;

	public ViewClickListener(Object target, int viewId) {
		this.viewId = viewId;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		int viewId = this.viewId;
		String nullValue = null;
		Object target1 = target;
		// Any viewId outside 0 to 4, negative values included, falls through to the drawer branch.
		switch (viewId) {
			case 0:
				{
					ComponentActivity activity = (SmsVerifyActivity) target1;
					int defaultCode = SmsVerifyActivity.defaultCode;
					Intrinsics.checkNotNullParameter(activity, "this$0");
					activity.onBackPressed();
					return;
				}
			case 1:
				{
					TRTCVoiceRoomDef.UserInfo info = (MessageEntity) target1;
					// String.valueOf turns a missing entity or user id into the text "null", so
					// userId is never null here. StringsKt.toIntOrNull alone decides whether a message is sent.
					String userId = String.valueOf(info != null ? info.userId : nullValue);
					// Only a numeric id is used: "1024" passes, while "null" or "abc" is skipped.
					// The same id is passed both on its own and as a one-element list.
					if (StringsKt.toIntOrNull(userId) != null) {
						List list = CollectionsKt.listOf(userId);
						ChatSender.send(userId, UserDataManager.Companion.getInstance(), list, false);
					}
					return;
				}
			case 2:
				{
					PublicScreenDialog dialog = (PublicScreenDialog) target1;
					int defaultValue = PublicScreenDialog.DEFAULT_VALUE;
					Intrinsics.checkNotNullParameter(dialog, "this$0");
					// The loading view is shown before the clear coroutine starts in the dialog's
					// lifecycle scope, and that scope cancels the coroutine when the lifecycle is
					// destroyed.
					LoadingViewKt.toggleVisibility(dialog.getLoadingDialog(), true);
					BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearRoomChatSuspend(dialog, null));
					return;
				}
			case 3:
				{
					BaseFragment fragment = (GeneralMessageFragment) target1;
					int defaultFlag2 = GeneralMessageFragment.DEFAULT_FLAG2;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					ViewBinding binding = fragment.binding;
					// A null binding throws here instead of scrolling.
					Intrinsics.checkNotNull(binding);
					((MessagePageBinding) binding).recyclerView.smoothScrollToPosition(0);
					return;
				}
			case 4:
				{
					RoomBaseFragment roomFragment = (RoomBaseFragment) target1;
					int zero = RoomBaseFragment.ZERO;
					Intrinsics.checkNotNullParameter(roomFragment, "this$0");
					RoomInfoBean bean = roomFragment.getViewModel().roomInfo.getValue();
					// With no room info loaded, the notice is null and the popup receives null.
					String notice = bean != null ? bean.getNotice() : null;
					Context context = roomFragment.getContext();
					com.lxj.xpopup.core.d_2 popupInfo = new com.lxj.xpopup.core.d_2();
					popupInfo.r = true;
					InputConfirmPopupView inputPopup = new InputConfirmPopupView(context);
					inputPopup.f = null;
					inputPopup.g = notice;
					inputPopup.h = null;
					inputPopup.l = null;
					// The popup is configured only through its fields, so every assignment must
					// come before show.
					inputPopup.popupInfo = popupInfo;
					inputPopup.show();
					return;
				}
			default:
				{
					ListDrawerPopupView drawer = (ListDrawerPopupView) target1;
					int defaultMode = ListDrawerPopupView.DEFAULT_MODE;
					Intrinsics.checkNotNullParameter(drawer, "this$0");
					ListDrawerPopupView.Listener listener = drawer.listener;
					// With no listener set on the drawer, the click does nothing.
					if (listener != null) {
						listener.onMixerClick();
					}
					return;
				}
		}
	}
}
