package functions;

import kotlin.jvm.functions.Function3;

/**
 * Called when the user confirms opening a gift box in BoxDescDialog, with the box id, the chosen
 * quantity and the box config.
 */
public interface BoxOpenListener extends Function3 {
}
