/*
 * Single injection call that HiltInjectableFragment makes on its component at first attach.
 */
package app.relationship;

public interface Injectable {
    void inject16();
}
