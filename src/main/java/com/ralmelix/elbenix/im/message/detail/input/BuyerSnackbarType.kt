package com.ralmelix.elbenix.im.message.detail.input

/**
 * Buyer 입력 영역에서 다루는 스낵바 형식.
 */
internal enum class BuyerSnackbarType {
    /**
     * The first two entries share their names with the ImagePickerError values.
     */
    IMAGE_UNSUPPORTED_FORMAT,
    IMAGE_FILE_SIZE_EXCEEDED,
    LIMIT,
    PERSONAL_INFO,
    PHOTO_PRIVACY
}
