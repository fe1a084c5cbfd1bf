/*
 * Records a sent bindUser by epoch, bindApp attempt and alias, so that repeats are skipped.
 */
package com.ralmelix.elbenix.impl.im.accs

internal data class BindUserState(
    val epoch: Long,
    val bindAppAttempt: Long,
    val alias: String,
    val succeeded: Boolean,
)
