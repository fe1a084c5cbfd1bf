package com.ralmelix.elbenix.im.message.preview

import androidx.compose.runtime.Composable
import com.ralmelix.elbenix.compat.common.ComposeBaseActivity
import com.ralmelix.elbenix.im.common.SnackbarHostWithInsets

class ImagePreviewActivity : ComposeBaseActivity() {

    override val usesLightNavigationBar = false

    override val supportsModal: Boolean = false

    companion object {
        const val KEY_IMAGE_URL = "imageUrl"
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
