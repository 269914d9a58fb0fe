package app.main;

/** Implemented by the component that injects the deep-link screen (SchemeActivity). */
public interface SchemeEntryPoint {
    void injectScheme();
}
