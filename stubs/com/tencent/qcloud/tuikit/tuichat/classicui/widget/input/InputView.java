// Stand-in for com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView (TUIKit chat
// input bar). A plain LinearLayout that remembers the emoji and "more" panels bound to it.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face.FaceFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputmore.InputMoreFragment;

public class InputView extends LinearLayout {

    private FaceFragment faceFragment;
    private InputMoreFragment inputMoreFragment;

    public InputView(Context context) {
        super(context);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindFaceFragment(FaceFragment fragment) {
        this.faceFragment = fragment;
    }

    public void bindInputFragment(InputMoreFragment fragment) {
        this.inputMoreFragment = fragment;
    }
}
