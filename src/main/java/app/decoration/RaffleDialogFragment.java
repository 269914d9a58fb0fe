/*
 * Dialog that shows the gifts won in a raffle as a three-column grid, with their total diamond
 * value. onCreateView inflates the layout through data binding, and onViewCreated fills it in. The
 * close button dismisses the dialog through ActionClickListener2 with id 0. When the fragment is
 * destroyed, onDismiss is invoked with TRUE, which for DismissLambda reloads MyGiftFragment's
 * data.
 */
package app.decoration;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.dialog.MultiActionClickListener;
import app.mine.adapters.BoxObtainAdapter;
import kotlin.jvm.internal.Intrinsics;

import bindings.BoxObtainDialogBinding;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.common.view.GridSpacingItemDecoration;
import com.star.cosmo.room.bean.RaffleBean;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import util.DpConverter;

import windows.WindowUtils;

import java.util.ArrayList;
import java.util.Collection;
import androidx.databinding.DataBindingUtil;

public final class RaffleDialogFragment extends DialogFragment {

    public final RaffleBean raffle;
    /**
     * Set in onCreateView. Each use in onViewCreated checks it first and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public BoxObtainDialogBinding binding;
    public final Function1<Boolean, Unit> onDismiss;
    public static final int REQUEST_ID = 0;

    public RaffleDialogFragment(RaffleBean raffleBean, DismissLambda dismissLambda) {
        this.raffle = raffleBean;
        this.onDismiss = dismissLambda;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is the no-title window feature. It must be requested before the content is
            // set, so the dialog shows no title bar.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // The window background is given the color int 0, which as ARGB is fully
                // transparent.
                WindowUtils.setBackgroundColor(0, window);
            }
        }
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.mine_dialog_box_obtain, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…obtain, container, false)");
        this.binding = (BoxObtainDialogBinding) inflated;
        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroy() {
        // This callback is tied to fragment destruction rather than to a button, so onDismiss
        // fires however the dialog goes away. A null onDismiss is skipped.
        super.onDestroy();
        Function1<Boolean, Unit> function1 = this.onDismiss;
        if (function1 != null) {
            function1.invoke(Boolean.TRUE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // toMutableList builds a new ArrayList, so the adapter holds its own list, separate from
        // the RaffleBean's gift list.
        ArrayList gifts = (ArrayList) CollectionsKt.toMutableList((Collection) this.raffle.getGift_list());
        BoxObtainAdapter boxObtainAdapter = new BoxObtainAdapter(gifts);
        BoxObtainDialogBinding boxObtainDialogBinding = this.binding;
        if (boxObtainDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The grid has 3 columns, and 19 dp converted to pixels is passed for both spacing
        // arguments.
        int spacing = DpConverter.dpToPx(19.0f);
        boxObtainDialogBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, spacing, DpConverter.dpToPx(19.0f), 0));
        BoxObtainDialogBinding boxObtainDialogBinding2 = this.binding;
        if (boxObtainDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boxObtainDialogBinding2.recyclerView.setAdapter(boxObtainAdapter);
        BoxObtainDialogBinding boxObtainDialogBinding3 = this.binding;
        if (boxObtainDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boxObtainDialogBinding3.recyclerView.setOnClickListener(new EmptyClickListener());
        BoxObtainDialogBinding boxObtainDialogBinding4 = this.binding;
        if (boxObtainDialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // ActionClickListener2 case 0 casts the dialog back to RaffleDialogFragment and dismisses
        // it, which leads to onDestroy and the onDismiss callback.
        boxObtainDialogBinding4.btnClose.setOnClickListener(new ActionClickListener2(this, 0));
        BoxObtainDialogBinding boxObtainDialogBinding5 = this.binding;
        if (boxObtainDialogBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boxObtainDialogBinding5.btnConfirm.setOnClickListener(new MultiActionClickListener(this, 1));
        BoxObtainDialogBinding boxObtainDialogBinding6 = this.binding;
        if (boxObtainDialogBinding6 != null) {
            boxObtainDialogBinding6.tvTotal.setText("总价值:" + this.raffle.getDiamond() + "钻石");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
