/*
 * Shows one image full screen over a black backdrop, with a close button at the top end and, only
 * when a URL is present, a save button at the bottom start. Saving downloads the bytes on the IO
 * dispatcher and writes them through MediaStore on Android Q and later, or to Pictures on older
 * versions. It then clears a saving flag and posts a success or failure message to
 * SnackbarMessageBus. The class at the end runs the same save steps as a suspend block, taking the
 * flag as a MutableState that the caller has already set to true.
 */
package com.ralmelix.elbenix.im.message.preview

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ebay.kr.mage.ui.common.CoilNetworkImage
import com.ralmelix.elbenix.im.common.SnackbarMessageBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A null imageUrl leaves only the backdrop and the close button, so the caller passes null for a
 * blank or missing URL.
 */
@Composable
fun ImagePreviewScreen(
    imageUrl: String?,
    onClose: () -> Unit,
) {
    val context = LocalContext.current
    // The scope is cancelled when this composable leaves composition, so closing mid-save stops
    // the save before the flag is reset or a message is posted.
    val scope = rememberCoroutineScope()
    // Drives both the button's enabled state and its icon: true shows the progress indicator and
    // blocks further taps.
    var isSaving by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorBgDim),
    ) {
        if (imageUrl != null) {
            CoilNetworkImage(
                url = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
        }

        if (imageUrl != null) {
            // 保存按鈕 (左下)
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .navigationBarsPadding()
                    .padding(start = 16.dp, bottom = 16.dp)
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(Color.Gray, CircleShape)
                    .clickable(!isSaving) {
                        // Set before launching so the button is disabled at once and a second tap
                        // cannot start a parallel save.
                        isSaving = true
                        scope.launch {
                            // Download and file writes run off the main thread; the block's
                            // Boolean becomes success.
                            val success = withContext(Dispatchers.IO) {
                                runCatching {
                                    // A null download returns false straight from withContext, so
                                    // that case is not logged; thrown errors go to onFailure, are
                                    // logged, and getOrDefault turns them into false.
                                    val bytes = ImageSaver.downloadBytes(imageUrl) ?: return@withContext false
                                    // Q and later write through MediaStore; older versions write
                                    // to the Pictures directory.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        ImageSaver.saveToMediaStore(context, bytes)
                                    } else {
                                        ImageSaver.saveToPictures(context, bytes)
                                    }
                                }.onFailure { e ->
                                    AppLogger.logger.error("ImageSaver", "saveToGallery failed: ${e.message}", e)
                                }.getOrDefault(false)
                            }
                            // Runs after the IO work returns, on the scope's own context, so the
                            // state update and snackbar happen off the IO thread.
                            isSaving = false
                            SnackbarMessageBus.postMessage(
                                context.getString(
                                    if (success) R.string.im_suite_image_save_success else R.string.im_suite_image_save_failed
                                )
                            )
                        }
                    },
                contentAlignment = Alignment.Center,
            ) {
                // The indicator is sized like the save icon, so the 48dp button keeps its layout
                // while saving.
                if (isSaving) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(iconSizeDp),
                        color = Color.White,
                        strokeWidth = 3.dp,
                    )
                } else {
                    Icon(
                        painter = painterResource(R.drawable.im_suite_ic_save),
                        contentDescription = context.getString(R.string.im_suite_image_preview_save),
                        tint = Color.White,
                    )
                }
            }
        }

        // 退出按鈕 (右上)
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .windowInsetsPadding(WindowInsets.statusBars)
                .padding(top = 8.dp, end = 8.dp)
                .size(44.dp)
                .clickable { onClose() },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.im_suite_ic_close),
                contentDescription = stringResource(R.string.im_suite_nav_close),
                tint = Color.White,
            )
        }
    }
}

/** The preview's backdrop behind the image: black, as in the screen's Java copy (PreviewContentKt). */
private val colorBgDim = Color.Black

/** The save icon's size (Icon's default 24dp), which the progress indicator takes while saving. */
private val iconSizeDp = 24.dp

/**
 * The preview's save task, under the compiled lambda's name SaveImageAction launches once it has
 * set the saving flag (null completion): downloads the image and saves it to the gallery as
 * ImagePreviewScreen's save button does, clears the flag and posts the outcome's message.
 */
class `ImagePreviewScreenKt$ImagePreviewScreen$1$4$1$1$1`(
    private val context: Context,
    private val imageUrl: String,
    private val savingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * The save work is wrapped as a receiver suspend lambda so invoke can start it directly with
     * the given scope and continuation.
     */
    private val block: suspend CoroutineScope.() -> Unit = { saveToGallery() }

    /**
     * Runs the block in the caller's continuation; it returns COROUTINE_SUSPENDED if the block
     * suspends, otherwise the block's result.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)

    /**
     * Same steps as the save button's click handler, except that the flag lives in savingState
     * instead of composable state.
     */
    private suspend fun saveToGallery() {
        val success = withContext(Dispatchers.IO) {
            runCatching {
                // As in the screen, a null download yields false without logging, and thrown
                // errors are logged and mapped to false.
                val bytes = ImageSaver.downloadBytes(imageUrl) ?: return@withContext false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ImageSaver.saveToMediaStore(context, bytes)
                } else {
                    ImageSaver.saveToPictures(context, bytes)
                }
            }.onFailure { e ->
                AppLogger.logger.error("ImageSaver", "saveToGallery failed: ${e.message}", e)
            }.getOrDefault(false)
        }
        // Clearing the shared state re-enables any button that reads it; this happens only if the
        // coroutine was not cancelled during the IO work.
        savingState.value = false
        SnackbarMessageBus.postMessage(
            context.getString(
                if (success) R.string.im_suite_image_save_success else R.string.im_suite_image_save_failed
            )
        )
    }
}
