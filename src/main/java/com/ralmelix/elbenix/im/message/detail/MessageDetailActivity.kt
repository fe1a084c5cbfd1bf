/*
 * Hosts the chat detail screen: ScreenContent requires the installed coordinator and renders the
 * first route provider class it can instantiate, giving that content the from-conversation-list
 * flag and the card exposure state through composition locals. The lifecycle drives that shared
 * state: onStart bumps its counter and onStop clears its id collections, while onResume sends page
 * exposure analytics. The companion's routeContent maps bizParams onto the router's Route call,
 * and its static helpers let Java lambdas close the screen or run that content.
 */
package com.ralmelix.elbenix.im.message.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import com.ralmelix.elbenix.compat.common.ComposeBaseActivity
import com.ralmelix.elbenix.impl.StartupCoordinator
import app.im.host.ElbeNixInstanceHolder

/**
 * 聊天详情页：从 bizParams 读取会话参数，交由路由 Provider 渲染。
 */
public open class MessageDetailActivity : ComposeBaseActivity() {

    /**
     * 卡片曝光相关状态：
     * - [ChatDetailState.counter]：每次 [onStart] 自增；
     * - [ChatDetailState.pendingIds]、[ChatDetailState.selectedIds]：在 [onStop] 时清空。
     */
    private val cardExposureState: ChatDetailState = ChatDetailState()

    /**
     * 从 bizParams 读取 fromConversationList 标志，支持 Boolean 或字符串 "true"（忽略大小写）/"1"。
     */
    private fun resolveFromConversationList(): Boolean {
        // A missing key gives false, and so does a value that is neither Boolean nor String, so
        // "TRUE" and "1" give true while "yes" or an Int 1 give false.
        val value = getBizParams()["fromConversationList"] ?: return false
        return when (value) {
            is Boolean -> value
            is String -> value.equals("true", ignoreCase = true) || value == "1"
            else -> false
        }
    }

    /**
     * 按 [routeProviderClassNames] 的顺序加载第一个存在于 classpath 上的路由 Provider 并渲染。
     */
    @Composable
    override fun ScreenContent() {
        val fromConversationList = resolveFromConversationList()
        // Throws IllegalArgumentException before any provider lookup when no instance is
        // installed.
        val coordinator = requireNotNull(ElbeNixInstanceHolder.instance) {
            "ElbeNixServices not installed — call ElbeNixServiceManager.assemble() first"
        }
        for (className in routeProviderClassNames) {
            // Each candidate needs an accessible no-argument constructor and must be a
            // MessageDetailRouter; only a missing class is skipped, while a failing constructor or
            // a wrong type still throws.
            val router = try {
                Class.forName(className).getDeclaredConstructor().newInstance() as MessageDetailRouter
            } catch (e: ClassNotFoundException) {
                continue
            }
            // The locals wrap only the chosen router's content, so the flag and the exposure state
            // reach just that screen.
            CompositionLocalProvider(
                LocalFromConversationList provides fromConversationList,
                LocalChatCardTracker provides cardExposureState,
            ) {
                routeContent(router, this, coordinator)
            }
            // Returning after the first router renders means later candidates are never loaded.
            return
        }
        // Reached only when every listed class is absent from the classpath, or the list is empty.
        throw IllegalStateException("No MessageDetailRouteProvider found on classpath")
    }

    override fun onResume() {
        super.onResume()

        // 页面曝光埋点，失败时忽略
        runCatching {
            // Inside runCatching, a missing coordinator or any analytics failure is swallowed, so
            // resuming never fails on tracking.
            val coordinator = requireNotNull(ElbeNixInstanceHolder.instance) {
                "ElbeNixServices not installed — call ElbeNixServiceManager.assemble() first"
            }
            val sdkAnalytics = coordinator.analyticsClient
            // An absent tracker gives an empty page key, which then fills arg2 and both spm-cnt
            // entries.
            val clspm_imp_chatroom = getTracker()?.buildPageKey("chatroom", null, null) ?: ""
            sdkAnalytics.trackCustomEvent(
                eventId = 2001,
                page = "chat",
                arg1 = "",
                arg2 = clspm_imp_chatroom,
                args = linkedMapOf(
                    "spm-cnt" to clspm_imp_chatroom,
                    "_p_typ" to "chat",
                    "_p_ispdp" to "0",
                ),
            )
            val exposureSpm =
                getTracker()?.buildPageKey(uri = "chatroom", componentXpath = "chatroom", currentProps = null)
            sdkAnalytics.traceExpose(
                pagePath = "chat",
                eventName = "/Module.Exposure.Event",
                spm = exposureSpm.orEmpty(),
                args = linkedMapOf(
                    "spm-cnt" to clspm_imp_chatroom,
                    "module_index" to "-1",
                ),
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Every onStart, the first and each one after an onStop, bumps the counter once.
        cardExposureState.counter.intValue++
    }

    override fun onStop() {
        super.onStop()
        // Ids collected while visible are dropped on stop, so the next start begins with empty
        // collections.
        cardExposureState.pendingIds.clear()
        cardExposureState.selectedIds.clear()
    }

    private companion object {
        /**
         * The single place the screen closes, shared by the back click and closeScreen.
         */
        fun finishScreen(activity: MessageDetailActivity) {
            activity.finish()
        }

        /** Closes the screen, as the screen's Java lambdas call it (a Unit result for their Function0). */
        @JvmStatic
        fun closeScreen(activity: MessageDetailActivity): Any {
            finishScreen(activity)
            return Unit
        }

        /**
         * [routeContent] in its compiled form (the composer and the changed flags last), as the
         * screen's Java content lambda calls it: runs it in that composer; a Unit result.
         */
        @JvmStatic
        @JvmName("routeContent")
        fun routeContentCall(
            router: MessageDetailRouter,
            activity: MessageDetailActivity,
            coordinator: StartupCoordinator,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ): Any {
            // At runtime a composable lambda takes a Composer and change flags, so the cast lets
            // it run in the caller's composer.
            val content: @Composable () -> Unit = { routeContent(router, activity, coordinator) }
            @Suppress("UNCHECKED_CAST")
            (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
            return Unit
        }

        @Composable
        internal fun routeContent(
            router: MessageDetailRouter,
            activity: MessageDetailActivity,
            coordinator: StartupCoordinator,
        ) {
            // A missing string becomes empty, and blank orderId, itemId and entityId become null.
            // A missing or non-numeric conversationType gives from 0, so "2" gives 2 and "abc"
            // gives 0. remember keeps one back-click lambda per activity across recompositions.
            router.Route(
                conversationId = activity.getBizParams().getString("conversationId").orEmpty(),
                title = activity.getBizParams().getString("title").orEmpty(),
                sellerId = activity.getBizParams().getString("peerId").orEmpty(),
                from = activity.getBizParams().getString("conversationType")?.toIntOrNull() ?: 0,
                orderId = activity.getBizParams().getString("orderId").takeUnless { it.isNullOrBlank() },
                itemId = activity.getBizParams().getString("itemId").takeUnless { it.isNullOrBlank() },
                autoReply = activity.getBizParams().getString("entityId").takeUnless { it.isNullOrBlank() },
                imManager = coordinator.imManager,
                onBackClick = remember(activity) { { finishScreen(activity) } },
            )
        }
    }
}
