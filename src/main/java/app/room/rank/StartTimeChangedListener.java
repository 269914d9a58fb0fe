/*
 * Handles a chosen start time given in milliseconds. It writes the formatted time into the
 * statistics page's start-time text, keeps the time as seconds in the fragment's startSeconds, and
 * requests room statistics for the new window. It mirrors the end-time handler, so both bounds
 * stay in the shared fields that loadData also reads. The fragment's binding must still be set
 * when this runs.
 */
package app.room.rank;

import binding.StatisticsPageBinding;

import com.star.cosmo.room.ui.rank.RankViewModel;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartTimeChangedListener extends Lambda implements Function1 {
    public final StatisticsFragment $tmp0;

    public StartTimeChangedListener(StatisticsFragment statisticsFragment) {
        super(1);
        this.$tmp0 = statisticsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        int i = StatisticsFragment.ZERO_OFFSET;
        StatisticsFragment statisticsFragment = this.$tmp0;
        ViewBinding access$getBinding$p = statisticsFragment.binding;
        Intrinsics.checkNotNull(access$getBinding$p);
        StatisticsPageBinding statisticsPageBinding = (StatisticsPageBinding) access$getBinding$p;
        statisticsPageBinding.startTime.setText(StatisticsFragment.formatTime(longValue));
        // Integer division drops the milliseconds, so 90500 ms becomes 90 s. The query then uses
        // the stored endSeconds unchanged, with both bounds narrowed to int.
        statisticsFragment.startSeconds = longValue / 1000;
        ((RankViewModel) statisticsFragment.viewModel$delegate.getValue()).loadRoomStat(((Number) statisticsFragment.roomId$delegate.getValue()).intValue(), (int) statisticsFragment.startSeconds, (int) statisticsFragment.endSeconds);
        return Unit.INSTANCE;
    }
}
