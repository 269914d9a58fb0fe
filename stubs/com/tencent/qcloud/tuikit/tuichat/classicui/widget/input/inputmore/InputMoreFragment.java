// Stand-in for com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputmore.InputMoreFragment
// (TUIKit "more" panel under the chat input: photo, camera, ...). A plain, empty panel.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputmore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class InputMoreFragment extends Fragment {

    public InputMoreFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
