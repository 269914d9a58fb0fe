/*
 * Component interface that `HiltFragmentBase` casts to and calls once, on first attach, to inject
 * an `InteractionFragment`.
 */
package message.interaction;

public interface InteractionInjector {
    void inject();
}
