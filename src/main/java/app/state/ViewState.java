/*
 * Enumerates four view states, from HIDE through NO_DATA.
 */
package app.state;

public enum ViewState {
    HIDE,
    LOADING,
    ERROR,
    NO_DATA;

    private ViewState() {
    }
}
