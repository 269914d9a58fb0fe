package app.room.rank;

import binding.StatisticsPageBinding;

import com.star.cosmo.room.ui.rank.RankViewModel;

/**
 * Runs when a new end time is picked. The label gets the full time, while the stored bound is
 * truncated to seconds.
 */
public final class EndTimeChangedListener extends hm.m_2 implements gm.l_2 {
    public final StatisticsFragment $tmp0;

    public EndTimeChangedListener(StatisticsFragment statisticsFragment) {
        super(1);
        this.$tmp0 = statisticsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        int i = StatisticsFragment.ZERO_OFFSET;
        StatisticsFragment statisticsFragment = this.$tmp0;
        g2.a_2 access$getBinding$p = statisticsFragment.binding;
        // Throws if the pick arrives after the view binding has been cleared.
        hm.l_2.c(access$getBinding$p);
        StatisticsPageBinding statisticsPageBinding = (StatisticsPageBinding) access$getBinding$p;
        statisticsPageBinding.endTime.setText(StatisticsFragment.formatTime(longValue));
        statisticsFragment.endSeconds = longValue / 1000;
        ((RankViewModel) statisticsFragment.viewModel$delegate.getValue()).loadRoomStat(((Number) statisticsFragment.roomId$delegate.getValue()).intValue(), (int) statisticsFragment.startSeconds, (int) statisticsFragment.endSeconds - 2);
        return ul.n_2.a;
    }
}
