/*
 * Base data binding that holds two SwitchCompat views in the order a subclass passes them. It
 * declares zero observable fields.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSwitchBinding extends ViewDataBinding {
    public final SwitchCompat firstSwitch;
    public final SwitchCompat secondSwitch;

    public AbstractSwitchBinding(Object dataBindingComponent, View view, SwitchCompat firstSwitch, SwitchCompat secondSwitch) {
        super(dataBindingComponent, view, 0);
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
    }
}
