/*
 * Callback that HiltRankFragmentBase calls on its generated component.
 */
package app.room.rank;

public interface RankFragmentInjector {
    void injectRankFragment();
}
