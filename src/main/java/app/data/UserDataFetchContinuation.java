/*
 * Coroutine state object for UserDataManager.fetchDataFromNetwork. It keeps the resumed result and
 * a label, and invokeSuspend re-enters that function with itself. The layout matches
 * FaceDataFetchContinuation.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "UserDataManager.kt",
        l = {200},
        m = "fetchDataFromNetwork",
        c = "com.star.cosmo.common.manager.UserDataManager"
)
public final class UserDataFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserDataManager manager;

    public UserDataFetchContinuation(UserDataManager userDataManager, Continuation<? super UserDataFetchContinuation> continuation) {
        super((Continuation) continuation);
        this.manager = userDataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume under the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the second argument, since this object has no field holding it.
        return UserDataManager.fetchDataFromNetwork(this.manager, null, this);
    }
}
