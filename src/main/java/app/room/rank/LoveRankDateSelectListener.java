/*
 * Handles a choice made in the love rank date popup. It closes the popup, relabels the selector
 * text and asks LoveRankFragment's view model for the love rank of the chosen period. The popup,
 * page binding and fragment it uses are the three objects passed in at construction.
 */
package app.room.rank;

import android.widget.TextView;
import com.lxj.xpopup.core.BasePopupView;
import com.star.cosmo.room.ui.rank.RankViewModel;
import com.star.cosmo.room.view.RankSelectAttachPopup;
import app.binding2.RankCharmPageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LoveRankDateSelectListener implements RankSelectAttachPopup.OnSelectListener {
    public final RankSelectAttachPopup popup;
    public final RankCharmPageBinding binding;
    public final LoveRankFragment fragment;

    public LoveRankDateSelectListener(RankSelectAttachPopup rankSelectAttachPopup, RankCharmPageBinding rankCharmPageBinding, LoveRankFragment loveRankFragment) {
        this.popup = rankSelectAttachPopup;
        this.binding = rankCharmPageBinding;
        this.fragment = loveRankFragment;
    }

    @Override // com.star.cosmo.room.view.RankSelectAttachPopup.OnSelectListener
    public final void onClick(int i) {
        int i2 = LoveRankFragment.DEFAULT_INDEX;
        BasePopupView selectView = this.popup;
        // Each stored object is checked in turn; a null one throws before the popup is closed or
        // anything else changes.
        Intrinsics.checkNotNullParameter(selectView, "$selectView");
        RankCharmPageBinding this_initView = this.binding;
        Intrinsics.checkNotNullParameter(this_initView, "$this_initView");
        LoveRankFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        selectView.dismiss();
        TextView textView = this_initView.selectText;
        // Codes 2 to 6 each set their own label; any other code leaves the label as it was but is
        // still sent to the view model. Example: choosing 3 sets the third label and then calls
        // loadLoveRank(1, roomId, 3).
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
        ((RankViewModel) this$0.viewModelDelegate.getValue()).loadLoveRank(1, ((Number) this$0.roomId$delegate.getValue()).intValue(), i);
    }
}
