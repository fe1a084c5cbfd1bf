/*
 * Shows the safe-mode screen: onCreate sets a Compose tree built by renderContent and registers a
 * back callback. The layout and exit helpers live in the companion object and receive the activity
 * as a parameter. The exit button goes through clearBelveRaAndExit, which resets the crash-guard
 * preference pair for the screen named by the screenName intent extra before calling exitApp; back
 * calls exitApp directly. Both paths end in exitApp, which finishes the task's activities and
 * kills the process, so nothing runs after either.
 */
package com.ebay.kr.ralmelix

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import typography.TypographyKey
import typography.TypographyStyle
import app.im.util.ImUtils
import kotlin.system.exitProcess

/**
 * Safe Mode에서 표시되는 최소한의 Activity
 *
 * 종료 버튼을 누르면 해당 화면의 crash guard 기록을 초기화한 뒤 앱을 종료한다.
 * 뒤로가기는 기록 초기화 없이 앱을 종료한다.
 */
class SafeActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            renderContent(this)
        }
        // Registered enabled, this callback replaces the default back behaviour, so pressing back
        // never just finishes this activity.
        onBackPressedDispatcher.addCallback {
            exitApp(this@SafeActivity)
        }
    }

    companion object {

        /** The safe-mode animation's progress, as [renderContent]'s LottieAnimation reads it (`progress = { progress }`). */
        @JvmStatic
        fun getProgress(state: com.airbnb.lottie.compose.LottieAnimationState): Float = state.progress

        @Composable
        private fun renderContent(activity: SafeActivity) {
            Box(modifier = Modifier.fillMaxSize()) {
                Column(modifier = Modifier.align(Alignment.Center)) {

                    // The composition loads asynchronously from a raw resource and stays null
                    // until it arrives, so the animation is empty at first. The progress state
                    // loops without end.
                    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.fullscreen_tab))
                    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
                    LottieAnimation(
                        composition = composition,
                        progress = { progress },
                        modifier = Modifier.wrapContentSize()
                            .align(Alignment.CenterHorizontally),
                        enableMergePaths = true
                    )

                    Text(
                        text = stringResource(R.string.safe_mode_title),
                        style = (GDSDataFactoryImpl.create(TypographyKey::class.java) as TypographyStyle).headlineStyle(false),
                        modifier = Modifier.padding(top = 24.dp, bottom = 8.dp)
                            .align(Alignment.CenterHorizontally)
                    )
                    Text(
                        text = stringResource(R.string.safe_mode_description),
                        style = (GDSDataFactoryImpl.create(TypographyKey::class.java) as TypographyStyle).bodyStyle(false),
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                    // The click lambda uses the activity passed in, because this composable sits
                    // in the companion object and has no activity receiver of its own.
                    ImUtils.renderStateButton(
                        modifier = Modifier.padding(top = 16.dp)
                            .align(Alignment.CenterHorizontally),
                        onClick = { clearBelveRaAndExit(activity) }
                    ) {
                        Text(
                            text = stringResource(R.string.exit_app_button),
                        )
                    }
                }
            }
        }

        /**
         * When the screenName extra is absent, no preference is touched and the app still exits.
         * Otherwise both keys are set to zero in two separate edits, each committed before the
         * next step.
         */
        private fun clearBelveRaAndExit(activity: SafeActivity) {
            // Clear crash guard state for the screen before exiting.
            // Uses synchronous commit() because the process exits right after.
            activity.intent.getStringExtra("screenName")?.let { screenName ->
                PrefsStore.getPrefs().edit()
                    .putLong("crash_guard_time_$screenName", 0L)
                    .commit()
                PrefsStore.getPrefs().edit()
                    .putInt("crash_guard_count_$screenName", 0)
                    .commit()
            }
            exitApp(activity)
        }

        /**
         * finishAffinity closes this activity and those below it in its task, then exitProcess(0)
         * ends the process with status 0.
         */
        private fun exitApp(activity: SafeActivity) {
            activity.finishAffinity()
            exitProcess(0)
        }
    }
}
