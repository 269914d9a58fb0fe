/*
 * Callback taking a string that makes GameSingingDialog reload its game award data; the string's
 * content is never used.
 */
package app.room.dialog;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class InputLaunchLambda extends Lambda<Unit> implements Function1<String, Unit> {
    public final GameSingingDialog this$0;

    public InputLaunchLambda(GameSingingDialog gameSingingDialog) {
        super(1);
        this.this$0 = gameSingingDialog;
    }

    @Override
    public final Unit invoke(String str) {
        // A null argument throws here before any reload happens.
        Intrinsics.checkNotNullParameter(str, "it");
        this.this$0.loadGameAwardData();
        return Unit.INSTANCE;
    }
}
