/*
 * Sorts Level items by user level, lowest first. Levels 3 and 7 compare negative, so 3 comes
 * first.
 */
package app.level.ui;

import com.star.cosmo.business.data.Level;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class LevelComparator<T> implements Comparator<Level> {
    @Override
    public final int compare(Level o1, Level o2) {
        int a = o1.getUserLevel();
        int b = o2.getUserLevel();
        return ComparisonsKt.compareValues(a, b);
    }
}
