/*
 * Binds the capsule-toy dialog. Its 21 listed views (animation players, ten icons, two further
 * images, a row of four labels and the draw-record layout) are found through the id table and
 * handed to the parent binding. The layout has no variables, so the dirty flag only records
 * whether a rebind is pending.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

import app.binding2.CapsuleToysBinding;
import com.tencent.qgame.animplayer.AnimView;

/**
 * The binding that the room module's mapper builds for room_dialog_capsule_toys.
 */
public final class CapsuleToysDialogBinding extends CapsuleToysBinding {

    /**
     * Slot numbers run from 1 to 21 in the order the ids are put; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_center, 1);
        sViewsWithIds.put(R.id.anim_view_a, 2);
        sViewsWithIds.put(R.id.anim_view_b, 3);
        sViewsWithIds.put(R.id.iv_icon1, 4);
        sViewsWithIds.put(R.id.iv_icon2, 5);
        sViewsWithIds.put(R.id.iv_icon3, 6);
        sViewsWithIds.put(R.id.iv_icon4, 7);
        sViewsWithIds.put(R.id.iv_icon5, 8);
        sViewsWithIds.put(R.id.iv_icon6, 9);
        sViewsWithIds.put(R.id.iv_icon7, 10);
        sViewsWithIds.put(R.id.iv_icon8, 11);
        sViewsWithIds.put(R.id.iv_icon9, 12);
        sViewsWithIds.put(R.id.iv_icon10, 13);
        sViewsWithIds.put(R.id.sw_anim, 14);
        sViewsWithIds.put(R.id.sw_rank, 15);
        sViewsWithIds.put(R.id.layout_row, 16);
        sViewsWithIds.put(R.id.tv_label1, 17);
        sViewsWithIds.put(R.id.tv_label2, 18);
        sViewsWithIds.put(R.id.tv_label3, 19);
        sViewsWithIds.put(R.id.tv_label4, 20);
        sViewsWithIds.put(R.id.layout_draw_record, 21);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks for 22 slots: the 21 ids above plus the root.
     */
    public CapsuleToysDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; 21 views follow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    /**
     * The arguments follow the parent's parameter order, not slot order. Slot 1 comes first, then
     * slots 4, 5 and 6, then the two animation views in slots 2 and 3, then slots 7 to 21. For
     * example, the parent's fifth argument is anim_view_a from slot 2. Changing this order or the
     * id table without the other hands views to the wrong parameters or fails a cast.
     */
    private CapsuleToysDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AnimView) bindings[1],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (AnimView) bindings[2],
                (AnimView) bindings[3],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (ImageView) bindings[10],
                (ImageView) bindings[11],
                (ImageView) bindings[12],
                (ImageView) bindings[13],
                (ImageView) bindings[14],
                (ImageView) bindings[15],
                (LinearLayout) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[20],
                (LinearLayout) bindings[21]);
        // The root keeps no layout tag once bound.
        ((View) bindings[0]).setTag(null);
        // Tagging the root with this binding lets a later lookup on the same root view return this
        // instance instead of binding it again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Leaves only bit 0 set and requests a rebind; executeBindings then zeroes the flag, so
     * hasPendingBindings turns false.
     */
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
