package gift;

/**
 * Paging state of the IM conversation list: where the next page starts and whether all pages
 * have been loaded.
 */
public final class ConversationHelper {
    /** Sequence the next page starts at; 0 is the first page. */
    public long startSeq = 0L;

    /** Set once the server reports the last page. */
    public boolean loadFinished = false;
}
