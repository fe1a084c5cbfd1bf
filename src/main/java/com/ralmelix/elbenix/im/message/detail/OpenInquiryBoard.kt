package com.ralmelix.elbenix.im.message.detail

/**
 * Detail contract carrying the inquiry board URL to open.
 */
data class OpenInquiryBoard(
        val url: String,
) : DetailContract
