package com.star.cosmo.wallet;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;
import ui.binding.RechargeBindingImpl;

/**
 * Maps the wallet module's data-binding layouts to their binding classes; only the recharge
 * screen (wallet_dialog_wallet, shown by WalletActivityV2 and the recharge dialog) uses data
 * binding here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String RECHARGE_TAG = "layout/wallet_dialog_wallet_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId != R.layout.wallet_dialog_wallet) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (RECHARGE_TAG.equals(tag)) {
            return new RechargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wallet_dialog_wallet is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The layout is not merge-rooted, so there is never a multi-view binding.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return RECHARGE_TAG.equals(tag) ? R.layout.wallet_dialog_wallet : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
