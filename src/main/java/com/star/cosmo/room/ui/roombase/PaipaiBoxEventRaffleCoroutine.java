/*
 * Coroutine body that shows a RaffleDialog for the stored RaffleBean on the PaipaiRoomFragment's
 * activity and then posts an UpdateBalance event on the default EventBus. Its create method
 * returns a new instance that carries the same bean and fragment and is bound to the given
 * continuation. invoke builds such an instance and runs its invokeSuspend at once. The body has no
 * suspension point, so one call runs it to the end.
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

@DebugMetadata(c = "com.star.cosmo.room.ui.roombase.PaipaiRoomFragment$onBoxEvent$1$1", f = "PaipaiRoomFragment.kt", l = {}, m = "invokeSuspend")
public final class PaipaiBoxEventRaffleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RaffleBean raffleBean;
    public final PaipaiRoomFragment fragment;

    public PaipaiBoxEventRaffleCoroutine(RaffleBean raffleBean, PaipaiRoomFragment paipaiRoomFragment, Continuation<? super PaipaiBoxEventRaffleCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.raffleBean = raffleBean;
        this.fragment = paipaiRoomFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PaipaiBoxEventRaffleCoroutine(this.raffleBean, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaipaiBoxEventRaffleCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resuming with a failed result rethrows it here, so neither the dialog nor the event
        // happens.
        ResultKt.throwOnFailure(obj);
        int init = RaffleDialog.INIT;
        RaffleDialog raffleDialog = RaffleDialog.Companion.newInstance(this.raffleBean);
        raffleDialog.show(fragment.requireActivity().getSupportFragmentManager(), raffleDialog.getTag());
        // Comes after show, so it is skipped if requireActivity throws because the fragment has
        // left its activity.
        EventBus.getDefault().post(new UpdateBalance());
        return Unit.INSTANCE;
    }
}
