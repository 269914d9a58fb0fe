/*
 * Opens the raffle dialog for a box result over the room fragment's activity, then posts a balance
 * update, as a coroutine body that runs straight through. RoomBoxResultCallback starts it when the
 * fragment is resumed; create makes a new copy holding the same bean and fragment for each start.
 */
package com.star.cosmo.room.ui.roombase;

import com.star.cosmo.common.event.UpdateBalance;
import com.star.cosmo.room.bean.RaffleBean;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.room.dialog.RaffleDialog;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

/**
 * Shows a box raffle result of RoomFragment; it has no suspension points.
 */
public final class RaffleResultTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RaffleBean raffleBean;
    public final RoomFragment fragment;

    /**
     * Arity 2 matches Function2: the coroutine scope and the continuation.
     */
    public RaffleResultTask(RaffleBean bean, RoomFragment fragment, Continuation<? super RaffleResultTask> continuation) {
        super(2, (Continuation) continuation);
        this.raffleBean = bean;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RaffleResultTask(this.raffleBean, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast but never used by the body; the fresh copy runs with Unit as its
        // resume value.
        return ((RaffleResultTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here, before any dialog is shown.
        ResultKt.throwOnFailure(obj);
        int init = RaffleDialog.INIT;
        RaffleDialog raffleDialog = RaffleDialog.Companion.newInstance(this.raffleBean);
        raffleDialog.show(fragment.requireActivity().getSupportFragmentManager(), raffleDialog.getTag());
        // Posted after the dialog is shown, so subscribers reload the wallet after the opening.
        EventBus.getDefault().post(new UpdateBalance());
        return Unit.INSTANCE;
    }
}
