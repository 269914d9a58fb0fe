package event;

/**
 * Posted on the EventBus when an SMS verification step succeeds, so the screens of that flow can
 * close. type 1 closes the change-mobile screen, type 2 (the default) the security-verification
 * screens.
 */
public final class SmsVerificationEvent {
    public final int type;

    public SmsVerificationEvent() {
        this(2);
    }

    public SmsVerificationEvent(int type) {
        this.type = type;
    }
}
