/*
 * Gson request body naming a logout trigger and reason.
 */
package auth

import com.google.gson.annotations.SerializedName
import com.ebay.kr.ralmelix.auth.data.LogoutReason
import com.ebay.kr.ralmelix.auth.data.LogoutTrigger

/**
 * Both fields are non-null and must be supplied.
 */
data class SetLogoutBody(
    @field:SerializedName("trigger")
    val trigger: LogoutTrigger,
    @field:SerializedName("reason")
    val reason: LogoutReason
)
