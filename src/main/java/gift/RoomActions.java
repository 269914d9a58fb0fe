package gift;

/** The room's bottom-bar input actions: the text input, with or without the sticker panel. */
public final class RoomActions {
    private RoomActions() {
    }

    /** Opens the input mentioning {@code atSomeOne} (empty for no mention), with the stickers shown or not. */
    public static void dialGift(String atSomeOne, boolean showSticker) {
        InputPanelLauncher.openPanel(atSomeOne, showSticker);
    }

    /** Opens the input mentioning {@code atSomeOne}; {@code defaults} is the Kotlin default-argument mask of {@link InputPanelLauncher#openInput}. */
    public static void addChatText(String atSomeOne, int defaults) {
        InputPanelLauncher.openInput(atSomeOne, defaults);
    }
}
