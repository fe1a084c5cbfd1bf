/*
 * DetailContract value carrying one url string, compared by value as a data class.
 */
package com.ralmelix.elbenix.im.message.detail

data class OpenInquiryBoard(
        @JvmField
        val url: String,
) : DetailContract
