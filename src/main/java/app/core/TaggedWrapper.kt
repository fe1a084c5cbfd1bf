/*
 * Implements many unrelated library callback, factory and converter interfaces on one class, and
 * the Int tag and the object in value decide which role an instance plays. Constructors fill value
 * for a role, such as a gson TypeAdapter for convert, a lambda for handleCorruption, a
 * ParsableByteArray for readId3Tag or a depth-sorted set for addNode. Each override casts value
 * back to the type its role needs, so a method called on an instance built for another role throws
 * ClassCastException. Some methods also switch on tag, and registerBreadcrumbHandler and
 * ensureBufferCapacity replace value. The private extensions after the class map short member
 * names onto the library members they stand for.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.appcompat.view.menu.MenuBuilder as l
import androidx.appcompat.view.menu.MenuPresenter.Callback as w_2
import com.bumptech.glide.load.model.UnitModelLoader
import com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory
import com.bumptech.glide.load.model.UriLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.data.DataFetcher
import androidx.media3.extractor.metadata.id3.Id3Decoder as i_2
import app.adapter.MultiTypeAdapter
import app.internals.LibraryMembers
import app.home.holder.AlarmBestHolder
import app.home.holder.AlarmBestItemUiState
import app.home.model.BestAlarmBroadcast
import app.vip.listener.ViewLifecycle
import app.vip.ui.CategorySCategoryItemBinding
import app.vip.ui.ProductViewHolder
import android.content.ContentResolver
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatDelegate as A_2
import androidx.appcompat.widget.Toolbar
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animations
import androidx.compose.foundation.gestures.ScrollScope as B0_2
import androidx.compose.foundation.gestures.snapping.AnimationResult
import androidx.compose.ui.node.LayoutNode as E_2
import androidx.compose.ui.node.SortedSet
import androidx.datastore.core.CorruptionException
import androidx.media3.common.Metadata as M
import androidx.media3.common.util.ParsableByteArray as x_2
import com.ebay.kr.mage.ui.widget.WebViewEx
import com.ralmelix.elbenix.impl.storage.DataStoreStorage
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler as o_2
import com.google.gson.JsonIOException
import com.google.gson.stream.JsonToken
import java.io.EOFException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Converter

class TaggedWrapper(
    var value: Any?,
    val tag: Int
) :
    config.SuiteContext,
    j_2,
    androidx.viewbinding.ViewBinding,
    ModelLoaderFactory<Any, Any>,
    com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory<Any>,
    LocalUriFetcherFactory<Any>,
    androidx.datastore.core.CorruptionHandler<Any?>,
    com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver,
    com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource,
    w_2,
    alarm.AlarmListener,
    androidx.appcompat.view.menu.MenuBuilder.Callback,
    Animations,
    androidx.compose.foundation.gestures.snapping.ApproachAnimation<Float, AnimationVector1D>{
    constructor(tag: Int, value: Boolean): this(null, tag)
    /**
     * Tag 2 keeps the layout as value, which getRoot returns as the binding's root.
     */
    constructor(layout: RelativeLayout, webView: WebViewEx): this(layout, 2)
    /**
     * Tag 1 keeps the adapter as value for convert.
     */
    constructor(gson: com.google.gson.Gson, adapter: com.google.gson.TypeAdapter<*>): this(adapter, 1)
    /**
     * Tag 15 keeps the lambda that handleCorruption calls.
     */
    constructor(produceNewData: (CorruptionException) -> Any?): this(produceNewData, 15)
    /**
     * Tag 23 wraps a ResolutionInfo built from the size, crop rectangle and rotation; equals,
     * hashCode and toString then delegate to it.
     */
    constructor(rotation: Int, cropRect: Rect, size: Size): this(androidx.camera.core.ResolutionInfo(size, cropRect, rotation), 23)
    /**
     * Picks value by tag. Tag 4 gets the 10-byte ParsableByteArray that readId3Tag slides over,
     * and 28 a SortedSet ordered by the DepthComparator that LibraryMembers reads statically, for
     * addNode and removeNode. Tag 13 gets the MultiTypeAdapter whose target build passes to
     * HttpGlideUrlLoader, 17 the ExtraCroppingQuirk lookup result, and 16 an empty ArrayDeque that
     * recycle fills.
     */
    constructor(tag: Int):this(null, tag){
        when(tag){
            4->value = x_2(10)
            28->value = androidx.compose.ui.node.SortedSet(app.internals.LibraryMembers.getStatic<Comparator<E_2>>(Class.forName("androidx.compose.ui.node.DepthSortedSetKt"), "DepthComparator"))
            13->value = app.adapter.MultiTypeAdapter(10)
            17->value = androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(ExtraCroppingQuirk::class.java)
            16->{
                value = ArrayDeque<Any?>(0)
            }
            else-> value = com.google.android.gms.measurement.internal.z_2(9)
        }
    }
    /**
     * Reads one value from the body with the tag-1 adapter and requires the document to end there,
     * so trailing content fails instead of being ignored. The body is closed in finally whether
     * reading succeeds or throws.
     */
    override fun convert(value: ResponseBody): Any? {
        value as ResponseBody
        val jsonReader = com.google.gson.stream.JsonReader(value.charStream())
        jsonReader.b = false
        try {
            // Here value is the ResponseBody parameter, which shadows the property; this.value is
            // the adapter.
            val result : Any? = (this.value as com.google.gson.TypeAdapter<*>).read(jsonReader)
            if (jsonReader.q0() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            value.close()
        }
    }

    /**
     * Passes this coroutine's continuation straight to animateWithTarget, which either returns its
     * result at once or returns COROUTINE_SUSPENDED and resumes the continuation later; the lambda
     * returns whichever it gets. The animation gets a fresh AnimationState whose value starts at
     * 0, with value as its AnimationSpec.
     */
    @Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
    override suspend fun approachAnimation(
        flingScope: B0_2,
        initialVelocity: Float,
        targetOffset: Float,
        snappingLayoutInfoProvider: (Float) -> Unit
    ): AnimationResult<Float, AnimationVector1D> {
        // Speed comes from `initialVelocity` but direction from `targetOffset`. For example,
        // velocity -500 with offset 120 gives +500, toward the target.
        // SnapFlingBehaviorKt's animateWithTarget is private: called by its accessor with this
        // coroutine's continuation.
        return kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation ->
          app.internals.LibraryStatics.call<Any?>("androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt", "access\$animateWithTarget", flingScope,
            Math.signum(targetOffset) * Math.abs(initialVelocity),
            initialVelocity,
            AnimationState(0f, targetOffset),
            value as AnimationSpec<Float>,
            snappingLayoutInfoProvider, continuation
          )
        }
    }

    /**
     * Every index gets the same FloatAnimationSpec held in value, so all components of the vector
     * animate with one spec.
     */
    override fun get(index: Int): FloatAnimationSpec {
        return value as FloatAnimationSpec
    }

    /**
     * Delegates to the tag-15 lambda; whatever it returns is what DataStore uses as the
     * replacement data, and anything it throws propagates.
     */
    override suspend fun handleCorruption(e: CorruptionException): Any? {
        return (value as (CorruptionException) -> Any?).invoke(e)
    }

    override fun getRoot(): View {
        return value as RelativeLayout
    }

    /**
     * Builds by tag. Tag 10 gets an AssetUriLoader over the AssetManager in value, with this as
     * its fetcher factory, so buildFetcher makes its fetchers. Tag 11 gets a ResourceLoader over
     * the Resources in value. Tag 12 gets a UriLoader using this, whose build(uri) needs a
     * ContentResolver in value.
     */
    override fun build(offset: com.bumptech.glide.load.model.MultiModelLoaderFactory): ModelLoader<Any, Any> {
        return when(tag){
            10-> com.bumptech.glide.load.model.AssetUriLoader((value as AssetManager), this) as ModelLoader<Any, Any>
            11-> com.bumptech.glide.load.model.ResourceLoader((value as Resources ), UnitModelLoader.getInstance<Uri>()) as ModelLoader<Any, Any>
            12->UriLoader(this) as ModelLoader<Any, Any>
            // HttpGlideUrlLoader.Factory.build: the loader over the factory's model cache (tag 13's MultiTypeAdapter(10) holds it).
            else-> com.bumptech.glide.load.model.stream.HttpGlideUrlLoader((value as MultiTypeAdapter).target as com.bumptech.glide.load.model.ModelCache<com.bumptech.glide.load.model.GlideUrl, com.bumptech.glide.load.model.GlideUrl>) as ModelLoader<Any, Any>
        }
    }

    /**
     * Replaces value with the handler; passing null makes onEvent drop events from then on.
     */
    override fun registerBreadcrumbHandler(analyticsConnector: o_2?) {
        value = analyticsConnector
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs",
                null
            )
        }
    }

    override fun onEvent(
        name: String,
        parameters: Bundle
    ) {
        // With no handler registered, the event is dropped silently.
        val crashlytics =  (value as o_2?) ?: return
        try {
            // The escaped dollars make the prefix the literal text $A$: rather than a string
            // template.
            val logMessage = "\$A\$:" + toJsonEvent(parameters, name)
            // The handler (CrashlyticsCore.log) stamps it relative to the core's start, not the epoch.
            crashlytics.handleBreadcrumb(logMessage)
        } catch (e: JSONException) {
            // Only JSON serialization failures are caught; the event is then lost and only a
            // warning is logged.
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
        }
    }

    /**
     * Only tag 6 reacts to a rejection: a product holder with a binding is deselected, and every
     * other tag ignores it.
     */
    override fun onRejected() {
        when(tag){
            6->{
                (value as ProductViewHolder).apply {
                    // Selection changes only while the holder has a binding; otherwise nothing
                    // happens.
                    if (binding != null) {
                        selectedItem(false)
                    }
                }
            }
        }
    }

    /**
     * Tag 6 selects the product holder. Any other tag treats value as an AlarmBestHolder, marks
     * its broadcast item alarmed and, when the binding has an item, rebinds a copy flagged as
     * alarm added. onCompleted does the same.
     */
    override fun onAccepted() {
        when(tag){
            6->{
                (value as ProductViewHolder).apply {
                    if (binding != null) {
                        selectedItem(true)
                    }
                }
            }
            else->{
                with(value as AlarmBestHolder){
                    (itemBroadcast as BestAlarmBroadcast).item?.markAlarmed()
                    // Update UI state to show alarm added
                    binding.apply {
                        // If the binding has no item yet, only the model is marked and the UI is
                        // left as it is.
                        item?.let { currentItem ->
                            setItem(
                                AlarmBestItemUiState.copyWithAlarmAdded(currentItem)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCompleted() {
        when(tag){
            6->{
                (value as ProductViewHolder).apply {
                    if (binding != null) {
                        selectedItem(true)
                    }
                }
            }
            else->{
                with(value as AlarmBestHolder){
                    // Alarm item to update the state of alarm now added
                    (itemBroadcast as BestAlarmBroadcast).item?.markAlarmed()
                    binding.apply {
                        item?.let { currentItem ->
                            setItem(
                                AlarmBestItemUiState.copyWithAlarmAdded(currentItem)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * value is the Toolbar. When its menu presenter's overflow menu is not showing, or there is no
     * presenter, each registered MenuProvider gets onPrepareMenu with the menu. The Toolbar's own
     * MenuBuilder callback, if any, then gets the mode change.
     */
    override fun onMenuModeChange(menu: l) {
        (value as Toolbar).apply {
            val hasVisibleItems = a.t?.k() ?: false

            // CopyOnWriteArrayList iteration walks a snapshot, so providers added or removed
            // during onPrepareMenu do not affect this pass.
            if (!hasVisibleItems) {
                (G.b as CopyOnWriteArrayList<androidx.core.view.MenuProvider>).forEach {
                    (it as androidx.core.view.MenuProvider).onPrepareMenu(menu)
                }
            }
            O?.let {
                it.m(menu)
            }
        }
    }

    /**
     * value is the AppCompatDelegate, and closing is forwarded to its checkCloseActionMenu.
     */
    override fun onCloseMenu(
        menu: l,
        allMenusAreClosing: Boolean
    ) {
        (value as A_2).let {
            it.r(menu)
        }
    }

    /**
     * Forwards to the delegate window's callback; the submenu is reported as handled even when the
     * window has no callback.
     */
    override fun onOpenSubMenu(menu: l): Boolean {
        val wrapper: Window.Callback? = (value as A_2).l.callback
        wrapper?.onMenuOpened(108, menu)
        return true
    }

    /**
     * Returns false, so the selection is not reported as handled here.
     */
    override fun onMenuItemSelected(menu: l, item: MenuItem): Boolean {
        (value as Toolbar).O
        return false
    }

    /**
     * Used by the tag-10 AssetUriLoader; streams the asset at path and does not read value.
     */
    override fun buildFetcher(
        assetManager: AssetManager,
        path: String
    ): DataFetcher<Any> {
        return com.bumptech.glide.load.data.StreamAssetPathFetcher(assetManager, path) as DataFetcher<Any>
    }

    // Glide's factories hold nothing to release.
    override fun teardown() {}

    /**
     * Used by the tag-12 UriLoader; value must be the ContentResolver that opens the uri.
     */
    override fun build(uri: Uri): DataFetcher<Any> {
        return com.bumptech.glide.load.data.StreamLocalUriFetcher(value as ContentResolver, uri) as DataFetcher<Any>
    }

    /**
     * Searches the input from its peek position for ID3 tags. The first tag found is decoded with
     * the frame predicate and returned, tags directly after it are skipped, and null comes back if
     * none is found. On return the peek position is the read position plus the size of all tags
     * passed. Needs the tag-4 ParsableByteArray in value.
     */
    fun readId3Tag(
        input: androidx.media3.extractor.ExtractorInput,
        id3Decoder: androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate?,
        maxSearchLength: Int
    ): M? {
        var id3Frame: M? = null
        // Total bytes of the tags passed, headers included; this is where the peek position ends
        // up.
        var searched = 0
        while (true) {
            // One-byte steps taken since the last tag; reset to 0 so a following tag is looked for
            // right after the previous one.
            var attempt = 0
            while (true) {
                // The 10-byte window is data[offset, offset+10) and slides by one byte per step.
                // For attempt 12, offset is 2 and end is 12, and the new byte lands at data[11].
                val offset = attempt % 10
                val end = offset + 10
                val buffer = value as x_2
                // At attempts 10, 20 and so on, offset wraps to 0: bytes 10..18 move to 0..8 and
                // the new byte goes to index 9, giving a contiguous window at data[0..10).
                if (offset == 0 && attempt != 0) {
                    // Move the last 9 bytes to the front before reading the next byte.
                    System.arraycopy(buffer.a, 10, buffer.a, 0, 9)
                }
                // The first step fills a whole 10-byte header; later steps peek only the one byte
                // that enters the window.
                val length = if (attempt == 0) 10 else 1
                try {
                    input.d(buffer.a, end - length, length, false)
                } catch (e: EOFException) {
                    // At end of input, the tag decoded so far (or null) is returned, with the peek
                    // position set as on a normal exit.
                    input.f = 0
                    input.m(searched, false)
                    return id3Frame
                }
                buffer.N(offset)
                buffer.M(end)
                if (buffer.a() < 3) {
                    throw IndexOutOfBoundsException("position=" + buffer.b + ", limit=" + buffer.c)
                }
                val marker = buffer.D()
                // Steps back over the 3 marker bytes, so headerStart is the window's start and
                // later reads begin there.
                buffer.b -= 3
                val headerStart = buffer.b
                if (marker == 4801587) { // "ID3"
                    // Skips marker, version and flags to the 4-byte synchsafe size, in which each
                    // byte carries 7 bits. For example, 00 00 02 01 gives 2*128+1 = 257 body
                    // bytes, so the whole tag is 267.
                    buffer.O(6)
                    val tagSize = buffer.z()
                    val totalSize = tagSize + 10
                    // Only the first tag is decoded; later tags' bodies are skipped by advancing
                    // the peek position.
                    if (id3Frame == null) {
                        val id3Data = ByteArray(totalSize)
                        // The decoder gets the 10 header bytes copied from the window, followed by
                        // the body peeked into id3Data from index 10.
                        System.arraycopy(buffer.a, headerStart, id3Data, 0, 10)
                        input.d(id3Data, 10, tagSize, false)
                        id3Frame = i_2(id3Decoder).E(totalSize, id3Data)
                    } else {
                        input.m(tagSize, false)
                    }
                    searched += totalSize
                    // Leaves the inner loop with attempt back at 0, to read a fresh 10-byte header
                    // right after this tag.
                    break
                }
                // No ID3 tag here: keep scanning byte by byte while no audio frame header is found.
                if (androidx.media3.extractor.MpegAudioUtil.getFrameSize(buffer.readInt()) == -1) {
                    if (attempt == 0) {
                        // On the first miss the array grows to 20 bytes, enough for the sliding
                        // window whose end reaches 19.
                        buffer.c(20)
                    }
                    // Stops after maxSearchLength one-byte steps; with 0, only the first 10 bytes
                    // are examined.
                    if (++attempt <= maxSearchLength) {
                        continue
                    }
                }
                // A frame header was found or the search ran out. The peek position is reset and
                // moved past the tags only, not past the bytes scanned without a tag.
                input.f = 0
                input.m(searched, false)
                return id3Frame
            }
        }
    }

    /**
     * For tag 23, compares through ResolutionInfo.equals against another wrapper's value, or
     * against other itself when it is not a wrapper; other tags compare identity.
     */
    override fun equals(other: Any?): Boolean {
        when(tag){
            23->{
                return (value as androidx.camera.core.ResolutionInfo).equals(if (other is TaggedWrapper) other.value else other)
            }
            else->{
                return super.equals(other)
            }
        }
    }

    /**
     * Tag 23 hashes the ResolutionInfo, matching equals; other tags use the identity hash.
     */
    override fun hashCode(): Int {
        when(tag){
            23->{
                return (value as androidx.camera.core.ResolutionInfo).hashCode()
            }
            else->{
                return super.hashCode()
            }
        }
    }

    override fun toString(): String {
        return when(tag){
            23->{
                (value as androidx.camera.core.ResolutionInfo).toString()
            }
            28->{
                (value as SortedSet<*>).toString()
            }
            else->{
                super.toString()
            }
        }
    }

    /**
     * An unattached node throws IllegalStateException before the set is touched; attached nodes go
     * into the tag-28 set in depth order.
     */
    @Suppress("EXPOSED_PARAMETER_TYPE")
    fun addNode(parent: E_2) {
        if(!parent.isAttached){
            androidx.compose.ui.internal.throwIllegalStateException("DepthSortedSet.add called on an unattached node")
        }
        (value as SortedSet<E_2>).add(parent)
    }

    @Suppress("EXPOSED_PARAMETER_TYPE")
    fun removeNode(node: E_2): Boolean {
        if(!node.isAttached){
            androidx.compose.ui.internal.throwIllegalStateException("DepthSortedSet.remove called on an unattached node")
        }

        return (value as SortedSet<E_2>).remove(node)
    }

    /**
     * Returns the stored first-launch time, or stores the current time when there is none. A
     * missing, non-numeric, zero or negative stored value counts as absent: "abc" parses to -1, so
     * the current time is written and returned.
     */
    fun getOrCreateFirstLaunchTime(): Long {
        //first launch time
        val storage = value as DataStoreStorage
        var firstLaunchTime = storage.getString("firstlauncher", null)?.toLongOrNull() ?: -1L
        if (firstLaunchTime <= 0L) {
            firstLaunchTime = System.currentTimeMillis()
            storage.putString("firstlauncher", firstLaunchTime.toString())
        }
        return firstLaunchTime
    }


    /**
     * Writes the lowest byte first whatever the buffer's order: 0x01020304 goes out as 04 03 02
     * 01, while writeIntBigEndian writes 01 02 03 04.
     */
    fun writeIntLittleEndian(value: Int) {
        writeByte((value and 0xFF).toByte())
        writeByte((value shr 8 and 0xFF).toByte())
        writeByte((value shr 16 and 0xFF).toByte())
        writeByte((value shr 24 and 0xFF).toByte())
    }

    fun writeIntBigEndian(value: Int) {
        writeByte((value shr 24 and 0xFF).toByte())
        writeByte((value shr 16 and 0xFF).toByte())
        writeByte((value shr 8 and 0xFF).toByte())
        writeByte((value and 0xFF).toByte())
    }

    /**
     * Reuses the held buffer when it holds at least requiredCapacity bytes, and otherwise
     * allocates one of exactly that size. clear resets position to 0 and limit to capacity without
     * erasing bytes, and the buffer ends in big-endian order whichever branch ran.
     */
    fun ensureBufferCapacity(requiredCapacity: Int) {
        val buffer = value as ByteBuffer?
        if (buffer == null || requiredCapacity > buffer.capacity()) {
            value = ByteBuffer.allocate(requiredCapacity)
                .order(ByteOrder.LITTLE_ENDIAN)
        }
        (value as ByteBuffer).clear()
        (value as ByteBuffer).order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * Needs a buffer from ensureBufferCapacity; a put past the limit throws
     * BufferOverflowException.
     */
    fun writeByte(byte: Byte) {
        (value as ByteBuffer).put(byte)
    }

    /**
     * Synchronized on this wrapper, so concurrent recycles cannot interleave on the tag-16 deque.
     * The parser's rawData and header are cleared before it is pooled, so a pooled parser holds no
     * earlier data.
     */
    @Synchronized
    fun recycle(item: com.bumptech.glide.gifdecoder.GifHeaderParser) {
        LibraryMembers.set(item, "rawData", null)
        LibraryMembers.set(item, "header", null)
        (value as ArrayDeque<com.bumptech.glide.gifdecoder.GifHeaderParser>).offer(item)
    }

    /** The CPX storage this wrapper holds (tag 3), as the CPX model builder reads it. */
    override val storage: Any?
        get() = value

    companion object {
        /**
         * Copies every bundle entry under parameters: name purchase with value=5 gives
         * {"name":"purchase","parameters":{"value":5}}. A non-finite double such as NaN makes put
         * throw JSONException, which onEvent catches.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun toJsonEvent(bundle: Bundle, name: String?): String {
            val jsonEvent = JSONObject()
            val parametersJson = JSONObject()
            for (key in bundle.keySet()) {
                val value = bundle[key]
                parametersJson.put(key, value)
            }
            jsonEvent.put("name", name)
            jsonEvent.put("parameters", parametersJson)
            return jsonEvent.toString()
        }
    }
}

// Library members that the copied library branches above name by the shrinker's names: each is
// the real member named here (private and package-private ones read through LibraryMembers).

/** retrofit's converter of a response body (GsonResponseBodyConverter's type). */
private typealias j_2 = Converter<ResponseBody, Any?>

/** JsonReader's leniency (Gson.newJsonReader sets it from the Gson's own setting). */
private var com.google.gson.stream.JsonReader.b: Boolean
    get() = isLenient
    @Suppress("DEPRECATION")
    set(value) { isLenient = value }

/** JsonReader.peek. */
private fun com.google.gson.stream.JsonReader.q0(): JsonToken = peek()

/** Toolbar.mMenuView. */
private val Toolbar.a: androidx.appcompat.widget.ActionMenuView get() = LibraryMembers.get(this, "mMenuView")

/** ActionMenuView.mPresenter. */
private val androidx.appcompat.widget.ActionMenuView.t: androidx.appcompat.widget.ActionMenuPresenter?
    get() = LibraryMembers.get(this, "mPresenter")

/** ActionMenuPresenter.isOverflowMenuShowing. */
private fun androidx.appcompat.widget.ActionMenuPresenter.k(): Boolean = isOverflowMenuShowing

/** Toolbar.mMenuHostHelper. */
private val Toolbar.G: androidx.core.view.MenuHostHelper get() = LibraryMembers.get(this, "mMenuHostHelper")

/** MenuHostHelper.mMenuProviders. */
private val androidx.core.view.MenuHostHelper.b: CopyOnWriteArrayList<androidx.core.view.MenuProvider>
    get() = LibraryMembers.get(this, "mMenuProviders")

/** Toolbar.mMenuBuilderCallback. */
private val Toolbar.O: androidx.appcompat.view.menu.MenuBuilder.Callback? get() = LibraryMembers.get(this, "mMenuBuilderCallback")

/** MenuBuilder.Callback.onMenuModeChange. */
private fun androidx.appcompat.view.menu.MenuBuilder.Callback.m(menu: l) = onMenuModeChange(menu)

/** AppCompatDelegateImpl.checkCloseActionMenu (the delegate is held as its public AppCompatDelegate). */
private fun A_2.r(menu: l) {
    LibraryMembers.call<Any?>(this, "checkCloseActionMenu", menu)
}

/** AppCompatDelegateImpl.mWindow. */
private val A_2.l: Window get() = LibraryMembers.get(this, "mWindow")

/** Id3Decoder.decode(data, size). */
private fun i_2.E(size: Int, data: ByteArray): M? = decode(data, size)

/** ParsableByteArray's data. */
private val x_2.a: ByteArray get() = data

/** ParsableByteArray's position. */
private var x_2.b: Int
    get() = position
    set(value) { position = value }

/** ParsableByteArray's limit. */
private val x_2.c: Int get() = limit()

/** ParsableByteArray.ensureCapacity. */
private fun x_2.c(capacity: Int) = ensureCapacity(capacity)

/** ParsableByteArray.setPosition. */
private fun x_2.N(position: Int) = setPosition(position)

/** ParsableByteArray.setLimit. */
private fun x_2.M(limit: Int) = setLimit(limit)

/** ParsableByteArray.bytesLeft. */
private fun x_2.a(): Int = bytesLeft()

/** ParsableByteArray.readUnsignedInt24. */
private fun x_2.D(): Int = readUnsignedInt24()

/** ParsableByteArray.skipBytes. */
private fun x_2.O(bytes: Int) = skipBytes(bytes)

/** ParsableByteArray.readSynchSafeInt. */
private fun x_2.z(): Int = readSynchSafeInt()

/** ExtractorInput.peekFully(target, offset, length, allowEndOfInput). */
private fun androidx.media3.extractor.ExtractorInput.d(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean) =
    peekFully(target, offset, length, allowEndOfInput)

/** ExtractorInput.advancePeekPosition(length, allowEndOfInput). */
private fun androidx.media3.extractor.ExtractorInput.m(length: Int, allowEndOfInput: Boolean) =
    advancePeekPosition(length, allowEndOfInput)

/**
 * How far the input's peek position is ahead of its read position; setting it moves the peek
 * position back to the read position (resetPeekPosition) and then that far ahead.
 */
private var androidx.media3.extractor.ExtractorInput.f: Int
    get() = (peekPosition - position).toInt()
    set(value) {
        // Setting 0 only returns the peek position to the read position. A positive n then peeks n
        // bytes ahead, and a negative value acts like 0.
        resetPeekPosition()
        if (value > 0) advancePeekPosition(value)
    }
