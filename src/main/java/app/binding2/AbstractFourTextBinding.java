/*
 * Base data binding that holds four text views chosen by a subclass from its mapped views. The
 * zero passed to ViewDataBinding means the layout has no observable fields to watch.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFourTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    public AbstractFourTextBinding(Object dataBindingComponent, View view, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(dataBindingComponent, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
