/*
 * Receives the outcome of the purchase request launched by PurchaseConfirmListener and updates
 * PrettyNumberFragment. Both outcomes hide the loading dialog the listener showed. On a response,
 * it reloads the first page for the fragment's category and then shows a toast. Code 200 gives a
 * success text plus the default SVGA effect; any other code shows the server message.
 */
package app.business.ui;

import app.business.base.LoadGoodsCoroutine;
import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.view.svga.SvgaEffects;
import coroutine.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtil;

public final class PurchaseResultCallback extends LiveRequestCallback<Empty> {
    public final PrettyNumberFragment fragment;

    public PurchaseResultCallback(PrettyNumberFragment prettyNumberFragment) {
        // The fragment is passed to LiveRequestCallback and also kept here for the dialog and the
        // reload.
        super(prettyNumberFragment);
        this.fragment = prettyNumberFragment;
    }

    @Override
    public void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // The superclass handles the failure first, and the dialog is hidden afterwards.
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(this.fragment.getLoadingDialog(), false);
    }

    @Override
    public void onSuccessful(BaseResponse<Empty> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "response");
        LoadingViewKt.toggleVisibility(this.fragment.getLoadingDialog(), false);
        // reload the first page so the bought number's state is refreshed
        this.fragment.page = 1;
        BusinessViewModel businessViewModel = (BusinessViewModel) this.fragment.viewModel.getValue();
        int categoryId = this.fragment.categoryId;
        // page was just set to 1, so onNumbersLoaded will clear and replace the grid with the
        // reloaded entries.
        int page = this.fragment.page;
        businessViewModel.getClass();
        CoroutineLauncher.launch(businessViewModel, new LoadGoodsCoroutine(businessViewModel, page, categoryId, null));
        // The reload above starts whatever the code is, so a non-200 rejection still refreshes the
        // grid.
        if (baseResponse.getCode() != 200) {
            ToastUtil.show(baseResponse.getMsg());
        } else {
            ToastUtil.show("购买成功");
            SvgaEffects.DEFAULT.play();
        }
    }
}
