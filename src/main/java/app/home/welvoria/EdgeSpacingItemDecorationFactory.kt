package app.home.welvoria

/**
 * A list spacing given by one gap, as the related items' divided list builds it: [spacing] below
 * every item, nothing at the sides ([EdgeSpacingItemDecoration]'s fixed-offset mode).
 */
fun EdgeSpacingItemDecoration(spacing: Int): EdgeSpacingItemDecoration =
    EdgeSpacingItemDecoration(0, spacing, 0, 0)
