/*
 * Routed variant of the number grid that differs only in its request: it launches
 * LoadGoods2Coroutine with the same view model, current page and commonId instead of
 * LoadGoodsCoroutine.
 */
package app.business.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.business.ui.BusinessViewModel;

import app.business.base.LoadGoods2Coroutine;
import coroutine.CoroutineLauncher;

@Route(path = "/module_business/MyPrettyNumberFragment")
public final class MyPrettyNumberFragment extends BasePrettyNumberFragment {

    @Override
    public final void loadData2() {
        BusinessViewModel model = getViewModel();
        int commonId = this.commonId;
        int page = this.page;
        CoroutineLauncher.launch(model, new LoadGoods2Coroutine(model, page, commonId, null));
    }
}
