/*
 * Coroutine body launched by PaipaiGiftRaffleHandler once a raffle result is available. It shows a
 * RaffleDialog for the held RaffleBean through the fragment manager of the PaipaiRoomFragment's
 * activity, then posts UpdateBalance on the default EventBus. The handler builds it with a null
 * continuation, and the launcher's call to create yields a copy bound to the real continuation.
 * invoke likewise makes a copy and runs its invokeSuspend. Nothing in the body suspends.
 */
package com.star.cosmo.room.ui.roombase;

import com.star.cosmo.common.event.UpdateBalance;
import com.star.cosmo.room.bean.RaffleBean;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.room.dialog.RaffleDialog;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

@DebugMetadata(c = "com.star.cosmo.room.ui.roombase.PaipaiRoomFragment$showGiftView$1$1$1$1", f = "PaipaiRoomFragment.kt", l = {}, m = "invokeSuspend")
public final class PaipaiGiftRaffleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RaffleBean raffleBean;
    public final PaipaiRoomFragment fragment;

    public PaipaiGiftRaffleCoroutine(RaffleBean bean, PaipaiRoomFragment fragment, Continuation<? super PaipaiGiftRaffleCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.raffleBean = bean;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PaipaiGiftRaffleCoroutine(this.raffleBean, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaipaiGiftRaffleCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failed result, the failure is rethrown and nothing is
        // shown.
        ResultKt.throwOnFailure(obj);
        int init = RaffleDialog.INIT;
        RaffleDialog raffleDialog = RaffleDialog.Companion.newInstance(this.raffleBean);
        raffleDialog.show(fragment.requireActivity().getSupportFragmentManager(), raffleDialog.getTag());
        // Runs only after show returns, so this event is also skipped when requireActivity throws
        // for a detached fragment.
        EventBus.getDefault().post(new UpdateBalance());
        return Unit.INSTANCE;
    }
}
