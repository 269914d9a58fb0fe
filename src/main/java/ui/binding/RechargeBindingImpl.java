/*
 * Concrete data binding for the recharge layout. The public constructor maps the layout's views by
 * index in one pass, and the private one hands six of them to RechargeBinding. The remaining
 * methods only track, under this object's lock, whether a rebind is pending. The layout has no
 * variables or observed fields.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.tjldxq.tuyin.R;

public final class RechargeBindingImpl extends RechargeBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root layout, which has no
   * entry.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set. The constructor sets it to 1, and 0 means no rebind is pending.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.alipayContainer, 1);
    sViewsWithIds.put(R.id.wechatContainer, 2);
    sViewsWithIds.put(R.id.balanceTitleLabel, 3);
    sViewsWithIds.put(R.id.rv_list, 4);
    sViewsWithIds.put(R.id.rightNowRecharge, 5);
    sViewsWithIds.put(R.id.privacyContainer, 6);
    sViewsWithIds.put(R.id.privacySelectorImageView, 7);
    sViewsWithIds.put(R.id.privacyTextView, 8);
    sViewsWithIds.put(R.id.rechargeProtocal, 9);
  }

  public RechargeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 10 is the array size: nine id slots plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // The views are mapped once and then handed to the superclass.
  private RechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots pass by position: 1 to alipayContainer, 6 to wechatContainer, 7 to iconView, 5 to
    // confirmButton, 4 to recyclerView and 2 to headerContainer.
    super(bindingComponent, root,
        (LinearLayoutCompat) bindings[1],
        (LinearLayoutCompat) bindings[6],
        (ImageView) bindings[7],
        (AppCompatButton) bindings[5],
        (RecyclerView) bindings[4],
        (LinearLayoutCompat) bindings[2]);
    final AppCompatTextView balanceTitleLabel = (AppCompatTextView) bindings[3];
    final TextView privacyTextView = (TextView) bindings[8];
    final TextView rechargeProtocal = (TextView) bindings[9];
    final LinearLayoutCompat rootLayout = (LinearLayoutCompat) bindings[0];
    // Tagging root with this binding under R.id.dataBinding lets the data-binding library find the
    // binding from the view later.
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Written under the same monitor that hasPendingBindings and executeBindings use.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which clears the flag.
    requestRebind();
  }

  // Clears the dirty flags; this layout has no bound expressions.
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction or invalidateAll until executeBindings runs.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Marks the binding dirty again; the scheduled rebind only clears the flag.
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
    // No observable fields are registered, so no change ever calls for a rebind.
    return false;
  }
}
