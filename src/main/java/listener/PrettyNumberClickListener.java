package listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.business.data.MyPrettyNumberData;
import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.Empty;

import app.business.base.UseNumberCoroutine;
import app.business.ui.BasePrettyNumberFragment;
import app.business.ui.ResultCallback;
import app.business.ui.ResultCallback2;
import cn.tjldxq.tuyin.R;
import coroutine.CoroutineLauncher;

/**
 * Taps on the button of one of the user's own pretty numbers: a number in use is stopped
 * (ResultCallback says "取消使用"), any other is put to use (ResultCallback2 says "使用成功"); both
 * reload the list on success.
 */
public final class PrettyNumberClickListener implements OnItemChildClickListener {
    public final BasePrettyNumberFragment fragment;

    public PrettyNumberClickListener(BasePrettyNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() != R.id.buyPanel) {
            return;
        }
        MyPrettyNumberData item = fragment.items.get(position);
        boolean inUse = item.isActived();
        LiveRequestCallback<Empty> callback = inUse ? new ResultCallback(fragment) : new ResultCallback2(fragment);
        LoadingViewKt.toggleVisibility(fragment.getLoadingView(), true);
        BusinessViewModel model = fragment.getViewModel();
        CoroutineLauncher.launch(model, new UseNumberCoroutine(model, item.getNumber(), !inUse, callback, null));
    }
}
