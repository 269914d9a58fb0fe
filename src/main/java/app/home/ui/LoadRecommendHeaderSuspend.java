/*
 * Coroutine body that builds the home header list and posts it to the view model's headerData
 * LiveData. It creates two QuickMultipleEntity items, type 0 then type 1. The second item is
 * flagged to show a title and carries the footmark list taken from GalnoRixCache. The body never
 * suspends, so one invokeSuspend call runs it to completion.
 */
package app.home.ui;

import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.ui.HomeViewModel;

import app.galnorix.GalnoRixCache;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.star.cosmo.home.ui.HomeViewModel$getRecommendHeaderData$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadRecommendHeaderSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public LoadRecommendHeaderSuspend(HomeViewModel viewModel, Continuation<? super LoadRecommendHeaderSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadRecommendHeaderSuspend(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke casts obj to CoroutineScope, creates a fresh instance bound to the given
        // continuation, and runs the body on that copy with Unit.
        return ((LoadRecommendHeaderSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that failure is rethrown before any list is
        // built.
        ResultKt.throwOnFailure(obj);
        ArrayList<QuickMultipleEntity> arrayList = new ArrayList<>();
        arrayList.add(new QuickMultipleEntity(0));
        QuickMultipleEntity entity = new QuickMultipleEntity(1);
        entity.setWithTitle(true);
        ArrayList galnorixList = new ArrayList();
        entity.setGalnorixList(GalnoRixCache.provider.get().getFootMarks());
        arrayList.add(entity);
        // postValue lets the list be published from a background thread; LiveData delivers it to
        // observers on the main thread.
        viewModel.headerData.postValue(arrayList);
        return Unit.INSTANCE;
    }
}
