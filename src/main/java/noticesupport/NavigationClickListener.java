package noticesupport;

import android.app.Activity;
import android.view.View;

/**
 * Toolbar navigation (back arrow) click; {@code index} 0 closes the screen it was made for.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public NavigationClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            ((Activity) target).finish();
        }
    }
}
