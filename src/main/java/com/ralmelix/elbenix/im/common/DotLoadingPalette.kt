/*
 * Two palette choices, Blue and Bot, with no data attached.
 */
package com.ralmelix.elbenix.im.common

enum class DotLoadingPalette {
    Blue,
    Bot,
}
