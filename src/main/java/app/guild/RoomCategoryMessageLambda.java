/*
 * Coroutine step that hands a room category response to a Handler.Callback as a Message. create
 * copies the captured activity, response and callback into a fresh instance, and invoke runs that
 * instance with Unit. invokeSuspend does all the work with no suspension point. Nothing is
 * delivered once the activity is destroyed.
 */
package app.guild;

import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.collections.EmptyList;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.RoomTypeWrapper;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

@DebugMetadata(c = "com.star.cosmo.mine.ui.guild.GuildViewModel$getRoomCategory$1$2$1", f = "GuildViewModel.kt", l = {}, m = "invokeSuspend")
public final class RoomCategoryMessageLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppCompatActivity $activity;
    public final BaseResponse<RoomTypeWrapper> $response;
    public final Handler.Callback $callback;

    public RoomCategoryMessageLambda(AppCompatActivity activity, BaseResponse<RoomTypeWrapper> baseResponse, Handler.Callback callback, Continuation<? super RoomCategoryMessageLambda> continuation) {
        super(2, (Continuation) continuation);
        this.$activity = activity;
        this.$response = baseResponse;
        this.$callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RoomCategoryMessageLambda(this.$activity, this.$response, this.$callback, (Continuation) continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((RoomCategoryMessageLambda) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the incoming result holds an exception, before the response
        // is examined.
        ResultKt.throwOnFailure(obj);
        if (this.$activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        BaseResponse<RoomTypeWrapper> baseResponse = this.$response;
        int code = baseResponse.getCode();
        // what 0 carries the room types, -1 carries the error message.
        int what = 0;
        // The empty list is the default payload. A 200 response with no data or no list therefore
        // still delivers what 0 with an empty list rather than null.
        Object payload = EmptyList.INSTANCE;
        Handler.Callback callback = this.$callback;
        if (code == 200) {
            RoomTypeWrapper data = baseResponse.getData();
            if (data != null) {
                Object list = data.getList();
                if (list != null) {
                    payload = list;
                }
            }
        } else {
            // Any code other than 200, such as 500, switches to what -1 and uses the response
            // message as the payload.
            what = -1;
            payload = baseResponse.getMsg();
        }
        // Message.obtain with a null handler builds a pooled message with no target. It is passed
        // straight to handleMessage on the current thread, not posted to a queue.
        callback.handleMessage(Message.obtain(null, what, payload));
        return Unit.INSTANCE;
    }
}
