/*
 * Orders preloaded items in descending order by reversing their natural comparison.
 */
package unnamed

import java.util.Comparator

class CpmComparator<T> : Comparator<PreloadedItem> {
    override fun compare(left: PreloadedItem, right: PreloadedItem): Int =
        compareValues(right, left)
}
