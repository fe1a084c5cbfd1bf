/*
 * Failed upload result carrying a numeric result code and message.
 */
package com.ralmelix.elbenix.affiliate

public data class ErrorResult(
    public val resultCode: Int,
    public val message: String,
) : UploadResult() {
    override fun toString(): String = "Error(resultCode=$resultCode, message=$message)"
}
