/*
 * Collects app-wide helpers. They pull a goods code out of a URL, check build types, and check
 * that a URL's host belongs to an allowed domain list that remote settings can extend. Others run
 * the Credential Manager Google sign-in, fetch the advertising id off the main thread, and open
 * the store page, a share chooser and alert dialogs. The coroutine helpers each start their own
 * scope, which is not bound to any lifecycle.
 */
package com.ebay.kr.ralmelix.common

import ads.AdvertisingInfo
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.widget.Toast
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import com.ebay.kr.ralmelix.BuildConfig
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.mage.common.AlertDialogBuilder
import com.ebay.kr.mage.core.tracker.PDSTracker
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLogger
import widget.Toaster

const val disabledFlagA = false

const val disabledFlagB = false

/**
 * 상품코드를 추출합니다.
 *
 * @param url [String] goodscode 파라미터가 포함된 URL
 * @return [String]? [url] 에서 뽑아낸 goodscode 값
 */
fun extractGoodsCode(url: String): String? {
    // Lowercasing makes the key match case-insensitive, but the returned code is lowercase too:
    // "…?GoodsCode=AB12&x=1" gives "ab12".
    val tempUrl = url.lowercase()

    return kotlin.runCatching {
        if (tempUrl.indexOf("goodscode=") == -1)
            null
        else {
            val s = tempUrl.substring(tempUrl.indexOf("goodscode=") + "goodscode=".length)
            // Cuts at the first '&'. Without one, the whole rest of the string is returned, so
            // "goodscode=5#top" yields "5#top".
            if (s.indexOf("&") > -1) s.substring(0, s.indexOf("&")) else s
        }
    }.getOrNull()
}

/** [extractGoodsCode] of this URL, in the receiver form the item page's web views call. */
@JvmName("extractGoodsCodeOf")
fun String.extractGoodsCode(): String? = extractGoodsCode(this)

/**
 * 벤치마크 빌드를 판별합니다.
 *
 * @return [Boolean] 벤치마크 빌드인 경우 (true)
 */
fun isBenchmarkBuild(): Boolean {
    // Substring match, so any build type whose name contains either word counts.
    return when {
        BuildConfig.BUILD_TYPE.contains("benchmark") -> true
        BuildConfig.BUILD_TYPE.contains("nonMinified") -> true
        else -> false
    }
}

/**
 * [targetUri]가 허용된 host인지 유무 검출
 *
 * @param targetUri [Uri]
 * @return [Boolean] 허용된 host 유무
 */
fun isRalmelixDomain(targetUri: Uri, log: String = "not_allowed_domain "): Boolean {
    // Rebuilt on every call, so remote entries added below never pile up between calls.
    val urlSet = arrayListOf<String>(
            // The app's own site, under the name its links use (m., mobile., my.shop.example).
            "shop.example",
            "parentcorp.example",
            "shopmall.co.example",
            "minimall.co.example",
            "shmall.example",
            "shopmall.com.example"
    )

    AppPrefs.getAllowedDomains()?.let { fromRemoteConfig ->
        urlSet.addAll(fromRemoteConfig)
    }

    try {
        targetUri.host?.let { host ->
            if (host.isNotEmpty()) {
                // The first domain that matches returns true. A null or empty host, or an
                // exception here, falls through to the logged rejection.
                if (urlSet.any { url -> isHostOfDomain(host, url) }) return true
            }
        }
    } catch (e: Exception) {
        // ignore exception
    }

    // Every rejected URI is reported with the given prefix and the URI.
    AppLogger.logException(Exception("$log : $targetUri"))
    return false
}

private fun isHostOfDomain(host: String, domain: String): Boolean {
    // Leading dots and spaces are stripped, so ".shop.example" works like "shop.example". An entry
    // that is blank after this never matches.
    val base = domain.trim().trimStart('.')
    if (base.isEmpty()) return false
    // Exact host or a dot-bounded subdomain. "m.shop.example" matches "shop.example", but
    // "evilshop.example" does not, since it lacks ".shop.example".
    return host.equals(base, true) || host.endsWith(".$base", true)
}

/**
 * [targetUrl]이 허용된 host인지 유무 검출
 *
 * @param targetUrl [String]?
 * @return [Boolean] 허용된 host 유무
 */
fun isRalmelixDomain(targetUrl: String?, log: String = "not_allowed_domain "): Boolean {
    // A parse failure returns false here without the rejection log.
    val uri = runCatching { Uri.parse(targetUrl) }.getOrNull()

    return if (uri != null) {
        isRalmelixDomain(uri, log)
    } else {
        false
    }
}

private fun createNonce(): String {
    // Client guid plus current millis, Base64 encoded with DEFAULT flags, so the output carries
    // line wrapping and a trailing newline.
    val raw = PDSTracker.getClientGuid() + " " + System.currentTimeMillis()

    return Base64.encodeToString(raw.toByteArray(), Base64.DEFAULT)
}

/**
 * 마켓으로 이동
 *
 * @param context [Context]
 */
fun openMarketPage(context: Context) {
    try {
        val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        // NEW_TASK allows starting from a non-activity context. With CLEAR_TASK it replaces the
        // task the store page opens in. Failures such as no handler are swallowed.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        context.startActivity(intent)
    } catch (exception: Throwable) {
        // ignore error
    }
}

/**
 * 구글 로그인 시작
 */
fun Context.requestGoogleLogin(callback: (String) -> Unit) {
    // Only these two activity types are accepted; any other context throws before the coroutine
    // starts.
    if (this !is LoginWebViewActivity) {
        if (this !is CommonWebViewActivity)
            throw IllegalArgumentException("context must be login&common web")
    }

    CoroutineScope(AppDispatchers.main()).launch {
        val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId(getString(R.string.google_web_client_id))
                .setAutoSelectEnabled(true)
                .setNonce(createNonce())
                .build()

        val request: GetCredentialRequest = GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build()

        val result: GetCredentialResponse? =
                runCatching {
                    CredentialManager.create(RalmelixApplication.getInstance())
                            .getCredential(request = request, context = this@requestGoogleLogin as GMKTBaseActivity)
                }.onFailure {
                    // Any failure, including the user dismissing the sheet, shows the toast and
                    // never calls the callback.
                    it.printStackTrace()
                    Toaster.show(this@requestGoogleLogin, Toast.LENGTH_SHORT, R.string.message_login_error_unknown)
                }.getOrNull()

        if (result != null) {
            // Only Google ID token credentials reach the callback; any other credential type is
            // dropped without notice.
            if (GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL == result.credential.type) {
                val googleIdTokenCredential =
                        GoogleIdTokenCredential.createFrom(result.credential.data)
                callback(googleIdTokenCredential.idToken)
            }
        }
    }
}

fun Context.setAdvertisingInfoListener(process: (AdvertisingInfo?) -> Unit) {
    // The lookup blocks, so it runs on the default dispatcher, and process is called on that
    // thread. It gets null when the lookup fails, and a missing id becomes "".
    CoroutineScope(AppDispatchers.default()).launch {
        val adInfo = runCatching { AdvertisingIdClient.getAdvertisingIdInfo(this@setAdvertisingInfoListener) }.getOrNull()
        process(adInfo?.let { AdvertisingInfo(advertisingId = it.id ?: "", isLimitAdTrackingEnabled = it.isLimitAdTrackingEnabled) })
    }
}

fun Context.shareText(text: String?) {
    val sendIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        // Subject and chooser title are fixed strings, not resources.
        putExtra(Intent.EXTRA_SUBJECT, "쇼핑몰")
        putExtra(Intent.EXTRA_TEXT, text)
    }
    this.startActivity(
            Intent.createChooser(sendIntent, "쇼핑몰 공유하기")
    )
}

fun Context.showAlert(
        message: String,
        positiveListener: DialogInterface.OnClickListener? = null,
        negativeListener: DialogInterface.OnClickListener? = null,
        positiveBtnTextResId: Int = android.R.string.ok,
        negativeBtnTextResId: Int = android.R.string.cancel,
        cancelable: Boolean = false,
) {
    val builder = AlertDialogBuilder(this)
            .setMessage(message)
            .setCancelable(cancelable)

    // A button is added only when its listener is given, so a call with no listeners shows a
    // dialog without buttons.
    positiveListener?.run {
        builder.setPositiveButton(this@showAlert.getString(positiveBtnTextResId), this)
    }

    negativeListener?.run {
        builder.setNegativeButton(this@showAlert.getString(negativeBtnTextResId), this)
    }

    builder.show()
            .apply {
                // 닫힐 때 negative 리스너를 우선 호출하고, 없으면 positive 리스너를 호출
                setOnDismissListener {
                    // Runs on every dismiss, including one caused by a button press, passing 0
                    // rather than a BUTTON_ constant as the which value.
                    negativeListener?.onClick(this, 0) ?: positiveListener?.onClick(this, 0)
                }

                // Zero dim amount leaves the screen behind the dialog undimmed; reassigning
                // attributes applies the change.
                window?.attributes = window?.attributes?.apply { dimAmount = 0f }
            }
}
