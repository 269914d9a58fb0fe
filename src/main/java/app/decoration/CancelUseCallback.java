/*
 * Handles the server reply for DecorationGoodsFragment, hiding its loading view on both success
 * and failure, and differs from UseCallback only in its success toast text.
 */
package app.decoration;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.view.svga.SvgaManager;

import toast.ToastUtil;

public final class CancelUseCallback extends LiveRequestCallback<Empty> {
    public final DecorationGoodsFragment this$0;

    public CancelUseCallback(DecorationGoodsFragment decorationGoodsFragment) {
        super(decorationGoodsFragment);
        this.this$0 = decorationGoodsFragment;
    }

    @Override
    public final void onFailure(Throwable th) {
        super.onFailure(th);
        LoadingViewKt.toggleVisibility(this.this$0.getLoading(), false);
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> baseResponse) {
        LoadingViewKt.toggleVisibility(this.this$0.getLoading(), false);
        // Code 200 reloads the list, shows a toast and asks SvgaManager to reload; any other code
        // shows the server message and leaves the list as it is.
        if (baseResponse.getCode() == 200) {
            // pageIndex must be reset before loadGoods so the request fetches the first page,
            // which GoodsListCallback treats as a full replace rather than an append.
            this.this$0.pageIndex = 1;
            this.this$0.adapter.getLoadMoreModule().loadMoreComplete();
            this.this$0.loadGoods();
            ToastUtil.show("取消使用");
            SvgaManager.INSTANCE.reload();
            return;
        }
        ToastUtil.show(baseResponse.getMsg());
    }
}
