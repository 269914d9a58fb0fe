/*
 * Component interface that `ActivityContextCallback` casts to and calls once to inject an
 * interaction activity.
 */
package message.interaction;

public interface ActivityInjector {
    void inject();
}
