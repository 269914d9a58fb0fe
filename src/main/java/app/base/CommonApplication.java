/*
 * Keeps the running application reachable from static code and builds one shared CommonViewModel
 * on demand. onCreate stores the instance in two static fields, and Holder.getInstance reads one
 * of them back, throwing if onCreate has not run yet. The view model is held in a Kotlin Lazy
 * whose initializer asks a ViewModelProvider for CommonViewModel using commonViewModelFactory.
 * That factory field is assigned from outside this class and must be set before the Lazy is first
 * read, or getCommonViewModelFactory throws.
 */
package app.base;

import android.annotation.SuppressLint;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.star.cosmo.common.ui.CommonViewModel;

import app.base2.BaseApplication;
import app.viewmodel.CommonViewModelFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

public class CommonApplication extends BaseApplication {
    /**
     * The initializer runs on the first read of this Lazy's value, and later reads return the same
     * CommonViewModel.
     */
    public final Lazy commonViewModel = LazyKt.lazy(new CommonViewModelProvider());
    /**
     * It is read only through getCommonViewModelFactory, which throws while this is still null.
     */
    public CommonViewModelFactory commonViewModelFactory;

    /**
     * Assigned in onCreate and returned by Holder.getInstance.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static CommonApplication commonApplication;

    /**
     * The same instance as commonApplication, under the name some screens read; set in onCreate.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static CommonApplication instance2;

    /**
     * Static entry point that returns commonApplication, or throws
     * UninitializedPropertyAccessException naming it when onCreate has not yet assigned it.
     */
    public static final class Holder {
        public static CommonApplication getInstance() {
            CommonApplication commonApplication = CommonApplication.commonApplication;
            if (commonApplication != null) {
                return commonApplication;
            }
            Intrinsics.throwUninitializedPropertyAccessException("commonApplication");
            // Unreachable, because the preceding call always throws; it gives Java's flow analysis
            // an exit from the method.
            throw null;
        }
    }

    public final CommonViewModelFactory getCommonViewModelFactory() {
        CommonViewModelFactory commonViewModelFactory = this.commonViewModelFactory;
        if (commonViewModelFactory != null) {
            return commonViewModelFactory;
        }
        // Thrown when the field was never assigned, so the lazy view model cannot be built without
        // a factory.
        Intrinsics.throwUninitializedPropertyAccessException("commonViewModelFactory");
        throw null;
    }

    public void onCreate() {
        super.onCreate();
        // This assignment comes after super.onCreate, so code running inside the base onCreate
        // cannot yet reach this instance through Holder.getInstance.
        commonApplication = this;
        instance2 = this;
    }

    public final class CommonViewModelProvider extends Lambda implements Function0 {
        public CommonViewModelProvider() {
            super(0);
        }
        @Override
        public final Object invoke() {
            // The new ViewModelStore is empty, so get makes a fresh CommonViewModel through the
            // factory. The Lazy runs this at most once.
            return (CommonViewModel) new ViewModelProvider(new ViewModelStore(), CommonApplication.this.getCommonViewModelFactory()).get(CommonViewModel.class);
        }
    }
}
