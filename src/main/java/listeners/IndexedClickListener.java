package listeners;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.wallet2.FirstChargePurchaseDialog;
import cn.tjldxq.tuyin.R;
import com.star.cosmo.common.ui.CommonSvgaActivity;

/**
 * A click listener shared by several screens; {@code index} says which screen's action runs on
 * {@code target}. 1: a tap on the full-screen SVGA of CommonSvgaActivity closes it; with a
 * FirstChargePurchaseDialog target (and its content view as {@code root}) it picks Alipay.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;
    /** The content view holding the views the action changes, or null. */
    public final View root;

    public IndexedClickListener(Object target, int index) {
        this(null, index, target);
    }

    public IndexedClickListener(View root, int index, Object target) {
        this.root = root;
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 1:
                if (target instanceof FirstChargePurchaseDialog) {
                    // Highlights the Alipay option; pay type 1 selects Alipay.
                    ((LinearLayoutCompat) root.findViewById(R.id.alipayContainer)).setBackgroundResource(R.drawable.common_select_line_a488fc_8_radius);
                    ((LinearLayoutCompat) root.findViewById(R.id.wechatContainer)).setBackgroundResource(R.drawable.common_select_line_f8f9fd_8_radius);
                    ((FirstChargePurchaseDialog) target).payType = 1;
                } else {
                    ((CommonSvgaActivity) target).finish();
                }
                break;
            default:
                break;
        }
    }
}
