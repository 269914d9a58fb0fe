// Stand-in for com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face.FaceFragment (TUIKit
// emoji panel). A plain, empty panel: no emoji set is shipped with the stand-in.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class FaceFragment extends Fragment {

    public FaceFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
