/*
 * Base data binding holding five text views and two plain views, all picked and ordered by a
 * subclass such as CountDownBinding; zero observable fields are passed up.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSevenViewBinding extends ViewDataBinding {
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    /**
     * Typed as View rather than TextView, so these two slots accept any kind of view.
     */
    public final View countDownView;
    public final View recountView;

    public AbstractSevenViewBinding(Object dataBindingComponent, View view, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, View countDownView, View recountView) {
        super(dataBindingComponent, view, 0);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.countDownView = countDownView;
        this.recountView = recountView;
    }
}
