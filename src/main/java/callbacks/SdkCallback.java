package callbacks;

/**
 * Result of an IM SDK call: onSuccess when it worked, onError with the SDK's code and message
 * otherwise.
 */
public interface SdkCallback {
    void onError(int code, String desc);

    void onSuccess();
}
