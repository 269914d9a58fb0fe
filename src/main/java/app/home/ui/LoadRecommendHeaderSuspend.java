package app.home.ui;

import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.ui.HomeViewModel;

import app.galnorix.GalnoRixCache;

import java.util.ArrayList;

/**
 * Builds the fixed two-item home header list: an entry of type 0, then a titled type-1 entry
 * carrying cached footmarks.
 */
@zl.e_2(c = "com.star.cosmo.home.ui.HomeViewModel$getRecommendHeaderData$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadRecommendHeaderSuspend extends zl.i_2 implements gm.p_2 {
    public final HomeViewModel viewModel;

    public LoadRecommendHeaderSuspend(HomeViewModel viewModel, xl.d_2<? super LoadRecommendHeaderSuspend> continuation) {
        super(2, (xl.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final xl.d_2<ul.n_2> create(Object obj, xl.d_2<?> continuation) {
        return (xl.d_2<ul.n_2>) (xl.d_2) new LoadRecommendHeaderSuspend(viewModel, (xl.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadRecommendHeaderSuspend) (Object) create((qm.a0_2) obj, (xl.d_2) obj2)).invokeSuspend(ul.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yl.a_2 suspended = yl.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume before any work is done.
        em.a_2.g(obj);
        ArrayList<QuickMultipleEntity> arrayList = new ArrayList<>();
        arrayList.add(new QuickMultipleEntity(0));
        QuickMultipleEntity entity = new QuickMultipleEntity(1);
        entity.setWithTitle(true);
        ArrayList galnorixList = new ArrayList();
        entity.setGalnorixList(GalnoRixCache.Companion.getInstance().getFootMarks());
        arrayList.add(entity);
        // Replaces the whole header value each run rather than appending.
        viewModel.headerData.k(arrayList);
        return ul.n_2.a;
    }
}
