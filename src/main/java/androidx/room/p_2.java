/*
 * Implements OnLoadMoreListener with a body that does nothing, and adds two static helpers.
 */
package androidx.room;

import app.relationship.RelationshipListFragment;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class p_2 implements OnLoadMoreListener {
    @Override
    public void onLoadMore() {
        int i = RelationshipListFragment.FIRST_PAGE;
    }

    /**
     * Maps 1 to 0, 2 to 8 and 3 to 99; any other input reaches throw null and raises a
     * NullPointerException.
     */
    public static int b(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 8;
        }
        if (i != 3) {
            throw null;
        }
        return 99;
    }

    /**
     * Appends the four strings in argument order, so "a", "b", "c", "d" adds "abcd".
     */
    public static void c(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
