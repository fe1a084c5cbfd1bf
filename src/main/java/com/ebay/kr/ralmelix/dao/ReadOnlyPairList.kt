package com.ebay.kr.ralmelix.dao

import app.db.dummy.IndexRange
import app.migration.MigrationDispatcher

/**
 * Steps run 1→2 through 7→8, one apart, each dispatcher index equal to the step's first value.
 */
object ReadOnlyPairList : List<IndexRange> by listOf<IndexRange>(
    IndexRange(Pair<Int, Int>(1, 2), MigrationDispatcher(1)),
    IndexRange(Pair<Int, Int>(2, 3), MigrationDispatcher(2)),
    IndexRange(Pair<Int, Int>(3, 4), MigrationDispatcher(3)),
    IndexRange(Pair<Int, Int>(4, 5), MigrationDispatcher(4)),
    IndexRange(Pair<Int, Int>(5, 6), MigrationDispatcher(5)),
    IndexRange(Pair<Int, Int>(6, 7), MigrationDispatcher(6)),
    IndexRange(Pair<Int, Int>(7, 8), MigrationDispatcher(7))
)
