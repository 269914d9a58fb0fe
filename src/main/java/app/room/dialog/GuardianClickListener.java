/*
 * Click handler that, by a type code fixed at construction, serves three screens: a gift count
 * dialog's buy button, a wish purchase dialog's increment button and a guardian list entry. The
 * buy branch launches the purchase coroutine only when config has loaded and the typed amount is
 * all digits and above zero. The increment branch raises the typed number by one, up to a cap. The
 * guardian branch opens the receiver's profile unless that receiver is a mystery user.
 */
package app.room.dialog;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.GuardianBean;

import com.alibaba.android.arouter.launcher.ARouter;
import app.binding2.AbstractImageGridBinding;
import app.binding2.MakeWishPurchaseDialogBinding;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.room.rank.GuardianPageFragment;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.ToastUtils;
import roomdialog.WishPurchaseCoinDialog;

public final class GuardianClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public GuardianClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                GiftCountDialog giftCountDialog = (GiftCountDialog) target;
                Intrinsics.checkNotNullParameter(giftCountDialog, "this$0");
                MakeWishPurchaseDialogBinding makeWishPurchaseDialogBinding = giftCountDialog.binding;
                if (makeWishPurchaseDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                boolean isAllDigits = StringKt.isAllDigits(makeWishPurchaseDialogBinding.amountInput.getText().toString());
                // The missing-config check comes before the amount is judged, so it takes priority
                // over an invalid amount.
                if (giftCountDialog.configInfo == null) {
                    ToastUtils.showShort("正在获取配置信息");
                    return;
                }
                // The text must pass both the all-digit check and the above-zero check; text
                // failing either, such as 0, falls through to the invalid-amount toast.
                if (isAllDigits) {
                    MakeWishPurchaseDialogBinding makeWishPurchaseDialogBinding2 = giftCountDialog.binding;
                    if (makeWishPurchaseDialogBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (Integer.parseInt(makeWishPurchaseDialogBinding2.amountInput.getText().toString()) > 0) {
                        // The coroutine runs in the dialog's lifecycle scope, so it is cancelled
                        // when the dialog's lifecycle is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(giftCountDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GiftCountBuySuspend(giftCountDialog, null));
                        return;
                    }
                }
                ToastUtils.showShort("请输入正确的数量");
                return;
            case 1:
                WishPurchaseCoinDialog wishPurchaseCoinDialog = (WishPurchaseCoinDialog) target;
                final int defaultStyle = WishPurchaseCoinDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(wishPurchaseCoinDialog, "this$0");
                AbstractImageGridBinding abstractImageGridBinding = wishPurchaseCoinDialog.binding;
                if (abstractImageGridBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // No digit check here; empty, non-numeric or out-of-range text counts as 0.
                int parseInt;
                try {
                    parseInt = Integer.parseInt(abstractImageGridBinding.titleInput.getText().toString());
                } catch (NumberFormatException e) {
                    parseInt = 0;
                }
                // Values of 9999 and up are left as they are, so 9998 becomes 9999 and 9999 stays
                // 9999. Unparsable text counts as 0 and becomes 1, and -5 becomes -4.
                if (parseInt < 9999) {
                    int next = parseInt + 1;
                    AbstractImageGridBinding abstractImageGridBinding2 = wishPurchaseCoinDialog.binding;
                    if (abstractImageGridBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    abstractImageGridBinding2.titleInput.setText(String.valueOf(next));
                }
                return;
            default:
                GuardianBean.GuardianBeanItem guardianBeanItem = (GuardianBean.GuardianBeanItem) target;
                final int zeroIndex = GuardianPageFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(guardianBeanItem, "$gb");
                // A receiver user id of 0 marks a mystery user, who only gets a toast.
                boolean isMystery = guardianBeanItem.getReceiver_user_info().getUser_id() == 0;
                if (isMystery) {
                    ToastUtils.showShort("神秘人");
                    return;
                } else {
                    // Any other id opens the personal home page, with the id passed as
                    // extraCommon.
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", guardianBeanItem.getReceiver_user_info().getUser_id()).navigation();
                    return;
                }
        }
    }
}
