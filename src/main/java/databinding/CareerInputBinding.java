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

    public CareerInputBinding(LinearLayoutCompat rootView, AppCompatEditText inputContent, TextView numberTag, TextView save, Toolbar toolbar) {
        this.rootView = rootView;
        this.inputContent = inputContent;
        this.numberTag = numberTag;
        this.save = save;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
