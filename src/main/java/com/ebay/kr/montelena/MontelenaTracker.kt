package com.ebay.kr.montelena

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ebay.kr.montelena.MontelenaConstants.ViewTagKeys
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.montelena.util.DebugLogger

/**
 * A comprehensive tracking builder for Montelena analytics that handles click events
 * and impression tracking with visibility detection.
 */
class MontelenaTracker @JvmOverloads constructor(
    private val view: View? = null
) {

    // User action listeners
    private var clickListener: View.OnClickListener? = null
    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    // Listeners for click/check changes
    fun setClickListener(clickListener: View.OnClickListener): MontelenaTracker {
        this.clickListener = clickListener
        return this
    }

    fun setCheckedChangeListener(checkedChangeListener: CompoundButton.OnCheckedChangeListener): MontelenaTracker {
        this.checkedChangeListener = checkedChangeListener
        return this
    }

    /**
     * Must be set before any tracking call. If it is not, the tracking try blocks report the
     * failure and send nothing.
     */
    private lateinit var uniqueNameBuilder: AreaCodeProvider
    fun setNameBuilder(builder: AreaCodeProvider): MontelenaTracker {
        this.uniqueNameBuilder = builder
        return this
    }

    /** The unique name (area code) from a [TrackingNameProvider], built when the event is sent. */
    fun setName(provider: TrackingNameProvider): MontelenaTracker = setNameBuilder(AreaCodeProvider { provider.build() })

    /** The name the event is reported under (the same as [setName]). */
    fun setNameProvider(provider: TrackingNameProvider): MontelenaTracker = setName(provider)

    /** The same as [setNameProvider]. */
    fun nameProvider(provider: TrackingNameProvider): MontelenaTracker = setName(provider)

    private var originBuilder: TrackingDataProvider? = null
    fun setOriginBuilder(builder: TrackingDataProvider): MontelenaTracker {
        this.originBuilder = builder
        return this
    }

    private var extraBuilder: TrackingDataProvider? = null
    fun setExtraBuilder(builder: TrackingDataProvider): MontelenaTracker {
        this.extraBuilder = builder
        return this
    }

    // The area code (unique name), origin and extra builders under the names Kotlin callers set
    // them by, in a tracker's apply block or chained.
    fun areaCode(builder: AreaCodeProvider): MontelenaTracker = setNameBuilder(builder)

    fun uniqueName(builder: AreaCodeProvider): MontelenaTracker = setNameBuilder(builder)

    fun withAreaCode(builder: AreaCodeProvider): MontelenaTracker = setNameBuilder(builder)

    fun origin(builder: TrackingDataProvider): MontelenaTracker = setOriginBuilder(builder)

    fun withOrigin(builder: TrackingDataProvider): MontelenaTracker = setOriginBuilder(builder)

    fun extra(builder: TrackingDataProvider): MontelenaTracker = setExtraBuilder(builder)

    fun withExtra(builder: TrackingDataProvider): MontelenaTracker = setExtraBuilder(builder)

    fun setAreaCode(builder: AreaCodeProvider): MontelenaTracker = setNameBuilder(builder)

    /** The area code under the older item screens' name ([setNameBuilder]). */
    fun setTrackingCode(builder: AreaCodeProvider): MontelenaTracker = setNameBuilder(builder)

    fun setOrigin(builder: TrackingDataProvider): MontelenaTracker = setOriginBuilder(builder)

    fun setExtra(builder: TrackingDataProvider): MontelenaTracker = setExtraBuilder(builder)

    /** The click to run (and track) when the tracked view is tapped ([setClickListener]). */
    fun onClick(clickListener: View.OnClickListener): MontelenaTracker = setClickListener(clickListener)

    private var paramsBuilder: ParamMapSource? = null
    fun setParamsBuilder(builder: ParamMapSource): MontelenaTracker {
        this.paramsBuilder = builder
        return this
    }

    // V2 Only Builders
    private var pageIdBuilder: AreaCodeProvider? = null

    /**
     * Optional. Sets the page id
     */
    fun setPageIdBuilder(pageId: AreaCodeProvider): MontelenaTracker {
        this.pageIdBuilder = pageId
        return this
    }

    private var domainBuilder: ApiResult? = null
    fun setDomainBuilder(domain: ApiResult): MontelenaTracker {
        this.domainBuilder = domain
        return this
    }

    // Page view builders
    private var pageNameBuilder: MontelenaBuilder<String>? = null
    private var pageParamsBuilder: MontelenaBuilder<out Map<String, Any>>? = null

    /** Sets the name of the page a page view ([send]) reports. */
    fun pageName(builder: MontelenaBuilder<String>): MontelenaTracker {
        this.pageNameBuilder = builder
        return this
    }

    /** Sets the parameters a page view ([send]) carries. */
    fun params(builder: MontelenaBuilder<out Map<String, Any>>): MontelenaTracker {
        this.pageParamsBuilder = builder
        return this
    }

    /**
     * Sends a page view of the page named by [pageName], with the [params] built now; a tracker
     * given only an area code (the older screens' `setAreaCode(...).send()`) sends that click.
     */
    fun send() {
        if (pageNameBuilder == null && this::uniqueNameBuilder.isInitialized) {
            trackClick()
            return
        }
        MontelenaUtil.buildEvent(view, pageNameBuilder?.build())
            .params(pageParamsBuilder?.build()?.let { HashMap(it) })
            .sendPageView()
    }

    private var utsBuilder: TrackingDataProvider? = null
    /** The UTS tracking data sent with the event ([setUtsBuilder]). */
    fun uts(builder: TrackingDataProvider): MontelenaTracker = setUtsBuilder(builder)

    fun setUtsBuilder(builder: TrackingDataProvider): MontelenaTracker {
        this.utsBuilder = builder
        return this
    }

    /**
     * A CompoundButton gets a checked-change listener instead of a click listener. Either one
     * replaces any listener already on the view. A null view does nothing.
     */
    fun attachListeners() {
        when (view) {
            is CompoundButton -> {
                view.setOnCheckedChangeListener { compound, isChecked ->
                    compoundListener(compound, isChecked)
                }
            }
            else -> {
                view?.setOnClickListener {
                    onClickListener(it)
                }
            }
        }
    }

    /**
     * Immediately triggers click tracking
     */
    fun trackClickNow() {
        trackClick()
    }

    /** The click listener, as [setClickListener]. */
    fun clickListener(listener: View.OnClickListener): MontelenaTracker = setClickListener(listener)

    /** Puts the built tracker on its view, as [attachListeners]. */
    fun build() = attachListeners()

    /** Puts the built tracker on its view, as [attachListeners] (the name the home's top calls). */
    fun bindClick() = attachListeners()

    /** The click's area code (the "local code"), as [setNameBuilder]. */
    fun localCode(builder: AreaCodeProvider): MontelenaTracker = setNameBuilder(builder)

    /** The click's origin data (the "local origin"), as [setOriginBuilder]. */
    fun localOrigin(builder: TrackingDataProvider): MontelenaTracker = setOriginBuilder(builder)

    /** The code of the event [send] reports (its page name, as [pageName]). */
    fun eventCode(builder: MontelenaBuilder<String>): MontelenaTracker = pageName(builder)

    /** The event's code, as the express shop's search sets it: the name of the event [send] reports. */
    fun setId(builder: AreaCodeProvider): MontelenaTracker = pageName { builder.build().orEmpty() }

    /**
     * The event's values, as the express shop's search sets them: the parameters [send] carries
     * (a built map; anything else sends none).
     */
    @Suppress("UNCHECKED_CAST")
    fun setData(builder: TrackingDataProvider): MontelenaTracker =
        params { (builder.build() as? Map<String, Any>).orEmpty() }

    /** The origin data ([setOriginBuilder]) under the name the smile delivery notice sets it by. */
    fun setProperties(builder: TrackingDataProvider): MontelenaTracker = setOriginBuilder(builder)

    /** The event's parameters from [provider] when it is sent; null values are left out. */
    fun setParams(provider: TrackingParamsProvider): MontelenaTracker = setParamsBuilder(object : ParamMapSource {
        override fun build(): HashMap<String, Any>? = provider.build()?.let { values ->
            HashMap<String, Any>().apply { values.forEach { (key, value) -> if (value != null) put(key, value) } }
        }
    })

    /** Sets the tracked view's listeners (as [attachListeners]), as the smile delivery list calls it. */
    fun bind() = attachListeners()

    /** The event's properties (its origin, as [setProperties]). */
    fun property(builder: TrackingDataProvider): MontelenaTracker = setProperties(builder)

    /** Sends the event now (as [send]). */
    fun report() = send()

    /** The event's unique name from [provider] (as [setName]). */
    fun setUniqueName(provider: TrackingNameProvider): MontelenaTracker = setName(provider)

    /** [setClickListener] under the name the home list item card calls. */
    fun setOnClickListener(listener: View.OnClickListener): MontelenaTracker = setClickListener(listener)

    /** [attachListeners] under the name the home list item card calls. */
    fun attach() = attachListeners()

    /** Sends the click now, as [trackClickNow]. */
    fun sendClick() {
        trackClick()
    }

    fun registerLayoutListener() {
        if (view == null) return
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            globalLayoutListener()
        }
        // Removes the listener saved by an earlier call before adding a new one, so repeated calls
        // leave one layout listener per view.
        view.viewTreeObserver.removeOnGlobalLayoutListener(view.getTag(ViewTagKeys.getLayoutListenerKey()) as? ViewTreeObserver.OnGlobalLayoutListener)
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        view.setTag(ViewTagKeys.getLayoutListenerKey(), listener)
    }

    fun trackImpressionNow() {
        trackImpression()
    }

    /**
     * Immediately triggers impression V2 tracking
     */
    fun trackImpressionV2Now(impressionType: MontelenaConstants.ImpressionType = MontelenaConstants.ImpressionType.IMP_IM) {
        trackImpressionV2(impressionType)
    }

    private fun compoundListener(compoundButton: CompoundButton?, isChecked: Boolean) {
        this.checkedChangeListener?.onCheckedChanged(compoundButton, isChecked)
        trackClick()
    }

    private fun onClickListener(view: View?) {
        this.clickListener?.onClick(view)
        trackClick()
    }

    // Internal tracking methods

    private fun trackClick() {
        try {
            // This uses `.let`, not `?.let`, so a null result still reaches the type check, fails
            // it and falls through to the name-based path.
            utsBuilder?.build().let {
                if (it is UTSTrackingDataV2) {
                    if (it.areaCode != null) {
                        MontelenaUtil.buildEvent(view, it.areaCode)
                            .origin(it.origin)
                            .extra(it.getExtra())
                            .sendClick()

                        DebugLogger.debug("Click event for ${it.areaCode} processed")

                        // The early return stops the fallback below, so exactly one click is sent.
                        return
                    }
                }
            }

            val name = uniqueNameBuilder.build()
            MontelenaUtil.buildEvent(view, name)
                .params(paramsBuilder?.build())
                .origin(originBuilder?.build())
                .extra(extraBuilder?.build())
                .sendClick()

            DebugLogger.debug("Click event for $name processed")
        } catch (error: Exception) {
            MontelenaCrashLogs.report(MontelenaException("trackClick failed", error))
        }
    }

    private fun globalLayoutListener() {
        // This is never null here, because registerLayoutListener returns early for a null view.
        attachImpressionObserver(view!!, this@MontelenaTracker)
        // This runs on every layout pass. checkImpression is true only when the view turns
        // visible, so one visible period sends one impression.
        if (checkImpression(view)) {
            trackImpression()
        }
    }

    private fun trackImpression() {
        try {
            val name = uniqueNameBuilder.build()
            MontelenaUtil.buildEvent(view, name)
                .params(paramsBuilder?.build())
                .origin(originBuilder?.build())
                .extra(extraBuilder?.build())
                .sendImpression()

            DebugLogger.debug("Impression event for $name processed")
        } catch (error: Exception) {
            MontelenaCrashLogs.report(MontelenaException("trackImpression failed", error))
        }
    }

    private fun trackImpressionV2(impressionType: MontelenaConstants.ImpressionType) {
        try {
            val name = uniqueNameBuilder.build()
            MontelenaUtil.buildEvent(view, name)
                .domain(domainBuilder?.build())
                .params(paramsBuilder?.build())
                .origin(originBuilder?.build())
                .extra(extraBuilder?.build())
                .pageId(pageIdBuilder?.build())
                .sendImpressionV2(impressionType)

            DebugLogger.debug("ImpressionV2 event for $name processed")
        } catch (error: Exception) {
            MontelenaCrashLogs.report(MontelenaException("ImpressionV2 failed", error))
        }
    }

    /**
     * Returns true only when the view moves from not shown to on-screen. The shown tag is cleared
     * when the view is hidden or the lifecycle stops, so a later reappearance counts again.
     */
    private fun checkImpression(view: View): Boolean {
        val start = System.currentTimeMillis()
        val isCurrentlyVisible = if (!view.isShown) {
            view.setTag(ViewTagKeys.getShownKey(), false)
            false
        } else {
            val actualPosition = Rect()
            view.getGlobalVisibleRect(actualPosition)
            val screen = Rect(0, 0, view.resources.displayMetrics.widthPixels, view.resources.displayMetrics.heightPixels)
            val previouslyTracked = view.getTag(ViewTagKeys.getShownKey()) as? Boolean == true
            // intersect changes actualPosition in place. A view at (0,2000)-(100,2100) on a
            // 1080x1920 screen has no overlap, so the result is false.
            val isVisibleOnScreen = actualPosition.intersect(screen)
            view.setTag(ViewTagKeys.getShownKey(), isVisibleOnScreen)
            isVisibleOnScreen && !previouslyTracked
        }
        // Warns only when debug logging is on and the check took more than 2 ms. Otherwise it
        // returns early with the same result.
        if (DebugLogger.isEnabled()) DebugLogger.warn((System.currentTimeMillis() - start).let { if (it > MAX_IMPRESSION_CALCULATION_MS) "Impression calculation for ${uniqueNameBuilder.build()} took longer than ${MAX_IMPRESSION_CALCULATION_MS}ms: took ${it}ms" else return@let null } ?: return isCurrentlyVisible)
        return isCurrentlyVisible
    }

    private fun attachImpressionObserver(view: View, tracker: MontelenaTracker) {
        if (view.getTag(ViewTagKeys.getObserverKey()) != null) return
        var lifecycle = view.getTag(ViewTagKeys.getLifecycleKey()) as? Lifecycle
        var current: View? = view
        // Walks up the parents until a view tagged with a Lifecycle is found. If none has one, no
        // observer is added, but the tag below still blocks later tries.
        while (current?.parent != null && lifecycle == null) {
            current = current.parent as? View
            lifecycle = current?.getTag(ViewTagKeys.getLifecycleKey()) as? Lifecycle
        }
        (view.getTag(ViewTagKeys.getObserverKey()) as? LifecycleObserver)?.let { lifecycle?.removeObserver(it) }
        val observer = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                val shouldTrack = tracker.checkImpression(view)
                if (shouldTrack) tracker.trackImpression()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                // Clearing the flag lets ON_START count the view as newly shown and track it
                // again.
                view.setTag(ViewTagKeys.getShownKey(), false)
            }
        }
        lifecycle?.addObserver(observer)
        view.setTag(ViewTagKeys.getObserverKey(), observer)
    }

    // Constants
    companion object {
        /**
         * In milliseconds.
         */
        private const val MAX_IMPRESSION_CALCULATION_MS = 2
    }
}
