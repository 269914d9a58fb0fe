/*
 * Binds a lucky-wish layout with 26 identified views to the data-binding runtime. mapBindings
 * places the ConstraintLayout root in slot 0 and each id in the slot given by the static table.
 * The private constructor passes 18 of these views to LuckyBaseBinding in the order it expects,
 * and casts the remaining eight only to check their types. It then clears the root's tag,
 * registers this binding on the root and schedules a rebind that only clears the dirty flag, since
 * the layout declares no variables.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

public final class LuckyWishBinding extends LuckyBaseBinding  {

    /**
     * Ids map to slots 1 to 26; with slot 0 for the root, the array size passed to mapBindings is
     * 27.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_bg, 1);
        sViewsWithIds.put(R.id.iv_center, 2);
        sViewsWithIds.put(R.id.iv_center_make, 3);
        sViewsWithIds.put(R.id.ll_singing_btn, 4);
        sViewsWithIds.put(R.id.iv_1, 5);
        sViewsWithIds.put(R.id.tv_1, 6);
        sViewsWithIds.put(R.id.iv_10, 7);
        sViewsWithIds.put(R.id.tv_10, 8);
        sViewsWithIds.put(R.id.iv_100, 9);
        sViewsWithIds.put(R.id.tv_100, 10);
        sViewsWithIds.put(R.id.ll_switch, 11);
        sViewsWithIds.put(R.id.ll_balance, 12);
        sViewsWithIds.put(R.id.iv_coin, 13);
        sViewsWithIds.put(R.id.tv_balance, 14);
        sViewsWithIds.put(R.id.fl_btn, 15);
        sViewsWithIds.put(R.id.sw_anim, 16);
        sViewsWithIds.put(R.id.sw_rank, 17);
        sViewsWithIds.put(R.id.ll_left, 18);
        sViewsWithIds.put(R.id.iv_rule, 19);
        sViewsWithIds.put(R.id.iv_record, 20);
        sViewsWithIds.put(R.id.iv_rank, 21);
        sViewsWithIds.put(R.id.iv_pool, 22);
        sViewsWithIds.put(R.id.iv_close, 23);
        sViewsWithIds.put(R.id.iv_make_wish, 24);
        sViewsWithIds.put(R.id.fl_progress, 25);
        sViewsWithIds.put(R.id.progressBar, 26);
    }

    public LuckyWishBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private LuckyWishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow LuckyBaseBinding's parameter order, not slot order. For example, slot 5
        // (iv_1) goes first, while slots 2 and 3, cast to AnimView, come fourth and fifth.
        // Reordering these entries hands views to the wrong superclass fields.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.tencent.qgame.animplayer.AnimView) bindings[2]
            , (com.tencent.qgame.animplayer.AnimView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Views without a field are only type-checked
        FrameLayout bgLayout = (FrameLayout) bindings[1];
        // Per the id table, bindings[15] holds fl_btn. Each of these casts throws
        // ClassCastException if the layout's view has another type, while a null slot passes
        // through.
        LinearLayout buttonLayout = (LinearLayout) bindings[15];
        FrameLayout progressLayout = (FrameLayout) bindings[25];
        ImageView coinImage = (ImageView) bindings[13];
        LinearLayout leftLayout = (LinearLayout) bindings[18];
        LinearLayout singingButtonLayout = (LinearLayout) bindings[4];
        LinearLayout switchLayout = (LinearLayout) bindings[11];
        ProgressBar progressBar = (ProgressBar) bindings[26];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so
        // hasPendingBindings stays true until that runs.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
