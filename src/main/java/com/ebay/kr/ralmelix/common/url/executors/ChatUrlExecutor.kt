package com.ebay.kr.ralmelix.common.url.executors

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.auth.AuthManager
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.ralmelix.im.RalmelixIm
import common.CommonUtils
import coroutine.config.AppCoroutines
import kotlinx.coroutines.launch
import uri.UriHandler
import util.getQueryParamIgnoreCase
import java.util.Locale

class ChatUrlExecutor(uri: Uri, extras: Bundle?, val fragmentManager: FragmentManager?) : UriHandler(uri) {

    /** The extras the chat room opens with; the link router passes none, so an empty bundle. */
    val extras: Bundle = extras ?: Bundle()

    companion object {
        /**
         * The scope is shared by every instance and runs on the main dispatcher, so login-gate
         * coroutines outlive this executor.
         */
        @JvmField
        val scope = CommonUtils.createScope(AppCoroutines.mainDispatcher)
    }

    /** The screen's launcher for the chat pages, when it registered one; else the context starts them. */
    var launcher: androidx.activity.result.ActivityResultLauncher<android.content.Intent>? = null

    /** Starts a chat page's intent through [launcher] or, without one, from [context]. */
    fun startIntent(context: Context, intent: android.content.Intent) {
        val launcher = launcher
        if (launcher != null) {
            launcher.launch(intent)
        } else {
            context.startActivity(intent)
        }
    }

    override fun handle(context: Context): Boolean {
        if (uri.scheme.equals("ralmelix", true)) {
            // A missing type parameter returns false through the elvis below. Unknown types return
            // false before any login check runs.
            uri.getQueryParamIgnoreCase("type")?.lowercase(Locale.ROOT)?.let { type ->
                if (type != "chatlist" && type != "chatroom") return false
                runAfterLoginGate(context) {
                    when (type) {
                        "chatlist" -> {
                            ShopMainActivity.start(context)
                        }
                        "chatroom" -> {
                            // Flags are stored as the strings "true" or "false", not as Boolean
                            // extras.
                            putQueryFlag(extras, "isSdGift", "sgft", false)
                            putQueryFlag(extras, "isItemLink", "il", false)

                            startActivity(uri.parseToCommonChatRoomArgs(), context, null, extras)
                        }
                    }
                }
            } ?: return false
        } else {
            runAfterLoginGate(context) {
                LoginWebViewActivity.buildSpmIntent(context, uri.toString(), 7000)
            }
        }

        return true
    }

    /** The chat room's arguments the link carries: its non-blank orderid and itemid query values. */
    fun Uri.parseToCommonChatRoomArgs(): Bundle {
        val args = Bundle()
        val orderId = getQueryParamIgnoreCase("orderid")
        if (!orderId.isNullOrBlank()) {
            args.putString("orderId", orderId)
        }
        val itemId = getQueryParamIgnoreCase("itemid")
        if (!itemId.isNullOrBlank()) {
            args.putString("itemId", itemId)
        }
        return args
    }

    /**
     * Opens the IM's chat room page with [extras] and then [args] (the link's values replace those
     * the extras carry); [options] is not used by the IM's pages.
     */
    fun startActivity(args: Bundle, context: Context, options: Bundle?, extras: Bundle) {
        val bundle = Bundle(extras)
        bundle.putAll(args)
        RalmelixIm.openPage(context, "/message/list", bundle)
    }

    // A value that is present but not a boolean leaves the bundle untouched
    fun putQueryFlag(
        bundle: Bundle,
        extraKey: String,
        queryKey: String,
        defaultValue: Boolean,
    ) {
        val value = uri.getQueryParamIgnoreCase(queryKey)
        // An explicit query value overrides an existing extra. When the value is absent, the
        // default is written only if the bundle has no entry.
        if (value != null) {
            value.lowercase(Locale.ROOT).toBooleanStrictOrNull()?.let {
                bundle.putString(extraKey, it.toString())
            }
        } else if (!bundle.containsKey(extraKey)) {
            bundle.putString(extraKey, defaultValue.toString())
        }
    }

    /**
     * Runs onAllowed at once when authenticated. Opens login with this URI when not logged in.
     * Otherwise it refreshes user info, rechecks, and may call onAllowed after execute has already
     * returned true.
     */
    fun runAfterLoginGate(context: Context, onAllowed: () -> Unit) {
        if (LoginPreferences.isAuthenticated() && !LoginPreferences.needsLogin()) {
            onAllowed()
            return
        }

        if (!LoginPreferences.isLoggedIn()) {
            LoginWebViewActivity.buildSpmIntent(context, uri.toString(), 7000)
            return
        }

        scope.launch {
            AuthManager.awaitAuthUserInfo(true)
            if (LoginPreferences.isAuthenticated() && !LoginPreferences.needsLogin()) {
                onAllowed()
            } else {
                LoginWebViewActivity.buildSpmIntent(context, uri.toString(), 7000)
            }
        }
    }
}
