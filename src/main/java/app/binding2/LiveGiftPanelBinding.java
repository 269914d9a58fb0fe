/*
 * Binds the gift panel layout. mapBindings walks the inflated tree into 32 slots, twenty-two of
 * them are passed to LiveGiftPanelBaseBinding, and the ConstraintLayout root is tagged with this
 * binding. The layout has no variables, so dirtyFlags is the only state: the constructor and
 * invalidateAll set it to 1, executeBindings clears it, and no view is written during a rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

public final class LiveGiftPanelBinding extends LiveGiftPanelBaseBinding {

    public long dirtyFlags = -1;
    /**
     * Maps each view id to its slot. The values run from 1 to 31 without gaps, and slot 0 is left
     * for the root, which is why the array size passed to mapBindings is 32.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.fl_bg, 1);
        viewIdMap.put(R.id.iv_bg, 2);
        viewIdMap.put(R.id.iv_center, 3);
        viewIdMap.put(R.id.iv_default_anim, 4);
        viewIdMap.put(R.id.iv_anim, 5);
        viewIdMap.put(R.id.iv_title, 6);
        viewIdMap.put(R.id.ll_top, 7);
        viewIdMap.put(R.id.iv_normal, 8);
        viewIdMap.put(R.id.iv_advanced, 9);
        viewIdMap.put(R.id.ll_singing_btn, 10);
        viewIdMap.put(R.id.iv_1, 11);
        viewIdMap.put(R.id.tv_1, 12);
        viewIdMap.put(R.id.iv_10, 13);
        viewIdMap.put(R.id.tv_10, 14);
        viewIdMap.put(R.id.iv_100, 15);
        viewIdMap.put(R.id.tv_100, 16);
        viewIdMap.put(R.id.ll_switch, 17);
        viewIdMap.put(R.id.ll_balance, 18);
        viewIdMap.put(R.id.iv_coin, 19);
        viewIdMap.put(R.id.tv_balance, 20);
        viewIdMap.put(R.id.fl_btn, 21);
        viewIdMap.put(R.id.sw_anim, 22);
        viewIdMap.put(R.id.sw_rank, 23);
        viewIdMap.put(R.id.ll_left, 24);
        viewIdMap.put(R.id.iv_record, 25);
        viewIdMap.put(R.id.iv_rank, 26);
        viewIdMap.put(R.id.iv_pool, 27);
        viewIdMap.put(R.id.iv_rule, 28);
        viewIdMap.put(R.id.iv_close, 29);
        viewIdMap.put(R.id.fl_progress, 30);
        viewIdMap.put(R.id.progressBar, 31);
    }

    public LiveGiftPanelBinding(DataBindingComponent bindingComponent, View root) {
        // The 32 must stay one more than the highest slot in viewIdMap; a smaller array would
        // leave no room for progressBar's slot 31.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, viewIdMap));
    }

    private LiveGiftPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot order. For
        // example, ivAnimBg1 to ivAnimBg3 come from slots 11, 13 and 15 (iv_1, iv_10, iv_100), and
        // ivRight comes from slot 29 (iv_close). A wrong index still compiles but binds the wrong
        // view or throws ClassCastException.
        super(bindingComponent, root, (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[9]
        , (com.tencent.qgame.animplayer.AnimView) bindings[5]
        , (com.tencent.qgame.animplayer.AnimView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[29]
        , (com.tencent.qgame.animplayer.AnimView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[20]
);
        ((ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        // This lock matches the writers in the constructor, invalidateAll and executeBindings, so
        // a check made from another thread sees their latest whole value.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
