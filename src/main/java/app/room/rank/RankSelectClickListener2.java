/*
 * Reacts to a choice in the rank-period popup. It closes the popup, shows the label for the chosen
 * type in the title text, and starts a new rank load for the same room with that type. It uses the
 * fragment's lazy ViewModel and room id, so the request goes to the same ViewModel whose
 * contribution data the fragment observes.
 */
package app.room.rank;

import app.binding2.ListTextBinding;

import com.star.cosmo.room.ui.rank.RankViewModel;
import com.star.cosmo.room.view.RankSelectAttachPopup;

import coroutine.CoroutineLauncher;
import ranktask.LoadRankTask;
import kotlin.jvm.internal.Intrinsics;

public final class RankSelectClickListener2 implements RankSelectAttachPopup.OnSelectListener {
    public final RankContributionFragment $tmp0;
    /**
     * Popup that produced the selection; it is dismissed before any other work is done.
     */
    public final RankSelectAttachPopup $selectView;
    public final ListTextBinding $this_initView;

    public RankSelectClickListener2(RankSelectAttachPopup rankSelectAttachPopup, ListTextBinding listTextBinding, RankContributionFragment rankContributionFragment) {
        this.$selectView = rankSelectAttachPopup;
        this.$this_initView = listTextBinding;
        this.$tmp0 = rankContributionFragment;
    }

    @Override
    public final void onClick(int i) {
        int i2 = RankContributionFragment.DEFAULT_ORDER;
        RankSelectAttachPopup rankSelectAttachPopup = this.$selectView;
        ListTextBinding listTextBinding = this.$this_initView;
        RankContributionFragment rankContributionFragment = this.$tmp0;
        Intrinsics.checkNotNullParameter(rankSelectAttachPopup, "$selectView");
        Intrinsics.checkNotNullParameter(listTextBinding, "$this_initView");
        Intrinsics.checkNotNullParameter(rankContributionFragment, "this$0");
        // Dismissing first means the popup is already closed even if a later step throws.
        rankSelectAttachPopup.dismiss();
        String obj = null;
        RankViewModel rankViewModel;
        int intValue;
        // Values 2 to 6 each map to a fixed title label; for example, 4 sets 本月 and then reloads
        // with type 4. Any other value leaves obj null.
        switch (i) {
            case 2:
                obj = "今日";
                break;
            case 3:
                obj = "本周";
                break;
            case 4:
                obj = "本月";
                break;
            case 5:
                obj = "昨日";
                break;
            case 6:
                obj = "上周";
                break;
        }
        // Other types keep the current label but still reload the rank
        if (obj != null) {
            listTextBinding.titleText.setText(obj);
        }
        rankViewModel = (RankViewModel) rankContributionFragment.viewModel$delegate.getValue();
        intValue = ((Number) rankContributionFragment.roomId$delegate.getValue()).intValue();
        rankViewModel.getClass();
        // The selection value goes unchanged into LoadRankTask as the rank type, the same slot
        // that initView fills with 2.
        CoroutineLauncher.launch(rankViewModel, new LoadRankTask(rankViewModel, intValue, i, null));
    }
}
