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
    /** The user session the attempt was made for (user id and number), read back by the bindUser answer. */
    @JvmField
    var userId: String? = null

    @JvmField
    var userNo: Long = 0L

    override fun toString(): String = "BindAppCommand(client=$client, epoch=$epoch, attempt=$attempt)"
}
