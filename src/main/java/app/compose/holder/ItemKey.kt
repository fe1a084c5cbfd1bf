package app.compose.holder

/** The key of a Compose list entry: entries with equal keys are the same entry. */
data class ItemKey(val key: String)
