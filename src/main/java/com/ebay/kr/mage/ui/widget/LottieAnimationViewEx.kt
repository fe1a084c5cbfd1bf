package com.ebay.kr.mage.ui.widget

import app.ui2.BaseHeaderView
import app.ui2.LottieResultListener

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.ralmelix.elbenix.impl.im.accs.findLifecycleOwner

class LottieAnimationViewEx @JvmOverloads constructor(
    context: Context,
    attributeset: AttributeSet? = null
) : LottieAnimationView(context,attributeset, 0), LifecycleObserver {

    /**
     * The Java callers' default-mask form (a list row's lottie view made in code): bit 1 of
     * [defaults] leaves the attribute set to its default, none; the style is always the default, as
     * in the primary constructor.
     */
    constructor(context: Context, attributeset: AttributeSet?, defaults: Int) :
        this(context, if (defaults and 2 != 0) null else attributeset)

    @JvmField
    var lifecycle : Lifecycle? = null

    fun loadAnimationUrl(url : String, view : BaseHeaderView?){
        // The separator is "&" when the URL already has a "?", otherwise "?".
        val lottieUrl = url + (if(url.indexOf("?") != -1) "&" else "?") + "v=0"

        val task = LottieCompositionFactory.fromUrl(context, lottieUrl)
        task.addListener(LottieResultListener(this, view, 0))
        task.addFailureListener(LottieResultListener(this, view, 1))
    }

    /**
     * Loads [url] as [loadAnimationUrl] does and tells [onResult] whether the animation was loaded
     * and set (true) or could not be (false).
     */
    fun loadAnimationUrl(url: String, onResult: (Boolean) -> Unit) {
        loadAnimationUrl(url, object : BaseHeaderView {
            override fun onFailure() = onResult(false)

            override fun onSuccess() = onResult(true)
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding keeps a single registration across repeated attaches.
        val lifecycleOwner = (context as? Context)?.findLifecycleOwner()
        lifecycleOwner?.lifecycle?.let{ lifecycle ->
            lifecycle.removeObserver(this)
            lifecycle.addObserver(this)
            this.lifecycle = lifecycle
        }
    }

    /**
     * Drops the observer and the lifecycle reference so the view no longer holds it after destroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyed() {
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    /**
     * Detaching also unregisters; the next attach registers again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    /**
     * Loads the animation at [url] (cached under the URL) and hands the loaded composition to
     * [listener], which decides how to show it.
     */
    fun loadAnimation(url: String, listener: com.airbnb.lottie.LottieListener<com.airbnb.lottie.LottieComposition>) {
        LottieCompositionFactory.fromUrl(context, url).addListener(listener)
    }

    /** Plays the animation from where it stands. */
    fun play() {
        playAnimation()
    }

    /** Stops the animation and goes back to its first frame. */
    fun reset() {
        cancelAnimation()
        progress = 0f
    }

    /** What a load from a URL ([loadAnimationFromUrl]) reports: loaded and set, or failed. */
    interface OnLoadListener {
        fun onSuccess()
        fun onFailure()
    }

    /** Loads [url] as [loadAnimationUrl] does and reports the outcome to [listener]. */
    fun loadAnimationFromUrl(url: String, listener: OnLoadListener) {
        loadAnimationUrl(url) { loaded -> if (loaded) listener.onSuccess() else listener.onFailure() }
    }
}
