package app.rank;

/**
 * Single-method hook that InjectableFragmentA calls once on its generated component during attach.
 */
public interface Loadable {
    void onLoad();
}
