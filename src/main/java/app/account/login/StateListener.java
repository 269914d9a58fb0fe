/*
 * Single-method callback that signals a state change and carries no data.
 */
package app.account.login;

public interface StateListener {
    void onStateChanged();
}
