/*
 * Shows the emoji picker by lazily adding a single FaceFragment into the emojiContainer view of a
 * host fragment, and connects that picker to an InputView.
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
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face.FaceFragment;

public class EmojiPanel extends FrameLayout {
    public EmojiPanel(Context context) {
        super(context);
    }

    public EmojiPanel(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public EmojiPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Looks up the picker by the tag "FaceFragment" in the host's child fragment manager and does
     * nothing if one is found, so repeated calls don't stack pickers. The lookup and the add must
     * use the same tag string.
     */
    public void showEmoji(Fragment fragment, InputView inputView) {
        FaceFragment emojiFragment = (FaceFragment) fragment.getChildFragmentManager().findFragmentByTag("FaceFragment");
        if (emojiFragment == null) {
            FaceFragment emojiFragment1 = new FaceFragment();
            // The InputView is bound before the transaction is committed, so it holds the picker
            // even before the picker is attached.
            inputView.bindFaceFragment(emojiFragment1);
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // R.id.emojiContainer must be a view inside the host fragment's layout.
            fragmentTransaction.add(R.id.emojiContainer, emojiFragment1, "FaceFragment"
                    );
            fragmentTransaction.commit();
        }
    }
}
