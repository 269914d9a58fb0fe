/*
 * Fills the wallet sheet's recharge grid from the charge-list response. On a non-200 code it only
 * shows the server message. Otherwise it lays the list out in three columns, loads the items into
 * a new adapter, and wires item clicks to ChargeItemClickListener, which gets both the sheet and
 * this adapter.
 */
package app.wallet2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.wallet.bean.ChargeList;

import adapter.ChargeAdapter;
import ui.binding.RechargeBinding;
import toast.ToastUtil;

public final class ChargeListCallback extends LiveRequestCallback<ChargeList> {

    public final WalletDialog dialog;

    public ChargeListCallback(WalletDialog dialog) {
        super(dialog);
        this.dialog = dialog;
    }

    /** For callers that hold the sheet as a RechargeDialog; every instance is a WalletDialog. */
    public ChargeListCallback(RechargeDialog dialog) {
        // The cast throws ClassCastException for any RechargeDialog that is not a WalletDialog.
        this((WalletDialog) dialog);
    }

    @Override
    public final void onSuccessful(BaseResponse<ChargeList> response) {
        if (response.getCode() != 200) {
            ToastUtil.error(response.getMsg());
            return;
        }
        WalletDialog dialog = this.dialog;
        RechargeBinding binding = dialog.binding;
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(dialog.requireContext(), 3);
        binding.list.setLayoutManager(gridLayoutManager1);
        WalletDialog dialog2 = dialog;
        RechargeBinding binding2 = dialog2.binding;
        ChargeAdapter adapter = new ChargeAdapter();
        ChargeList data = response.getData();
        // A missing data body passes null to setList instead of failing here.
        adapter.setList(data != null ? data.getList() : null);
        adapter.setOnItemClickListener(new ChargeItemClickListener(dialog, adapter));
        binding2.list.setAdapter(adapter);
    }
}
