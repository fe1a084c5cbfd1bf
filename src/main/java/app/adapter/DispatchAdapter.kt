/*
 * Wraps one target object with an integer kind and answers many unrelated callbacks by casting
 * target to the type each method needs: alarm results, tab visibility, menu hover and selection,
 * camera config queries, buffer rewinding, provider queries, Lottie fetching, message time text,
 * grid prefetch and WebView provider lookups. Each constructor fixes target and kind, and the
 * kind-only one builds the target through createTarget. Some callbacks switch on kind to pick the
 * view they touch. A method called while target has another type throws ClassCastException, so
 * callers must pair constructor and methods.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// ArcSpline.Arc (buildArcs copies compose's internal ArcSpline) is internal to animation-core.
package app.adapter

import androidx.camera.core.impl.Config.OptionMatcher

import app.adapter.LinePremeasureCallback as I_2

import app.vip.listener.ViewLifecycle

import app.internals.LibraryMembers
import androidx.appcompat.view.menu.MenuPresenter as f_2
import androidx.appcompat.view.menu.MenuBuilder.Callback as j_2
import androidx.appcompat.view.menu.MenuBuilder

import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.graphics.Region
import android.media.Image
import android.net.Uri
import android.os.Build
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.appcompat.app.ActionBar as F_2
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.MenuItemHoverListener as V0_2
import app.adapter.MessageTimeFormats as c1
import app.adapter.MessageTimeFormatter as z0_2
import androidx.camera.camera2.internal.C_2
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.core.impl.Config.OptionPriority
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.CameraConfig as o_2
import androidx.compose.ui.unit.dp
import androidx.webkit.internal.WebViewProviderFactory as y0_2
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult as p_2
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange

import callback.StateCallback

import com.airbnb.lottie.network.FileExtension
import com.airbnb.lottie.LottieComposition
import com.bumptech.glide.load.data.DataRewinder
import com.ebay.kr.syrotro.corner.tabs.data.CornerTabData
import androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener as h_2
import com.airbnb.lottie.network.LottieNetworkFetcher as A_2
import com.taobao.message.kit.util.TimeStamp

import corner.CornerTabsFragment

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream

import kotlin.jvm.internal.Ref

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface
import org.chromium.support_lib_boundary.ServiceWorkerControllerBoundaryInterface
import org.chromium.support_lib_boundary.TracingControllerBoundaryInterface
import org.chromium.support_lib_boundary.WebViewBuilderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import android.view.Window
import android.webkit.WebView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.core.view.MenuHostHelper
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpConfig
import androidx.webkit.internal.WebViewProviderFactoryAdapter

import span.CellSpan

import tabbar.TabBarView

import com.airbnb.lottie.network.NetworkCache as b_2

/**
 * Both properties are read-only vals set once here, so every method sees the object and kind its
 * constructor chose. Which methods may be called depends entirely on the runtime type of target,
 * not on the interfaces listed, since the class implements all of them at once.
 */
open class DispatchAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : alarm.AlarmListener, ViewLifecycle,
    z0_2, g_2, V0_2, j_2,
    o_2, y0_2 {

    /**
     * Stores the Lottie network cache as target with kind 0. fetchLottieComposition later casts
     * target back to that cache to write and rename its files.
     */
    constructor(cache: b_2?, fetcher: A_2?) : this(cache, 0)

    /**
     * The target comes from createTarget. For example, kind 26 yields an empty Region for
     * setBounds, and kind 21 yields the Identifier that getCompatibilityId returns.
     */
    constructor(kind: Int) : this(createTarget(kind), kind)

    /**
     * The target is a read-only view over the given list, with kind 13. Later changes to the
     * backing list still show through the view, but writes through it throw
     * UnsupportedOperationException.
     */
    constructor(list: ArrayList<*>) : this(Collections.unmodifiableList(list), 13)

    /**
     * Target is the device's CaptureSessionOnClosedNotCalledQuirk, with kind 14. It is null when
     * the quirk list has no entry of that class.
     */
    constructor(quirks: androidx.camera.core.impl.Quirks) : this(
        quirks.b(CaptureSessionOnClosedNotCalledQuirk::class.java) as CaptureSessionOnClosedNotCalledQuirk?,
        14
    )

    /**
     * Acquires an unstable client for the provider that owns uri, with kind 7. The client is null
     * when no provider matches. D queries through this client, and close releases it.
     */
    constructor(context: Context, uri: Uri) : this(
        context.contentResolver.acquireUnstableContentProviderClient(uri),
        7
    )

    /**
     * Kind 11 is the live player's item row (ProductActionClickListener's alarm button, click mode
     * 1) listening to the alarm item dialog: the button shows as selected once the alarm is set and
     * is cleared when it is declined. Other kinds do not listen to alarms.
     */
    override fun onRejected() {
        when (kind) {
            11 -> (target as app.player.ui.BroadcastViewHolder).binding.textFirst.isSelected = false
        }
    }

    /**
     * Accepting and completing both mark the row's first button selected. Only onRejected clears
     * it.
     */
    override fun onAccepted() {
        when (kind) {
            11 -> (target as app.player.ui.BroadcastViewHolder).binding.textFirst.isSelected = true
        }
    }

    override fun onCompleted() {
        when (kind) {
            11 -> (target as app.player.ui.BroadcastViewHolder).binding.textFirst.isSelected = true
        }
    }

    /**
     * Does nothing when target is null. Otherwise the keyboard is hidden for the window that holds
     * the view, so the view must be attached for its window token to be non-null.
     */
    fun hideKeyboard () {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Removes only the messages posted with this menu as their token. That is how the delayed
     * submenu opening queued by onItemHoverEnter for the same menu is cancelled.
     */
    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        val popup = target as f_2
        popup.f.removeCallbacksAndMessages(menu)
    }

    // Fails when no composer is attached
    fun ping() {
        (target as androidx.compose.runtime.Composer).javaClass
    }

    /**
     * Holds the optional index-to-span function as target with kind 8. resolveSpan calls it.
     */
    constructor(lookup: Function1<*, *>?) : this(lookup, 8) {
        SparseArray<Any>()
    }

    /**
     * This and the other Config queries (R, p, r, containsOption, c0, h and A) hand this adapter
     * itself to a C_2 helper. Their results therefore follow from this object's own Config
     * methods.
     */
    override fun getOptionPriority(option: androidx.camera.core.impl.Config.Option<*>): OptionPriority {
        return C_2.e(this, option)
    }

    /**
     * Kind 4 shows nothing. Any other kind treats target as a TabBarView and clears its
     * indicator's selected state, which onHide and onDismiss set again.
     */
    override fun onShow(){
        when(this.kind){
            4->{
            }
            else->{

                val header = target as TabBarView
                val view = (header.binding.indicator)
                view.setSelected(false)
            }
        }

    }

    fun R(matcher: OptionMatcher) {
        C_2.b(this, matcher)
    }

    fun p(option: androidx.camera.core.impl.Config.Option<*>): Any? {
        return C_2.o(this, option)
    }

    /**
     * Returns null when there is no client, and also when the provider process fails with
     * RemoteException, which is logged. Any other exception propagates. The single "?" placeholder
     * is filled from selectionArgs. A returned cursor belongs to the caller, who must close it.
     */
    fun D(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client = target as ContentProviderClient?
        if (client == null) {
            return null
        }
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            return null
        }
    }

    /**
     * Releases the provider client taken by the Uri constructor. Nothing happens when none was
     * acquired.
     */
    fun close () {
        val client = target as ContentProviderClient?
        if (client != null) {
            client.close()
        }
    }

    fun r(): Set<*>? {
        return C_2.m(this)
    }

    /**
     * For kind 4, the fragment's current tab is refreshed only when one exists, and the tab icon
     * is then marked selected either way. Other kinds mark the TabBarView indicator selected.
     */
    override fun onHide(){
        when(this.kind){
            4->{
                val fragment = target as CornerTabsFragment
                val currentTab = (fragment.getTabData() as CornerTabData).getCurrentTab()
                currentTab?.refresh()
                (fragment.tabIcon.value as ImageView).setSelected(true)
            }
            else->{

                val header = target as TabBarView
                val view = (header.binding.indicator)
                view.setSelected(true)
            }
        }

    }

    /**
     * Moves the position back to 0 without touching the limit, and returns the same buffer. The
     * next reader therefore sees every byte again. The cast binds Buffer.position(int) rather than
     * the covariant ByteBuffer override added in Java 9, so the call links on runtimes without
     * that override.
     */
    override fun rewindAndGet(): ByteBuffer {
        val byteBuffer = target as ByteBuffer
        (byteBuffer as Buffer).position(0)
        return byteBuffer
    }

    override fun containsOption(option: androidx.camera.core.impl.Config.Option<*>): Boolean {
        return C_2.a(this, option)
    }

    fun c0(option: androidx.camera.core.impl.Config.Option<*>, valueIfMissing: Any?): Any? {
        return C_2.p(this, option, valueIfMissing)
    }

    fun h(option: androidx.camera.core.impl.Config.Option<*>, priority: OptionPriority): Any? {
        return C_2.q(this, option, priority)
    }

    fun A(option: androidx.camera.core.impl.Config.Option<*>): Set<*>? {
        return C_2.g(this, option)
    }

    /**
     * The view is hidden only while it has a parent. The state callback is told 0 in both cases.
     */
    fun hideView (view: View){

        if (view.parent != null) view.visibility = View.GONE
        (target as StateCallback).onStateChanged(0)
    }

    /**
     * Repeats onHide's steps for each kind, so dismissing leaves the same selection state as
     * hiding.
     */
    override fun onDismiss () {

        when (this.kind) {
            4 -> {
                val fragment = target as CornerTabsFragment
                val currentTab = (fragment.getTabData() as CornerTabData).getCurrentTab()
                currentTab?.refresh()
                (fragment.tabIcon.value as ImageView).setSelected(true)
            }
            else -> {

                val header = target as TabBarView
                val view = (header.binding.indicator)
                view.setSelected(true)
            }
        }
    }

    /**
     * The rewinder keeps the buffer in target and holds nothing else, so there is nothing to
     * release.
     */
    override fun cleanup(){

    }

    private fun noop(){

    }

    /**
     * Precomputes one row of arcs per segment between consecutive key times, with kind 22.
     * Positions must hold one point per key time.
     */
    constructor(modes: IntArray, times: FloatArray, positions: Array<FloatArray>) : this(
        buildArcs(modes, times, positions),
        22
    )

    /**
     * Picks the format from the content type and the url path before any "?". A null type counts
     * as JSON. For example, "anim.tgs?v=2" checks "anim.tgs", so the stream is read as gzip. With
     * a cache key, the stream is first written to a temporary cache file and parsed from it, with
     * url as the composition key. Without one, the stream is parsed directly and nothing is
     * cached.
     */
    @Throws(IOException::class)
    fun fetchLottieComposition(context: Context, url: String, inputStream: InputStream, contentType: String?, cacheKey: String?): z_2 {
        var actualContentType = contentType
        if (actualContentType == null) {
            actualContentType = "application/json"
        }
        val isZip = actualContentType.contains("application/zip")
        val cache = target as b_2
        val fileExtension: FileExtension
        val result: z_2
        // The zip branch is taken when the type names any zip variant or the path ends in .lottie.
        // The inner test then picks gzip for gzip types or a .tgs path, and JSON otherwise.
        if (!isZip && !actualContentType.contains("application/x-zip") && !actualContentType.contains(
                "application/x-zip-compressed"
            ) && !url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].endsWith(".lottie")
        ) {
            if (!actualContentType.contains("application/gzip") &&
                !actualContentType.contains("application/x-gzip") &&
                !url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].endsWith(
                    ".tgs"
                )
            ) {
                com.airbnb.lottie.utils.Logger.debug("Received json response.")
                fileExtension = FileExtension.JSON
                if (cacheKey != null) {
                    val file = cache.G(url, inputStream, fileExtension)
                    result = com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(FileInputStream(file.absolutePath), url)
                } else result = com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(inputStream, null)
            } else {
                com.airbnb.lottie.utils.Logger.debug("Handling gzip response.")
                fileExtension = FileExtension.GZIP
                if (cacheKey != null) {
                    val file = cache.G(url, inputStream, fileExtension)
                    result = com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(GZIPInputStream(FileInputStream(file)), url)
                } else result = com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(GZIPInputStream(inputStream), null)
            }
        } else {
            com.airbnb.lottie.utils.Logger.debug("Handling zip response.")
            fileExtension = FileExtension.ZIP
            if (cacheKey != null) {
                val file = cache.G(url, inputStream, fileExtension)
                result = com.airbnb.lottie.LottieCompositionFactory.fromZipStreamSync(context, ZipInputStream(FileInputStream(file)), url)
            } else result = com.airbnb.lottie.LottieCompositionFactory.fromZipStreamSync(context, ZipInputStream(inputStream), null)
        }

        // Only a successful parse with a cache key promotes the file. Its temporary name is
        // rebuilt with the temp flag set to true, and ".temp" is stripped from the path to get the
        // final name. A failed rename only logs a warning, and the parsed result is still
        // returned.
        if (cacheKey != null && result.a != null) {
            val filename = app.internals.LibraryStatics.call<String>("com.airbnb.lottie.network.NetworkCache", "filenameForUrl", url, fileExtension, true)
            val file = File(cache.x(), filename)
            val newPath = file.absolutePath.replace(".temp", "")
            val file2 = File(newPath)
            val renamed = file.renameTo(file2)
            file2.toString()
            com.airbnb.lottie.utils.Logger.debug("Copying temp file to real file (" + file2 + ")")
            if (!renamed) {
                com.airbnb.lottie.utils.Logger.warning("Unable to rename cache file " + file.absolutePath + " to " + file2.absolutePath + ".")
            }
        }
        return result
    }

    /**
     * The toolbar's menu host gets the item first. If no menu provider handles it, the toolbar's
     * click listener is tried. That listener must be a DispatchAdapter over an action bar, whose
     * wrapped window callback receives the item with feature id 0. The method returns false when
     * there is no listener or nobody handles the item.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, menuItem: MenuItem): Boolean {
        val listener = (target as ActionMenuView).A
        if (listener != null) {
            val toolbar = (listener as h_2).b as Toolbar
            val handled: Boolean
            if (toolbar.G.a(menuItem)) {
                handled = true
            } else {
                val clickListener = toolbar.I
                handled = if (clickListener != null) {
                    ((clickListener as DispatchAdapter).target as F_2).b.a.onMenuItemSelected(0, menuItem)
                } else {
                    false
                }
            }
            if (handled) {
                return true
            }
        }
        return false
    }

    /**
     * A view in edit mode, or one that edits text, takes focus itself. Any other view defers to
     * whatever already has focus in its hierarchy, falling back to the content view. The keyboard
     * request is posted, and only when that view's window has focus, so it runs after the current
     * message is handled.
     */
    fun requestFocusIfNeeded () {
        val view = target as View?
        if (view != null) {
            var focus: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                focus = view.rootView.findFocus()
            } else {
                view.requestFocus()
                focus = view
            }
            if (focus == null) {
                focus = view.rootView.findViewById<View>(android.R.id.content)
            }
            if (focus != null && focus.hasWindowFocus()) {
                focus.post(showSoftInputAction(focus))
            }
        }
    }

    /**
     * Forwards the mode change to the ActionMenuView's menu builder callback. Nothing happens when
     * no callback is set.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        val callback = (target as ActionMenuView).v
        callback?.m(menu)
    }

    /**
     * Every call returns the empty options bundle. Lookups made through this config therefore find
     * no stored options.
     */
    override fun getConfig(): androidx.camera.core.impl.Config {
        return OptionsBundle.emptyBundle()
    }


    /**
     * Returns the plane's pixel buffer. Its bytes stay valid only while the owning Image is open.
     */
    fun getBuffer(): ByteBuffer {
        val plane = target as Image.Plane
        return plane.buffer
    }

    /**
     * The pixel stride is the byte distance between horizontally adjacent samples. For example,
     * with pixel stride 2 and row stride 1088, pixel (3, 2) starts at byte 2 × 1088 + 3 × 2 =
     * 2182.
     */
    fun getPixelStride (): Int {
        val plane = target as Image.Plane
        return plane.pixelStride
    }

    /**
     * The row stride can exceed width times pixel stride because of padding, so row starts must be
     * computed with it rather than from the width.
     */
    fun getRowStride (): Int {
        val plane = target as Image.Plane
        return plane.rowStride
    }

    /**
     * The provider hands back an invocation handler. castToSuppLibClass wraps it in a proxy of the
     * requested boundary interface, and the two methods below do the same for their own objects.
     */
    override fun getStatics (): StaticsBoundaryInterface {
            return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                StaticsBoundaryInterface::class.java,
                (target as WebViewProviderFactoryBoundaryInterface).statics
            ) as StaticsBoundaryInterface
        }

    override fun getDropDataProvider (): DropDataContentProviderBoundaryInterface {
            return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                DropDataContentProviderBoundaryInterface::class.java,
                (target as WebViewProviderFactoryBoundaryInterface).dropDataProvider
            ) as DropDataContentProviderBoundaryInterface
        }
    override fun getWebkitToCompatConverter (): WebkitToCompatConverterBoundaryInterface {
            return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebkitToCompatConverterBoundaryInterface::class.java,
                (target as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
            ) as WebkitToCompatConverterBoundaryInterface
        }

    /**
     * Lists the feature names the loaded WebView provider reports. Callers check membership in
     * this array before using any optional feature.
     */
    override fun getWebViewFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }



    companion object {
        /**
         * Kind 21 wraps a fresh object in an Identifier, 26 gives an empty Region, 27 a
         * FrameMetricsAggregator, and 29 an AtomicBoolean starting false. Every other kind gets an
         * empty CopyOnWriteArrayList.
         */
        private fun createTarget(type: Int): Any {
            when (type) {
                21 -> return androidx.camera.core.impl.Identifier.create(Any())
                26 -> return Region()
                // Below API 24 a different target type is created.
                // (androidx core's FrameMetricsAggregator(): its API 24 frame-metrics impl, else its base impl)
                27 -> return androidx.core.app.FrameMetricsAggregator()
                29 -> return AtomicBoolean(false)
                else -> return CopyOnWriteArrayList<Any?>()
            }
        }

        // One row of arcs per segment between two consecutive key times
        private fun buildArcs(
            modes: IntArray,
            times: FloatArray,
            positions: Array<FloatArray>
        ): Array<Array<androidx.compose.animation.core.ArcSpline.Arc?>?> {
            // There is one row fewer than the key times, so at least one time is required. A
            // single time yields no rows.
            val segmentCount = times.size - 1
            val arcs = arrayOfNulls<Array<androidx.compose.animation.core.ArcSpline.Arc?>>(segmentCount)
            // Mode 3 alternates starting from the last flip chosen by modes 1 or 2, while modes 0,
            // 4 and 5 leave that flip unchanged. Any other mode value keeps the previous segment's
            // mode. For example, modes [3, 3, 1, 3] give arc modes 2, 1, 1, 2.
            var lastFlip = 1
            var mode = 1
            for (i in 0 until segmentCount) {
                when (modes[i]) {
                    0 -> mode = 3
                    1 -> {
                        lastFlip = 1
                        mode = lastFlip
                    }
                    2 -> {
                        lastFlip = 2
                        mode = lastFlip
                    }
                    3 -> {
                        lastFlip = if (lastFlip == 1) 2 else 1
                        mode = lastFlip
                    }
                    4 -> mode = 4
                    5 -> mode = 5
                }
                val start = positions[i]
                val end = positions[i + 1]
                val startTime = times[i]
                val endTime = times[i + 1]
                // Coordinates are paired two by two into (x, y) arcs. A 4-value point, for
                // example, gives 2 arcs: one over indices 0 and 1, one over 2 and 3. Each arc
                // spans the same start and end times.
                val arcCount = start.size / 2 + start.size % 2
                val segment = arrayOfNulls<androidx.compose.animation.core.ArcSpline.Arc>(arcCount)
                for (j in 0 until arcCount) {
                    val x = j * 2
                    val y = x + 1
                    segment[j] = androidx.compose.animation.core.ArcSpline.Arc(
                        mode, startTime, endTime, start[x], start[y], end[x], end[y]
                    )
                }
                arcs[i] = segment
            }
            return arcs
        }
    }



/**
 * A zero time returns null. The current clock is pushed one second ahead, so a time up to a second
 * after it is treated as past. Times further ahead use c within a minute and the full format a
 * beyond that.
 */
override fun J(timeStamp: Long): String? {
        if (timeStamp == 0L) return null
        val now: Long = TimeStamp.getCurrentTimeStamp() + 1000L
        val rightNow: Calendar = Calendar.getInstance()
        rightNow.setTimeInMillis(timeStamp)
        val s = now - timeStamp
        val t = target as c1
        if (s < 0L) {
            if (s > -60000L) {
                return (t.c as SimpleDateFormat).format(rightNow.getTime())
            } else {
                return (t.a as SimpleDateFormat).format(rightNow.getTime())
            }
        }

        // Computes local midnight in epoch milliseconds. For example, at 10:00 local time with a
        // +9 h offset, (offset + now) mod one day is 10 h, and subtracting that from now leaves
        // the start of today.
        val thisDay: Long = now - (TimeZone.getDefault().getOffset(now) + now) % 86400000L

        if (timeStamp - thisDay >= 0L) {
            return (t.c as SimpleDateFormat).format(rightNow.getTime())
        } else if (thisDay - timeStamp < 86400000L) {
            return "Yesterday"
        } else {
            rightNow.setTimeInMillis(now)
            val thisYear: Int = rightNow[Calendar.YEAR]
            // Clearing every field and setting only the year gives January 1 at 00:00 in the
            // default time zone. That instant is the boundary between formats e and d.
            rightNow.clear()
            rightNow.set(Calendar.YEAR, thisYear)
            val startOfYear = rightNow.getTimeInMillis()
            rightNow.setTimeInMillis(timeStamp)
            if (timeStamp - startOfYear >= 0L) {
                return (t.e as SimpleDateFormat).format(rightNow.getTime())
            } else {
                return (t.d as SimpleDateFormat).format(rightNow.getTime())
            }
        }
    }

    /**
     * Falls back to CellSpan(1, 1) when there is no lookup or the lookup returns null for that
     * index. A non-null result must be a CellSpan, or the cast throws.
     */
    fun resolveSpan(index: Int): CellSpan {
        val lookup = target as Function1<Int, Any?>?
        if (lookup != null) {
            val span = lookup.invoke(index) as CellSpan?
            if (span != null) {
                return span
            }
        }
        return CellSpan(1, 1)
    }

    /**
     * Replaces the whole region with the rectangle from left, top, right and bottom. This needs
     * the Region target of kind 26.
     */
    fun setBounds (rect: androidx.compose.ui.unit.IntRect){
        (target as Region).set(rect.a, rect.b, rect.c, rect.d)
    }

    // A value stored under this option is rejected
    fun checkOptionAbsent() {
        // With the empty bundle from getConfig, retrieveOption returns the null default, so this
        // throws only if a subclass's getConfig stores the session processor option.
        if (((getConfig() as OptionsBundle).retrieveOption(o_2.OPTION_SESSION_PROCESSOR, null)) != null) {
            throw ClassCastException()
        }
    }

    // Opens the next submenu 200 ms after the pointer enters an item
    override fun onItemHoverEnter (menu: MenuBuilder, item: MenuItem) {
        val popup = target as f_2
        // Clears every pending hover message first, so moving across items leaves at most one
        // delayed opening queued.
        popup.f.removeCallbacksAndMessages(null)
        val list = popup.h
        val size = list.size
        var i = 0
        while (true) {
            if (i >= size) {
                i = -1
                break
            }
            // Searches the showing menus for the entry whose menu is the hovered one. A menu that
            // is not showing stops here with nothing posted.
            if (menu === LibraryMembers.get<Any?>(list.get(i), "menu")) {
                break
            }
            ++i
        }
        if (i == -1) {
            return
        }
        // The entry after the hovered menu is the level below it, or null when the hovered menu is
        // the deepest. For example, showing [root, sub] with hover in root gives next = sub.
        i++
        val next = if (i < list.size) list.get(i) else null
        val runnable = LibraryMembers.create<Runnable>("androidx.appcompat.view.menu.CascadingMenuPopup$3$1", LibraryMembers.get(popup, "mMenuItemHoverListener"), next, item, menu)
        val time = SystemClock.uptimeMillis() + 200L
        // The runnable is posted with the menu as its token, so onItemHoverExit for that menu can
        // cancel it before the 200 ms pass.
        popup.f.postAtTime(runnable, menu, time)
    }

    fun mouseWheelScroll(density: androidx.compose.ui.unit.Density, event: PointerEvent): Long {
        val sdkInt = Build.VERSION.SDK_INT
        val configuration = target as ViewConfiguration
        // Only above API 26 are the system scroll factors used. API 26 and below fall back to 64
        // dp. Both factors are negated, so wheel motion moves content the opposite way.
        val verticalFactor = -(if (sdkInt > 26) configuration.scaledVerticalScrollFactor else density.dpToPx(64))
        val horizontalFactor = -(if (sdkInt > 26) configuration.scaledHorizontalScrollFactor else density.dpToPx(64))
        // Scroll deltas of every change in the event are added into one offset.
        val changes = event.a
        var sum = androidx.compose.ui.geometry.Offset(0L)
        val size = (changes as Collection<*>).size
        for (i in 0 until size) {
            sum = sum.plus(changes.get(i).scrollDelta)
        }
        // An Offset packs x in the high 32 bits and y in the low 32 bits as float bits. For
        // example, a delta of (0, 1) at density 2 becomes y = 1 × -128 = -128, which is repacked
        // the same way.
        val packed = sum.a
        val x = Float.fromBits((packed shr 32).toInt()) * horizontalFactor
        val y = Float.fromBits((packed and 0xffffffffL).toInt()) * verticalFactor
        return (x.toRawBits().toLong() shl 32) or (0xffffffffL and y.toRawBits().toLong())
    }

    /**
     * Schedules precomposition and premeasure of the items the grid would prefetch around index,
     * and returns their handles. The list is empty when no layout info exists yet.
     */
    fun buildItems(index: Int): ArrayList<Any?> {
        val items = ArrayList<Any?>()
        val state = target as LazyGridState
        // Layout info is read with read observation switched off, so this read does not subscribe
        // the caller to state changes. The finally block restores the previous snapshot and
        // observer even if scheduling throws.
        val parentSnapshot = androidx.compose.runtime.snapshots.Snapshot.currentThreadSnapshot
        val readObserver: Function1<Any, Unit>? = if (parentSnapshot != null) parentSnapshot.e() else null
        val previousSnapshot =
            androidx.compose.runtime.snapshots.Snapshot.makeCurrentNonObservable(parentSnapshot)
        try {
            // After a lookahead pass, the approach layout info is used; before it, the value held
            // in the layout info state.
            val pagerInstance: p_2? = if (state.b) state.c else state.e.value as p_2?
            if (pagerInstance != null) {
                // One counter starting at 1 is shared by the callbacks of every item scheduled in
                // this call.
                val ref = Ref.IntRef()
                ref.element = 1
                val pageInfoList = pagerInstance.k.invoke(index) as List<*>
                val sizeL = pageInfoList.size
                for (i in 0 until sizeL) {
                    val pageInfo = pageInfoList.get(i) as Pair<*, *>
                    val provider = state.o
                    val itemIndex = (pageInfo.first as Number).toInt()
                    // Each pair gives the item index and its packed constraints. The request is
                    // made at normal rather than high priority.
                    val constraints = (pageInfo.second as androidx.compose.ui.unit.Constraints).value
                    items.add(
                        provider.a(itemIndex, constraints, false, I_2(null, ref, pageInfoList, index, pagerInstance))
                    )
                }
            }
        } finally {
            androidx.compose.runtime.snapshots.Snapshot.restoreNonObservable(
                parentSnapshot,
                previousSnapshot,
                readObserver
            )
        }
        return items
    }


    // The rest of WebViewProviderFactory: the branches above copy the library's
    // WebViewProviderFactoryAdapter for the same boundary interface; these are that adapter's.
    private val webViewProviderFactory: WebViewProviderFactoryAdapter
        get() = WebViewProviderFactoryAdapter(target as WebViewProviderFactoryBoundaryInterface)

    /**
     * The property getter builds a new adapter over the same boundary object on each access, so
     * these members keep no state of their own between calls.
     */
    override fun getWebViewBuilder(): WebViewBuilderBoundaryInterface = webViewProviderFactory.webViewBuilder

    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface = webViewProviderFactory.createWebView(webView)

    override fun getServiceWorkerController(): ServiceWorkerControllerBoundaryInterface = webViewProviderFactory.serviceWorkerController

    override fun getTracingController(): TracingControllerBoundaryInterface = webViewProviderFactory.tracingController

    override fun getProxyController(): ProxyControllerBoundaryInterface = webViewProviderFactory.proxyController

    override fun getProfileStore(): ProfileStoreBoundaryInterface = webViewProviderFactory.profileStore

    override fun startUpWebView(config: WebViewStartUpConfig, callback: WebViewCompat.WebViewStartUpCallback) =
        webViewProviderFactory.startUpWebView(config, callback)

    /** DefaultCameraConfig's identifier: kind 21's target (Identifier.create(Any())). */
    override fun getCompatibilityId(): androidx.camera.core.impl.Identifier = target as androidx.camera.core.impl.Identifier
}

// Library members that the copied library branches above name by the shrinker's names: each is
// the real member named here (private and package-private ones read through LibraryMembers).

/** CascadingMenuPopup.mSubMenuHoverHandler (the popup is held as its public MenuPresenter). */
private val f_2.f: android.os.Handler get() = LibraryMembers.get(this, "mSubMenuHoverHandler")

/** CascadingMenuPopup.mShowingMenus (its CascadingMenuInfo entries). */
private val f_2.h: List<Any?> get() = LibraryMembers.get(this, "mShowingMenus")

/** ActionMenuView.mOnMenuItemClickListener. */
private val ActionMenuView.A: ActionMenuView.OnMenuItemClickListener? get() = LibraryMembers.get(this, "mOnMenuItemClickListener")

/** ActionMenuView.mMenuBuilderCallback. */
private val ActionMenuView.v: j_2? get() = LibraryMembers.get(this, "mMenuBuilderCallback")

/** MenuBuilder.Callback.onMenuModeChange. */
private fun j_2.m(menu: MenuBuilder?) = onMenuModeChange(menu!!)

/** The Toolbar that its ActionMenuView listener (Toolbar's anonymous class) belongs to. */
private val h_2.b: Any? get() = LibraryMembers.get(this, "this\$0")

/** Toolbar.mMenuHostHelper. */
private val Toolbar.G: MenuHostHelper get() = LibraryMembers.get(this, "mMenuHostHelper")

/** MenuHostHelper.onMenuItemSelected. */
private fun MenuHostHelper.a(item: MenuItem): Boolean = onMenuItemSelected(item)

/** Toolbar.mOnMenuItemClickListener. */
private val Toolbar.I: Toolbar.OnMenuItemClickListener? get() = LibraryMembers.get(this, "mOnMenuItemClickListener")

/** ToolbarActionBar.mWindowCallback (the action bar is held as its public ActionBar). */
private val F_2.b: Window.Callback get() = LibraryMembers.get(this, "mWindowCallback")

/** WindowCallbackWrapper.mWrapped: the window callback that the wrapper passes calls on to. */
private val Window.Callback.a: Window.Callback get() = LibraryMembers.get(this, "mWrapped")

/** NetworkCache.writeTempCacheFile. */
private fun b_2.G(url: String, stream: InputStream, extension: FileExtension): File =
    LibraryMembers.call(this, "writeTempCacheFile", url, stream, extension)

/** NetworkCache.parentDir. */
private fun b_2.x(): File = LibraryMembers.call(this, "parentDir")

/** LottieResult.getValue. */
private val <V> com.airbnb.lottie.LottieResult<V>.a: V? get() = value

/** Converts [value] dp to pixels (Density.toPx). */
private fun Density.dpToPx(value: Int): Float = value.dp.toPx()

/** PointerEvent.changes. */
private val PointerEvent.a: List<PointerInputChange> get() = changes

/** Offset.packedValue. */
private val Offset.a: Long get() = packedValue

/** IntRect's left, top, right and bottom. */
private val IntRect.a: Int get() = left
private val IntRect.b: Int get() = top
private val IntRect.c: Int get() = right
private val IntRect.d: Int get() = bottom

/** glide's DataRewinder of a ByteBuffer (ByteBufferRewinder's type). */
private typealias g_2 = DataRewinder<ByteBuffer>

/** lottie's result of a composition fetch. */
private typealias z_2 = com.airbnb.lottie.LottieResult<LottieComposition>

/** Quirks.get: the quirk of the given class, or null. */
private fun <T : androidx.camera.core.impl.Quirk> androidx.camera.core.impl.Quirks.b(quirkClass: Class<T>): T? = get(quirkClass)

/** Snapshot.readObserver (Snapshot.withoutReadObservation's observer, restored afterwards). */
private fun androidx.compose.runtime.snapshots.Snapshot.e(): Function1<Any, Unit>? = readObserver

/** LazyGridState.hasLookaheadOccurred. */
private val LazyGridState.b: Boolean get() = hasLookaheadOccurred

/** LazyGridState.approachLayoutInfo. */
private val LazyGridState.c: p_2? get() = approachLayoutInfo

/** LazyGridState.layoutInfoState. */
private val LazyGridState.e: androidx.compose.runtime.MutableState<*>
    get() = LibraryMembers.get(this, "layoutInfoState")

/** LazyGridState.prefetchState. */
private val LazyGridState.o: androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState get() = prefetchState

/** LazyGridMeasureResult.prefetchInfoRetriever. */
private val p_2.k: (Int) -> List<Pair<Int, androidx.compose.ui.unit.Constraints>> get() = prefetchInfoRetriever

/** LazyLayoutPrefetchState.schedulePrecompositionAndPremeasure(index, constraints, isHighPriority, onItemPremeasured). */
private fun androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.a(
    index: Int,
    constraints: Long,
    isHighPriority: Boolean,
    onItemPremeasured: (androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.PrefetchResultScope) -> Unit
): androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.PrefetchHandle =
    schedulePrecompositionAndPremeasure(index, androidx.compose.ui.unit.Constraints(constraints), isHighPriority, onItemPremeasured)

/**
 * What SoftwareKeyboardControllerCompat posts to show the keyboard (requestFocusIfNeeded copies
 * its show()): asks the input method to show the soft input for [view].
 */
private fun showSoftInputAction(view: View) = Runnable {
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
}

/**
 * Formats a message time (epoch milliseconds) for a message list; null when there is no time
 * ([DispatchAdapter.J] over a [MessageTimeFormats] target).
 */
interface MessageTimeFormatter {
    /**
     * The DispatchAdapter implementation reads its formats from a MessageTimeFormats target. Any
     * other target makes the cast fail for non-zero times.
     */
    fun J(timeStamp: Long): String?
}

/**
 * The date formats a message time is shown with: [a] a time more than a minute ahead, [c] a time of
 * today (or just ahead), [e] an earlier day of this year and [d] a day of an earlier year.
 */
class MessageTimeFormats(
    @JvmField val a: java.text.DateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm", java.util.Locale.getDefault()),
    @JvmField val c: java.text.DateFormat = SimpleDateFormat("HH:mm", java.util.Locale.getDefault()),
    @JvmField val d: java.text.DateFormat = SimpleDateFormat("yyyy.MM.dd", java.util.Locale.getDefault()),
    @JvmField val e: java.text.DateFormat = SimpleDateFormat("MM.dd", java.util.Locale.getDefault()),
)
