/*
 * Shows the "more input" panel by lazily adding a single InputMoreFragment into a host fragment's
 * emojiContainer view, and connects that panel to an InputView. It follows the same pattern as the
 * emoji panel and uses the same container id.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputmore.InputMoreFragment;

public class InputPanel extends FrameLayout {
    public InputPanel(Context context) {
        super(context);
    }

    public InputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public InputPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing if a fragment tagged "InputFragment" is already in the host's child fragment
     * manager. Without that check, every call would add another InputMoreFragment.
     */
    public void showEmoji(Fragment fragment, InputView inputView) {
        InputMoreFragment emojiFragment = (InputMoreFragment) fragment.getChildFragmentManager().findFragmentByTag("InputFragment");
        if (emojiFragment == null) {
            InputMoreFragment emojiFragment1 = new InputMoreFragment();
            // The InputView is bound before commit() runs the transaction, so it holds the
            // fragment before the fragment is attached.
            inputView.bindInputFragment(emojiFragment1);
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // The tag here must match the one in findFragmentByTag above, or the duplicate check
            // never succeeds.
            fragmentTransaction.add(R.id.emojiContainer, emojiFragment1, "InputFragment"
                    );
            fragmentTransaction.commit();
        }
    }
}
