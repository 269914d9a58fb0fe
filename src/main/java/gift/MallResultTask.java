package gift;

import com.star.cosmo.room.bean.DecorationBean;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that looks up the entry banner (goods type 2) a user wears, from his "UserMall" map, and hands it to
 * the callback. The continuation argument is the completion R8 lambdas carry; it is not used,
 * since the coroutine is started with {@code launch}.
 */
public final class MallResultTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Map<Integer, Long> userMall;
    public final DecorationManager decorationManager;
    public final Function1<? super DecorationBean.DecorationBeanItem, Unit> callback;

    public MallResultTask(Map<Integer, Long> userMall, DecorationManager decorationManager,
            Function1<? super DecorationBean.DecorationBeanItem, Unit> callback, Continuation<?> completion) {
        this.userMall = userMall;
        this.decorationManager = decorationManager;
        this.callback = callback;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return EnterBannerCoroutineKt.enterBannerCoroutine(userMall, decorationManager, (Function1) callback, continuation);
    }
}
