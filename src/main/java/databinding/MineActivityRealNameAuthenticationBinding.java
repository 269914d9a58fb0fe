/*
 * Inflates or wraps a form with two text inputs, a submit text view and a toolbar, and checks that
 * all four exist before building the binding. inflate produces a detached tree and passes it to
 * bind. bind finds the two edit fields, the submit view and the toolbar in that order, and throws
 * at the first gap with the id's resource name. The fields are final, so one binding stays tied to
 * the one inflated tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.tuyin.R;

/** Views of mine_activity_real_name_authentication; built with {@link #inflate} or {@link #bind}. */
public final class MineActivityRealNameAuthenticationBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final AppCompatEditText etName;
    public final AppCompatEditText etIdCard;
    public final TextView submit;
    public final Toolbar toolbar;

    public MineActivityRealNameAuthenticationBinding(LinearLayoutCompat rootView, AppCompatEditText etName, AppCompatEditText etIdCard, TextView submit, Toolbar toolbar) {
        this.rootView = rootView;
        this.etName = etName;
        this.etIdCard = etIdCard;
        this.submit = submit;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * With a null parent and attachToRoot false, the returned root has no parent; attach it, for
     * example through setContentView, before it can show.
     */
    public static MineActivityRealNameAuthenticationBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.mine_activity_real_name_authentication, null, false));
    }

    /** Finds the views in [root]; a missing one throws, naming its id. */
    public static MineActivityRealNameAuthenticationBinding bind(View root) {
        // Order matters only for the error: if etName and toolbar are both absent, the exception
        // names etName.
        AppCompatEditText etName = ViewBindings.findChildViewById(root, R.id.etName);
        if (etName == null) {
            throw missing(root, R.id.etName);
        }
        AppCompatEditText etIdCard = ViewBindings.findChildViewById(root, R.id.etIdCard);
        if (etIdCard == null) {
            throw missing(root, R.id.etIdCard);
        }
        TextView submit = ViewBindings.findChildViewById(root, R.id.submit);
        if (submit == null) {
            throw missing(root, R.id.submit);
        }
        Toolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbar == null) {
            throw missing(root, R.id.toolbar);
        }
        return new MineActivityRealNameAuthenticationBinding((LinearLayoutCompat) root, etName, etIdCard, submit, toolbar);
    }

    /**
     * getResourceName turns the numeric id into a readable package:type/name string for the
     * message.
     */
    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
