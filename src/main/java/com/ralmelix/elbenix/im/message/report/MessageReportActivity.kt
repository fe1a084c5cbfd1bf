package com.ralmelix.elbenix.im.message.report

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralmelix.elbenix.compat.common.ComposeBaseActivity
import com.ralmelix.elbenix.im.common.SnackbarHostWithInsets
import app.im.host.ElbeNixInstanceHolder

/**
 * 메시지 신고 Compose Activity.
 *
 * ComposeBaseActivity 상속. business params 로
 * `conversationId` + `messageId` 를 받는다.
 */
class MessageReportActivity : ComposeBaseActivity() {

    @Composable
    override fun ScreenContent() {
        // Missing params become empty strings rather than null and are passed to the view model
        // unchanged.
        val conversationId = bizParams.getString(KEY_CONVERSATION_ID).orEmpty()
        val messageId = bizParams.getString(KEY_MESSAGE_ID).orEmpty()

        // This throws IllegalArgumentException on first composition if no services instance is
        // installed.
        val services = requireNotNull(ElbeNixInstanceHolder.instance) {
            "ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first"
        }
        val factory = MessageReportViewModelFactory(
            networkClient = services.networkClient,
            conversationId = conversationId,
            messageId = messageId,
        )
        // viewModel() keeps one instance across recompositions and configuration changes. The
        // factory is used only when that instance is first created.
        val viewModel: MessageReportViewModel = viewModel(factory = factory)

        SnackbarHostWithInsets()
        MessageReportComponents.MessageReportScreen(viewModel, { finish() }, currentComposer, 0)
    }

    companion object {
        const val KEY_CONVERSATION_ID = "conversationId"
        const val KEY_MESSAGE_ID = "messageId"

        /** Restart of [ScreenContent] for the compiled lambdas: composes it again for [activity]. */
        @JvmStatic
        fun screenContent(activity: MessageReportActivity, changed: Int, composer: androidx.compose.runtime.Composer, force: Int): Any =
            com.ralmelix.elbenix.compat.common.restartScreenContent(activity, changed, composer)

        /** The screen's back action for the compiled lambdas (as MessageReportScreen's onBackClick): closes [activity]. */
        @JvmStatic
        fun finishActivity(activity: MessageReportActivity): Any {
            activity.finish()
            return Unit
        }
    }
}
