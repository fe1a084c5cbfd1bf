/*
 * Carries a single URL; two instances are equal when their URLs match.
 */
package app.interaction

data class OpenUrl(@JvmField val url: String) : AttachImageClickListener
