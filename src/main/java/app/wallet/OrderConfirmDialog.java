/*
 * Bottom-sheet dialog that confirms a recharge order. It inflates and checks its layout, then
 * fills the nickname and user number from the logged-in user. bindCharge supplies the price and
 * diamond count it shows. The pay button runs the caller's listener, which is read at click time,
 * so setConfirmClickListener may be called any time before the tap.
 */
package app.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.wallet.bean.ChargeList;

import java.util.Arrays;

import app.data.LoginUserManager;

import click.ViewClickBinder;

import cn.tjldxq.tuyin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.OrderConfirmBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderConfirmDialog extends BottomSheetDialog {
    /**
     * Pay-button action; while it is null, tapping pay only dismisses the dialog.
     */
    public View.OnClickListener confirmationAction;

    /** The pay button's action, under the name the certification callbacks set (confirmClickListener). */
    public final View.OnClickListener getConfirmClickListener() {
        return confirmationAction;
    }

    /**
     * Replaces any previous action; passing null leaves the pay button dismissing without running
     * anything.
     */
    public final void setConfirmClickListener(View.OnClickListener listener) {
        confirmationAction = listener;
    }
    /**
     * Assigned only when every required view exists; otherwise the constructor throws, so a
     * constructed dialog always has it.
     */
    public final OrderConfirmBinding binding;

    public OrderConfirmDialog(AppCompatActivity activity) {
        super(activity, R.style.CommonAppBottomSheetDialogTheme);
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Inflated without a parent and attached afterwards through setContentView.
        LayoutInflater layoutInflater = getLayoutInflater();
        // Stays null unless both login info and its user info are found below.
        UserInfoBean user = null;
        View view = layoutInflater.inflate(R.layout.wallet_bottom_sheet_dialog_order_confirm, null, false);
        // Id of the first required view that is missing from the layout
        int missingId = R.id.AccountLabel;
        // Required views are looked up one by one in this order: AccountLabel, account, cancel,
        // comfirmPay, nick, nickLabel, rechargeID, rechargeIDLabel, rechargePay, rechargePayLabel,
        // title. missingId is updated before or in the else branch of each check, so the first
        // absent view in that order is the one reported.
        if ((TextView) ViewBindings.findChildViewById(view, R.id.AccountLabel) != null) {
            missingId = R.id.account;
            TextView account = (TextView) ViewBindings.findChildViewById(view, R.id.account);
            if (account != null) {
                missingId = R.id.cancel;
                ImageView cancel = (ImageView) ViewBindings.findChildViewById(view, R.id.cancel);
                if (cancel != null) {
                    missingId = R.id.comfirmPay;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.comfirmPay) != null) {
                        TextView nick = (TextView) ViewBindings.findChildViewById(view, R.id.nick);
                        if (nick != null) {
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.nickLabel) != null) {
                                TextView rechargeId = (TextView) ViewBindings.findChildViewById(view, R.id.rechargeID);
                                if (rechargeId != null) {
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.rechargeIDLabel) != null) {
                                        TextView rechargePay = (TextView) ViewBindings.findChildViewById(view, R.id.rechargePay);
                                        if (rechargePay != null) {
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.rechargePayLabel) != null) {
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                                                    LinearLayoutCompat root = (LinearLayoutCompat) view;
                                                    // Only account, cancel, nick, rechargeID and
                                                    // rechargePay are kept in the binding. The labels,
                                                    // title and comfirmPay were checked only for
                                                    // presence.
                                                    this.binding = new OrderConfirmBinding(root, account, cancel, nick, rechargeId, rechargePay);
                                                    setContentView(root);

                                                    // comfirmPay is looked up again from the dialog
                                                    // after setContentView, so it resolves inside the
                                                    // content just installed.
                                                    TextView confirmView = (TextView) findViewById(R.id.comfirmPay);
                                                    Intrinsics.checkNotNull(confirmView);
                                                    ViewClickBinder.bindClick(confirmView, new ConfirmClick());
                                                    // If there is no login info or no user info, the
                                                    // nickname and user-number views keep whatever text
                                                    // the layout defines.
                                                    LoginUserInfoBean loginInfo = LoginUserManager.Companion.getInstance().getLoginUserInfo();
                                                    if (loginInfo != null) {
                                                        user = loginInfo.getUserInfo();
                                                    }
                                                    if (user != null) {
                                                        nick.setText(user.getNick_name());
                                                        rechargeId.setText(String.valueOf(user.getUser_number()));
                                                    }
                                                    ViewClickBinder.bindClick(cancel, new CancelClick());
                                                    // Returning here skips the throw below, which runs
                                                    // only when some required view is absent.
                                                    return;
                                                }
                                                missingId = R.id.title;
                                            } else {
                                                missingId = R.id.rechargePayLabel;
                                            }
                                        } else {
                                            missingId = R.id.rechargePay;
                                        }
                                    } else {
                                        missingId = R.id.rechargeIDLabel;
                                    }
                                } else {
                                    missingId = R.id.rechargeID;
                                }
                            } else {
                                missingId = R.id.nickLabel;
                            }
                        } else {
                            missingId = R.id.nick;
                        }
                    }
                }
            }
        }
        // Uses the resource name of the first missing id, for example a name ending in id/nick
        // when nick is absent, so construction fails with that view named.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Writes the price with two decimals plus the 元 suffix, and the diamond count plus the 钻石
     * suffix. For example, currency_num 6 gives "6.00元" and diamond_num 60 gives "60钻石". The
     * binding must already be built, which the constructor guarantees.
     */
    public final void bindCharge(ChargeList.Charge charge) {
        // String.format uses the default locale, so the decimal separator follows the device.
        // Arrays.copyOf just passes the single Float as the varargs array.
        String price = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(charge.getCurrency_num())}, 1));
        Intrinsics.checkNotNullExpressionValue(price, "format(format, *args)");
        this.binding.secondText.setText(price + "元");
        this.binding.firstText.setText(charge.getDiamond_num() + "钻石");
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Cancel icon handler that dismisses without running the pay action.
     */
    public final class CancelClick extends Lambda implements Function1 {
        public CancelClick() {
            super(1);
        }

        @Override
        public Object invoke(Object paramView) {
            Intrinsics.checkNotNullParameter((View) paramView, "it");
            OrderConfirmDialog.this.dismiss();
            return Unit.INSTANCE;
        }
    }

    /**
     * Pay button handler that runs the action if one is set and then always dismisses, so the
     * sheet closes even with no action assigned.
     */
    private final class ConfirmClick extends Lambda implements Function1 {
        public ConfirmClick() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            View clicked = (View) p1;
            Intrinsics.checkNotNullParameter(clicked, "it");
            OrderConfirmDialog dialog = OrderConfirmDialog.this;
            View.OnClickListener action = dialog.confirmationAction;
            if (action != null) {
                action.onClick(clicked);
            }
            dialog.dismiss();
            return Unit.INSTANCE;
        }
    }
}
