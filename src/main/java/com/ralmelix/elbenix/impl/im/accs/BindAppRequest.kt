package com.ralmelix.elbenix.impl.im.accs

import com.taobao.accs.ACCSClient

/**
 * One bindApp attempt. Results for a replaced client or attempt are dropped by isCurrentBind.
 */
internal data class BindAppRequest(
    val client: ACCSClient,
    @JvmField
    val epoch: Long,
    @JvmField
    val attempt: Long,
) {
    override fun toString(): String = "BindAppCommand(client=$client, epoch=$epoch, attempt=$attempt)"
}
