@file:JvmName("ProductSummaryKt")

package app.ui.product

/** True when there is no summary or it has no title entries (delivery tags) to show. */
fun ProductSummary?.isEmptySummary(): Boolean = this?.title.isNullOrEmpty()
