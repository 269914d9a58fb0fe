/*
 * Coroutine body started by RoomBaseGiftRaffleHandler. It posts UpdateBalance on the default
 * EventBus, then shows a RaffleDialog for its RaffleBean on the RoomBaseFragment's activity.
 * create returns a new instance with the same bean and fragment bound to the passed continuation,
 * and invoke creates one and runs its invokeSuspend. No step suspends, so the body finishes in a
 * single call.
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

@DebugMetadata(c = "com.star.cosmo.room.ui.roombase.RoomBaseFragment$showGiftView$1$1$1$1", f = "RoomBaseFragment.kt", l = {}, m = "invokeSuspend")
public final class RoomBaseGiftRaffleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RaffleBean raffleBean;
    public final RoomBaseFragment fragment;

    public RoomBaseGiftRaffleCoroutine(RaffleBean bean, RoomBaseFragment fragment, Continuation<? super RoomBaseGiftRaffleCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.raffleBean = bean;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RoomBaseGiftRaffleCoroutine(this.raffleBean, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoomBaseGiftRaffleCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resuming with a failure rethrows it here, before anything is posted or shown.
        ResultKt.throwOnFailure(obj);
        // Posted first, so the balance event still goes out if requireActivity below throws for a
        // fragment detached from its activity.
        EventBus.getDefault().post(new UpdateBalance());
        int init = RaffleDialog.INIT;
        RaffleDialog raffleDialog = RaffleDialog.Companion.newInstance(this.raffleBean);
        raffleDialog.show(fragment.requireActivity().getSupportFragmentManager(), raffleDialog.getTag());
        return Unit.INSTANCE;
    }
}
