/*
 * One-argument Kotlin function used as an error-message observer: it shows a toast for any
 * non-null, non-blank string and ignores null, empty or whitespace-only values.
 */
package com.star.cosmo.splash.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import toast.ToastUtil;

public final class ToastErrorObserver extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (str != null && !StringsKt.isBlank(str)) {
            ToastUtil.show(str);
        }
        return Unit.INSTANCE;
    }

    public ToastErrorObserver() {
        super(1);
    }
}
