/*
 * Alias wanted for binding, stamped with the generation that set it; the alias may be null.
 */
package com.ralmelix.elbenix.impl.im.accs

data class DesiredAlias(val generation: Long, val alias: String?)
