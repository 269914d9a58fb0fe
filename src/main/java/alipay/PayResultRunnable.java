package alipay;

import android.text.TextUtils;

import com.star.cosmo.common.event.FirstChargeBean;
import com.star.cosmo.common.event.FirstChargeEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import toast.ToastUtil;

/**
 * Reports the result map of an Alipay payV2 call on the main thread. {@code kind} 1 is the
 * first-charge purchase: once paid, its purchase sheet closes (FirstChargeEvent) and the rooms hide
 * the offer (FirstChargeBean). Alipay marks a paid order with resultStatus "9000".
 */
public final class PayResultRunnable implements Runnable {
    public final Map<String, String> result;
    public final int kind;

    public PayResultRunnable(Map<String, String> result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        String status = result == null ? null : result.get("resultStatus");
        if (TextUtils.equals(status, "9000")) {
            ToastUtil.show("支付成功");
            if (kind == 1) {
                EventBus.getDefault().post(new FirstChargeEvent());
                EventBus.getDefault().post(new FirstChargeBean());
            }
        } else {
            ToastUtil.show("支付失败");
        }
    }
}
