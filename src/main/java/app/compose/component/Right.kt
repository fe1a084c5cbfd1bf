/*
 * Data class wrapping one plain String, text, compared by value.
 */
package app.compose.component

data class Right(val text: String)
