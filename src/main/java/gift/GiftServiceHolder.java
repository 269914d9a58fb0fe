package gift;

/**
 * Hands the chat rows the shared {@link DecorationManager}, through which they look up the label
 * decoration a message's sender wears.
 */
public final class GiftServiceHolder {
    public static final Holder instance = new Holder();

    private GiftServiceHolder() {
    }

    public static final class Holder {
        public DecorationManager get() {
            return DecorationManager.holder.getInstance();
        }
    }
}
