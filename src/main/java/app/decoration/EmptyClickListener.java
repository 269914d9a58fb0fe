package app.decoration;

import android.view.View;

/**
 * Click handler that does nothing, for views that must consume clicks.
 */
public final class EmptyClickListener implements View.OnClickListener {
    // Click handler that intentionally does nothing.
    @Override
    public final void onClick(View view) {}
}
