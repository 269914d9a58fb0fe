package app.rank;

/**
 * Single-method hook that InjectableFragmentB calls once on its generated component during attach.
 */
public interface Refreshable {
    void refreshData();
}
