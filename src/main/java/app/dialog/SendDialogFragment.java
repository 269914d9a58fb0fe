/*
 * Shows a send confirmation with a title, an avatar loaded with Coil and up to two buttons.
 * newInstance fills the public fields, and onCreateView reads them and hides any button whose text
 * is null. The negative button goes to MultiActionClickListener kind 0 and the positive one to
 * ContributionClickListener kind 0; each dismisses first and then notifies the listener. The
 * listener lives only in memory, so onCreate closes a restored copy that has none.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import cn.tjldxq.tuyin.R;

import android.graphics.drawable.ColorDrawable;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

public final class SendDialogFragment extends DialogFragment {
    public static final int NO_ID;
    /**
     * Handed unchanged to Coil as the request data.
     */
    public String avatarUrl;
    public String negativeText;
    public String positiveText;
    /**
     * Not saved in the instance state, so it is null after the system recreates the fragment.
     */
    public SendDialogListener listener;
    public String title;

    public interface SendDialogListener {
        void negativeClick();

        void positiveClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system: the sender's listener is gone and nothing could be sent, so it closes.
        if (savedInstanceState != null && this.listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is FEATURE_NO_TITLE, which removes the platform title bar.
            dialog.requestWindowFeature(1);
        }
        Dialog currentDialog = getDialog();
        if (!(currentDialog == null || (window = currentDialog.getWindow()) == null)) {
            // Transparent window background, so only the layout's own shape shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        View inflate = inflater.inflate(R.layout.common_all_send_dialog, null);
        ImageView ivAvatar = (ImageView) inflate.findViewById(R.id.iv_avatar);
        ((TextView) inflate.findViewById(R.id.tv_name)).setText(this.title);
        Intrinsics.checkNotNullExpressionValue(ivAvatar, "ivAvatar");
        // Load the avatar into the image view
        String url = this.avatarUrl;
        // Uses Coil's shared image loader for the view's context.
        ImageLoader imageLoader = Coil.imageLoader(ivAvatar.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(ivAvatar.getContext());
        requestBuilder.data(url);
        requestBuilder.target(ivAvatar);
        // enqueue is asynchronous: the view is returned before the image arrives, and Coil sets it
        // on ivAvatar when it is ready.
        imageLoader.enqueue(requestBuilder.build());
        TextView textView = (TextView) inflate.findViewById(R.id.negativeButton);
        String it = this.negativeText;
        if (it != null) {
            textView.setText(it);
            textView.setOnClickListener(new MultiActionClickListener(this, 0));
        } else {
            // View.GONE, so a button without text takes no space.
            textView.setVisibility(8);
        }
        TextView textView2 = (TextView) inflate.findViewById(R.id.positiveButton);
        String str = this.positiveText;
        if (str != null) {
            textView2.setText(str);
            textView2.setOnClickListener(new ContributionClickListener(this, 0));
        } else {
            textView2.setVisibility(8);
        }
        return inflate;
    }

    static {
        NO_ID = 0;
    }

    /**
     * A send confirmation showing {@code title} and the avatar at {@code avatarUrl}; a null button
     * text hides that button. The listener hears which button was pressed.
     */
    public static SendDialogFragment newInstance(String title, String avatarUrl, String positiveText, String negativeText, SendDialogListener listener) {
        SendDialogFragment fragment = new SendDialogFragment();
        fragment.title = title;
        fragment.avatarUrl = avatarUrl;
        fragment.positiveText = positiveText;
        fragment.negativeText = negativeText;
        fragment.listener = listener;
        return fragment;
    }
}
