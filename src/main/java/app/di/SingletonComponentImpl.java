package app.di;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Singleton implementation. The provider is created once per instance in the constructor, and a()
 * reads from it.
 */
public final class SingletonComponentImpl extends SingletonComponentBase {
    public final AppComponent applicationContextModule;
    public Provider<mk.a_2> provider;
    public final SingletonComponentImpl self = this;

    /**
     * Every get() call on this raw provider builds a fresh qk.e_2. Any reuse depends on the
     * DoubleCheck.provider wrapper applied in the constructor.
     */
    public static final class SingletonProvider<T> implements Provider<T> {
        @Override // Provider
        public T get() {
            return (T) new qk.e_2();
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
    public final mk.a_2 a() {
        return this.provider.get();
    }

    /**
     * Each call creates a new holder that points back at this same instance.
     */
    @Override
    public final SingletonComponentHolder b() {
        return new SingletonComponentHolder(this.applicationContextModule, this.self);
    }
}
