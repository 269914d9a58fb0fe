/*
 * Runs an Alipay payment for the wallet sheet as a coroutine body. WalletRechargeCallback launches
 * it with the order string, invokeSuspend blocks on the SDK call, and the result map is posted
 * back to the main thread together with the sheet. create copies the sheet and order into a new
 * instance for each run, and invoke chains create with invokeSuspend.
 */
package app.wallet2;

import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.room.listener.RoomUiRunnable;

@DebugMetadata(c = "com.star.cosmo.wallet.ui.dialog.WalletDialog$alipay$1", f = "WalletDialog.kt", l = {}, m = "invokeSuspend")
public final class AlipayWalletCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletDialog dialog;
    public final String orderInfo;

    public AlipayWalletCoroutine(WalletDialog dialog, String orderInfo, Continuation<? super AlipayWalletCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = dialog;
        this.orderInfo = orderInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new AlipayWalletCoroutine(dialog, orderInfo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AlipayWalletCoroutine) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Runs the blocking Alipay SDK call, then hands the result to the main thread
    @Override
    public final Object invokeSuspend(Object result) {
        // The sheet is read once into a local, so the same instance opens the payment UI and is
        // handed to the main-thread runnable along with the result.
        WalletDialog walletDialog = dialog;
        Map<String, String> payResult = new PayTask(walletDialog.requireActivity()).payV2(orderInfo, true);
        // Posting to the main looper is needed because this code runs off the main thread. The
        // runnable gets the raw result map, the flag 1 and the sheet.
        new Handler(Looper.getMainLooper()).post(new RoomUiRunnable(payResult, 1, walletDialog));
        return Unit.INSTANCE;
    }
}
