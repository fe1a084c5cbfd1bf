/*
 * Two size options for an optional chip: Basic and Small.
 */
package com.ralmelix.gds.compose.component.chip

enum class OptionalChipSizeToken {
    Basic, Small
}
