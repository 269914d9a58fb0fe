package interactionsupport;

import com.drake.statelayout.StateLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The state layout's refresh block of the interaction list: a retry tap on the empty or error
 * page does nothing, since the list reloads by pull-to-refresh only.
 */
public final class StateLayoutBlock implements Function2<StateLayout, Object, Unit> {
    public static final StateLayoutBlock INSTANCE = new StateLayoutBlock();

    private StateLayoutBlock() {
    }

    @Override
    public Unit invoke(StateLayout stateLayout, Object tag) {
        return Unit.INSTANCE;
    }
}
