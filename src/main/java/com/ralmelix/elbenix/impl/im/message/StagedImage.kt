package com.ralmelix.elbenix.impl.im.message

/**
 * Holds a locally staged image.
 */
data class StagedImage(val uri: String, val width: Int, val height: Int)
