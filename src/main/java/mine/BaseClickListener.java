package mine;

import android.view.View;

/**
 * The listener a row gets before its own action is bound: it takes the click and does nothing,
 * so a tap in between is not passed on to the parent.
 */
public final class BaseClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
