package cg;

/**
 * Dagger module of the home screen, kept under the name the component gives it. It holds no
 * state: AppComponent creates the home service from the shared Retrofit instance on its behalf.
 */
public final class a_2 {
}
