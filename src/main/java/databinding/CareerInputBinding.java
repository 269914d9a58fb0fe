/*
 * Holds the content-input screen's edit text, count label, save text and toolbar as final fields.
 * Three extra fields alias two of those views, so readers using different names reach the same
 * objects.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the layout mine_activity_input_content, built by InputContentActivity.createBinding.
 */
public final class CareerInputBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final AppCompatEditText inputContent;
    public final TextView numberTag;
    public final TextView save;
    public final Toolbar toolbar;
    /** The same views as inputContent and numberTag, under the names the listeners read. */
    public final AppCompatEditText editText;
    /**
     * counterText and countView both point at numberTag, so setting the count through either one
     * changes the same single label.
     */
    public final TextView counterText;
    public final TextView countView;

    public CareerInputBinding(LinearLayoutCompat rootView, AppCompatEditText inputContent, TextView numberTag, TextView save, Toolbar toolbar) {
        this.rootView = rootView;
        this.inputContent = inputContent;
        this.numberTag = numberTag;
        this.save = save;
        this.toolbar = toolbar;
        // The aliases are assigned the same references, not copies, so editText == inputContent
        // holds for every instance.
        this.editText = inputContent;
        this.counterText = numberTag;
        this.countView = numberTag;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
