/*
 * Connects a seat-send layout with 14 identified views to the data-binding runtime, among them a
 * user list, a SlidingTabLayout2, a ViewPager2, a number input and a send text. The superclass
 * receives only the component and the root, so none of these views is exposed as a field; the
 * private constructor casts each slot just to check its type. It then clears the LinearLayout
 * root's tag, registers this binding on the root and schedules a rebind. That rebind only resets
 * the dirty flag because the layout declares no variables.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.tjldxq.tuyin.R;

import com.flyco.tablayout.SlidingTabLayout2;

public final class SeatSendBinding extends BaseSingleRecyclerBinding  {

    /**
     * Fourteen ids take slots 1 to 14 and the root takes slot 0, giving the 15 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_box_info, 1);
        sViewsWithIds.put(R.id.ll_all_seat, 2);
        sViewsWithIds.put(R.id.rv_list_user, 3);
        sViewsWithIds.put(R.id.tv_select_all, 4);
        sViewsWithIds.put(R.id.ll_person, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.tv_all_send, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.tv_balance, 11);
        sViewsWithIds.put(R.id.fl_btn, 12);
        sViewsWithIds.put(R.id.et_input_num, 13);
        sViewsWithIds.put(R.id.tv_send, 14);
    }

    public SeatSendBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private SeatSendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Views without a field are only type-checked
        TextView inputNumText = (TextView) bindings[13];
        LinearLayout buttonLayout = (LinearLayout) bindings[12];
        ImageView boxInfoImage = (ImageView) bindings[1];
        ImageView headImage = (ImageView) bindings[6];
        LinearLayout allSeatLayout = (LinearLayout) bindings[2];
        LinearLayout personLayout = (LinearLayout) bindings[5];
        RecyclerView userList = (RecyclerView) bindings[3];
        // A layout view of any other class in slot 8 makes this cast throw ClassCastException at
        // construction.
        SlidingTabLayout2 tabLayout = (SlidingTabLayout2) bindings[8];
        TextView allSendText = (TextView) bindings[9];
        TextView balanceText = (TextView) bindings[11];
        TextView nameText = (TextView) bindings[7];
        TextView selectAllText = (TextView) bindings[4];
        TextView sendText = (TextView) bindings[14];
        ViewPager2 viewPager = (ViewPager2) bindings[10];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Since executeBindings binds nothing, this rebind only clears the flag set just above.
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
