/*
 * Orders pretty-number items by their number, and for items with the same number and a price item
 * on both, by the price item's day count, ascending in both cases.
 */
package app.business.ui;

import com.star.cosmo.business.data.PrettyNumberData;
import com.star.cosmo.business.data.PriceItem;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class PrettyNumberComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        int i;
        int i2;
        PrettyNumberData prettyNumberData = (PrettyNumberData) obj;
        PrettyNumberData prettyNumberData2 = (PrettyNumberData) obj2;
        int defaultValue = PrettyNumberFragment.DEFAULT_VALUE;
        // Example: numbers 1234 and 5678 compare by number, giving a negative result. Both at 8888
        // with 30 and 7 days compare 30 with 7, giving a positive result, so the 7-day item sorts
        // first. If either price item is null, equal numbers compare as equal.
        if (prettyNumberData.getNumber() != prettyNumberData2.getNumber() || prettyNumberData.getPriceItem() == null || prettyNumberData2.getPriceItem() == null) {
            i2 = prettyNumberData.getNumber();
            i = prettyNumberData2.getNumber();
        } else {
            PriceItem priceItem = prettyNumberData.getPriceItem();
            Intrinsics.checkNotNull(priceItem);
            i2 = priceItem.getDays();
            PriceItem priceItem2 = prettyNumberData2.getPriceItem();
            Intrinsics.checkNotNull(priceItem2);
            i = priceItem2.getDays();
        }
        return Intrinsics.compare(i2, i);
    }
}
