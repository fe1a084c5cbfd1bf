/*
 * Holds one card button key; data-class equality compares only that key.
 */
package app.interaction

data class MarkButtonClicked(@JvmField val cardButtonKey: String) : AttachImageClickListener
