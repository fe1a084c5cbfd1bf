/*
 * Event holding the error message text to display.
 */
package com.ralmelix.elbenix.im.conversation

data class ShowError(@JvmField val message: String)
