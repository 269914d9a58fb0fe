/*
 * Abstract data binding that only stores the three duration option views given to its constructor.
 * It registers no observed fields, and the option values and click handling belong to the code
 * that uses it.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binds the relation duration picker (room_relation_time_popup): three duration options.
 */
public abstract class RoomRelationTimeBinding extends ViewDataBinding {
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;

    public RoomRelationTimeBinding(Object bindingComponent, View root, TextView firstOption, TextView secondOption,
            TextView thirdOption) {
        super(bindingComponent, root, 0);
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
    }
}
