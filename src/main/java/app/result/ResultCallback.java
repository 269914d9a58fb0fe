/*
 * Reports an outcome: either failure with a message string, or plain success.
 */
package app.result;

public interface ResultCallback {
    void onError(String message);

    void onSuccess();
}
