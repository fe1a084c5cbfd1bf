package unit

/** A measured size packed into one long (width high, height low 32 bits): Compose's IntSize. */
typealias PackedSize = androidx.compose.ui.unit.IntSize
