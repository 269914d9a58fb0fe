/*
 * Runs an Alipay payment for the first-charge purchase sheet as a coroutine body. A callback
 * launches it with the server's order string, invokeSuspend makes the blocking SDK call on the
 * coroutine's thread, and the result map is posted to the main thread. create and invoke follow
 * the suspend-lambda contract, so each run gets a fresh instance bound to the same sheet and
 * order.
 */
package app.wallet2;

import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import alipay.PayResultRunnable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.star.cosmo.wallet.ui.dialog.FirstChargePurchaseDialog$alipay$1", f = "FirstChargePurchaseDialog.kt", l = {}, m = "invokeSuspend")
public final class AlipayFirstChargeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String orderInfo;
    public final FirstChargePurchaseDialog dialog;

    // The arity of 2 passed up matches Function2. FirstChargeRechargeCallback passes a null
    // continuation for the first instance; create supplies the real one for the running copy.
    public AlipayFirstChargeCoroutine(FirstChargePurchaseDialog dialog, String orderInfo, Continuation<? super AlipayFirstChargeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = dialog;
        this.orderInfo = orderInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new AlipayFirstChargeCoroutine(dialog, orderInfo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AlipayFirstChargeCoroutine) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Runs the blocking Alipay SDK call, then hands the result to the main thread
    @Override
    public final Object invokeSuspend(Object result) {
        // payV2 blocks until the user finishes or leaves the payment UI, so this must not run on
        // the main thread. requireActivity throws if the sheet has already detached.
        Map<String, String> payResult = new PayTask(dialog.requireActivity()).payV2(orderInfo, true);
        new Handler(Looper.getMainLooper()).post(new PayResultRunnable(payResult, 1));
        return Unit.INSTANCE;
    }
}
