/*
 * Member-injection entry that HiltFragment calls on its generated component, once per fragment,
 * during attach.
 */
package app.square;

public interface Injectable {
    void injectRecommendFragment();
}
