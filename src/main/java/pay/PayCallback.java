package pay;

/** Outcome of a payment handed to a third-party pay SDK. */
public interface PayCallback {
    void onSuccess();

    void onError(String message);
}
