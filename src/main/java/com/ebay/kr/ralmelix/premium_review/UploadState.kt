package com.ebay.kr.ralmelix.premium_review

/** The state of the review's image upload, as PremiumWriteViewModel reports it. */
data class UploadState(val status: Status, val message: String? = null) {
    enum class Status { UPLOADING, COMPLETED, FAILED }

    companion object {
        fun uploading() = UploadState(Status.UPLOADING)
        fun completed() = UploadState(Status.COMPLETED)
        fun failed(message: String? = null) = UploadState(Status.FAILED, message)
    }
}
