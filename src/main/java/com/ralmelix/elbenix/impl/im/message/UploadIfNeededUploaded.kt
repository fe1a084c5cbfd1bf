package com.ralmelix.elbenix.impl.im.message

import android.content.Context
import android.net.Uri
import app.image3.ImageFormatResolver
import com.ralmelix.elbenix.impl.login.LoginService
import elbenix.config.ImConfig
import logging.AppLogger
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads the local image at [localUrl] to FileBroker and returns the parsed upload result.
 *
 * Runs on [Dispatchers.IO]. The host's session id is sent as a cookie; `bizCode` is resolved
 * from the installed common service's network environment.
 */
internal suspend fun uploadIfNeededUploaded(
    context: Context,
    localUrl: String,
    loginService: LoginService,
): FileBrokerResult = withContext(Dispatchers.IO) {
    // The sid is resolved from the host (cookie name ImConfig.sessionIdKey).
    // Blank → fail fast with a clear diagnostic.
    val imSession = loginService.currentSession()
    // The sid is trimmed, and a blank one aborts before any file is read or request built, so a
    // missing login never costs an upload.
    val session = imSession.sid.trim().takeIf { it.isNotEmpty() }
        ?: run {
            AppLogger.logger?.error(
                "FileBrokerUploader",
                "[DIAG] upload ABORT: host provided no sid for ${ImConfig.sessionIdKey} — FileBroker would return code=5",
                null,
            )
            error("FileBroker login state missing: no sid for ${ImConfig.sessionIdKey}")
        }

    // Blocking IO.
    val uri = Uri.parse(localUrl)
    val format = ImageFormatResolver.detectFormat(context, uri)
        ?: throw IllegalArgumentException("Unsupported image format: $localUrl")
    // A null stream from the resolver is turned into an exception; the stream and buffer are
    // closed on every path.
    val bytes = context.contentResolver.openInputStream(uri)?.use { input ->
        ByteArrayOutputStream().use { out ->
            ImageFormatResolver.copyLimited(input, out)
            out.toByteArray()
        }
    } ?: throw IllegalStateException("Cannot open image stream: $localUrl")

    // The file name is built from the current time and the detected format's extension.
    val mime = format.mimeType
    val fileName = "im_${System.currentTimeMillis()}.${format.extension}"

    val url = "https://${FileBrokerUploader.host()}/upload/public"
    // bizCode throws if no common service is installed, so that failure happens before any network
    // call.
    val bizCode = ImConfig.bizCodeFor(
        requireNotNull(AppLogger.commonService) {
            "ICommonService not installed \u2014 ElbeNixServiceManager \u88c5\u914d\u9636\u6bb5\u672a\u8c03\u7528 install()"
        }.networkEnv.value,
    )
    // "off" is used only in the log line; an empty binding is never sent.
    val hostBinding = ImConfig.hostBinding.ifEmpty { "off" }
    AppLogger.logger?.info(
        "FileBrokerUploader",
        "[DIAG] upload POST $url bizCode=$bizCode file=$fileName size=${bytes.size} hostBinding=$hostBinding",
    )

    val body = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart(
            "bizCode",
            ImConfig.bizCodeFor(
                requireNotNull(AppLogger.commonService) {
                    "ICommonService not installed \u2014 ElbeNixServiceManager \u88c5\u914d\u9636\u6bb5\u672a\u8c03\u7528 install()"
                }.networkEnv.value,
            ),
        )
        .addFormDataPart("file", fileName, bytes.toRequestBody(mime.toMediaTypeOrNull()))
        .build()
    // The session travels only as a Cookie header named by ImConfig.sessionIdKey.
    val request = Request.Builder()
        .url(url)
        .post(body)
        .header("Cookie", "${ImConfig.sessionIdKey}=$session")
        .build()
    AppLogger.logger?.info(
        "FileBrokerUploader",
        "[DIAG] cookie ${ImConfig.sessionIdKey} resolved from host (len=${session.length})",
    )

    try {
        // execute() blocks this IO thread; use closes the response even when parsing throws.
        FileBrokerUploader.httpClient.newCall(request).execute().use { response ->
            val responseBody = response.body?.string() ?: ""
            AppLogger.logger?.info(
                "FileBrokerUploader",
                "[DIAG] response http=${response.code} body=$responseBody",
            )
            // The body is logged before this check, so failed responses keep their server text.
            if (!response.isSuccessful) {
                throw IllegalStateException("FileBroker HTTP ${response.code}")
            }
            FileBrokerUploader.parseResult(responseBody)
        }
    } catch (e: Exception) {
        // Every failure, including the HTTP status error above, is logged and rethrown unchanged
        // for the caller.
        AppLogger.logger?.error(
            "FileBrokerUploader",
            "[DIAG] upload FAILED ${e.javaClass.simpleName}: ${e.message}",
            e,
        )
        throw e
    }
}

/**
 * The upload block ImageUploadSendHook.hookBeforeSendRemote runs (blocking) for a staged image
 * (compiled lambda name; null completion): uploads the resolved local image with the hook's login
 * service and returns FileBroker's result.
 */
internal class `ImageSendMessageHook$uploadIfNeeded$uploaded$1$1`(
    private val context: Context,
    private val localUrl: String,
    private val hook: ImageUploadSendHook,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<FileBrokerResult>) -> Any? {
    private val block: suspend CoroutineScope.() -> FileBrokerResult = {
        uploadIfNeededUploaded(context, localUrl, hook.loginManager)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<FileBrokerResult>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
