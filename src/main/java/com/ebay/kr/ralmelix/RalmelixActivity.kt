/*
 * An entry activity that takes VIEW intents carrying deep links, reports tracking and analytics
 * for them, routes them on, and then closes. processIntent filters by action and hands the intent
 * to Airbridge. A URI in the app's own scheme is handled at once; for any other URI it waits for
 * Firebase Dynamic Links and falls back to the intent's data. tryHandleDeepLink uploads affiliate
 * data, sends push or page-view tracking, sets partnership cookies, and then either runs the close
 * callback when this activity is the task root or resolves the URI into a URL executor. Every
 * branch of processIntent ends in finish(), the dynamic-link ones once the lookup completes.
 */
package com.ebay.kr.ralmelix

import app.analytics.EcommerceEvents
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.ab180.airbridge.Airbridge
import com.ralmelix.elbenix.affiliate.CPXManager
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import app.cookie.PartnershipCookies
import app.im.util.ImUtils
import log.LogDispatcher
import app.navigation.UrlExecutorFactory
import app.navigation.UrlRules
import org.json.JSONObject
import tracking.AreaBuilder
import com.ebay.kr.montelena.TrackingNameProvider
import com.ebay.kr.montelena.ParamsBuilder
import com.ebay.kr.montelena.TitleBuilder
import java.io.UnsupportedEncodingException

class RalmelixActivity : AppCompatActivity() {

    /**
     * A missing extra becomes an empty string, so the map always holds all seven keys with
     * non-null values; originalUri goes under KEY_URI.
     */
    fun generateParam(intent: Intent): HashMap<String, Any> {
        val uri = intent.getStringExtra("originalUri") ?: ""
        val lupinId = intent.getStringExtra("lupin_id") ?: ""
        val pushType = intent.getStringExtra("push_type") ?: ""
        val dguid = intent.getStringExtra("dguid") ?: ""
        val pushToken = intent.getStringExtra("push_token") ?: ""
        val appVersion = intent.getStringExtra("app_version") ?: ""
        val osPushAgree = intent.getStringExtra("os_push_agree") ?: ""

        return hashMapOf<String, Any>(
            KEY_URI to uri,
            "lupin_id" to lupinId,
            "push_type" to pushType,
            "dguid" to dguid,
            "push_token" to pushToken,
            "app_version" to appVersion,
            "os_push_agree" to osPushAgree
        )
    }

    /**
     * Links in the app's own scheme send nothing. Any other link sends an AppGate tracking area,
     * with the URL as page id and uri parameter, and then an "app_gate_open" analytics event with
     * the URL under "deeplink".
     */
    private fun sendPageView(link: Uri) {
        if (isRalmelixScheme(link)) {
            return
        }

        val url = link.toString()

        // Only UnsupportedEncodingException is caught here; the analytics event below still runs
        // after it.
        try {
            AreaBuilder(null as View?).apply {
                pageId = TrackingNameProvider { link.toString() }
                params = ParamsBuilder { hashMapOf<String, Any>(KEY_URI to url) }
                areaCode = TitleBuilder { VALUE_VIRTUAL_PAGE_APP_GATE }
            }.send()
        } catch (e: UnsupportedEncodingException) {
            LogDispatcher.instance.logError(e)
        }

        EcommerceEvents.getAnalytics().logEvent(
            "app_gate_open",
            Bundle().apply { putString(KEY_DEEPLINK, url) }
        )
    }

    /**
     * Push-click tracking carries the seven push extras from generateParam; any exception is only
     * logged.
     */
    private fun sendPushClick(intent: Intent) {
        try {
            AreaBuilder(null as View?).apply {
                pageId = TrackingNameProvider { VALUE_VIRTUAL_PAGE }
                params = ParamsBuilder { generateParam(intent) }
                areaCode = TitleBuilder { VALUE_VIRTUAL_PAGE_APP_PUSH_CLICKED }
            }.send()
        } catch (e: Exception) {
            LogDispatcher.instance.logError(e)
        }
    }

    private fun sendPushPageView(intent: Intent) {
        try {
            val tt = intent.getStringExtra(KEY_TT) ?: ""
            val tc = intent.getStringExtra(KEY_TC) ?: ""
            // The push gate area is sent only when both tt and tc are present and non-empty.
            if (tt.isNotEmpty() && tc.isNotEmpty()) {
                AreaBuilder(null as View?).apply {
                    pageId = TrackingNameProvider { VALUE_VIRTUAL_PAGE }
                    params = ParamsBuilder { hashMapOf<String, Any>(KEY_TT to tt, KEY_TC to tc) }
                    areaCode = TitleBuilder { VALUE_VIRTUAL_PAGE_APP_PUSH_GATE }
                }.send()
            }
        } catch (e: UnsupportedOperationException) {
            LogDispatcher.instance.logError(e)
        }
    }

    /**
     * Works only when the link has a targetUrl query parameter, matched case-insensitively. The
     * jaehuid is read from that target URL, with a fixed fallback, wrapped in JSON as {"jaehuid":
     * id}, Base64-encoded and appended as a "PARTNERSHIP" parameter. It returns null when there is
     * no targetUrl or when any step throws.
     */
    private fun convertPushJaehuId(link: Uri): Uri? {
        return kotlin.runCatching {
            var result: Uri? = null
            val targetUrl = ImUtils.getQueryParamIgnoreCase(link, "targetUrl")
            if (targetUrl != null) {
                val jaehuId =
                    ImUtils.getQueryParamIgnoreCase(Uri.parse(targetUrl), "jaehuid") ?: "200003602"
                result = link.buildUpon().appendQueryParameter(
                    "partnership".uppercase(),
                    String(
                        Base64.encode(
                            JSONObject().put("jaehuid", jaehuId).toString().toByteArray(), Base64.DEFAULT
                        )
                    )
                ).build()
            }

            return@runCatching result
        }.getOrNull()
    }

    private fun isRalmelixScheme(link: Uri?): Boolean {
        // Compares the scheme after UrlRules.toAppScheme; a null link yields a null scheme and so
        // false.
        return APP_SCHEME == link?.let(UrlRules::toAppScheme)?.scheme
    }

    private fun tryHandleDeepLink(link: Uri?, intent: Intent, isDynamicLink: Boolean) {
        if (link != null) {
            var uri2: Uri = link
            // Affiliate failures are logged and do not stop the rest of the handling.
            runCatching {
                CPXManager.genAtuid(uri2)
                CPXManager.uploadCps(applicationContext, uri2)
            }.onFailure {
                LogDispatcher.instance.logError(it)
            }

            val extra =  intent.getBooleanExtra("isPushLanding", false)
            // Push landings send click and gate tracking and an "app_gate_install" event. If a
            // partnership parameter can be added, uri2 takes the tagged URI, so cookies and
            // routing below use it.
            if (extra) {
                sendPushClick(intent)
                sendPushPageView(intent)

                EcommerceEvents.getAnalytics().logEvent(
                    "app_gate_install",
                    Bundle().apply { putString(KEY_DEEPLINK, uri2.toString()) }
                )
                convertPushJaehuId(link)?.let {
                    uri2 = it
                }
            } else {
                // Builds strings from possibly null parts; a null scheme or authority becomes
                // "null", which matches neither test.
                val scheme = "${uri2.scheme}"
                val host = "${uri2.authority}"
                if (scheme == APP_SCHEME && host.equals("openLink", ignoreCase = true)) {
                    // For an openLink wrapper, the page view is sent for its url parameter's
                    // target, not for the wrapper itself.
                    ImUtils.getQueryParamIgnoreCase(uri2, "url")?.let { target ->
                        Uri.parse(target)?.let { targetUri ->
                            sendPageView(targetUri)
                        }
                    }
                } else {
                    // Other links are tracked only on the dynamic-link path; the direct app-scheme
                    // path passes false.
                    if (isDynamicLink) {
                        sendPageView(uri2)
                    }
                }
            }

            // Cookies are set on both branches before routing. As task root, the link goes to the
            // close callback with status true; otherwise it is resolved and run inside the
            // existing task.
            if(isTaskRoot){
                PartnershipCookies.setPartnershipFromUrl(uri2)
                sydaRenRalmelixActivity.runCloseLupinCallback(
                    this,
                    status = true,
                    deeplinkUri = uri2,
                )
            } else {
                PartnershipCookies.setPartnershipFromUrl(uri2)
                handleDeepLinkIntent(uri2)
            }
        }

    }

    private fun handleDeepLinkIntent(deepLinkUri: Uri?){
        if(deepLinkUri != null) {
            // The resolved URI, not the raw one, decides which executor runs.
            val resolvedUri = DeepLinkUtils.resolveDeepLink(deepLinkUri)

            val urlExecutor = UrlExecutorFactory.instance
            urlExecutor.resolveExecutor(
                this,
                resolvedUri,
                false,
                false,
                true
            ).execute(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processIntent(intent)
    }

    /**
     * A reused instance gets later links here, so they take the same route as the first intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        processIntent(intent)
    }

    private fun processIntent(intent: Intent) {
        val action = intent.action

        // Any action other than VIEW closes the activity without handling anything.
        if (Intent.ACTION_VIEW != action) {
            finish()
            return
        }

        Airbridge.Interface.handleDeeplink(intent) { }

        val intentUri = intent.data
        // App-scheme URIs skip the dynamic-link lookup and are handled synchronously with
        // isDynamicLink false.
        if(isRalmelixScheme(intentUri)) {
            tryHandleDeepLink(intentUri, intent, false)
            finish()
            return
        }

        // The listeners are bound to this activity; a null result or a result without a link falls
        // back to the intent's own data.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent).addOnSuccessListener(this) { pendingData ->
                val deepLink = pendingData?.link ?: intentUri
                tryHandleDeepLink(deepLink, intent, true)
                finish()
            }.addOnFailureListener(this) { exception ->
                LogDispatcher.instance.logError(exception)
                finish()
            }
    }

    companion object {
        /** The dynamic-link lookup failed: the failure is logged and the gate closes. */
        @JvmStatic
        fun handleProcessIntentFailure(activity: RalmelixActivity, exception: Exception) {
            LogDispatcher.instance.logError(exception)
            activity.finish()
        }

        private const val APP_SCHEME = "ralmelix"
        const val KEY_DEEPLINK = "deeplink"
        const val KEY_APP_GATE_GUID = "appgate_guid"
        const val KEY_APP_GATE_OPEN = "app_gate_open"
        const val KEY_APP_GATE_INSTALL = "app_gate_install"
        const val KEY_TT = "tt"
        const val KEY_TC = "tc"
        const val LP = "lp"
        const val SRP = "srp"

        /**
         * Shared key: generateParam and sendPageView both send the URI under it.
         */
        const val KEY_URI = "uri"
        const val KEY_IS_PUSH_LANDING = "isPushLanding"

        const val VALUE_VIRTUAL_PAGE = "VirtualPage"
        const val VALUE_VIRTUAL_PAGE_APP_GATE = "AppGate"
        const val VALUE_VIRTUAL_PAGE_APP_LINK = "AppLink"
        const val VALUE_VIRTUAL_PAGE_APP_PUSH_GATE = "PushGate"
        const val VALUE_VIRTUAL_PAGE_APP_PUSH_CLICKED = "AppPushClicked"
    }
}
