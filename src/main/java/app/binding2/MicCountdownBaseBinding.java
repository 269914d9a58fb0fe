/*
 * Holds five text rows and a divider of a countdown sheet as public final fields, set once in the
 * constructor. tvLeaveSeat and vLeaveSeat receive the same tvThird and viewDivider arguments, so
 * each pair always refers to one view, and a change made through either name shows through the
 * other.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MicCountdownBaseBinding extends ViewDataBinding{

    // views
    public final android.widget.TextView tvFirst;
    public final android.widget.TextView tvSecond;
    public final android.widget.TextView tvThird;
    public final android.widget.TextView tvFourth;
    public final android.widget.TextView tvFifth;
    /**
     * Typed as plain View, so any view class in the layout can fill this slot.
     */
    public final android.view.View viewDivider;
    /** The third row and the divider, under the names the own-seat sheet reads. */
    public final android.widget.TextView tvLeaveSeat;
    public final android.view.View vLeaveSeat;

    public MicCountdownBaseBinding(Object bindingComponent, View root  , android.widget.TextView tvFirst   , android.widget.TextView tvSecond   , android.widget.TextView tvThird   , android.widget.TextView tvFourth   , android.widget.TextView tvFifth   , android.view.View viewDivider ) {
        super(bindingComponent, root, 0);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
        this.viewDivider = viewDivider;
        this.tvLeaveSeat = tvThird;
        this.vLeaveSeat = viewDivider;
    }

}
