/*
 * One OnClickListener class serves five screens: target is cast according to classId and the
 * matching branch runs. Case 0 opens a report menu, and case 1 validates a wish gift count and
 * returns the chosen gift. Case 2 opens the bingo dialog for wish gift 2, and case 3 closes an
 * obtain dialog. Any other id opens the owner seat dialog in an audience room. Each id must be
 * paired with its target type, since a mismatch fails at the cast.
 */
package app.guild;

import android.os.Bundle;
import android.view.View;

import app.binding2.GiftDialogBinding;
import app.common.ui.BottomMenuDialog;
import app.room.dialog.MakeWishDialog;
import app.room.dialog.MakeWishDialog.WishFragmentCallback;
import app.room.dialog.OwnerSeatDialog;
import app.room.dialog.WishBingoDialogFragment;
import app.room.dialog.WishObtainDialog;
import app.room.listener.AudienceRoomFragment;
import app.room.listener.OpenMicAction;
import kotlin.jvm.internal.Intrinsics;

import args.GiftSelectDialog;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.mine.ui.guild.MemberRoleMyGuildActivity;
import com.star.cosmo.mine.ui.guild.ReportPermissionCallback;
import com.star.cosmo.room.bean.ActivityIndex;
import com.star.cosmo.room.bean.GiftListBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.WishsBean;

import kotlin.jvm.functions.Function1;

import gift.RoomManager;

import java.util.HashMap;

import kotlin.text.StringsKt;

import toast.ToastUtil;
import kotlin.collections.CollectionsKt;

public final /* synthetic */ class MultiClickListener implements View.OnClickListener {
    // Selects which click target this listener serves.
    public final int classId;
    public final /* synthetic */ Object target;

    public /* synthetic */ MultiClickListener(Object obj, int classId) {
        this.classId = classId;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // price starts at 0 and serves as the fallback both for an unparsable count in case 1 and
        // for a missing price in case 2.
        int price = 0;
        Object obj = this.target;
        switch (this.classId) {
            case 0:
                MemberRoleMyGuildActivity memberRoleMyGuildActivity = (MemberRoleMyGuildActivity) obj;
                int reportFlag = MemberRoleMyGuildActivity.DEFAULT_FLAG;
                // Each branch first checks that its target is non-null, throwing before any UI
                // work otherwise.
                Intrinsics.checkNotNullParameter(memberRoleMyGuildActivity, "this$0");
                BottomMenuDialog menuDialog = new BottomMenuDialog(memberRoleMyGuildActivity);
                // The menu holds a single report entry, and ReportPermissionCallback receives the
                // choice.
                menuDialog.setItems(CollectionsKt.listOf("举报"));
                menuDialog.callback = new ReportPermissionCallback(memberRoleMyGuildActivity);
                menuDialog.show();
                return;
            case 1:
                GiftSelectDialog giftSelectDialog = (GiftSelectDialog) obj;
                int dialogValue = GiftSelectDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(giftSelectDialog, "this$0");
                // binding is read again before each use, and every read throws if the dialog's
                // binding was never set.
                GiftDialogBinding giftDialogBinding = giftSelectDialog.binding;
                if (giftDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence text = giftDialogBinding.countInput.getText();
                // A null or empty count stops here with a toast before any parsing.
                if (text == null || text.length() == 0) {
                    ToastUtil.show("请输入心愿礼物数量");
                    return;
                }
                GiftDialogBinding giftDialogBinding1 = giftSelectDialog.binding;
                if (giftDialogBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // toIntOrNull yields null for text such as "abc" or a number beyond the int range,
                // and null falls back to 0. So "0", "-3" and "abc" are all rejected, while "5"
                // passes.
                Integer count = StringsKt.toIntOrNull(giftDialogBinding1.countInput.getText().toString());
                if ((count != null ? count.intValue() : price) <= 0) {
                    ToastUtil.show("心愿礼物数量不可以为0");
                    return;
                }
                GiftListBean.GiftListBeanItem selectedGift = giftSelectDialog.selectedGift;
                if (selectedGift != null) {
                    GiftDialogBinding giftDialogBinding2 = giftSelectDialog.binding;
                    if (giftDialogBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The count is stored only when a gift is selected, and the callback below
                    // also runs only for a selected gift. Once the count is valid, the dialog is
                    // dismissed either way.
                    selectedGift.setNum(Integer.parseInt(giftDialogBinding2.countInput.getText().toString()));
                }
                GiftListBean.GiftListBeanItem currentGift = giftSelectDialog.selectedGift;
                if (currentGift != null) {
                    Function1 onGiftSelected = giftSelectDialog.onGiftSelected;
                    if (onGiftSelected != null) {
                        onGiftSelected.invoke(currentGift);
                    }
                }
                giftSelectDialog.dismiss();
                return;
            case 2:
                MakeWishDialog makeWishDialog = (MakeWishDialog) obj;
                int wishIndex = MakeWishDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(makeWishDialog, "this$0");
                // The all-wished state is checked before the wishing state, so its toast wins when
                // both flags are set.
                if (makeWishDialog.allWished) {
                    ToastUtil.show("全部许愿成功,领取你的奖励吧");
                    return;
                } else if (makeWishDialog.isWishing) {
                    ToastUtil.show("当前已有许愿中的礼物");
                    return;
                } else {
                    WishsBean wishsBean = makeWishDialog.wishsBean;
                    if (wishsBean != null) {
                        HashMap<String, WishsBean.Bingo> bingo_map = wishsBean.getBingo_map();
                        if (bingo_map != null) {
                            // Only the entry under key "2" is used. If the bean, its map or that
                            // entry is missing, the click does nothing.
                            WishsBean.Bingo bingo = bingo_map.get("2");
                            if (bingo != null) {
                                WishBingoDialogFragment wishBingoDialogFragment = new WishBingoDialogFragment(new WishFragmentCallback(makeWishDialog));
                                Bundle bundle = new Bundle();
                                bundle.putString("wish_bean", MainKt.toJson(bingo));
                                // root_act and act both carry actId, and wish_gift 2 matches the
                                // map key read above.
                                bundle.putInt("root_act", makeWishDialog.actId);
                                bundle.putInt("act", makeWishDialog.actId);
                                bundle.putInt("wish_gift", 2);
                                bundle.putInt("room_id", makeWishDialog.roomId);
                                // The price is read through activityIndex, point_income and param,
                                // and any null link leaves 0 in the bundle.
                                ActivityIndex activityIndex = makeWishDialog.activityIndex;
                                if (activityIndex != null) {
                                    ActivityIndex.PointIncome point_income = activityIndex.getPoint_income();
                                    if (point_income != null) {
                                        ActivityIndex.PointIncome.Param param = point_income.getParam();
                                        if (param != null) {
                                            price = param.getPrice();
                                        }
                                    }
                                }
                                bundle.putInt("price", price);
                                wishBingoDialogFragment.setArguments(bundle);
                                // The bingo dialog is shown on the wish dialog's parent fragment
                                // manager.
                                wishBingoDialogFragment.show(makeWishDialog.getParentFragmentManager(), wishBingoDialogFragment.getTag());
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 3:
                WishObtainDialog wishObtainDialog = (WishObtainDialog) obj;
                int obtainStyle = WishObtainDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(wishObtainDialog, "this$0");
                // The obtain dialog's button only closes it.
                wishObtainDialog.dismiss();
                return;
            default:
                AudienceRoomFragment audienceRoomFragment = (AudienceRoomFragment) obj;
                int audienceFlag = AudienceRoomFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(audienceRoomFragment, "this$0");
                // With no room info in the room view model, nothing opens. Otherwise the seat
                // dialog gets the room, the local user's id from RoomManager, 0 and the
                // OpenMicAction singleton.
                RoomInfoBean roomInfo = audienceRoomFragment.getRoomViewModel().roomInfo.getValue();
                if (roomInfo != null) {
                    int uid = RoomManager.getSelfUserId();
                    OwnerSeatDialog ownerSeatDialog = new OwnerSeatDialog(roomInfo, uid, 0, OpenMicAction.INSTANCE);
                    ownerSeatDialog.show(audienceRoomFragment.getParentFragmentManager(), ownerSeatDialog.getTag());
                    return;
                }
                return;
        }
    }
}
