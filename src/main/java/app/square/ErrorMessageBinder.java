/*
 * Shared two-argument lambda that writes the second argument, turned to text with String.valueOf,
 * into the msg TextView inside the given view; a null value therefore shows as the text null.
 */
package app.square;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import cn.tjldxq.tuyin.R;

public final class ErrorMessageBinder extends Lambda implements Function2 {

    public static final ErrorMessageBinder INSTANCE = new ErrorMessageBinder();

    public ErrorMessageBinder() {
        super(2);
    }

    @Override
    public final Object invoke(Object view, Object obj) {
        View view2 = (View) view;
        Intrinsics.checkNotNullParameter(view2, "$this$onError");
        ((TextView) view2.findViewById(R.id.msg)).setText(String.valueOf(obj));
        return Unit.INSTANCE;
    }
}
