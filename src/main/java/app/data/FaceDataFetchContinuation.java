/*
 * Coroutine state object for FaceDataManager.fetchDataFromNetwork. It keeps the resumed result and
 * a label, and invokeSuspend re-enters that function with itself. DebugMetadata holds the source
 * file, line and method names used in coroutine stack traces.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "FaceDataManager.kt",
        l = {56},
        m = "fetchDataFromNetwork",
        c = "com.star.cosmo.common.manager.FaceDataManager"
)
public final class FaceDataFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FaceDataManager manager;

    public FaceDataFetchContinuation(FaceDataManager faceDataManager, Continuation<? super FaceDataFetchContinuation> continuation) {
        super((Continuation) continuation);
        this.manager = faceDataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin coroutine convention, the sign bit on label marks a resume, so the
        // function continues from its saved state rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return FaceDataManager.fetchDataFromNetwork(this.manager, this);
    }
}
