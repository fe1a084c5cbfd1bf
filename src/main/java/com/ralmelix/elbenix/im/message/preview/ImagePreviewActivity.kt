package com.ralmelix.elbenix.im.message.preview

import androidx.compose.runtime.Composable
import com.ralmelix.elbenix.compat.common.ComposeBaseActivity
import com.ralmelix.elbenix.im.common.SnackbarHostWithInsets

class ImagePreviewActivity : ComposeBaseActivity() {

    override val usesLightNavigationBar = false

    override val supportsModal: Boolean = false

    companion object {
        const val KEY_IMAGE_URL = "imageUrl"

        /** Restart of [ScreenContent] for the compiled lambdas: composes it again for [activity]. */
        @JvmStatic
        fun screenContent(activity: ImagePreviewActivity, changed: Int, composer: androidx.compose.runtime.Composer, force: Int): Any =
            com.ralmelix.elbenix.compat.common.restartScreenContent(activity, changed, composer)

        /**
         * The preview's close action ([ScreenContent]'s onClose) for the compiled lambdas: finishes
         * [activity]; the result is Unit.
         */
        @JvmStatic
        fun finishActivity(activity: ImagePreviewActivity): Any {
            activity.finish()
            return Unit
        }
    }

    @Composable
    override fun ScreenContent() {
        // A missing or blank URL becomes null, so the screen then shows only the dim background
        // and the close button.
        val imageUrl = bizParams.getString(KEY_IMAGE_URL)?.takeIf { it.isNotBlank() }
        SnackbarHostWithInsets()
        ImagePreviewScreen(imageUrl, onClose = { finish() })
    }
}
