/*
 * Names one bindUser command: the client, the bindApp attempt it follows, and the alias to bind.
 */
package com.ralmelix.elbenix.impl.im.accs

import com.taobao.accs.ACCSClient

internal data class BindUserEvent(
    val client: ACCSClient,
    val attempt: Long,
    val alias: String,
) {
    override fun toString(): String = "BindUserCommand(client=$client, attempt=$attempt, alias=$alias)"
}
