/*
 * Gathers unrelated library callbacks into one open class whose int kind chooses what the
 * kind-dependent methods return: build() picks a code string, and zza() picks which value to read.
 * The companion holds helpers for emoji-aware deletion around the cursor, tab-indicator geometry,
 * typeface lookup and media3 retry rules, plus a lazily created singleton that also captures the
 * monitor event cache. updateIndicatorBounds draws on calculateContentBounds, and every typeface
 * path ends in createTypeface. The camera-control overrides do nothing and hand back futures that
 * are already complete.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.text.util

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions
import com.google.android.material.tabs.TabLayout.TabView as l
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.UrlLoader as D
import com.bumptech.glide.load.model.ModelLoaderFactory
import androidx.emoji2.text.EmojiSpan as u_2
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.view.View
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.impl.CameraControlInternal
import androidx.compose.ui.text.font.PlatformTypefaces
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.getAndroidTypefaceStyle
import androidx.datastore.core.CorruptionException
import androidx.media3.common.ParserException
import androidx.media3.datasource.DataSourceException
import androidx.media3.datasource.HttpDataSource.CleartextNotPermittedException
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException
import androidx.media3.exoplayer.upstream.Loader.UnexpectedLoaderException
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback
import com.bumptech.glide.load.resource.bitmap.VideoMediaInitializer
import com.ebay.kr.montelena.TrackingCodeBuilder
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.TaskCompletionSource
import app.internals.LibraryMembers
import com.google.android.gms.internal.appset.zzp as f_2
import com.google.android.gms.internal.appset.zza
import com.google.android.gms.internal.appset.zzg
import com.google.android.gms.internal.measurement.B2_2
import com.google.android.gms.internal.measurement.C3_2
import com.google.android.gms.internal.measurement.D2_2
import com.google.android.gms.internal.measurement.E3_2
import com.google.android.gms.internal.measurement.H2_2
import com.google.android.gms.internal.measurement.I3_2
import com.google.android.gms.internal.measurement.J2_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.M2_2
import com.google.android.gms.internal.measurement.O2_2
import com.google.android.gms.internal.measurement.Y2_2
import com.google.android.gms.internal.measurement.a3_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.material.internal.ViewUtils as k_2
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.tabs.TabLayout
import com.google.common.util.concurrent.ListenableFuture
import com.taobao.message.kit.monitor.IMMonitorInfo
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.util.Collections
import java.net.URL
import android.content.Context

// kind selects which of the shared implementations a given instance stands for.
open class TextUtilsCompat(@JvmField val kind: Int) : ModelLoaderFactory<URL, InputStream>, androidx.datastore.core.CorruptionHandler<Any?>, TrackingCodeBuilder, CameraControlInternal, PlatformTypefaces, DiagnosticsCallback, VideoMediaInitializer<ParcelFileDescriptor>, RemoteCall<com.google.android.gms.internal.appset.zzd, TaskCompletionSource<*>>,
    com.google.android.gms.measurement.internal.FlagValueSupplier<Any?> {

    companion object {
        /**
         * Kind 0 singleton, null until the first getInstance call creates it.
         */
        @JvmField
        var instance: TextUtilsCompat? = null

        /**
         * Read by getMonitorInfo. Within this class it is filled only inside getInstance, on the
         * call that creates the instance.
         */
        @JvmField
        var monitorCache: eventcache.ActiveEventCache? = null

        // Removes the emoji spans touching the text around the cursor, widening the range to cover whole spans.
        @JvmStatic
        fun deleteSurroundingText(
            connection: android.view.inputmethod.InputConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            // Acts only on a collapsed cursor with both lengths non-negative. A null editable, a
            // negative length, no selection or a ranged selection all fall through to false.
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var start: Int
                    var end: Int
                    // In code-point mode each surrogate pair counts as one unit, so the range
                    // never splits a pair. In char mode the lengths are plain char offsets that
                    // are only clamped to the text.
                    if (inCodePoints) {
                        start = selectionStart
                        var remainingBefore = Math.max(beforeLength, 0)
                        val textLength = editable.length
                        run backward@{
                            if (start >= 0 && textLength >= start && remainingBefore >= 0) {
                                var expectHighSurrogate = false
                                // Walks left one char at a time: a low surrogate sets
                                // expectHighSurrogate, so the high half is consumed before the
                                // count drops by one. For 'a', a surrogate pair, then 'b', with
                                // the cursor at 3 and beforeLength 1, start steps to 2 (low) and
                                // then 1 (high), the count reaches 0, and start stays 1, covering
                                // the whole pair.
                                while (true) {
                                    if (remainingBefore == 0) {
                                        return@backward
                                    }
                                    // Running off the start with no half pending just clamps start
                                    // to 0. Only a dangling pair makes start -1.
                                    if (--start < 0) {
                                        if (expectHighSurrogate) {
                                            break
                                        }
                                        start = 0
                                        return@backward
                                    }
                                    val ch = editable[start]
                                    if (expectHighSurrogate) {
                                        if (!Character.isHighSurrogate(ch)) {
                                            break
                                        }
                                        remainingBefore--
                                        expectHighSurrogate = false
                                        continue
                                    }
                                    if (!Character.isSurrogate(ch)) {
                                        remainingBefore--
                                        continue
                                    }
                                    // A high surrogate met first has no low half after it, so the
                                    // range is marked invalid.
                                    if (Character.isHighSurrogate(ch)) {
                                        break
                                    }
                                    expectHighSurrogate = true
                                }
                            }
                            start = -1
                        }
                        var remainingAfter = Math.max(afterLength, 0)
                        end = editable.length
                        run forward@{
                            var position = selectionEnd
                            if (position >= 0 && end >= position && remainingAfter >= 0) {
                                var expectLowSurrogate = false
                                // Mirrors the backward walk: a high surrogate advances and demands
                                // a low one next. A lone low surrogate, or a high one as the last
                                // char, breaks out to -1.
                                while (true) {
                                    if (remainingAfter == 0) {
                                        end = position
                                        return@forward
                                    }
                                    // Reaching the end with nothing pending keeps end at
                                    // editable.length, clamping instead of failing.
                                    if (position >= end) {
                                        if (expectLowSurrogate) {
                                            break
                                        }
                                        return@forward
                                    }
                                    val ch = editable[position]
                                    if (expectLowSurrogate) {
                                        if (!Character.isLowSurrogate(ch)) {
                                            break
                                        }
                                        remainingAfter--
                                        position++
                                        expectLowSurrogate = false
                                        continue
                                    }
                                    if (!Character.isSurrogate(ch)) {
                                        remainingAfter--
                                        position++
                                        continue
                                    }
                                    if (Character.isLowSurrogate(ch)) {
                                        break
                                    }
                                    position++
                                    expectLowSurrogate = true
                                }
                            }
                            end = -1
                        }
                        // A broken pair on either side aborts without deleting anything.
                        if (start == -1 || end == -1) {
                            return false
                        }
                    } else {
                        // For example, cursor 5, beforeLength 3 and afterLength 10 on 8 chars give
                        // the range 2 to 8.
                        start = Math.max(selectionStart - beforeLength, 0)
                        end = Math.min(selectionEnd + afterLength, editable.length)
                    }
                    // Only emoji spans matter here. With none in the range the method returns
                    // false and leaves the text untouched.
                    val spans = editable.getSpans(start, end, u_2::class.java)
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // Each span widens the range to its own bounds, so a partly covered
                            // emoji is removed whole. A range of 4 to 6 with a span from 3 to 7
                            // becomes 3 to 7.
                            start = Math.min(spanStart, start)
                            end = Math.max(spanEnd, end)
                        }
                        val deleteStart = Math.max(start, 0)
                        val deleteEnd = Math.min(end, editable.length)
                        // Brackets the delete in a batch edit on the connection so the change goes
                        // out as one update.
                        connection.beginBatchEdit()
                        editable.delete(deleteStart, deleteEnd)
                        connection.endBatchEdit()
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Double-checked creation under the class lock. The first caller builds kind 0 and, in the
         * same block, copies MonitorManager.eventCache into monitorCache. Later calls skip the
         * block, so if eventCache was null at that moment, monitorCache stays null as far as this
         * method is concerned.
         */
        @JvmStatic
        fun getInstance(): TextUtilsCompat {
            if (instance == null) {
                synchronized(TextUtilsCompat::class.java) {
                    if (instance == null) instance = TextUtilsCompat(0)
                    if (monitorCache == null) {
                        monitorCache = monitor.MonitorManager.eventCache
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun getMonitorInfo(key: String?): IMMonitorInfo? {
            // A null or empty key, or an unset cache, gives null. Otherwise the result is whatever
            // monitorInfos holds for the key, which may itself be null.
            if (!TextUtils.isEmpty(key)) {
                val cache = monitorCache
                if (cache != null) {
                    return cache.monitorInfos[key]
                }
            }
            return null
        }

        @JvmStatic
        fun calculateContentBounds(tabLayout: TabLayout, view: View?): RectF {
            // A null view yields an empty rect at the origin, so an indicator lerps from or to
            // position 0.
            if (view == null) {
                return RectF()
            }
            // The narrowed content rect applies only when the indicator is not full width and the
            // view is a TabView. Any other view gets its full layout rect.
            if (!tabLayout.isTabIndicatorFullWidth && view is l) {
                val contentWidth: Int = LibraryMembers.call(view, "getContentWidth")
                val contentHeight: Int = LibraryMembers.call(view, "getContentHeight")
                // Width is at least 24dp in pixels, while height is the raw content height; both
                // are centred on the view's midpoint using integer halves. With left 100, right
                // 300, content width 40 and a 72px minimum, width becomes 72 and the centre 200,
                // giving left 164 and right 236.
                val minWidth = k_2.dpToPx(view.context, 24).toInt()
                val width = if (contentWidth < minWidth) minWidth else contentWidth
                val left = view.left
                val centerX = (view.right + left) / 2
                val top = view.top
                val centerY = (view.bottom + top) / 2
                val halfWidth = width / 2
                val boundsTop = centerY - contentHeight / 2
                val boundsBottom = contentHeight / 2 + centerY
                return RectF(
                    (centerX - halfWidth).toFloat(),
                    boundsTop.toFloat(),
                    (halfWidth + centerX).toFloat(),
                    boundsBottom.toFloat()
                )
            }
            return RectF(view.left.toFloat(), view.top.toFloat(), view.right.toFloat(), view.bottom.toFloat())
        }

        @JvmStatic
        fun createTypeface(familyName: String?, fontWeight: androidx.compose.ui.text.font.FontWeight, style: Int): Typeface {
            // The all-default request skips lookup entirely.
            if (style == 0 && fontWeight == androidx.compose.ui.text.font.FontWeight.Normal && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            // Weight and style are folded into one Android style int. A family name goes through
            // Typeface.create, and no name goes through defaultFromStyle.
            val typefaceStyle = getAndroidTypefaceStyle(fontWeight, FontStyle(style))
            if (familyName != null && familyName.length != 0) {
                return Typeface.create(familyName, typefaceStyle)
            }
            return Typeface.defaultFromStyle(typefaceStyle)
        }

        @JvmStatic
        fun selectRetryExclusion(options: FallbackOptions, errorInfo: androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo): androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackSelection? {
            // Only HTTP status failures with 403, 404, 410, 416, 500 or 503 qualify. Any other
            // exception or code returns null, meaning no fallback.
            val exception = errorInfo.exception as IOException?
            if (exception is InvalidResponseCodeException) {
                val responseCode = exception.responseCode
                if (responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416
                    || responseCode == 500 || responseCode == 503
                ) {
                    // Without location steering, fallback type 1 is tried first with a 300000 ms
                    // (five minute) exclusion, then type 2 with 60000 ms (one minute). With
                    // steering active the order flips, but each duration stays tied to its type.
                    if (!options.locationSteeringActive) {
                        if (options.isFallbackAvailable(1)) {
                            return androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackSelection(1, 300000L)
                        }
                        if (options.isFallbackAvailable(2)) {
                            return androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackSelection(2, 60000L)
                        }
                    } else {
                        if (options.isFallbackAvailable(2)) {
                            return androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackSelection(2, 60000L)
                        }
                        if (options.isFallbackAvailable(1)) {
                            return androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackSelection(1, 300000L)
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun getRetryDelayMs(errorInfo: androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo): Long {
            // Walks the whole cause chain, so a matching exception is found even when it is nested
            // inside others.
            var cause: Throwable? = errorInfo.exception as IOException?
            while (cause != null) {
                if (cause is ParserException || cause is FileNotFoundException
                    || cause is CleartextNotPermittedException
                    || cause is UnexpectedLoaderException
                    || cause is DataSourceException && cause.reason == 2008
                ) {
                    // This sentinel value replaces a delay whenever any cause in the chain
                    // matches.
                    return -9223372036854775807L
                }
                cause = cause.cause
            }
            // Otherwise a linear backoff capped at 5000 ms: errorCount 1 gives 0, 3 gives 2000,
            // and 7 or more gives 5000.
            return Math.min((errorInfo.errorCount - 1) * 1000, 5000).toLong()
        }
    }

    /**
     * Left and right are interpolated by fraction between the two content rects, while top and
     * bottom keep the drawable's current values. Lefts of 100 and 300 at fraction 0.5 give 200;
     * fraction 0 lands on the start tab and 1 on the end tab.
     */
    fun updateIndicatorBounds(tabLayout: TabLayout, startView: View?, endView: View?, fraction: Float, indicator: Drawable) {
        val startBounds = calculateContentBounds(tabLayout, startView)
        val endBounds = calculateContentBounds(tabLayout, endView)
        indicator.setBounds(
            AnimationUtils.lerp(startBounds.left.toInt(), endBounds.left.toInt(), fraction), indicator.bounds.top,
            AnimationUtils.lerp(startBounds.right.toInt(), endBounds.right.toInt(), fraction), indicator.bounds.bottom
        )
    }

    /**
     * Sends one request to the app-set service binder. The parcel holds the interface token, a 1
     * marking that a parcelable follows, the request itself, and then a callback binder built
     * around taskSource.
     */
    override fun accept(client: com.google.android.gms.internal.appset.zzd, taskSource: TaskCompletionSource<*>) {
        val service: zza = client.getService() as zzg
        val request: Parcelable = com.google.android.gms.appset.zza(null, null)
        val callback: android.os.IBinder = LibraryMembers.create("com.google.android.gms.internal.appset.zzo", null, taskSource)
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        LibraryMembers.getStatic<ClassLoader>(com.google.android.gms.internal.appset.zzc::class.java, "zza")
        data.writeInt(1)
        request.writeToParcel(data, 0)
        data.writeStrongBinder(callback)
        val reply = Parcel.obtain()
        try {
            // Flags 0 makes the transaction block until the reply arrives. readException rethrows
            // a failure reported by the remote side, and the finally block recycles both parcels
            // whether the call succeeds or fails.
            service.asBinder().transact(1, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    /**
     * Rethrows the same exception, so no replacement data is produced.
     */
    override suspend fun handleCorruption(e: CorruptionException): Any? {
        throw e
    }

    /**
     * The returned code depends only on kind. Every kind other than 5, 16, 17 and 18 shares the
     * last string.
     */
    override fun build(): String {
        return when (kind) {
            5 -> "200004378"
            16 -> "VirtualPage"
            17 -> "VirtualPage/AppPushShown"
            18 -> "200004335"
            else -> "200004328"
        }
    }

    /**
     * Profile installer results and diagnostics are ignored.
     */
    override fun onResultReceived(value: Int, payload: Any?) {}

    override fun onDiagnosticReceived(code: Int, data: Any?) {}

    override fun createNamed(font: GenericFontFamily, fontWeight: androidx.compose.ui.text.font.FontWeight, fontStyle: FontStyle): Typeface {
        val style = fontStyle.value
        var name = font.name
        // Picks a suffix from weight / 100: classes 0 to 1 add -thin, 2 to 3 add -light, 5 adds
        // -medium, 8 to 10 add -black, and 4, 6, 7 and anything else keep the bare name. Weight
        // 300 gives 3 and a -light name; weight 700 gives 7 and the bare name.
        val weightClass = fontWeight.weight / 100
        name = when (weightClass) {
            in 0 until 2 -> name + "-thin"
            in 2 until 4 -> name + "-light"
            4 -> name
            5 -> name + "-medium"
            in 6 until 8 -> name
            in 8 until 11 -> name + "-black"
            else -> name
        }
        var typeface: Typeface? = null
        if (name.length != 0) {
            val candidate = createTypeface(name, fontWeight, style)
            // The suffixed face is kept only if it differs from both the default face for this
            // weight and style and the face built with no family. Matching either one means the
            // suffixed name did not resolve to a face of its own.
            if (candidate != Typeface.create(Typeface.DEFAULT, getAndroidTypefaceStyle(fontWeight, fontStyle)) && candidate != createTypeface(null, fontWeight, style)) {
                typeface = candidate
            }
        }
        // Falls back to the family name without a suffix.
        if (typeface == null) {
            return createTypeface(font.name, fontWeight, style)
        }
        return typeface
    }

    override fun clearInteropConfig() {}

    override fun addInteropConfig(config: androidx.camera.core.impl.Config) {}

    @Throws(IOException::class)
    override fun initializeExtractor(extractor: MediaExtractor, source: ParcelFileDescriptor) {
        extractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    /**
     * Passes no family name, so a normal weight with style 0 returns Typeface.DEFAULT.
     */
    override fun createDefault(fontWeight: androidx.compose.ui.text.font.FontWeight, fontStyle: FontStyle): Typeface {
        return createTypeface(null, fontWeight, fontStyle.value)
    }

    fun k(): Rect {
        return Rect()
    }

    override fun setFlashMode(value: Int) {}

    override fun addZslConfig(config: SessionConfig.Builder) {}

    /**
     * Completes at once with an empty list, and no capture is issued.
     */
    override fun submitStillCaptureRequests(requests: List<androidx.camera.core.impl.CaptureConfig>, mode: Int, type: Int): ListenableFuture<List<Void>> {
        return Futures.immediateFuture(Collections.emptyList())
    }

    override fun initializeRetriever(retriever: MediaMetadataRetriever, source: ParcelFileDescriptor) {
        retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    /**
     * Reports an empty focus result without metering anything.
     */
    override fun startFocusAndMetering(request: androidx.camera.core.FocusMeteringAction): ListenableFuture<FocusMeteringResult> {
        return Futures.immediateFuture(FocusMeteringResult.emptyInstance())
    }

    override fun getCameraCapturePipelineAsync(mode: Int, type: Int): ListenableFuture<androidx.camera.core.imagecapture.CameraCapturePipeline> {
        // Builds the pipeline with LibraryMembers.create from the nested class of
        // CameraControlInternal, passing this.
        return Futures.immediateFuture(LibraryMembers.create("androidx.camera.core.impl.CameraControlInternal\$1", this))
    }

    /**
     * Nothing is stored by addInteropConfig or clearInteropConfig, so this always returns null.
     */
    override fun getInteropConfig(): androidx.camera.core.impl.Config? {
        return null
    }

    override fun setScreenFlash(config: androidx.camera.core.ImageCapture.ScreenFlash?) {}

    // The rest of the empty camera control: flash mode 2 (off), no ZSL, the empty session config,
    // and futures that complete at once.
    override fun getFlashMode(): Int = 2

    override fun clearZslConfig() {}

    override fun setZslDisabledByUserCaseConfig(disabled: Boolean) {}

    override fun isZslDisabledByByUserCaseConfig(): Boolean = false

    override fun getSessionConfig(): SessionConfig = SessionConfig.defaultEmptySessionConfig()

    override fun enableTorch(torch: Boolean): ListenableFuture<Void> = Futures.immediateFuture(null)

    override fun cancelFocusAndMetering(): ListenableFuture<Void> = Futures.immediateFuture(null)

    override fun setZoomRatio(ratio: Float): ListenableFuture<Void> = Futures.immediateFuture(null)

    override fun setLinearZoom(linearZoom: Float): ListenableFuture<Void> = Futures.immediateFuture(null)

    override fun setExposureCompensationIndex(value: Int): ListenableFuture<Int> = Futures.immediateFuture(0)

    // A named family on the device, by the same weight suffixes as createNamed; null when the name
    // resolves to no face of its own.
    override fun optionalOnDeviceFontFamilyByName(
        familyName: String, weight: androidx.compose.ui.text.font.FontWeight, style: FontStyle,
        variationSettings: FontVariation.Settings, context: Context
    ): Typeface? {
        val candidate = createTypeface(familyName, weight, style.value)
        // Uses the same double comparison as createNamed. variationSettings and context are never
        // read.
        if (candidate != Typeface.create(Typeface.DEFAULT, getAndroidTypefaceStyle(weight, style)) && candidate != createTypeface(null, weight, style.value)) {
            return candidate
        }
        return null
    }

    override fun build(factory: MultiModelLoaderFactory): com.bumptech.glide.load.model.ModelLoader<URL, InputStream> {
        // Serves URL models by wrapping the factory's GlideUrl-to-InputStream loader in D.
        return D(factory.build(com.bumptech.glide.load.model.GlideUrl::class.java, InputStream::class.java))
    }

    override fun teardown() {}

    /**
     * Level 7 maps to 6, and every other value maps to 3.
     */
    fun mapLevel(level: Int): Int {
        if (level == 7) {
            return 6
        }
        return 3
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        return packageManager.getPackageInfo(packageName, 64).signatures
    }

    override fun zza(): Any {
        // Each kind first calls get() on one holder and then reads a value from another. Kinds 21
        // to 24, 27 and 28 return a Boolean, 26 returns a Long, and 25 and every other kind narrow
        // a Long to Int. An instance built by the secondary constructor has kind 20, so it lands
        // in the default branch.
        when (kind) {
            21 -> {
                I3_2.b.get()
                return K3_2.j.a() as Boolean
            }

            22 -> {
                M2_2.b.get()
                return O2_2.c.a() as Boolean
            }

            23 -> {
                Y2_2.b.get()
                return a3_2.a.a() as Boolean
            }

            24 -> {
                l3_2.b.get()
                return n3_2.a.a() as Boolean
            }

            25 -> {
                B2_2.b.get()
                return (D2_2.p.a() as Long).toInt()
            }

            26 -> {
                B2_2.b.get()
                return D2_2.B.a() as Long
            }

            27 -> {
                H2_2.b.get()
                return J2_2.c.a() as Boolean
            }

            28 -> {
                C3_2.b.get()
                return E3_2.a.a() as Boolean
            }

            else -> {
                B2_2.b.get()
                return (D2_2.q.a() as Long).toInt()
            }
        }
    }

    /**
     * Fixes kind at 20 and does not keep options.
     */
    constructor(options: f_2) : this(20)
}
