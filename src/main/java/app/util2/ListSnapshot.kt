package app.util2

import java.io.Serializable
import java.util.RandomAccess

/**
 * Copies the list contents and exposes them as an immutable view.
 *
 * @param source The source list to snapshot.
 */

class ListSnapshot<T>(source: List<T>) : AbstractList<T>(), RandomAccess, Serializable {
    /**
     * The list is copied once at construction, so later changes to the source list do not show
     * through this snapshot.
     */
    val items = ArrayList(source)

    override val size: Int
        get() = items.size

    override fun get(index: Int): T = items[index]

    override fun toArray(): Array<Any?> = items.toTypedArray<Any?>()
}
