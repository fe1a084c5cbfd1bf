/*
 * Takes an image shared to the app through a send intent and turns it into an in-app image search,
 * showing a loading overlay meanwhile. onCreate shows the overlay first, then passes the intent to
 * handleIntent. handleIntent pulls out the image Uri and reports it to the activity-scoped view
 * model. LoadingOverlay watches captureState: Opened launches RalmelixActivity with a search link
 * and finishes, while Failed toasts and finishes. An eight-second timer ends the activity the same
 * way if neither comes first.
 */
package com.ebay.kr.ralmelix

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ebay.kr.main.domain.search.search.viewmodel.SearchImageEvent
import com.ebay.kr.main.domain.search.search.viewmodel.SearchImageViewModel
import com.ebay.kr.main.domain.search.search.viewmodel.ShareIntent
import com.ebay.kr.main.domain.search.search.viewmodel.captureEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

@AndroidEntryPoint
class RalmelixSharedDataActivity : Hilt_RalmelixSharedDataActivity() {

    /**
     * Activity-scoped, so handleIntent and LoadingOverlay share one captureState.
     */
    val viewModel: SearchImageViewModel by viewModels()

    /**
     * Shared exit for failures: a short toast, then the activity closes.
     */
    private fun finishWithFail() {
        Toast.makeText(this, R.string.common_message_fail_request, Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * Only ACTION_SEND is handled; other actions leave the overlay up until the timeout, while
     * non-image MIME types fail at once.
     */
    private fun handleIntent(intent: Intent) {
        if (intent.action == Intent.ACTION_SEND) {
            if (intent.type?.startsWith("image/") == true) {

                // Below API 34 the deprecated overload plus a safe cast is used, so a non-Uri
                // extra gives null instead of throwing.
                val clipUri: Uri? = if (Build.VERSION.SDK_INT >= 34) {
                    intent.getParcelableExtra(
                        Intent.EXTRA_STREAM,
                        Uri::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                }

                // Fallback when EXTRA_STREAM is absent: the first ClipData item's Uri, guarded
                // against an empty clip.
                val finalUri = clipUri ?: intent.clipData
                    ?.takeIf { 0 < it.itemCount }
                    ?.getItemAt(0)
                    ?.uri

                if (null != finalUri) {
                    viewModel.captureEvent(ShareIntent(finalUri, SearchImageEvent.Received))
                } else {
                    // Setting Failed here lets LoadingOverlay's effect do the toast and finish.
                    viewModel.captureState.value = ShareIntent(Uri.EMPTY, SearchImageEvent.Failed)
                }
            } else {
                finishWithFail()
            }
        }
    }

    @Composable
    fun LoadingOverlay() {
        val shareUiState = viewModel.captureState

        val event = shareUiState.value
        // Keyed on the current value, so the effect restarts whenever captureState holds a new
        // one.
        LaunchedEffect(event) {
            when (shareUiState.value?.state) {
                SearchImageEvent.Opened -> {
                    shareUiState.value?.uri?.let {
                        startActivity(
                            Intent(this@RalmelixSharedDataActivity, RalmelixActivity::class.java).apply {
                                action = Intent.ACTION_VIEW
                                data = Uri.Builder().scheme("ralmelix").authority("openLink")
                                    .appendQueryParameter(
                                        "url",
                                        Uri.Builder().scheme("ralmelix").authority("search")
                                            .appendQueryParameter("type", "image")
                                            .appendQueryParameter("targetUrl", it.toString())
                                            .build().toString()
                                    ).build()
                            }
                        )
                        // Reached only with a non-null uri; an Opened state without one leaves the
                        // activity open until the timeout.
                        finish()
                    }
                }
                SearchImageEvent.Failed -> finishWithFail()
                else -> {}
            }
        }

        // 8초 지난 후에 누를만한 버튼이라도 있으면 좋을 텐데.
        LaunchedEffect(Unit) {
            // Keyed on Unit, so the timer starts once and later intents do not reset it.
            delay(8.seconds)
            finishWithFail()
        }

        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.lottie_loading_circle)
        )
        // Loops the spinner endlessly; progress drives the animation below.
        val progress by animateLottieCompositionAsState(
            composition,
            iterations = LottieConstants.IterateForever
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f), shape = RectangleShape)
        ) {
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.Center)
            ) {
                LottieAnimation(
                    composition = composition,
                    progress = { progress },
                    modifier = Modifier
                        .size(72.dp)
                        .align(Alignment.CenterHorizontally)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The overlay is set before the intent is handled, so it is already on screen while the
        // image is processed.
        setContent { AppTheme { LoadingOverlay() } }

        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // A later share reuses the same overlay, so the eight-second timer keeps counting from the
        // first.
        handleIntent(intent)
    }

    companion object {
        /**
         * Same count of seconds that LoadingOverlay waits before failing.
         */
        const val TIME_OUT = 8

        /** The loading circle's progress, as [LoadingOverlay]'s LottieAnimation reads it (`progress = { progress }`). */
        @JvmStatic
        fun getLottieProgress(state: com.airbnb.lottie.compose.LottieAnimationState): Float = state.progress

        /** Restart of [LoadingOverlay] for the compiled lambdas: composes it again for [activity]. */
        @JvmStatic
        fun loadingOverlayEntry(activity: RalmelixSharedDataActivity, changed: Int, composer: androidx.compose.runtime.Composer, force: Int): Any =
            com.ralmelix.elbenix.compat.common.restartComposable(changed, composer) { activity.LoadingOverlay() }
    }
}
