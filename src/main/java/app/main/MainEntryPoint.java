package app.main;

/** Implemented by the component that injects the main screen (MainActivity). */
public interface MainEntryPoint {
    void injectMain();
}
