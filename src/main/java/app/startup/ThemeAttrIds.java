/*
 * Holds seven fixed arrays of attribute resource ids, filled once in the static initializer when
 * the class is first used.
 */
package app.startup;

public final class ThemeAttrIds {
    public static final int[] attrIdsA;
    public static final int[] attrIdsB;
    public static final int[] attrIdsC;
    public static final int[] attrIdsD;
    public static final int[] attrIdsE;
    public static final int[] attrIdsF;
    public static final int[] attrIdsG;

    static {
        // The ids are literal integers rather than R references, so they match only while the
        // app's generated resource ids keep these exact values.
        attrIdsA = new int[]{2130969502};
        attrIdsB = new int[]{2130969330, 2130969779};
        attrIdsC = new int[]{2130968736, 2130969329};
        attrIdsD = new int[]{2130969292, 2130969293, 2130969294, 2130969295, 2130969338, 2130969339, 2130969340, 2130969341, 2130969838, 2130969928, 2130969929, 2130969930, 2130969931, 2130970096, 2130970097, 2130970098, 2130970099, 2130970102, 2130970103, 2130970104, 2130970105};
        attrIdsE = new int[]{2130968974};
        attrIdsF = new int[]{2130969256, 2130969257, 2130969258, 2130969259, 2130969260};
        attrIdsG = new int[]{2130969770, 2130969771, 2130969772, 2130969773};
    }
}
