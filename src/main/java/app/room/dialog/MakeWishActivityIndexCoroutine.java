/*
 * Applies the wish-activity index reply to MakeWishDialog, as a coroutine body that never
 * suspends. On success it stores the activity data on the dialog and parses the first rule's gift
 * detail JSON into a WishsBean. It then fills the dialog's four item views: the bingo entries
 * under keys "1" to "3", then the big prize. A failure toasts the server message. create clones
 * the lambda with the same reply and dialog, and invoke runs the clone at once.
 */
package app.room.dialog;

import app.binding2.WishListBaseBinding;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.ActivityIndex;
import com.star.cosmo.room.bean.WishsBean;

import e5.JsonUtil;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import toast.ToastUtil;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.MakeWishDialog$activityIndex$2", f = "MakeWishDialog.kt", l = {}, m = "invokeSuspend")
public final class MakeWishActivityIndexCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BaseResponse<ActivityIndex> $response;
    public final MakeWishDialog dialog;

    public MakeWishActivityIndexCoroutine(BaseResponse<ActivityIndex> baseResponse, MakeWishDialog makeWishDialog, Continuation<? super MakeWishActivityIndexCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$response = baseResponse;
        this.dialog = makeWishDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MakeWishActivityIndexCoroutine(this.$response, this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((MakeWishActivityIndexCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = null;
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        BaseResponse<ActivityIndex> baseResponse = this.$response;
        // A null reply or a non-200 code only shows the message, or a null text for a null reply.
        if (baseResponse == null || baseResponse.getCode() != 200) {
            if (baseResponse != null) {
                str = baseResponse.getMsg();
            }
            ToastUtil.showToast(str);
        } else {
            ActivityIndex data = baseResponse.getData();
            // Code 200 with no data returns null and changes nothing on the dialog.
            if (data == null) {
                return null;
            }
            // Only the first rule is read, so an empty rule list throws IndexOutOfBoundsException
            // here.
            String gift_detail = ((ActivityIndex.Rule) data.getRule_list().get(0)).getGift_detail();
            MakeWishDialog makeWishDialog = this.dialog;
            // activityIndex and wishsBean are stored before any view is touched, so they stay set
            // even if a later binding step throws.
            makeWishDialog.activityIndex = data;
            WishsBean wishsBean = (WishsBean) JsonUtil.fromJson(gift_detail, WishsBean.class);
            makeWishDialog.wishsBean = wishsBean;
            // A null parse result throws NullPointerException here, after the null has already
            // been written to the dialog's wishsBean.
            Intrinsics.checkNotNull(wishsBean);
            // Each bingo key is optional, and a missing key leaves its item view as it was. A
            // present entry shows its image, its price as text (e.g. 520 becomes "520") and its
            // name, and its Bingo object is then set as the item's tag.
            WishsBean.Bingo bingo = wishsBean.getBingo_map().get("1");
            if (bingo != null) {
                WishListBaseBinding wishListBaseBinding2 = makeWishDialog.binding;
                if (wishListBaseBinding2 != null) {
                    wishListBaseBinding2.itemOne.bind(bingo.getGift_img(), String.valueOf(bingo.getGift_price()), bingo.getGift_name());
                    WishListBaseBinding wishListBaseBinding3 = makeWishDialog.binding;
                    if (wishListBaseBinding3 != null) {
                        wishListBaseBinding3.itemOne.setTag(bingo);
                    } else {
                        // binding was never set, so this throws the unset-property exception
                        // instead of touching the view.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Key "2" fills itemTwo with the same bind-then-tag steps as key "1".
            WishsBean.Bingo bingo2 = wishsBean.getBingo_map().get("2");
            if (bingo2 != null) {
                WishListBaseBinding wishListBaseBinding4 = makeWishDialog.binding;
                if (wishListBaseBinding4 != null) {
                    wishListBaseBinding4.itemTwo.bind(bingo2.getGift_img(), String.valueOf(bingo2.getGift_price()), bingo2.getGift_name());
                    WishListBaseBinding wishListBaseBinding5 = makeWishDialog.binding;
                    if (wishListBaseBinding5 != null) {
                        wishListBaseBinding5.itemTwo.setTag(bingo2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Key "3" fills itemThree the same way.
            WishsBean.Bingo bingo3 = wishsBean.getBingo_map().get("3");
            if (bingo3 != null) {
                WishListBaseBinding wishListBaseBinding6 = makeWishDialog.binding;
                if (wishListBaseBinding6 != null) {
                    wishListBaseBinding6.itemThree.bind(bingo3.getGift_img(), String.valueOf(bingo3.getGift_price()), bingo3.getGift_name());
                    WishListBaseBinding wishListBaseBinding7 = makeWishDialog.binding;
                    if (wishListBaseBinding7 != null) {
                        wishListBaseBinding7.itemThree.setTag(bingo3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Unlike the bingo entries, the big prize has no presence check; it is bound to
            // itemFour on every successful reply, and no tag is set.
            WishsBean.BigPrize big_prize = wishsBean.getBig_prize();
            WishListBaseBinding wishListBaseBinding8 = makeWishDialog.binding;
            if (wishListBaseBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                wishListBaseBinding8.itemFour.bind(big_prize.getGift_img(), String.valueOf(big_prize.getGift_price()), big_prize.getGift_name());
            }
        }
        return Unit.INSTANCE;
    }
}
