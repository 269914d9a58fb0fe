package app.di;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Activity-retained implementation. The provider is created once per instance in the constructor, and the getter
 * reads from it.
 */
public final class SingletonComponentImpl extends SingletonComponentBase {
    public final AppComponent applicationContextModule;
    public Provider<ActivityRetainedLifecycle> provider;
    public final SingletonComponentImpl self = this;

    /**
     * Every get() call on this raw provider builds a fresh RetainedLifecycleImpl. Any reuse depends on the
     * DoubleCheck.provider wrapper applied in the constructor.
     */
    public static final class SingletonProvider<T> implements Provider<T> {
        @Override // Provider
        public T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }

    public SingletonComponentImpl(AppComponent applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        this.provider = DoubleCheck.provider(new SingletonProvider<>());
    }

    /**
     * Returns whatever the wrapped provider yields. It never calls SingletonProvider directly.
     */
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.provider.get();
    }

    /**
     * Each call creates a new holder that points back at this same instance.
     */
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new SingletonComponentHolder(this.applicationContextModule, this.self);
    }
}
