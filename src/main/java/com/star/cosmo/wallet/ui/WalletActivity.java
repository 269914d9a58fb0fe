package com.star.cosmo.wallet.ui;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.room.a0_2;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.KeyboardUtils;
import com.star.cosmo.common.ktx.LoadingWeakReference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.account.login.SecondaryActionClickListener;
import app.common.ui.BaseActivity;
import cn.tjldxq.tuyin.R;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import toast.ToastUtil;
import ui.binding.GiftGridBinding;
import ui.binding.RoomSettingBinding;

/**
 * The amount wallet screen: six fixed amounts or a typed one (in yuan). With {@link #walletType}
 * 0 (the extra "type") the amount is recharged through Alipay, otherwise it is exchanged; the
 * confirm button runs {@link SecondaryActionClickListener} kind 5.
 */
public final class WalletActivity extends BaseActivity<RoomSettingBinding, WalletViewModel>
        implements GeneratedComponentManager<Object> {
    public static final int CLASS_FLAGS = 0;
    /** The fixed amounts, in fen. */
    private static final int[] OPTION_AMOUNTS = {600, 3000, 9800, 19800, 29800, 64800};

    /** 0 recharges; any other value exchanges. */
    public int walletType;
    /** The picked fixed amount, or -1 when the typed amount counts. */
    public int selectedIndex = -1;
    /** The real-name prompt while it shows. */
    public app.dialog.ConfirmDialogFragment certificationDialog;
    /** Each fixed amount's row and its amount in fen. */
    private final List<Pair<FrameLayout, Integer>> optionItems = new ArrayList<>();

    public final ViewModelLazy<WalletViewModel> viewModel;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public WalletActivity() {
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(WalletViewModel.class),
                new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));
    }

    @Override
    public RoomSettingBinding createBinding() {
        return RoomSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(RoomSettingBinding binding) {
        walletType = getIntent().getIntExtra("type", 0);
        GiftGridBinding grid = binding.gridBinding;
        FrameLayout[] rows = {grid.firstItem, grid.secondItem, grid.thirdItem, grid.fourthItem, grid.fifthItem, grid.sixthItem};
        TextView[] labels = {grid.firstLabel, grid.secondLabel, grid.thirdLabel, grid.fourthLabel, grid.fifthLabel, grid.sixthLabel};
        for (int i = 0; i < rows.length; i++) {
            optionItems.add(new Pair<>(rows[i], OPTION_AMOUNTS[i]));
            labels[i].setText(OPTION_AMOUNTS[i] / 100 + "元");
            final int index = i;
            rows[i].setOnClickListener(v -> select(index));
        }
        // The keyboard coming up drops the fixed choice; going down clears the input's focus.
        KeyboardUtils.registerSoftInputChangedListener(this, new a0_2(this));
        binding.submitButton.setOnClickListener(v -> {
            if (getAmount() < 100) {
                ToastUtil.show("请输入金额");
                return;
            }
            new SecondaryActionClickListener(this, 5).onClick(v);
        });
        select(-1);
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    public void loadData() {
    }

    public final List<Pair<FrameLayout, Integer>> getOptionItems() {
        return optionItems;
    }

    /** Highlights fixed amount {@code index} (-1: none, the typed amount counts). */
    public final void select(int index) {
        selectedIndex = index;
        for (int i = 0; i < optionItems.size(); i++) {
            optionItems.get(i).getFirst().setBackgroundResource(i == index
                    ? R.mipmap.wallet_recharge__button_img : R.drawable.wallet_shape_wallet_gb_default);
        }
        if (index >= 0) {
            getBinding().inputField.clearFocus();
        }
    }

    /** The chosen amount in fen: the picked fixed amount, else the typed yuan times 100. */
    public final int getAmount() {
        if (selectedIndex >= 0) {
            return optionItems.get(selectedIndex).getSecond();
        }
        String text = getBinding().inputField.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text) * 100;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public final LoadingWeakReference getLoadingView() {
        return getLoadingDialog();
    }

    public final LoadingWeakReference loadingView() {
        return getLoadingDialog();
    }

    /** Shows the Alipay outcome ({@code resultStatus} "9000" is a payment made). */
    public final void onPayResult(Map<String, String> result) {
        if ("9000".equals(result.get("resultStatus"))) {
            ToastUtil.show("支付成功");
            onPaySuccess();
        } else {
            ToastUtil.show("支付失败");
        }
    }

    /** After a payment the typed amount is cleared. */
    public final void onPaySuccess() {
        getBinding().inputField.setText("");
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
}
