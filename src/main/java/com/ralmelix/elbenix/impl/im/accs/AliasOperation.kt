/*
 * One bind attempt: its own id, the desired-alias generation it serves, and the alias it sends.
 */
package com.ralmelix.elbenix.impl.im.accs

data class AliasOperation(@JvmField val id: Long, val generation: Long, val target: String?)
