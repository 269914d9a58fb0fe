/*
 * Holds two int arrays of attribute ids, one with a single entry and one with six.
 */
package app.dorvarel;

// Styleable attribute id arrays.
public final class AttrIds {
    public static final int[] attrIdsPrimary = new int[] {
            2130969310};
    public static final int[] attrIdsSecondary = new int[] {
            2130968803, 2130968804, 2130969569, 2130970214, 2130970215, 2130970216
    };
}
