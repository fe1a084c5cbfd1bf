/*
 * Names the two ways a picked image can be rejected.
 */
package com.ralmelix.elbenix.im.message.detail.input

internal enum class ImagePickerError {
    UNSUPPORTED_FORMAT,
    FILE_SIZE_EXCEEDED
}
