/*
 * Coroutine body that RoomBaseAltGiftRaffleHandler launches with a RaffleBean. It first posts
 * UpdateBalance on the default EventBus and then shows a RaffleDialog for the bean on the
 * RoomBaseFragment's activity. create wraps the same bean and fragment in a new instance tied to
 * the supplied continuation, and invoke builds such an instance and runs its invokeSuspend
 * directly. The body has no suspension point and returns Unit after one pass.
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

@DebugMetadata(c = "com.star.cosmo.room.ui.roombase.RoomBaseFragment$showGiftView$1$1$2$1", f = "RoomBaseFragment.kt", l = {}, m = "invokeSuspend")
public final class RoomBaseAltGiftRaffleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RaffleBean raffleBean;
    public final RoomBaseFragment fragment;

    public RoomBaseAltGiftRaffleCoroutine(RaffleBean bean, RoomBaseFragment fragment, Continuation<? super RoomBaseAltGiftRaffleCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.raffleBean = bean;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RoomBaseAltGiftRaffleCoroutine(this.raffleBean, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoomBaseAltGiftRaffleCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the balance event.
        ResultKt.throwOnFailure(obj);
        // Posting before show means subscribers get the event even when requireActivity then
        // throws for a fragment without an activity.
        EventBus.getDefault().post(new UpdateBalance());
        int init = RaffleDialog.INIT;
        RaffleDialog raffleDialog = RaffleDialog.Companion.newInstance(this.raffleBean);
        raffleDialog.show(fragment.requireActivity().getSupportFragmentManager(), raffleDialog.getTag());
        return Unit.INSTANCE;
    }
}
