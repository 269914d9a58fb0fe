package app.lifecycle;

/**
 * Dagger module of the square screens, kept under the name the component gives it. It holds no
 * state: AppComponent creates the square service from the shared Retrofit instance on its behalf.
 */
public final class ViewModelStoreHelper {
}
