/*
 * Injection hook that HiltBaseFragment casts its generated component to on first attach.
 */
package mine;

public interface HiltInjector {
    void injectMineFragment();
}
