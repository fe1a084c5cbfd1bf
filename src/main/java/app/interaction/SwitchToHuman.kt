/*
 * Holds one conversation id; as a data class, equal ids mean equal values.
 */
package app.interaction

data class SwitchToHuman(val conversationId: String) : AttachImageClickListener
