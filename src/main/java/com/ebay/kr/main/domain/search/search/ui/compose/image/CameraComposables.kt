package com.ebay.kr.main.domain.search.search.ui.compose.image

import android.graphics.Bitmap
import android.net.Uri
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import app.arch.event.ErrorEvent
import coil3.compose.AsyncImage
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.main.domain.search.search.ui.ImageFlipView
import com.ebay.kr.ralmelix.R

/*
 * The camera screen of the image search: the live CameraX preview, the frozen frame shown while
 * the camera flips, the controls over the preview, the permission prompt and the result image
 * with its loading and error states. The activity owns the camera and the view model; these
 * functions only draw and hand the user's taps back.
 */

/**
 * The live camera preview. The PreviewView is handed to [onPreviewView] as soon as it is made,
 * then the process camera provider to [onCameraProvider] on the main thread once CameraX has
 * initialised, so the caller can bind its use cases to both.
 */
@Composable
fun CameraPreview(
    onPreviewView: (PreviewView) -> Unit,
    onCameraProvider: (ProcessCameraProvider) -> Unit,
) {
    AndroidView(
        factory = { context ->
            PreviewView(context).apply {
                scaleType = PreviewView.ScaleType.FILL_CENTER
                onPreviewView(this)
                val future = ProcessCameraProvider.getInstance(context)
                future.addListener({ onCameraProvider(future.get()) }, ContextCompat.getMainExecutor(context))
            }
        },
        modifier = Modifier.fillMaxSize().background(Color.Black),
    )
}

/**
 * The frozen camera frame drawn while the camera switches: [ImageFlipView] turns it about its
 * horizontal axis by [angle] (0 to 180 degrees), dimming its back side.
 */
@Composable
fun CameraFlipSnapshot(bitmap: Bitmap, angle: Float, cornerRadius: Float) {
    AndroidView(
        factory = { ImageFlipView(it) },
        modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(cornerRadius.dp)),
        update = {
            it.setSnapshot(bitmap)
            it.setAngle(angle)
        },
    )
}

/** Shown in place of the preview while the camera permission is not granted. */
@Composable
fun CameraPermissionRequired(onRequestPermission: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.padding(24.dp),
        ) {
            Text(stringResource(R.string.image_search_camera_permission_message), color = Color.White)
            Button(onClick = onRequestPermission) {
                Text(stringResource(R.string.image_search_camera_permission_button))
            }
        }
    }
}

/**
 * The buttons over the camera: close at the top, and gallery, shutter and camera switch along the
 * bottom. [isFrontCamera] says which camera the switch button leads away from.
 */
@Composable
fun CameraControls(
    isFrontCamera: Boolean,
    onClose: () -> Unit,
    onToggleCamera: () -> Unit,
    onShutter: () -> Unit,
    onGallery: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
        TextButton(onClick = onClose, modifier = Modifier.align(Alignment.TopEnd).padding(8.dp)) {
            Text(stringResource(R.string.image_search_close), color = Color.White)
        }
        Row(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(bottom = 32.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(onClick = onGallery) {
                Text(stringResource(R.string.image_search_gallery), color = Color.White)
            }
            Box(
                modifier = Modifier.size(72.dp).clip(CircleShape).background(Color.White),
                contentAlignment = Alignment.Center,
            ) {
                TextButton(onClick = onShutter, modifier = Modifier.fillMaxSize()) {
                    Text(stringResource(R.string.image_search_shutter), color = Color.Black)
                }
            }
            TextButton(onClick = onToggleCamera) {
                // The label stays the same; the state only tells which way the switch goes.
                Text(
                    stringResource(R.string.image_search_switch_camera),
                    color = if (isFrontCamera) Color.LightGray else Color.White,
                )
            }
        }
    }
}

/** Dims the screen with a progress indicator while the image search runs; [onCancel] stops it. */
@Composable
fun SearchLoadingOverlay(onCancel: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f))) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            CircularProgressIndicator(color = Color.White)
            Text(stringResource(R.string.image_search_loading), color = Color.White)
        }
        TextButton(
            onClick = onCancel,
            modifier = Modifier.align(Alignment.BottomCenter).navigationBarsPadding().padding(bottom = 32.dp),
        ) {
            Text(stringResource(R.string.image_search_cancel), color = Color.White)
        }
    }
}

/**
 * The searched image, fitted to the screen, with the state of its search: a retry button when the
 * fetch failed, a button that opens the result sheet once it succeeded. [overlay] is drawn over
 * the image with the image's height in pixels (where the result sheet's preview is placed).
 */
@Composable
fun SearchImageResult(
    imageUri: Uri?,
    fetchResult: ErrorEvent,
    onRetry: () -> Unit,
    onShowResults: () -> Unit,
    overlay: @Composable (Float) -> Unit,
) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        AsyncImage(
            model = imageUri,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxSize(),
        )
        overlay(constraints.maxHeight.toFloat())
        val bottom = Modifier.align(Alignment.BottomCenter).navigationBarsPadding().padding(bottom = 32.dp)
        when (fetchResult.status) {
            FetchStatus.FAILED -> Button(onClick = onRetry, modifier = bottom) {
                Text(stringResource(R.string.image_search_retry))
            }
            FetchStatus.SUCCESS -> Button(onClick = onShowResults, modifier = bottom) {
                Text(stringResource(R.string.image_search_show_results))
            }
            else -> Unit
        }
    }
}
