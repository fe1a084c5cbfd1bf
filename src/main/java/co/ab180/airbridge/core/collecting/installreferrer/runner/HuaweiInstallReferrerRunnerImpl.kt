/*
 * Obtains the Huawei install referrer on the IO dispatcher in two stages. It first asks the AIDL
 * client through a ServiceClientRunner, and if that gives null it queries an AppGallery content
 * provider with the app's package name. Both paths produce a HuaweiReferrerInfoDto whose times are
 * in seconds, with 0 for missing values.
 */
package co.ab180.airbridge.core.collecting.installreferrer.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.common.ServiceClientRunner
import co.ab180.airbridge.core.collecting.installreferrer.dto.HuaweiReferrerInfoDto
import co.ab180.airbridge.core.common.extension.toUri
import co.ab180.airbridge.core.thirdparty.huawei.installreferrer.HuaweiInstallReferrerClient
import co.ab180.airbridge.core.thirdparty.huawei.installreferrer.ReferrerDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HuaweiInstallReferrerRunnerImpl(
    context: Context,
) : HuaweiInstallReferrerRunner, AutoCloseable {

    private val clientRunner = ServiceClientRunner<ReferrerDetails> {
        HuaweiInstallReferrerClient(context)
    }

    /**
     * The application context supplies both the package name and the ContentResolver for the
     * fallback query.
     */
    private val appContext = context.applicationContext

    private suspend fun getHuaweiInstallReferrerByAIDL(): HuaweiReferrerInfoDto? =
        withContext(Dispatchers.IO) {
            try {
                val referrerDetails = clientRunner.request() ?: return@withContext null
                val installReferrer = referrerDetails.installReferrer ?: return@withContext null
                // The client reports milliseconds, so integer division by 1000 drops the fraction,
                // for example 1700000000999 ms becomes 1700000000 s. A null time becomes 0.
                HuaweiReferrerInfoDto(
                    installReferrer = installReferrer,
                    referrerClickTimestampSeconds = referrerDetails.referrerClickTimestampMillis?.div(
                        1000
                    ) ?: 0,
                    installBeginTimestampSeconds = referrerDetails.installBeginTimestampMillis?.div(
                        1000
                    ) ?: 0
                )
            } catch (e: Exception) {
                null
            }
        }

    private suspend fun getHuaweiInstallReferrerByContentResolver(): HuaweiReferrerInfoDto? =
        withContext(Dispatchers.IO) {
            try {
                val uri =
                    "content://com.huawei.appmarket.commondata/item/5".toUri()
                // The only filter is the package name passed as selection arguments. The selection
                // string itself is null.
                val selectionArgs = arrayOf(appContext.packageName)

                appContext.contentResolver.query(
                    uri,
                    null,
                    null,
                    selectionArgs,
                    null
                )?.use {
                    // Columns are read by position from the first row: 0 is the referrer, 1 the
                    // click seconds and 2 the install-begin seconds. An empty cursor, a
                    // non-numeric time, or a null cursor from query all end in null, and use
                    // closes the cursor.
                    it.moveToFirst()
                    HuaweiReferrerInfoDto(
                        installReferrer = it.getString(0),
                        referrerClickTimestampSeconds = it.getString(1)?.toLong() ?: 0,
                        installBeginTimestampSeconds = it.getString(2)?.toLong() ?: 0
                    )
                }
            } catch (e: Exception) {
                null
            }
        }

    /**
     * The content provider is queried only when the AIDL path returns null, and that includes the
     * case where it threw.
     */
    override suspend fun request(): HuaweiReferrerInfoDto? {
        return getHuaweiInstallReferrerByAIDL()
            ?: getHuaweiInstallReferrerByContentResolver()
    }

    /**
     * Only the AIDL runner needs closing, because each query's cursor is closed inside use.
     */
    override fun close() {
        clientRunner.close()
    }
}
