/*
 * Exposes one fixed array of six int IDs named attrs.
 */
package app.gift;

public final class StyleAttrs {
    public static final int[] attrs = {
            2130969337,
            2130969831,
            2130969832,
            2130970095,
            2130970185,
            2130970186,
    };
}
