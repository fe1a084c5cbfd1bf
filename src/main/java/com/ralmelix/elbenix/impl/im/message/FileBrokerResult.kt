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
) {
    /** The same result with the size first, in the order FileBrokerUploader reads the reply (width, height, filename, url). */
    constructor(width: Int, height: Int, filename: String, url: String?) : this(filename, url, width, height)
}
