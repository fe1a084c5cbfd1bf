package com.ralmelix.elbenix.affiliate.internal

import android.content.Context
import app.core.TaggedWrapper
import app.cpx.model.CpxModel
import app.device.CommonUtils
import app.im.host.ElbeNixInstanceHolder
import logging.AppLogger as AppLog
import com.ralmelix.elbenix.affiliate.internal.AffiliateTracker as UrlTracker
import com.ralmelix.elbenix.affiliate.UploadResult
import com.ralmelix.elbenix.impl.storage.ConfigQuery
import app.tracking4.TrackService
import com.ralmelix.elbenix.affiliate.ErrorResult
import com.ralmelix.elbenix.affiliate.UploadResults
import com.ralmelix.elbenix.api.service.network.NetworkRequest
import com.ralmelix.elbenix.impl.storage.DataStoreStorage
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CpsUploader {

    // Result codes that are reported through the link detail tracker.
    val errorCodes = setOf(-1, -2, -3, -4, -5, -7, -8)

    /**
     * Returns the decoded value for the first parameter whose decoded name equals key. A name
     * without '=' yields "". A missing query or a missing key yields null, and any decode failure
     * also yields null. For example, "a?x=1&y&x=2#f" gives "1" for x and "" for y.
     */
    fun getQueryParam(url: String, key: String): String? {
        return try {
            val query = url.substringAfter('?', "").substringBefore('#')
            var result: String? = null
            if (query.isNotEmpty()) {
                for (param in query.split('&')) {
                    val idx = param.indexOf('=')
                    val pKey = if (idx >= 0) param.substring(0, idx) else param
                    val decoded = URLDecoder.decode(pKey, Charsets.UTF_8.name())
                    if (decoded == key) {
                        result = URLDecoder.decode(if (idx >= 0) param.substring(idx + 1) else "", Charsets.UTF_8.name())
                        break
                    }
                }
            }
            result
        } catch (e: Throwable) {
            null
        }
    }

    // Returns the first known query parameter whose value looks like a URL, otherwise the url itself.
    fun extractUrl(url: String): String {
        // The first key in AffiliateUrlKeys.urlKeys whose value contains "://" wins, so the order of the
        // keys sets the priority.
        for (key in AffiliateUrlKeys.urlKeys as List<String>) {
            val value = getQueryParam(url, key)
            if (value != null && (value.startsWith("http://", ignoreCase = true)
                    || value.startsWith("https://", ignoreCase = true)
                    || value.contains("://"))
            ) return value
        }
        return url
    }

    /**
     * Pushes the stored click info into the analytics global properties. The delegate must be a
     * DataStoreStorage, and any failure is swallowed.
     */
    fun syncClickInfo(wrapper: TaggedWrapper, clickInfo: String?) {
        try {
            val services = ElbeNixInstanceHolder.instance ?: return
            val storage = wrapper.value as DataStoreStorage
            val installId = storage.getString("installid", null)
            services.analyticsClient.setGlobalProperty("app_install_id", installId ?: "")
            // When no fresh cps click info is passed, the stored one is republished instead.
            services.analyticsClient.setGlobalProperty(
                "cpsClickInfo", if (clickInfo.isNullOrEmpty()) storage.getString("cpsClickInfo", null) ?: "" else clickInfo
            )
            services.analyticsClient.setGlobalProperty("cpiClickInfo", storage.getString("cpiClickInfo", null) ?: "")
            services.analyticsClient.setGlobalProperty("iCpsClickInfo", storage.getString("iCpsClickInfo", null) ?: "")
            val exlaz = storage.getString("exlaz", null) ?: ""
            // exlaz and exlazInfo are only set when non-empty, so an earlier global value is never
            // overwritten with an empty one.
            if (exlaz.isNotEmpty()) services.analyticsClient.setGlobalProperty("exlaz", exlaz)
            val exlazInfo = storage.getString("exlazInfo", null) ?: ""
            if (exlazInfo.isNotEmpty()) services.analyticsClient.setGlobalProperty("exlazInfo", exlazInfo)
        } catch (e: Throwable) {
        }
    }

    fun uploadCps(context: Context, exlaz: String?, sourceUrl: String) {
        val services = ElbeNixInstanceHolder.instance
            ?: throw IllegalArgumentException("ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first")
        val wrapper = TaggedWrapper(services.storage.getStorage(ConfigQuery("cpx_sp")), 3)
        val model = CommonUtils.createCpxModel(context, wrapper)
        model.userId = services.loginManager.getLoginContext().userId
        val currentTime = System.currentTimeMillis()
        model.lastRequestTimestamp = currentTime
        model.firstLauncherTime = wrapper.getOrCreateFirstLaunchTime()
        sendUploadRequest(model, wrapper, "cps", exlaz, null, sourceUrl)
    }

    fun uploadIcps(context: Context, icpsExlaz: String?, sourceUrl: String) {
        val services = ElbeNixInstanceHolder.instance
            ?: throw IllegalArgumentException("ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first")
        val wrapper = TaggedWrapper(services.storage.getStorage(ConfigQuery("cpx_sp")), 3)
        val model = CommonUtils.createCpxModel(context, wrapper)
        model.userId = services.loginManager.getLoginContext().userId
        val currentTime = System.currentTimeMillis()
        model.lastRequestTimestamp = currentTime
        model.firstLauncherTime = wrapper.getOrCreateFirstLaunchTime()
        sendUploadRequest(model, wrapper, "icps", null, icpsExlaz, sourceUrl)
    }

    fun sendUploadRequest(model: CpxModel, wrapper: TaggedWrapper, uploadType: String, exlaz: String?, icpsExlaz: String?, sourceUrl: String): UploadResult {
        val services = ElbeNixInstanceHolder.instance
            ?: throw IllegalArgumentException("ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first")
        val storage = wrapper.value as DataStoreStorage
        // The referrer is only filled for cps uploads whose exlaz is non-null and is not
        // "cpx_laz_link_support_key". Every other case sends an empty string.
        model.exlaz = if (uploadType == "cps" && exlaz != "cpx_laz_link_support_key" && exlaz != null) exlaz else ""
        model.i_exlaz = if (uploadType == "icps" && icpsExlaz != null) icpsExlaz else ""
        model.sourceUrl = sourceUrl

        val rcTag = getQueryParam(sourceUrl, "retry_click_tag")
        // A retry_click_tag of "1" or "true" (in any case) marks the upload as delayed. In that
        // case the real timestamp and session id come from the URL, or "" when absent.
        if (rcTag == "1" || rcTag.equals("true", ignoreCase = true)) {
            model.delay = true
            model.timeStampReal = getQueryParam(sourceUrl, "timestamp_real") ?: ""
            model.sessionIdReal = getQueryParam(sourceUrl, "ut_session_id_real") ?: ""
            runCatching {
                val ts = UrlTracker.getTrackingService()
                ts.trackCustomEvent(19999, "cps_retry", "cps_retry_data_ready", "",
                    mutableMapOf("retry_url" to sourceUrl, "utdid" to UrlTracker.getUtdid()))
            }
        }

        val uploadTypeParam = mapOf("uploadType" to uploadType)
        val localKeyValueList = JSONObject()
        localKeyValueList.put("appInstallId", model.appInstallId)
        localKeyValueList.put("bundleId", model.bundleId)
        localKeyValueList.put("channel", model.channel)
        localKeyValueList.put("appKey", model.appKey)
        localKeyValueList.put("adid", model.adid)
        localKeyValueList.put("lat", model.lat)
        localKeyValueList.put("mac", "")
        localKeyValueList.put("androidId", model.androidId)
        localKeyValueList.put("utdid", model.utdid)
        localKeyValueList.put("umidToken", model.umidToken)
        localKeyValueList.put("imeis", model.imeis)
        localKeyValueList.put("imsi", model.imsi)
        localKeyValueList.put("meids", model.meids)
        localKeyValueList.put("networkOperator", model.networkOperator)
        localKeyValueList.put("oaid", model.oaid)
        localKeyValueList.put("versionCode", model.versionCode)
        localKeyValueList.put("deviceType", model.deviceType)
        localKeyValueList.put("deviceName", model.deviceName)
        localKeyValueList.put("deviceManufacturer", model.deviceManufacturer)
        localKeyValueList.put("osName", "Android")
        localKeyValueList.put("osVersion", model.osVersion)
        localKeyValueList.put("apiLevel", model.apiLevel)
        localKeyValueList.put("hardwareName", model.hardwareName)
        localKeyValueList.put("abi", model.abi)
        localKeyValueList.put("buildName", model.buildName)
        localKeyValueList.put("vmInstructionSet", model.vmInstructionSet)
        localKeyValueList.put("appInstallTime", model.appInstallTime)
        localKeyValueList.put("appLastUpdateTime", model.appLastUpdateTime)
        localKeyValueList.put("timeZoneId", model.timeZoneId)
        localKeyValueList.put("referrer", "")
        // Only one of "exlaz" and "i_exlaz" is sent, and exlaz wins. When both are empty, "exlaz"
        // is sent as "" and "i_exlaz" is left out.
        if (model.exlaz.length > 0) {
            localKeyValueList.put("exlaz", model.exlaz)
        } else if (model.i_exlaz.length > 0) {
            localKeyValueList.put("i_exlaz", model.i_exlaz)
        } else {
            localKeyValueList.put("exlaz", "")
        }
        localKeyValueList.put("sourceUrl", model.sourceUrl)
        localKeyValueList.put("mkttid", model.mkttid)
        localKeyValueList.put("venture", model.venture)
        localKeyValueList.put("installer", model.installer)
        localKeyValueList.put("pkgrefer", model.pkgRefer)
        localKeyValueList.put("channelReferrer", "")
        localKeyValueList.put("gpReferrer", "")
        // The Play and channel referrer fields are always sent as empty strings or zero.
        localKeyValueList.put("gpReferrerClick", 0L)
        localKeyValueList.put("gpInstallBegin", 0L)
        localKeyValueList.put("channelInstallBegin", 0L)
        localKeyValueList.put("channelReferrerClick", 0L)
        localKeyValueList.put("romToken", model.romToken)
        localKeyValueList.put("lastRequestTimestamp", model.lastRequestTimestamp)
        localKeyValueList.put("firstLauncherTime", model.firstLauncherTime)
        localKeyValueList.put("referChangeCount", model.referChangeCount)
        localKeyValueList.put("delay", if (model.delay) "1" else "0")
        localKeyValueList.put("timestamp_real", model.timeStampReal)
        localKeyValueList.put("ut_session_id_real", model.sessionIdReal)
        for ((key, value) in uploadTypeParam) {
            localKeyValueList.put(key, value)
        }
        val jsonStr = localKeyValueList.toString()

        val isIcps = uploadType == "icps"
        // This flag only suppresses the mkt_cps_send event. The upload request is still sent.
        val isDisableUpload = uploadType == "cps" && exlaz == "cpx_laz_link_support_key"

        if (isIcps) {
            runCatching {
                val ts = UrlTracker.getTrackingService()
                ts.trackCustomEvent(2001, "", "mkt_icps_send", "",
                    mutableMapOf("i_exlaz" to (icpsExlaz ?: ""), "utdid" to UrlTracker.getUtdid()))
            }
        } else if (!isDisableUpload) {
            runCatching {
                val ts = UrlTracker.getTrackingService()
                ts.trackCustomEvent(2001, "", "mkt_cps_send", "",
                    mutableMapOf("exlaz" to (exlaz ?: ""), "utdid" to UrlTracker.getUtdid()))
            }
        }

        // Link detail "1" is sent for every upload before the request, whatever the outcome.
        UrlTracker.sendLinkDetailSimple("1", "||", sourceUrl, "")

        val finalExlaz = exlaz ?: icpsExlaz

        runCatching {
            val ts = UrlTracker.getTrackingService()
            ts.trackCustomEvent(2001, "", "mkt_cps_upload_send", "",
                mutableMapOf("CPSclickinfo" to "", "info" to false.toString(), "exlaz" to (finalExlaz ?: ""), "utdid" to UrlTracker.getUtdid()))
        }

        AppLog.logger?.info("CPXManager", "uploadCps: sending request, uploadType=$uploadType, exlaz=$exlaz, i_exlaz=$icpsExlaz")
        AppLog.logger?.info("CPXManager", "uploadCps: request jsonData=$jsonStr")

        // The exlaz is persisted before the network call, so it is kept even when the upload
        // fails.
        if (uploadType == "cps" && exlaz != null && exlaz.isNotEmpty() && exlaz != "cpx_laz_link_support_key") {
            runCatching {
                storage.putString("exlaz", exlaz)
                services.analyticsClient.setGlobalProperty("exlaz", exlaz)
            }
        }

        var resultCode = 0
        var rsp = ""
        var exception = ""
        var clickInfo: String? = null
        var type = ""

        val request = NetworkRequest("mtop.gmkt.marketing.gateway.info.upload", "1.0")
        request.httpMethod = "POST"
        // Only icps requests use wua. They carry uploadType only inside jsonData, while cps
        // requests also send it as a separate parameter.
        request.useWua = isIcps
        request.requestParams = mutableMapOf("jsonData" to jsonStr)
        if (!isIcps) {
            request.requestParams["uploadType"] = uploadType
        }

        val response = services.networkClient.executeRequest(request)

        AppLog.logger?.info("CPXManager", "uploadCps: response received, isApiSuccess=${response.isSuccess}, retCode=${response.retCode}, retMsg=${response.retMsg}")
        AppLog.logger?.info("CPXManager", "uploadCps: response data=${response.data}")

        if (response.isSuccess) {
            val body = response.body
            if (body == null) {
                resultCode = -4
            } else {
                try {
                    // exlazInfo is stored whenever it is non-empty, regardless of the type in
                    // resultJson.
                    val exlazInfoVal = body.getString("exlazInfo")
                    if (!exlazInfoVal.isNullOrEmpty()) {
                        storage.putString("exlazInfo", exlazInfoVal)
                        runCatching { services.analyticsClient.setGlobalProperty("exlazInfo", exlazInfoVal) }
                    }

                    val resultJson = body.getJSONObject("resultJson")
                    if (resultJson == null) {
                        resultCode = -5
                    } else {
                        rsp = resultJson.toJSONString()
                        val typeVal = resultJson.getString("type") ?: ""
                        type = typeVal
                        clickInfo = resultJson.getString("clickInfo")

                        when (type) {
                            "cps" -> {
                                // The server may send the literal string "null" (in any case),
                                // which is treated as empty. A cps response with no click info
                                // yields -8 and keeps the stored cpsClickInfo unchanged.
                                if (clickInfo.isNullOrEmpty() || clickInfo.lowercase() == "null") {
                                    clickInfo = null
                                    resultCode = -8
                                    AppLog.logger?.info("CPXManager", "uploadCps: cps info is empty")
                                } else {
                                    storage.putString("cpsClickInfo", clickInfo)
                                    storage.putString("cpslasttime", model.lastRequestTimestamp.toString())
                                    resultCode = 1
                                }
                            }
                            "cpi" -> {
                                // The cpi click info is stored but then cleared locally, so it is
                                // not reported or synced as cps click info. The result still
                                // counts as success.
                                if (!(clickInfo.isNullOrEmpty() || clickInfo.lowercase() == "null")) {
                                    storage.putString("cpiClickInfo", clickInfo)
                                }
                                clickInfo = null
                                resultCode = 1
                            }
                            "icps" -> {
                                if (clickInfo.isNullOrEmpty() || clickInfo.lowercase() == "null") {
                                    // An empty icps click info falls back to the previously stored
                                    // value, so the receive and set events can report the old
                                    // value.
                                    clickInfo = storage.getString("iCpsClickInfo", null)
                                } else {
                                    storage.putString("iCpsClickInfo", clickInfo)
                                }
                                resultCode = 1
                            }
                            else -> {
                                // Any other type gives -6. That code is not in errorCodes, so no
                                // link detail error event is sent for it.
                                resultCode = -6
                                clickInfo = null
                            }
                        }

                        // launchUrl handling
                        val launchUrl = resultJson.getString("launchUrl")
                        if (!launchUrl.isNullOrEmpty()) {
                            AppLog.logger?.info("CPXManager", "uploadCps: launchUrl received, launchUrl=$launchUrl")
                        }

                        // metricUrl handling
                        val metricUrlVal = resultJson.getString("metricUrl")
                        if (!metricUrlVal.isNullOrEmpty()) {
                            UrlTracker.sendLinkDetail("2", "||", metricUrlVal, "", uploadType, model.mkttid)
                        }
                    }
                } catch (t: Throwable) {
                    // Any parse failure gives -7. The exlazInfo write above may already have been
                    // persisted by then.
                    resultCode = -7
                    exception = t.message ?: ""
                    clickInfo = null
                }
            }

            AppLog.logger?.info("CPXManager", "uploadCps: response success, result=" + resultCode)

            // Drop the pending retry entry for this exlaz when the click came from a push link
            val spm = if (!sourceUrl.isNullOrEmpty() && !exlaz.isNullOrEmpty()) {
                getQueryParam(sourceUrl, "spm")
            } else null

            // Any spm value containing "push" qualifies.
            if (spm != null && (spm.contains("push") || spm.contains("push_transit"))) {
                runCatching {
                    val json = storage.getString("key_retry_cps_upload_date", null)
                    val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                    // The retry list is only touched when the stored date equals today's date in
                    // yyyy-MM-dd form under the default locale. A missing or older date leaves the
                    // list alone.
                    if (json.isNullOrEmpty() || json != today) {
                        AppLog.logger?.info("CPXManager", "clearPushClickIfNeed: retry date not today, preDate=$json")
                        return@runCatching
                    }

                    val retryJson = storage.getString("key_retry_cps_upload_url", null)
                    if (retryJson.isNullOrEmpty()) return@runCatching

                    val retryCpsArray = JSONArray(retryJson)
                    val retryCpsArraySize = retryCpsArray.length()

                    for (i in 0 until retryCpsArraySize) {
                        val cpsJsonItem = retryCpsArray.optJSONObject(i)
                        if (cpsJsonItem != null && cpsJsonItem.optString("exlaz") == exlaz) {
                            // Only the first entry whose exlaz matches is removed, and the loop
                            // stops at once because remove() shifts the later indices down.
                            retryCpsArray.remove(i)
                            storage.putString("key_retry_cps_upload_url", retryCpsArray.toString())
                            AppLog.logger?.info("CPXManager", "clearPushClickIfNeed: removed retry cps entry, exlaz=$exlaz")
                            break
                        }
                    }
                }.onFailure {
                    AppLog.logger?.error("CPXManager", "clearPushClickIfNeed: failed=${it.message}", it)
                }
            } else {
                AppLog.logger?.info("CPXManager", "clearPushClickIfNeed: not a push link, skip, url=$sourceUrl")
            }
        } else {
            // A status code of -1 maps to -1. Other failures are -3 when the status is below 500
            // and retCode has neither "SERVER" nor "SERVICE_FAULT", and -2 otherwise. For example,
            // 400 with "ILLEGAL" gives -3, 503 gives -2, and 400 with "FAIL_SYS_SERVICE_FAULT"
            // gives -2.
            resultCode = when (response.statusCode) {
                -1 -> -1
                else -> {
                    val retCode = (response.retCode ?: "").uppercase()
                    if (response.statusCode < 500 && !retCode.contains("SERVER") && !retCode.contains("SERVICE_FAULT")) -3 else -2
                }
            }
            AppLog.logger?.error("CPXManager", "uploadCps: failed, code=${response.retCode}, result=$resultCode", null)
        }

        val resultInfo = if (uploadType == "icps") {
            "result:$resultCode# i_exlaz:${icpsExlaz ?: ""}# rsp:$rsp #except:$exception "
        } else {
            "result:$resultCode# exlaz:${exlaz ?: ""}# rsp:$rsp #except:$exception "
        }

        // The icps receive event is sent only when the server also answered with type icps. An
        // icps upload with another response type emits neither receive event.
        val isIcpsReceive = uploadType == "icps" && type == "icps"
        if (isIcpsReceive) {
            runCatching {
                val ts = UrlTracker.getTrackingService()
                ts.trackCustomEvent(2001, "", "mkt_icps_receive", "",
                    mutableMapOf("ICPSclickinfo" to (clickInfo ?: ""), "info" to resultInfo, "i_exlaz" to "", "utdid" to UrlTracker.getUtdid()))
            }
        } else if (uploadType != "icps") {
            UrlTracker.sendCpsReceive(clickInfo, resultInfo)
        }

        // Only cps uploads pass the fresh click info. Every other type republishes the stored
        // values.
        syncClickInfo(wrapper, if (uploadType == "cps") clickInfo else null)

        if (errorCodes.contains(resultCode)) {
            UrlTracker.sendLinkDetailSimple("10", resultCode.toString(), null, "")
        }

        // The cps set event is sent whenever this is not an icps receive and exlaz is non-empty,
        // which includes icps uploads that returned another type.
        if (isIcpsReceive) {
            if (!icpsExlaz.isNullOrEmpty()) {
                UrlTracker.sendIcpsSet(clickInfo, if (clickInfo.isNullOrEmpty()) "null" else "valid")
            }
        } else {
            if (!exlaz.isNullOrEmpty()) {
                UrlTracker.sendCpsSet(clickInfo, if (clickInfo.isNullOrEmpty()) "null" else "valid")
            }
        }

        // Only result code 1 maps to SUCCESS. Every other code becomes an ErrorResult carrying
        // that code.
        return if (resultCode == 1) {
            UploadResults.SUCCESS
        } else {
            ErrorResult(resultCode, "Upload result: " + resultCode)
        }
    }
}
