/*
 * Carries a landing URL as an ActionSlot; its state can only be null.
 */
package app.action

data class Landing(
        val url: String?,
        val state: Nothing? = null,
) : ActionSlot
