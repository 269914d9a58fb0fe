/*
 * Holds one untyped delegate and serves five callback interfaces. Each callback casts the delegate
 * to the one type it expects, so an instance works only for the callback that matches its
 * delegate, and any other callback throws ClassCastException. The callbacks reset a wallet
 * screen's focus and option highlighting on keyboard changes, end a Room transaction, turn an
 * order tap into a toast or a confirmation dialog, forward info fields to a listener, and label
 * home tabs.
 */
package androidx.room;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.collections.CollectionsKt;

import ui.binding.RoomSettingBinding;

import cn.tjldxq.tuyin.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.room.bean.OrderListBean;
import com.star.cosmo.wallet.ui.WalletActivity;

import app.dialog.ConfirmDialogFragment;
import app.home.ui.HomeFragment3;
import ui.dialog.OrderListDialog;
import ui.dialog.OrderActionListener;
import toast.ToastUtil;

import java.util.Iterator;

import x7.q2_2;
import x7.s2_2;
import x7.u0_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.blankj.utilcode.util.KeyboardUtils;
import kotlin.Pair;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class a0_2 implements androidx.arch.core.util.Function, x9.t_2.a_2, TabLayoutMediator.TabConfigurationStrategy, OnItemClickListener, KeyboardUtils.OnSoftInputChangedListener
{
    public final Object delegate;

    public a0_2(Object delegate)
    {
        this.delegate = delegate;
    }

    /**
     * A reported soft keyboard height of 0 means the keyboard is hidden, so focus leaves the input
     * field. Any other height clears the selection by setting selectedIndex to -1 and repainting
     * every option frame with the default background, so with three options none looks chosen.
     */
    @Override
    public final void onSoftInputChanged(int i)
    {
        WalletActivity this$0 = (WalletActivity) delegate;
        int i2 = WalletActivity.CLASS_FLAGS;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (i == 0)
        {
            ((RoomSettingBinding) this$0.getBinding()).inputField.clearFocus();
        } else
        {
            this$0.selectedIndex = -1;
            i = 0;
            for (Iterator iterator = this$0.getOptionItems().iterator(); iterator.hasNext();)
            {
                Object next = iterator.next();
                int i3 = i + 1;
                // guards against the item counter overflowing
                if (i < 0)
                {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ((FrameLayout) ((Pair) next).getFirst()).setBackgroundResource(R.drawable.wallet_shape_wallet_gb_default);
                i = i3;
            }

        }
    }

    /**
     * Passes the delegate RoomDatabase and the supplied SupportSQLiteDatabase to
     * RoomTransactionSteps.endTransaction and returns its result.
     */
    @Override
    public final Object apply(Object obj)
    {
        return RoomTransactionSteps.endTransaction((RoomDatabase) delegate, (SupportSQLiteDatabase) obj);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i)
    {
        OrderListDialog this$0 = (OrderListDialog) delegate;
        int i2 = OrderListDialog.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The clicked position indexes straight into the adapter's data, so it must be below the
        // data's size.
        OrderListBean.Order order = (OrderListBean.Order) this$0.orderAdapter.getData().get(i);
        // An order with status 2 only gets a toast. Every other status opens a confirmation dialog
        // whose listener carries both the order and this dialog.
        if (order.getStatus() == 2)
            ToastUtil.show("\u8BA2\u5355\u5DF2\u5B8C\u6210");
        else
        {
            OrderActionListener listener = new OrderActionListener(order, this$0);
            Integer buttonStyle = Integer.valueOf(1);
            ConfirmDialogFragment confirmDialog = new ConfirmDialogFragment();
            confirmDialog.title = "\u662F\u5426\u5B8C\u7ED3\u6B64\u6D3E\u5355\uFF1F";
            confirmDialog.positiveText = "\u786E\u8BA4";
            confirmDialog.negativeText = "\u53D6\u6D88";
            confirmDialog.buttonStyle = buttonStyle;
            confirmDialog.listener = listener;
            // The dialog is stored in the field before it is shown, and the show call reads that
            // field back for its tag.
            this$0.commonDialog = confirmDialog;
            FragmentManager fragmentmanager = this$0.getParentFragmentManager();
            Fragment commonDialog = this$0.commonDialog;
            if (commonDialog != null)
            {
                confirmDialog.show(fragmentmanager, commonDialog.getTag());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("commonDialog");
            throw null;
        }
    }

    @Override
    public final void invoke(Object obj)
    {
        // Forwards the info object's e value together with its l flag to the listener's a0.
        q2_2 info = (q2_2) delegate;
        s2_2.b_2 listener = (s2_2.b_2) obj;
        int i = u0_2.a0;
        boolean flag = info.l;
        listener.a0(info.e, flag);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i)
    {
        HomeFragment3 this$0 = (HomeFragment3) delegate;
        int i2 = HomeFragment3.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String[] stringArray = this$0.getResources().getStringArray(R.array.home_tab_list);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.home_tab_list)");
        // The tab position indexes the home_tab_list array directly, so the array needs at least
        // as many entries as there are tabs; position 2 shows the third string.
        tab.setText(stringArray[i]);
    }
}
