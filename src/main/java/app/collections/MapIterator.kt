/*
 * Wraps the base iterator over an OrderedSetBuilder so that next() fails fast once the builder's
 * modCount moves behind its back, and remove() deletes the last returned element through the map,
 * allowed once per next() call.
 */
package app.collections

import java.util.ConcurrentModificationException

private class MapIterator(private val map: OrderedSetBuilder) : IteratorBase(0, map.builder, map.first) {
    private var lastReturned: Any? = null
    private var canRemove = false
    private var expectedModCount: Int = map.builder.modCount


    override fun next(): Any? {
        if (map.builder.modCount != expectedModCount) throw ConcurrentModificationException()
        return super.next().also {
            lastReturned = it
            canRemove = true
        }
    }

    override fun remove() {
        if (!canRemove)
            throw IllegalStateException()

        map.remove(lastReturned)
        lastReturned = null
        canRemove = false
        // Re-reads the count after this iterator's own removal, so the following next() does not
        // throw because of it.
        expectedModCount = map.builder.modCount
        // Step back so the element following the removed one is not skipped
        index--
    }
}
