package app.room.dialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that loads the free loudspeaker counts of a {@link LoudSpeakerDialog}
 * (see {@link LoudSpeakerBroadcastKvLoader}).
 */
public final class LoudSpeakerKvTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LoudSpeakerDialog dialog;

    public LoudSpeakerKvTask(LoudSpeakerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new LoudSpeakerBroadcastKvLoader(dialog).invoke(continuation);
    }
}
