package app.interaction

/**
 * As a data class, two clicks with the same key are equal.
 */
data class MarkButtonClicked(val cardButtonKey: String) : AttachImageClickListener
