/*
 * Handles a choice made in RankTopFragment's date popup. It closes the popup, relabels the
 * selector text and reloads the charm board for the chosen period through the fragment's view
 * model, using the popup, binding and fragment passed in at construction.
 */
package app.room.rank;

import android.widget.TextView;
import com.lxj.xpopup.core.BasePopupView;
import com.star.cosmo.room.ui.rank.RankViewModel;
import com.star.cosmo.room.view.RankSelectAttachPopup;
import app.binding2.RankCharmPageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RankDateSelectListener implements RankSelectAttachPopup.OnSelectListener {
    public final RankSelectAttachPopup popup;
    public final RankCharmPageBinding binding;
    public final RankTopFragment fragment;

    public RankDateSelectListener(RankSelectAttachPopup rankSelectAttachPopup, RankCharmPageBinding rankCharmPageBinding, RankTopFragment rankTopFragment) {
        this.popup = rankSelectAttachPopup;
        this.binding = rankCharmPageBinding;
        this.fragment = rankTopFragment;
    }

    @Override // com.star.cosmo.room.view.RankSelectAttachPopup.OnSelectListener
    public final void onClick(int i) {
        int i2 = RankTopFragment.DEFAULT_TYPE;
        BasePopupView selectView = this.popup;
        // Each stored object is checked; a null one throws before the popup is closed.
        Intrinsics.checkNotNullParameter(selectView, "$selectView");
        RankCharmPageBinding this_initView = this.binding;
        Intrinsics.checkNotNullParameter(this_initView, "$this_initView");
        RankTopFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        selectView.dismiss();
        TextView textView = this_initView.selectText;
        // Codes 2 to 6 each set their own label; any other code leaves the label unchanged but is
        // still sent on. Example: choosing 5 sets the fourth label and calls loadCharm(1, roomId,
        // 5).
        switch (i) {
            case 2:
                textView.setText("\u4eca\u65e5");
                break;
            case 3:
                textView.setText("\u672c\u5468");
                break;
            case 4:
                textView.setText("\u672c\u6708");
                break;
            case 5:
                textView.setText("\u6628\u65e5");
                break;
            case 6:
                textView.setText("\u4e0a\u5468");
                break;
        }
        ((RankViewModel) this$0.viewModelDelegate.getValue()).loadCharm(1, ((Number) this$0.roomId.getValue()).intValue(), i);
    }
}
