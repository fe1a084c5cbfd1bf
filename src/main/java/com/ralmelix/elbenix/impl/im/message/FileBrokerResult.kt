package com.ralmelix.elbenix.impl.im.message

/**
 * The url is nullable, so a result can carry a filename and size without a link.
 */
internal data class FileBrokerResult(
    val filename: String,
    val url: String?,
    val width: Int,
    val height: Int,
)
