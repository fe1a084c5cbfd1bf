/*
 * An internal enum naming two Compose layout kinds, EXPLORE and TARGET.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.itemcard

internal enum class ComposeLayoutType{
    EXPLORE,
    TARGET
}
