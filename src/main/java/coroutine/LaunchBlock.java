package coroutine;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A suspend call as the coroutine block that Java code hands to CoroutineLauncher.launch: it runs
 * {@link #load} once in the scope it is started in. A subclass keeps the arguments of its call and
 * copies them in {@link #copy}.
 */
public abstract class LaunchBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private CoroutineScope scope;
    private int label;

    @SuppressWarnings("unchecked")
    protected LaunchBlock(Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
    }

    /** A new block with the same arguments, completing into {@code completion}. */
    protected abstract LaunchBlock copy(Continuation<?> completion);

    /** Starts the load; returns COROUTINE_SUSPENDED when it suspends. */
    protected abstract Object load(CoroutineScope scope, Continuation<? super Unit> continuation);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        LaunchBlock block = copy(completion);
        block.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation<?>) block;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((LaunchBlock) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (load(scope, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // Resumed after the load suspended; a failure of the load arrives here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
