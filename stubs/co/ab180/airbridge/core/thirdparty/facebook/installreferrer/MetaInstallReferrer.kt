// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// reads the Meta install referrer that the Facebook app's content provider keeps for an app id.
package co.ab180.airbridge.core.thirdparty.facebook.installreferrer

import android.content.Context
import android.net.Uri

class MetaInstallReferrer(private val context: Context, private val facebookAppId: String) {
    class Result(
        val installReferrer: String?,
        val actualTimestampSeconds: Long?,
        val isCT: Int?,
    )

    /** Throws IllegalStateException when no provider answers. */
    fun request(): Result {
        for (authority in AUTHORITIES) {
            val uri = Uri.parse("content://$authority/$facebookAppId")
            val cursor = try {
                context.contentResolver.query(uri, COLUMNS, null, null, null)
            } catch (e: Exception) {
                null
            } ?: continue
            cursor.use {
                if (it.moveToFirst()) {
                    return Result(
                        installReferrer = it.getString(it.getColumnIndexOrThrow("install_referrer")),
                        actualTimestampSeconds = it.getLong(it.getColumnIndexOrThrow("actual_timestamp")),
                        isCT = it.getInt(it.getColumnIndexOrThrow("is_ct")),
                    )
                }
            }
        }
        throw IllegalStateException("No Meta install referrer")
    }

    private companion object {
        val AUTHORITIES = arrayOf(
            "com.facebook.katana.provider.InstallReferrerProvider",
            "com.instagram.contentprovider.InstallReferrerProvider",
            "com.facebook.lite.provider.InstallReferrerProvider",
        )
        val COLUMNS = arrayOf("install_referrer", "is_ct", "actual_timestamp")
    }
}
