/*
 * Sorts LiveLevelData by live level, lowest first. Levels 5 and 2 compare positive, so 2 comes
 * first; equal levels compare as zero.
 */
package app.level.ui;

import com.star.cosmo.business.data.LiveLevelData;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class LiveLevelComparator<T> implements Comparator<LiveLevelData> {
    @Override
    public final int compare(LiveLevelData o1, LiveLevelData o2) {
        int a = o1.getLiveLevel();
        int b = o2.getLiveLevel();
        return ComparisonsKt.compareValues(a, b);
    }
}
