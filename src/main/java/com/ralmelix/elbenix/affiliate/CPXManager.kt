/*
 * Builds an attribution key from a launch URI and uploads the affiliate click parameters that a
 * URI carries. genAtuid joins a device id (or a seeded random number), a shared counter and the
 * current time into a CompositeKey, stores it in atuid and publishes it as a global analytics
 * property. uploadCps syncs stored click info, checks a remote skip switch, picks exlaz and
 * i_exlaz values from the URI, then uploads on an IO coroutine under a class-wide lock so uploads
 * run one after another. uploadCps throws if ElbeNixInstanceHolder.instance is not set yet.
 */
package com.ralmelix.elbenix.affiliate

import app.cpx.model.CompositeKey
import app.im.host.ElbeNixInstanceHolder
import app.core.TaggedWrapper
import com.ralmelix.elbenix.impl.storage.ConfigQuery
import logging.AppLogger
import android.content.Context
import android.net.Uri
import android.util.Base64
import com.ralmelix.elbenix.affiliate.internal.AffiliateTracker
import com.ralmelix.elbenix.affiliate.internal.CpsUploader
import com.ralmelix.elbenix.affiliate.internal.RequestCodeGenerator
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CPXManager {
    /**
     * True while a coroutine holds the lock and is uploading; it is only read for a warning and
     * never stops a new upload from queuing.
     */
    @Volatile
    @JvmField
    var uploading = false

    /**
     * Last key built by genAtuid, CompositeKey.EMPTY until the first call.
     */
    @Volatile
    @JvmField
    var atuid = CompositeKey.EMPTY

    fun genAtuid(uri: Uri): String {
        AppLogger.debug("CPXManager", "genAtuid: start")

        // 1) 读取本机 id（可为空）
        val localId = runCatching {
            // A missing instance or a failing getUtdid gives null here, which sends cidPart to the
            // random branch.
            requireNotNull(ElbeNixInstanceHolder.instance) {
                "ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first"
            }.analyticsClient.getUtdid()
        }.getOrNull()

        // 2) 解析 uri
        val parsedUrl = Uri.parse(CpsUploader.extractUrl(uri.toString()))

        // 3) 从 parsedUrl 取 mkttid（可为空）
        val mkttid = parsedUrl?.getQueryParameter("mkttid")

        // 4) 先算 cid（计数器超过 9999 时归零）
        val counter = RequestCodeGenerator.counter
        // cidPart is prefix_counter_millis. With localId null and counter at 5, the random value
        // is seeded by 5, the middle part is 6, and the counter ends at 7. The counter is reset to
        // 0 once it passes 9999. If anything throws, the prefix becomes the all-f id.
        val cidPart = try {
            if (counter.get() > 9999) counter.set(0)
            (if (localId != null && localId != "ffffffffffffffffffffffff") {
                // Uses URL-safe Base64 on one line so the id carries no newlines.
                Base64.encodeToString(localId.toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP)
            } else {
                Random(counter.getAndIncrement().toLong()).nextInt(100000000).toString()
            }) + "_" + counter.getAndIncrement() + "_" + System.currentTimeMillis()
        } catch (e: Exception) {
            "ffffffffffffffffffffffff_" + counter.get() + "_" + System.currentTimeMillis()
        }

        // 5) type 计算
        val type = if (parsedUrl == null) "main" else "link"

        // 6) id：优先 mkttid，否则 cidPart
        val id = if (mkttid.isNullOrEmpty()) cidPart else mkttid
        // 7) 组装 atuid
        val result = CompositeKey(id, cidPart, type)
        // atuid is updated first, so a failure while publishing the property, which runCatching
        // swallows, still leaves the new key in place.
        atuid = result
        runCatching {
            requireNotNull(ElbeNixInstanceHolder.instance) {
                "ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first"
            }.analyticsClient.setGlobalProperty("atuid", result.toString())
        }

        AffiliateTracker.sendLinkDetailSimple("0", null, null, "genAtuid")
        AppLogger.logger?.info("CPXManager", "genAtuid: result=$result")
        return result.toString()
    }


    @JvmStatic
    public fun uploadCps(context: Context, uri: Uri) {
        val send = requireNotNull(ElbeNixInstanceHolder.instance) {
            "ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first"
        }.storage.getStorage(ConfigQuery("cpx_sp"))
        // Runs before the skip check, so click info is synced even when the config skips the
        // upload.
        CpsUploader.syncClickInfo(TaggedWrapper(send, 3), null)
        // Upload is skipped only when the config value is exactly "true". If the lookup throws,
        // getOrDefault(true) lets the upload go ahead.
        if (!runCatching {
                requireNotNull(ElbeNixInstanceHolder.instance) {
                    "ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first"
                }.primaryProvider.getConfig("cpx_config", "skip_cpx", "false") != "true"
            }.getOrDefault(true)) {
            AppLogger.logger?.info("CPXManager", "uploadCps: skipped by config")
            return
        }
        val url = Uri.parse(CpsUploader.extractUrl(uri.toString()))
        var exlaz = url.getQueryParameter("exlaz")
        val isLazShareInfoExists = url.queryParameterNames?.contains("laz_share_info") == true

        val spm = url.getQueryParameter("spm")
        // Without exlaz, the support key stands in when laz_share_info is present or spm starts
        // with "push".
        if (exlaz.isNullOrEmpty()) {
            if (isLazShareInfoExists) {
                exlaz = "cpx_laz_link_support_key"
            } else if (!spm.isNullOrEmpty() && (spm.startsWith("push") || spm.startsWith(
                    "push_transit"))) {
                exlaz = "cpx_laz_link_support_key"
            }
        }

        var iCps = url.getQueryParameter("i_exlaz")
        // Reads as (length or 0) <= 0, so an empty i_exlaz becomes null.
        if (iCps?.length ?: 0 <= 0) {
            iCps = null
        }
        // Goes on when at least one of exlaz or i_exlaz is non-empty.
        if (!(exlaz.isNullOrEmpty() && iCps.isNullOrEmpty())) {
            AppLogger.logger?.info(
                "CPXManager",
                "uploadCps: start, uri=$url, hasCps=${!exlaz.isNullOrEmpty()}, hasIcps=${!iCps.isNullOrEmpty()}"
            )
            if (uploading) {
                AppLogger.logger?.warn("CPXManager", "uploadCps: CPS url is uploading, will serialize", null)
            }
            // Fixed copies of the values that the coroutine uses.
            val threadExlaz = exlaz
            val threadicps = iCps
            val parsedUrler = url
            // 在 IO 调度器上执行上传
            CoroutineScope(Dispatchers.IO).launch{
                runCatching {
                    // Blocks the IO thread until any earlier upload finishes, which keeps uploads
                    // in order.
                    synchronized(CPXManager::class.java) {
                        uploading = true
                        try {
                            AppLogger.logger?.info("CPXManager", "start upload cps in sub thread: $parsedUrler")
                            if (!threadExlaz.isNullOrEmpty()) {
                                // exlaz is uploaded before i_exlaz, and both get the full parsed
                                // URL.
                                CpsUploader.uploadCps(context,threadExlaz, parsedUrler.toString())
                            }
                            if (!threadicps.isNullOrEmpty()) {
                                CpsUploader.uploadIcps(context,threadicps, parsedUrler.toString())
                            }
                        } finally {
                            // Reset in finally so that a failed upload, which runCatching logs,
                            // does not leave the flag set.
                            uploading = false
                        }
                    }
                }.onFailure { e ->
                    AppLogger.logger?.error("CPXManager", "uploadCps: exception=${e.message}", e)
                }
            }
        } else {
            AppLogger.logger?.info("CPXManager", "uploadCps: exlaz and i_exlaz are empty, skip")
        }
    }
}
