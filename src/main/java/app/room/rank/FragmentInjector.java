/*
 * Callback that HiltSettingsFragmentBase calls on its generated component.
 */
package app.room.rank;

public interface FragmentInjector {
    void injectFragment();
}
