package com.ralmelix.elbenix.impl.im.message

/**
 * The url is nullable, so a result can carry a filename and size without a link.
 */
internal data class FileBrokerResult(
    @JvmField
    val filename: String,
    @JvmField
    val url: String?,
    @JvmField
    val width: Int,
    @JvmField
    val height: Int,
)
