/*
 * Inflates or wraps a password form and checks that its seven child views exist: two
 * PasswordEditText fields, a code input, a get-code text view, an error text, a submit text view
 * and a toolbar. inflate creates the tree detached and calls bind, which looks up each id in order
 * and throws from the private helper at the first gap. The constructor stores the views and also
 * points input at the first password field, so two fields share one view.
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
import com.star.cosmo.common.view.PasswordEditText;

/** Views of mine_activity_set_wallet_password; built with {@link #inflate} or {@link #bind}. */
public final class PasswordInputBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final PasswordEditText etPassword;
    /** The field that takes the keyboard when the form gets focus: the new password, {@link #etPassword}. */
    public final PasswordEditText input;
    public final PasswordEditText etConfirmPassword;
    public final AppCompatEditText etCode;
    public final TextView tvGetCode;
    public final TextView tvError;
    public final TextView submit;
    public final Toolbar toolbar;

    public PasswordInputBinding(LinearLayoutCompat rootView, PasswordEditText etPassword, PasswordEditText etConfirmPassword, AppCompatEditText etCode, TextView tvGetCode, TextView tvError, TextView submit, Toolbar toolbar) {
        this.rootView = rootView;
        this.etPassword = etPassword;
        // input is an alias, not a second lookup: it and etPassword hold the same object, so
        // focus, text or listener changes made through either affect the same field.
        this.input = etPassword;
        this.etConfirmPassword = etConfirmPassword;
        this.etCode = etCode;
        this.tvGetCode = tvGetCode;
        this.tvError = tvError;
        this.submit = submit;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with no parent; attach getRoot() before showing it.
     */
    public static PasswordInputBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.mine_activity_set_wallet_password, null, false));
    }

    /** Finds the views in [root]; a missing one throws, naming its id. */
    public static PasswordInputBinding bind(View root) {
        // Only seven ids are searched; input needs none of its own because the constructor copies
        // etPassword into it.
        PasswordEditText etPassword = ViewBindings.findChildViewById(root, R.id.etPassword);
        if (etPassword == null) {
            throw missing(root, R.id.etPassword);
        }
        PasswordEditText etConfirmPassword = ViewBindings.findChildViewById(root, R.id.etConfirmPassword);
        if (etConfirmPassword == null) {
            throw missing(root, R.id.etConfirmPassword);
        }
        AppCompatEditText etCode = ViewBindings.findChildViewById(root, R.id.etCode);
        if (etCode == null) {
            throw missing(root, R.id.etCode);
        }
        TextView tvGetCode = ViewBindings.findChildViewById(root, R.id.tvGetCode);
        if (tvGetCode == null) {
            throw missing(root, R.id.tvGetCode);
        }
        TextView tvError = ViewBindings.findChildViewById(root, R.id.tvError);
        if (tvError == null) {
            throw missing(root, R.id.tvError);
        }
        TextView submit = ViewBindings.findChildViewById(root, R.id.submit);
        if (submit == null) {
            throw missing(root, R.id.submit);
        }
        Toolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbar == null) {
            throw missing(root, R.id.toolbar);
        }
        // The root must be a LinearLayoutCompat; the seven found views go to the constructor in
        // the same order as its parameters.
        return new PasswordInputBinding((LinearLayoutCompat) root, etPassword, etConfirmPassword, etCode, tvGetCode, tvError, submit, toolbar);
    }

    /**
     * Builds the exception but does not throw it; each call site throws it, so the compiler sees
     * that branch end.
     */
    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
