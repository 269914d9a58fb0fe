package app.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates a data-binding layout detached from its container
 * ({@code DataBindingUtil.inflate(inflater, layoutId, container, false)}), checking the inflater
 * and the result for null under the given names.
 */
public final class BindingInflater {
    private BindingInflater() {
    }

    public static ViewDataBinding inflate(LayoutInflater checked, String paramName, LayoutInflater inflater,
            int layoutId, ViewGroup container, String resultName) {
        Intrinsics.checkNotNullParameter(checked, paramName);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, resultName);
        return binding;
    }
}
