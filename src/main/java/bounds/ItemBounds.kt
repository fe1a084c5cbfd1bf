package bounds

/**
 * The on-screen bounds of a laid-out item (ActionInvoker kind 15 collects the items whose bounds
 * overlap the current ones): Compose's geometry Rect, whose overlaps it calls.
 */
typealias ItemBounds = androidx.compose.ui.geometry.Rect
