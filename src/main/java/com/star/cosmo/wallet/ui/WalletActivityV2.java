package com.star.cosmo.wallet.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.wallet.bean.Balance;
import com.star.cosmo.wallet.bean.ChargeList;

import java.util.List;
import java.util.Map;

import adapter.ChargeAdapter;
import app.account.login.MultiActionClickListener;
import app.common.ui.BaseActivity;
import app.dialog.ConfirmDialogFragment;
import app.wallet.BillClickAction;
import app.wallet.CertificationCallback;
import app.wallet.ToggleSelectionClick;
import click.ViewClickBinder;
import cn.tjldxq.tuyin.R;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.internal.Reflection;
import toast.ToastUtil;
import ui.binding.RechargeBinding;

/**
 * The wallet screen: the recharge packages, the pay type (Alipay or WeChat) and the recharge
 * agreement. The confirm button checks real-name certification first, then shows the order
 * confirmation, whose pay button runs {@link MultiActionClickListener} kind 5 (the payment).
 */
@Route(path = "/module_wallet/WalletActivityV2")
public final class WalletActivityV2 extends BaseActivity<RechargeBinding, WalletViewModel>
        implements GeneratedComponentManager<Object> {
    public static final int DEFAULT_FLAG = 0;

    /** 0 pays with Alipay; any other value with WeChat (H5 or app pay, as the config says). */
    public int payType;
    /** The package picked in the list; null until one is tapped. */
    public ChargeList.Charge selectedCharge;
    /** The picked pay tab. */
    public int selectedIndex;
    /** Whether the recharge agreement is ticked; starts unticked on each visit. */
    public boolean selected;
    /** The real-name prompt while it shows. */
    public ConfirmDialogFragment confirmDialog;

    public final ViewModelLazy<WalletViewModel> viewModel;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public WalletActivityV2() {
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(WalletViewModel.class),
                new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));
    }

    public final WalletViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public RechargeBinding createBinding() {
        return DataBindingUtil.inflate(getLayoutInflater(), R.layout.wallet_dialog_wallet, null, false);
    }

    @Override
    public void initView(RechargeBinding binding) {
        binding.alipayContainer.setOnClickListener(v -> setPayType(0));
        binding.headerContainer.setOnClickListener(v -> setPayType(1));
        ViewClickBinder.bind(binding.wechatContainer, new ToggleSelectionClick(this));
        binding.confirmButton.setOnClickListener(v -> confirm());
        View protocol = binding.getRoot().findViewById(R.id.rechargeProtocal);
        if (protocol != null) {
            protocol.setOnClickListener(v -> ARouter.getInstance().build("/module_web/WebActivity")
                    .withString("url", app.config.H5Urls.xyzzsczzxPageUrl).navigation(this));
        }
        View bill = binding.getRoot().findViewById(R.id.tv_bill);
        if (bill != null) {
            ViewClickBinder.bind(bill, new BillClickAction(this));
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        setPayType(0);
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    public void loadData() {
        WalletCallsKt.getChargeList(getViewModel(), 1, new ChargeListCallback(this));
        WalletCallsKt.getBalance(getViewModel(), new BalanceCallback(this));
    }

    /** Picks the pay type and highlights its row. */
    public final void setPayType(int type) {
        payType = type;
        RechargeBinding binding = getBinding();
        binding.alipayContainer.setBackgroundResource(type == 0 ? R.mipmap.wallet_recharge__button_img : R.drawable.common_shape_corners_12_33ffffff_bg);
        binding.headerContainer.setBackgroundResource(type == 0 ? R.drawable.common_shape_corners_12_33ffffff_bg : R.mipmap.wallet_recharge__button_img);
    }

    /** Records which pay tab is picked (the H5 tab sets 0). */
    public final void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /** The picked package, under the name the certification callback reads. */
    public final ChargeList.Charge getCharge() {
        return selectedCharge;
    }

    /** The loading dialog, under the name the certification callback uses. */
    public final com.star.cosmo.common.ktx.LoadingWeakReference loadingView() {
        return getLoadingDialog();
    }

    /** The confirm button: agreement, then package, then the certification check. */
    public final void confirm() {
        if (!selected) {
            ToastUtil.show("请先勾选充值服务协议！");
            return;
        }
        if (selectedCharge == null) {
            ToastUtil.show("请选择充值套餐！");
            return;
        }
        LoadingViewKt.toggleVisibility(getLoadingDialog(), true);
        WalletCallsKt.checkNeedCertification(getViewModel(), selectedCharge.getId(), null, new CertificationCallback(this));
    }

    /** Shows the Alipay outcome ({@code resultStatus} "9000" is a payment made). */
    public final void onPayResult(Map<String, String> result) {
        if ("9000".equals(result.get("resultStatus"))) {
            ToastUtil.show("支付成功");
            WalletCallsKt.getBalance(getViewModel(), new BalanceCallback(this));
        } else {
            ToastUtil.show("支付失败");
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Shows the own diamond balance. */
    public static final class BalanceCallback extends LiveRequestCallback<Balance> {
        public final WalletActivityV2 activity;

        public BalanceCallback(WalletActivityV2 activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public void onSuccessful(BaseResponse<Balance> response) {
            TextView balance = activity.getBinding().getRoot().findViewById(R.id.tv_balance);
            if (response.getCode() == 200 && response.getData() != null && balance != null) {
                balance.setText(String.valueOf(response.getData().getDiamond()));
            }
        }
    }

    /** Fills the package grid; a tap selects exactly that package. */
    public static final class ChargeListCallback extends LiveRequestCallback<ChargeList> {
        public final WalletActivityV2 activity;

        public ChargeListCallback(WalletActivityV2 activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public void onSuccessful(BaseResponse<ChargeList> response) {
            if (response.getCode() != 200) {
                ToastUtil.error(response.getMsg());
                return;
            }
            ChargeAdapter adapter = new ChargeAdapter();
            ChargeList data = response.getData();
            adapter.setList(data != null ? data.getList() : null);
            adapter.setOnItemClickListener((quickAdapter, view, position) -> {
                List<?> items = quickAdapter.getData();
                for (int i = 0; i < items.size(); i++) {
                    ((ChargeList.Charge) items.get(i)).setSelect(i == position);
                }
                activity.selectedCharge = (ChargeList.Charge) quickAdapter.getItem(position);
                adapter.notifyDataSetChanged();
            });
            activity.getBinding().recyclerView.setAdapter(adapter);
        }
    }
}
