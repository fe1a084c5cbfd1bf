/*
 * DetailContract value carrying one message string, compared by value as a data class.
 */
package com.ralmelix.elbenix.im.message.detail

data class ShowSnackbar(
        @JvmField
        val message: String,
) : DetailContract
