/*
 * Binds the personal-info dialog of a room. The public constructor maps fifteen id'd views plus
 * the root into a 16-slot array. The private one casts slots 1 to 15 to their widget types,
 * including the SVGA player and the two label views, and passes them in order to the parent. It
 * then tags the root with itself and calls invalidateAll, whose scheduled pass only clears the
 * dirty flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.room.databinding.RoomDialogPersonalInfoBinding;

import cn.tjldxq.tuyin.R;

import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.common.view.PrettyNumLabel;

/**
 * The binding that the room module's mapper builds for room_dialog_personal_info.
 */
public final class PersonalInfoDialogBinding extends RoomDialogPersonalInfoBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number is the bindings index the private constructor reads. Adding a view
        // therefore means a new slot here, a size one larger in mapBindings, and a matching
        // argument position.
        sViewsWithIds.put(R.id.img_head, 1);
        sViewsWithIds.put(R.id.svga_view, 2);
        sViewsWithIds.put(R.id.lighton, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.pnl, 5);
        sViewsWithIds.put(R.id.user_tag_view, 6);
        sViewsWithIds.put(R.id.tv_sign, 7);
        sViewsWithIds.put(R.id.rv_giftwall, 8);
        sViewsWithIds.put(R.id.btn_follow, 9);
        sViewsWithIds.put(R.id.btn_message, 10);
        sViewsWithIds.put(R.id.btn_gift_select, 11);
        sViewsWithIds.put(R.id.btn_sticker, 12);
        sViewsWithIds.put(R.id.btn_relation, 13);
        sViewsWithIds.put(R.id.btn_multi, 14);
        sViewsWithIds.put(R.id.btn_action, 15);
    }

    /**
     * Set to all ones at creation, to 1 after invalidateAll and to 0 after executeBindings;
     * hasPendingBindings reports any nonzero value.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public PersonalInfoDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; 15 views follow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private PersonalInfoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes these views by position. Each cast throws ClassCastException if the
        // view under that id is not of the named type, and a view absent from the layout passes as
        // null.
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (SVGAImageView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (PrettyNumLabel) bindings[5],
                (GenderLevelLabel) bindings[6],
                (TextView) bindings[7],
                (RecyclerView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15]);
        // The root keeps no layout tag once bound.
        ((View) bindings[0]).setTag(null);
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
