/*
 * Holds three TextViews as public final fields, each set once from the constructor argument of the
 * same name; 0 is passed to ViewDataBinding as the count of observable fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBaseBinding extends ViewDataBinding{

    // views
    public final android.widget.TextView tvFirst;
    public final android.widget.TextView tvSecond;
    public final android.widget.TextView tvThird;

    public TripleTextBaseBinding(Object bindingComponent, View root  , android.widget.TextView tvFirst   , android.widget.TextView tvSecond   , android.widget.TextView tvThird ) {
        super(bindingComponent, root, 0);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

}
