package com.ralmelix.elbenix.affiliate

/** The results that carry no data. */
object UploadResults {
    /** The upload was accepted (result code 1). */
    @JvmField
    val SUCCESS: UploadResult = object : UploadResult() {
        override fun toString(): String = "Success"
    }
}
