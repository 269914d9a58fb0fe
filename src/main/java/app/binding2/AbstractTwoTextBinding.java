/*
 * Base data binding that holds two text views and exposes each of them under a second name.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTwoTextBinding extends ViewDataBinding {
    public final TextView two;
    public final TextView three;
    /** The same views, under the names the public-screen sheet reads. */
    public final TextView secondText;
    public final TextView firstText;

    public AbstractTwoTextBinding(Object dataBindingComponent, View view, TextView two, TextView three) {
        super(dataBindingComponent, view, 0);
        this.two = two;
        this.three = three;
        // The pairing is crossed: secondText is the same view as three, and firstText is the same
        // view as two.
        this.secondText = three;
        this.firstText = two;
    }
}
