package app.wallet2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.wallet.bean.ChargeList;

import adapter.ChargeAdapter;
import ui.binding.RechargeBinding;
import toast.ToastUtil;

/**
 * Fills the recharge grid with charge options once the server returns the list.
 */
public final class ChargeListCallback extends LiveRequestCallback<ChargeList> {

    public final RechargeDialog dialog;

    public ChargeListCallback(RechargeDialog dialog) {
        super(dialog);
        this.dialog = dialog;
    }

    @Override
    public final void onSuccessful(BaseResponse<ChargeList> response) {
        // Only code 200 counts as success; any other code shows the server message and leaves the
        // list empty.
        if (response.getCode() != 200) {
            ToastUtil.error(response.getMsg());
            return;
        }
        RechargeDialog dialog = this.dialog;
        RechargeBinding binding = dialog.binding;
        // Three columns per row for the option grid.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(dialog.requireContext(), 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager1);
        RechargeDialog dialog2 = dialog;
        RechargeBinding binding2 = dialog2.binding;
        ChargeAdapter adapter = new ChargeAdapter();
        ChargeList data = response.getData();
        // A missing payload gives the adapter a null list rather than stopping.
        adapter.setList(data != null ? data.getList() : null);
        // The listener needs the adapter to look up the tapped item.
        adapter.setOnItemClickListener(new ChargeItemClickListener(dialog, adapter));
        binding2.recyclerView.setAdapter(adapter);
    }
}
