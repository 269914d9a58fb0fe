/*
 * Runs as a coroutine body that shows the bind-channel dialog at most once per user id. When
 * checking is enabled and no first-enter flag is stored for the user, it shows the dialog on the
 * activity's fragment manager and then saves the flag in the default MMKV store. invoke and create
 * each build a fresh copy carrying the same three captured values, so a new start never shares
 * state with an earlier run.
 */
package com.star.cosmo.main.ui;

import com.tencent.mmkv.MMKV;

import app.common.ui.BindChannelDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.star.cosmo.main.ui.MainActivity$runB$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class FirstEnterCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $checkEnabled;
    public final MainActivity activity;
    public final String userId;

    public FirstEnterCheckCoroutine(boolean z, String str, MainActivity mainActivity, Continuation<? super com.star.cosmo.main.ui.FirstEnterCheckCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$checkEnabled = z;
        this.userId = str;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((com.star.cosmo.main.ui.FirstEnterCheckCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new com.star.cosmo.main.ui.FirstEnterCheckCoroutine(this.$checkEnabled, this.userId, this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure result, before any check or
        // dialog.
        ResultKt.throwOnFailure(obj);
        // decodeBool yields false for a key that was never written, so a new user passes the
        // check; for userId "42" the key read is is_first_enter_42.
        if (this.$checkEnabled && !MMKV.defaultMMKV().decodeBool("is_first_enter_" + this.userId)) {
            BindChannelDialog bindChannelDialog = new BindChannelDialog();
            bindChannelDialog.show(this.activity.getSupportFragmentManager(), bindChannelDialog.getTag());
            // The flag is written only after show, so the next start for the same id skips the
            // dialog.
            MMKV.defaultMMKV().encode("is_first_enter_" + this.userId, true);
        }
        return Unit.INSTANCE;
    }
}
