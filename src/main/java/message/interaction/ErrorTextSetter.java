/*
 * Kotlin two-argument function, shared as one instance, that writes an error message into the
 * `msg` text view inside the given view and returns `Unit`.
 */
package message.interaction;

import android.view.View;
import android.widget.TextView;

import cn.tjldxq.tuyin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorTextSetter extends Lambda implements Function2 {
    public static final ErrorTextSetter instance = new ErrorTextSetter();

    public ErrorTextSetter() {
        // Arity 2 matches the view and the message taken by `invoke`.
        super(2);
    }

    @Override
    public final Object invoke(Object $this$onError, Object errorMsg) {
        View view = (View) $this$onError;
        Intrinsics.checkNotNullParameter(view, "$this$onError");
        ((TextView) view.findViewById(R.id.msg)).setText(String.valueOf(errorMsg));
        return Unit.INSTANCE;
    }
}
