package app.home.ui;

/**
 * Implemented by the fragment component that HiltPartyListFragment.generatedComponent() returns;
 * its one call injects PartyListFragment.
 */
public interface PartyListFragmentInjector {
    void injectPartyListFragment();
}
