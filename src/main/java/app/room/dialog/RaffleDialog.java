/*
 * Dialog that shows the gifts from a raffle as a grid together with a total diamond value.
 * onCreateView removes the title, sets the window background and inflates the data-bound layout.
 * onViewCreated fills the grid from the bean's gift list, schedules the DismissTask three seconds
 * later, and sets the same task as the click handler on the list and the background. onDestroy
 * removes any pending run of that task. RaffleDialogFactory builds instances and rejects a null
 * bean.
 */
package app.room.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.binding2.ListDialogBaseBinding;
import app.mine.adapters.BoxObtainAdapter;

import cn.tjldxq.tuyin.R;

import com.star.cosmo.common.view.GridSpacingItemDecoration;
import com.star.cosmo.room.bean.RaffleBean;

import windows.WindowUtils;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.SizeUtils;
import androidx.databinding.DataBindingUtil;

public final class RaffleDialog extends DialogFragment {
    public ListDialogBaseBinding binding;

    public final RaffleBean raffleBean;

    public static final int DEFAULT_VALUE = 0;
    /** Start value the room screens read before they open the dialog. */
    public static final int INIT = 0;
    /** The factory, under the name the room screens call it by. */
    public static final RaffleDialogFactory Companion = new RaffleDialogFactory();
    /**
     * One instance serves as both the Runnable posted on the handler and the click listener, so
     * removing it in onDestroy cancels the only scheduled run.
     */
    public final DismissTask autoDismissTask;
    /**
     * Bound to the main looper, so the posted task runs on the UI thread.
     */
    private final Handler autoDismissHandler = new Handler(Looper.getMainLooper());

    public RaffleDialog(final RaffleBean raffleBean) {
        super();
        Intrinsics.checkNotNullParameter(raffleBean, "refBean");
        this.raffleBean = raffleBean;
        this.autoDismissTask = new DismissTask(this);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before the dialog
            // content is set, which is why this happens before inflation.
            dialog.requestWindowFeature(1);
        }
        final Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            final Window window = dialog2.getWindow();
            if (window != null) {
                WindowUtils.setBackgroundColor(0, window);
            }
        }

        // Inflated with attachToParent false, because the fragment attaches the returned root
        // itself.
        final ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.room_dialog_box_obtain, container, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "inflate(inflater, R.layo\u2026obtain, container, false)");
        binding = (ListDialogBaseBinding) dataBinding;
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Without this, a pending run could still fire after the fragment is destroyed.
        autoDismissHandler.removeCallbacks(this.autoDismissTask);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // Touching outside the dialog cancels it, in addition to the timed and tap-triggered
            // task.
            dialog.setCanceledOnTouchOutside(true);
        }
        final RaffleBean raffleBean = this.raffleBean;
        // Copies the gift list into a new mutable list, so the adapter holds its own list rather
        // than the bean's.
        final ArrayList list = (ArrayList) CollectionsKt.toMutableList((Collection) raffleBean.getGift_list());
        // dp2px converts 19 dp into pixels for the current screen density.
        binding.listView.addItemDecoration(
                new GridSpacingItemDecoration(3, SizeUtils.dp2px(19.0F), SizeUtils.dp2px(19.0F), 0));
        binding.listView.setAdapter(new BoxObtainAdapter(list));
        // Posted on the fragment's own handler, so onDestroy can remove it whether or not the view is attached.
        autoDismissHandler.postDelayed(this.autoDismissTask, 3000L);
        binding.listView.setOnClickListener(this.autoDismissTask);
        binding.ivBackground.setOnClickListener(this.autoDismissTask);
        // Joins a prefix label, the bean's diamond value and a suffix label with no separators
        // between them.
        binding.tvTotal.setText(String.format("%s%s%s",
                "\u603b\u4ef7\u503c:", raffleBean.getDiamond(), "\u94bb\u77f3"));
    }

    public static final class RaffleDialogFactory {

        /**
         * Rejects a null bean before the constructor runs, and the constructor checks it again.
         */
        public static RaffleDialog newInstance(RaffleBean refBean) {
            Intrinsics.checkNotNullParameter(refBean, "refBean");
            return new RaffleDialog(refBean);
        }
    }

}
