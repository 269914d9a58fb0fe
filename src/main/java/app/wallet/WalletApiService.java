package app.wallet;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.wallet.bean.Balance;
import com.star.cosmo.wallet.bean.BillsData;
import com.star.cosmo.wallet.bean.ChargeList;
import com.star.cosmo.wallet.bean.NeedCertification;
import com.star.cosmo.wallet.bean.WeChatPayData;
import com.star.cosmo.wallet.bean.WePay;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service of the wallet endpoints, created from the app's Retrofit instance (AppComponent)
 * and held by {@link WalletApi}. The paths are not in the recovered sources; they follow the
 * {@code v1/recharge/...} style of the first-charge config call.
 */
public interface WalletApiService {

    /** The recharge packages of {@code type}. */
    @POST("v1/recharge/list")
    Object chargeList(@Body RequestBody params, Continuation<? super BaseResponse<ChargeList>> continuation);

    /** One page of the own bills ({@code page}, {@code pagesize}). */
    @POST("v1/recharge/billList")
    Object queryBill(@Body RequestBody params, Continuation<? super BaseResponse<BillsData>> continuation);

    /** Whether real-name certification is needed before recharging package {@code id} or first-charge offer {@code first_recharge_id}. */
    @POST("v1/recharge/checkRecharge")
    Object checkRecharge(@Body RequestBody params, Continuation<? super BaseResponse<NeedCertification>> continuation);

    /** Creates an Alipay order; the data is the signed order string for the Alipay SDK. */
    @POST("v1/recharge/aliPay")
    Object createAlipayOrder(@Body RequestBody params, Continuation<? super BaseResponse<String>> continuation);

    /** Creates a WeChat Pay order; the data holds the prepay fields for the WeChat SDK. */
    @POST("v1/recharge/wxPay")
    Object createOrder(@Body RequestBody params, Continuation<? super BaseResponse<WeChatPayData>> continuation);

    /** Creates an H5 cashier order ({@code id}, {@code pay_type}); the data holds the page to open. */
    @POST("v1/recharge/h5Pay")
    Object createH5Order(@Body RequestBody params, Continuation<? super BaseResponse<WePay>> continuation);

    /** The own diamond balance. */
    @POST("v1/wallet/balance")
    Object queryBalance(Continuation<? super BaseResponse<Balance>> continuation);

    /** Exchanges {@code money} of the own earnings into diamonds. */
    @POST("v1/recharge/exchange")
    Object exchange(@Body RequestBody params, Continuation<? super BaseResponse<Object>> continuation);
}
