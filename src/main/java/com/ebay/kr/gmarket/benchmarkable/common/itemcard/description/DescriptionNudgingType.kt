/*
 * Kinds of nudging label for a description; Brand is the only one.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcard.description

enum class DescriptionNudgingType {
    Brand,
}
