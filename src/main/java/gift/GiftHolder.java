package gift;

/**
 * Hands the louder and sticker chat rows the shared {@link DecorationManager}, through which they
 * look up the bubble and label decorations a message's sender wears.
 */
public final class GiftHolder {
    public static final Companion instance = new Companion();

    private GiftHolder() {
    }

    public static final class Companion {
        public DecorationManager manager() {
            return DecorationManager.holder.getInstance();
        }
    }
}
