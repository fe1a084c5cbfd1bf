package com.ebay.kr.ralmelix

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ebay.kr.ralmelix.common.isBenchmarkBuild
import com.ebay.kr.mage.common.extension.GlideImageOptions
import com.ralmelix.elbenix.impl.im.accs.findAppCompatActivity
import com.ebay.kr.ralmelix.databinding.ViewSplashBinding

/**
 * Splash view.
 *
 * Shows the permission notice page before dismissing when permissions have not been checked yet.
 */
class
SplashView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    companion object {
        /** The splash's default duration in ms, as [defaultDuration]. */
        const val DEFAULT_VALUE = 1500
    }

    val defaultDuration = 1500
    var splashDuration = defaultDuration
    val state: GlideImageOptions = GlideImageOptions().apply { useFade = true }

    var binding: ViewSplashBinding? = null
    var isDismissed = false
    var startTime = 0L

    var isAnimating = false

    init {
        // Consumes touches on the splash image while the splash is shown
        val touchListener = View.OnTouchListener { _, _ -> binding != null }

        try {
            binding = ViewSplashBinding.inflate(LayoutInflater.from(context), this)
        } catch (e: Exception) {
            // Inflation failure leaves binding null
        }
        binding?.run {
            val splashImage = this.splashImage
            splashImage.setOnTouchListener(touchListener)

            itsRootLayout.visibility = View.GONE
            // Only consumes clicks so they don't reach the views below
            itsRootLayout.setOnClickListener { }

            itsButton.setOnClickListener {
                itsButton.isEnabled = false
                PrefsStore.getPrefs().edit().putBoolean("IS_CHECK_PERMISSION", true).apply()
                finishSplash()
            }

            (this.webView as WebView).apply {
                webViewClient = WebViewClient()
                settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
        }
    }

    fun checkPermission() {
        binding?.run {
            if (isAnimating) return // 애니메이션 중에는 실행하지 않음
            if (!isBenchmarkBuild()) {
                val isCheckPermission =
                    PrefsStore.getPrefs().getBoolean("IS_CHECK_PERMISSION", false)

                if (!isCheckPermission) {
                    val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        "/html/promotion/2021/app/os13app_authority_shop.html"
                    } else {
                        "/html/promotion/2021/app/app_authority_shop.html"
                    }
                    (this.webView as WebView).loadUrl("https://event.shop.example$path")
                    // 권한 안내 레이아웃 표시
                    (this.itsRootLayout as RelativeLayout).visibility = View.VISIBLE
                    return
                }
            }

            finishSplash()
        }
    }

    /**
     * Dismisses the splash screen and notifies the activity.
     * Idempotent: Safe to call multiple times.
     */
    /** Goes on past the splash screen once the permission notice is answered: [finishSplash]. */
    fun proceed() {
        finishSplash()
    }

    fun finishSplash() {
        binding?.let { binding ->
            this.binding = null

            // Clear Glide from application context to ensure it's cancelled
            Glide.with(context.applicationContext).clear(binding.splashImage)
            binding.splashImage.setImageDrawable(null)

            // Remove view and destroy WebView
            removeView(binding.root)
            binding.webView.destroy()

            // Notify parent activity
            (context.findAppCompatActivity() as? sydaRenRalmelixActivity)?.onAfterSplash(true)
        }
    }

    /**
     * Whether a finger is on the splash (DOWN or MOVE in the splash's touch dispatcher); a dismissal
     * [startDismissTimer] scheduled waits for the finger to lift.
     */
    @JvmField
    var isTouching = false

    /**
     * Restarts the dismissal when a touch on the splash ends: after the rest of the splash time,
     * counted as [scheduleFinish] counts it. If a finger is on the splash again by then, nothing is
     * dismissed; its release restarts the timer.
     */
    fun startDismissTimer() {
        val remaining = (splashDuration - (System.currentTimeMillis() - startTime)).coerceAtLeast(0)
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isTouching) {
                checkPermission()
            }
        }, remaining.toLong())
    }

    /**
     * Schedules the splash dismissal after the configured duration.
     */
    fun scheduleFinish() {
        val currentTime = System.currentTimeMillis()
        val splashTime = (splashDuration - (currentTime - startTime)).coerceAtLeast(0).toInt()
        Handler(Looper.getMainLooper()).postDelayed({ checkPermission() }, splashTime.toLong())
    }
}
