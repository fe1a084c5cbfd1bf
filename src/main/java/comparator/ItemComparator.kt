/*
 * Implements Comparator<Any?> as a switch of unrelated orderings. The sortKind passed at
 * construction picks one branch of compare(). Each branch casts both arguments to the type it
 * expects, so any other type throws ClassCastException. Kinds 3 and 7 reuse kinds 6 and 7 by
 * creating fresh ItemComparator instances, which pick list maxima and compare them. Any sortKind
 * outside 0–28 falls through to the string branch. An instance holds no state beyond sortKind, so
 * one can serve many sorts.
 */
package comparator

import android.util.Size
import androidx.camera.core.impl.c_2
import androidx.compose.foundation.lazy.layout.U_2
import androidx.compose.foundation.lazy.layout.v0_2
import androidx.compose.runtime.L_2
import androidx.compose.ui.node.E_2
import androidx.media3.common.s_2
import androidx.media3.exoplayer.hls.playlist.e_2
import androidx.media3.ui.F_2
import app.charrange.CharSpan
import com.google.common.collect.o0
import com.google.common.collect.q0_2
import entries.NamedEntry
import files.FileNaming
import priority.PrioritizedItem
import scoring.ScoredItem
import sequence.OrderedEntry
import sequence.TimedEntry
import java.io.File
import java.util.Collections
import java.util.Comparator

// Holds several unrelated orderings; sortKind selects which one compare() applies.
class ItemComparator(val sortKind: Int) : Comparator<Any?> {
    override fun compare(i1: Any?, i2: Any?): Int {
        when (sortKind) {
            0 -> {
                return (i2 as s_2).k.compareTo((i1 as s_2).k)
            }

            // Pins -1 ahead of every other value and sorts the rest ascending: (-1, 5) gives -1,
            // (3, -1) gives +1, and (3, 5) gives -2.
            1 -> {
                val x = i1 as Int
                val y = i2 as Int
                return if ((x == -1)) if (y == -1) 0 else -1 else if ((y == -1)) +1 else x - y
            }

            // Only the first element of each list is read, so lists are ordered by their head's
            // order, and an empty list throws IndexOutOfBoundsException.
            2 -> {
                val xList = i1 as List<*>
                val yList = i2 as List<*>
                val x = xList[0] as BaseHeaderView
                val y = yList[0] as BaseHeaderView
                return x.order.compareTo(y.order)
            }

            // Each list is scanned twice with Collections.max, once under kind 6 and once under
            // kind 7, so an empty list throws NoSuchElementException. The kind 6 maxima go through
            // SortItem.compare into o0.g, and the chain then takes the list sizes and the kind 7
            // maxima.
            3 -> {
                val xList = i1 as List<*>
                val yList = i2 as List<*>
                val compositeComparator = o0.g(
                    SortItem.compare(
                        Collections.max(xList, ItemComparator(6)) as SortItem,
                        Collections.max(yList, ItemComparator(6)) as SortItem
                    )
                )
                return compositeComparator.a(xList.size, yList.size)
                    .c(
                        ItemComparator(7),
                        Collections.max(xList, ItemComparator(7)) as SortItem,
                        Collections.max(yList, ItemComparator(7)) as SortItem
                    )
                    .f()
            }

            // The largest entry of each list under RankedEntry's natural ordering decides the
            // result, and an empty list throws NoSuchElementException.
            4 -> {
                val xList = i1 as List<RankedEntry>
                val yList = i2 as List<RankedEntry>
                return Collections.max(xList).compareWith(
                    Collections.max(yList)
                )
            }

            5 -> {
                val xList = i1 as List<*>
                val yList = i2 as List<*>
                return (xList[0] as InitialSession).compareWith(
                    yList[0] as InitialSession
                )
            }

            6 -> return SortItem.compare(i1 as SortItem, i2 as SortItem)
            7 -> {
                val x = i1 as SortItem
                val y = i2 as SortItem
                // The direction used for level and for the final value step depends only on x. It
                // is reversed unless x is both eligible and compatible, so swapping the arguments
                // can change which ordering applies.
                val ordering =
                    if (x.isEligible && x.isCompatible)
                        NotificationMessage.valueOrdering
                    else
                        NotificationMessage.valueOrdering.reverse()
                var compositeComparator: q0_2 = q0_2.a
                // When x prefers smaller values, value is compared first against the reversed
                // valueOrdering, before the favored and level steps.
                if (x.settings.preferSmaller) {
                    compositeComparator = q0_2.a.c(NotificationMessage.valueOrdering.reverse(), x.value, y.value)
                }
                compositeComparator = compositeComparator
                    .d(x.isFavored, y.isFavored)
                    .c(ordering, x.level, y.level)
                // The rank step is added only when x reports its rank as both available and
                // applicable, and y's flags are never consulted.
                if (x.rankAvailable && x.rankApplicable) {
                    compositeComparator = compositeComparator.a(x.rank, y.rank)
                }
                return compositeComparator
                    .d(x.isDefault, y.isDefault)
                    .c(ordering, x.value, y.value)
                    .f()
            }

            8 -> {
                val x = i1 as ScoredItem
                val y = i2 as ScoredItem
                return x.index - y.index
            }

            9 -> {
                val x = i1 as ScoredItem
                val y = i2 as ScoredItem
                return x.score.compareTo(y.score)
            }

            10 -> {
                val x = i1 as ByteArray
                val y = i2 as ByteArray
                // Shorter arrays sort first whatever their content. Arrays of equal length compare
                // at the first differing byte as a signed value, so 0x80 (-128) sorts before 0x01.
                if (x.size == y.size) {
                    for (i in x.indices) {
                        if (x[i] != y[i])
                            return x[i].toInt() - y[i].toInt()
                    }
                    return 0
                } else {
                    return x.size - y.size
                }
            }

            11 -> {
                val xSize = i1 as Size
                val ySize = i2 as Size
                // Areas are multiplied as Long so large dimensions cannot overflow Int, and only
                // the sign of the difference is returned. For example, 1920x1080 (2073600) against
                // 1280x720 (921600) yields 1.
                val xlong = xSize.width.toLong() * xSize.height
                val ylong = ySize.width.toLong() * ySize.height
                val long = xlong - ylong
                val sign: Int
                if (long > 0) {
                    sign = 1
                } else if (long < 0) {
                    sign = -1
                } else {
                    sign = 0
                }
                return sign
            }

            12 -> {
                val xLm = i1 as c_2
                val yLm = i2 as c_2
                return xLm.a.compareTo(yLm.a)
            }

            13 -> {
                val x = i1 as v0_2
                val y = i2 as v0_2
                // The reversed argument order makes this descending by a.
                return y.a.compareTo(x.a)
            }

            14 -> {
                val x = i1 as U_2
                val y = i2 as U_2
                return x.index.compareTo(y.index)
            }

            15 -> {
                val x = i1 as L_2
                val y = i2 as L_2
                return x.b.compareTo(y.b)
            }

            16 -> {
                val x = i1 as E_2
                val y = i2 as E_2
                val xZIndex = x.H.p.F
                val yZIndex = y.H.p.F
                // Only when F is equal does the comparison fall back to w().
                return if (xZIndex == yZIndex) {
                    x.w().compareTo(y.w())
                } else {
                    xZIndex.compareTo(yZIndex)
                }
            }

            17 -> {
                val x = i1 as Int
                val y = i2 as Int
                // More set bits sort first, so 7 (three bits) comes before 8 (one bit).
                return Integer.bitCount(y) - Integer.bitCount(x)
            }

            18 -> {
                val x = i1 as e_2
                val y = i2 as e_2
                return x.a.compareTo(y.a)
            }

            19 -> {
                val xT = i1 as F_2
                val yT = i2 as F_2
                // Descending by b, with ties broken by ascending c and then ascending d.
                var compare = yT.b.compareTo(xT.b)
                if (compare == 0) {
                    compare = xT.c.compareTo(yT.c)
                    if (compare == 0) {
                        compare = xT.d.compareTo(yT.d)
                    }
                }
                return compare
            }

            20 -> {
                val x = i1 as F_2
                val y = i2 as F_2
                // Every key here is descending: a, then c, then d.
                var compare = y.a.compareTo(x.a)
                if (compare == 0) {
                    compare = y.c.compareTo(x.c)
                    if (compare == 0) {
                        compare = y.d.compareTo(x.d)
                    }
                }
                return compare
            }

            21 -> {
                val xT = i1 as File
                val yT = i2 as File
                // The most recently modified file comes first.
                return yT.lastModified().compareTo(xT.lastModified())
            }

            22 -> {
                val compareMe1 = i1 as NamedEntry
                val compareMe2 = i2 as NamedEntry
                return compareMe1.name.compareTo(compareMe2.name)
            }

            23 -> {
                val file1 = i1 as File
                val file2 = i2 as File
                // Names sort in reverse lexicographic order, so "b.log" precedes "a.log".
                return file2.name.compareTo(file1.name)
            }

            24 -> {
                val file1 = i1 as File
                val file2 = i2 as File
                // Only the first prefixLength characters of each name are compared, so files
                // sharing that prefix tie. A name shorter than prefixLength makes substring throw
                // StringIndexOutOfBoundsException.
                val maxSize = FileNaming.prefixLength
                return file1.name.substring(0, maxSize).compareTo(file2.name.substring(0, maxSize))
            }

            25 -> {
                val xRange = i1 as CharSpan
                val yRange = i2 as CharSpan
                // Shorter spans come first, with length taken as end minus start.
                return (xRange.end - xRange.start) - (yRange.end - yRange.start)
            }

            26 -> {
                val xHm = i1 as PrioritizedItem
                val yHm = i2 as PrioritizedItem
                // Higher priority comes first.
                return yHm.priority.compareTo(xHm.priority)
            }

            27 -> {
                val xHm = i1 as OrderedEntry
                val yHm = i2 as OrderedEntry
                return xHm.item.position.compareTo(yHm.item.position)
            }

            28 -> {
                val xHm = i1 as TimedEntry
                val yHm = i2 as TimedEntry
                return xHm.time.compareTo(yHm.time)
            }

            else -> {
                // Parses the text before the first colon as an Int, so "10:x" against "2:y"
                // returns 8 and sorts after it. A string without a colon is parsed whole, and
                // non-numeric text throws NumberFormatException.
                val xS = (i1 as String).substringBefore(":").toInt()
                val yS = (i2 as String).substringBefore(":").toInt()
                return xS - yS
            }
        }
    }

}
