/*
 * Two-argument callback that writes a stored message into the view with id msg inside
 * MyGiftFragment's current layout.
 */
package app.decoration;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import cn.tjldxq.tuyin.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ErrorMessageLambda extends Lambda implements Function2 {
    public final MyGiftFragment fragment;
    public final String message;

    public ErrorMessageLambda(MyGiftFragment myGiftFragment, String str) {
        super(2);
        this.fragment = myGiftFragment;
        this.message = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextView textView;
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "$this$onError");
        // If either the fragment's root view or the msg view is missing, nothing is set. The
        // incoming view is only null-checked, and the second argument is unused.
        View view2 = this.fragment.getView();
        if (view2 != null) {
            textView = (TextView) view2.findViewById(R.id.msg);
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setText(this.message);
        }
        return Unit.INSTANCE;
    }
}
