/*
 * Holds the state of one of many unrelated variants in three untyped slots, and the
 * constructor-set type number decides which variant an instance is. Each constructor stores the
 * objects its variant needs in primary, secondary and tertiary, and each method casts those slots
 * to the types its own variant keeps there. Calling a method meant for another variant therefore
 * fails with a ClassCastException or NullPointerException. Some variants also need a call order:
 * hasNextLine feeds nextLine through secondary, allocate records what release later drops, and the
 * pager helpers need secondary to hold the layout info first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.common.reflect

import app.vip.databinding.ExpandableAdImageBannerBinding as AdTrackingBinding
import app.deals.contract.ItemSection as AdBannerContent
import app.deals.contract.ItemInfo as AdContent
import app.deals.contract.ItemLink as AdItem
import android.content.ClipDescription
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.text.Editable
import android.text.Selection
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import androidx.cardview.widget.CardView
import androidx.collection.MutableScatterMap
import androidx.media3.exoplayer.upstream.Allocator.AllocationNode
import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.audio.DefaultAudioSink as z_2
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import com.bumptech.glide.load.engine.Resource
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import androidx.emoji2.text.MetadataRepo
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.ebay.kr.ralmelix.feature.ad.viewholder.HomeTrackingItem as EmptyTrackingItem
import com.ebay.kr.ralmelix.feature.ad.viewholder.HomeTrackingViewHolder
import com.ebay.kr.ralmelix.feature.ad.viewholder.SrpTrackingItem
import com.ebay.kr.ralmelix.feature.ad.viewholder.SrpTrackingViewHolder
import com.ebay.kr.ralmelix.feature.ad.widget.BannerClickListener
import androidx.emoji2.text.EmojiCompat.SpanFactory
import com.ebay.kr.mage.common.ImageLoader.ImageLoadListener
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.FutureCallback
import com.google.android.material.motion.MaterialBackHandler as CompatCallback
import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.emoji2.text.flatbuffer.MetadataItem
import android.util.SparseArray
import androidx.emoji2.text.EmojiSpan
import android.text.TextPaint
import androidx.emoji2.text.EmojiCompat.GlyphChecker
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import com.bumptech.glide.load.ImageHeaderParserUtils
import image.ImageFailureListener
import app.display.image.ImageComponentData
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.Options
import inputcontent.ContentInfoSource
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow
import lambdas.SelectorLambda
import app.im.sync.ListenerRegistry
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.upstream.Allocation
import androidx.compose.ui.unit.Density
import androidx.media3.exoplayer.analytics.PlayerId
import com.bumptech.glide.util.ByteBufferUtil
import app.internals.LibraryMembers
import app.internals.LibraryStatics
import com.bumptech.glide.util.Preconditions
import textcompat.PaintSupport
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import viewext.ViewExtensions
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

// Shared holder whose behaviour is selected by [type]; [primary], [secondary] and [tertiary]
// hold the state of the selected variant.
class w_2(
    @JvmField var primary: Any?,
    @JvmField val type: Int,
    @JvmField var secondary: Any?,
    @JvmField var tertiary: Any?
) : ViewBinding,
    ImageLoadListener,
    ContentInfoSource,
    ImageFailureListener,
    ResourceTranscoder<Any?, Any?>,
    Allocator,
    FutureCallback<Any?>,
    BannerClickListener {

    /**
     * Builds type 1. Primary gets the back-callback delegate that matches the running API level:
     * the 34 delegate from API 34 up, the 33 delegate on API 33, and null on anything older.
     */
    constructor(callback: CompatCallback?, view: View?) : this(null, 1, null, null) {
        val sdkInt = Build.VERSION.SDK_INT
        primary = if (sdkInt >= 34) LibraryMembers.create<Any>("com.google.android.material.motion.MaterialBackOrchestrator\$Api34BackCallbackDelegate") else if (sdkInt >= 33) LibraryMembers.create<Any>("com.google.android.material.motion.MaterialBackOrchestrator\$Api33BackCallbackDelegate") else null
        secondary = callback
        tertiary = view
    }

    /**
     * Builds type 16. The function is kept in primary, and getItemCount calls it again every time
     * it needs the count.
     */
    constructor(pageCount: Function0<*>) : this(pageCount, 16, null, null)

    /**
     * Builds type 17. Tertiary holds the draw scope, and every getter and setter for canvas,
     * density, layout direction and packed size reads or writes its drawParams.
     */
    constructor(drawScope: androidx.compose.ui.graphics.drawscope.CanvasDrawScope) : this(null, 17, null, null) {
        tertiary = drawScope
        primary = SelectorLambda(this, 27)
    }

    /**
     * Builds type 13. Tertiary starts as a new TwilightState created by name, next to the context
     * and the location manager.
     */
    constructor(context: Context, locationManager: LocationManager) : this(null, 13, null, null) {
        tertiary = LibraryMembers.create<Any>("androidx.appcompat.app.TwilightManager\$TwilightState")
        primary = context
        secondary = locationManager
    }

    /**
     * The marker byte only gives this constructor its own signature, and type alone picks the
     * layout. Type 24 gets a listener registry, a mutable flow and its read-only view. Type 25
     * leaves all three slots null. Every other type gets three empty HashMaps, which resolveFloat
     * reads from primary and secondary.
     */
    constructor(marker: Byte, type: Int) : this(null, type, null, null) {
        when (type) {
            24 -> {
                primary = ListenerRegistry()
                val stateFlow = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)
                secondary = stateFlow
                tertiary = stateFlow.asStateFlow()
            }
            25 -> {}
            else -> {
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
                tertiary = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Builds type 12. Primary gets the span factory, secondary the metadata repo and tertiary the
     * glyph checker, and the delegating call sets them before the loop runs, because
     * scanEmojiSequence reads secondary.
     */
    constructor(
        metadataRepo: MetadataRepo,
        spanProvider: SpanFactory,
        glyphChecker: GlyphChecker,
        codePointSequences: Set<*>
    ) : this(spanProvider, 12, metadataRepo, glyphChecker) {
        if (!codePointSequences.isEmpty()) {
            @Suppress("UNCHECKED_CAST")
            for (codePoints in codePointSequences as Set<IntArray>) {
                // Each int array is read as code points and turned into a string. That string is
                // scanned once with a limit of one emoji, stopping at the first match, and the
                // match goes to an exclusion callback made for that string.
                val sequence = String(codePoints, 0, codePoints.size)
                val callback = LibraryMembers.create<Any>("androidx.emoji2.text.EmojiProcessor\$MarkExclusionCallback", sequence)
                scanEmojiSequence(sequence, 0, sequence.length, 1, true, callback)
            }
        }
    }

    /**
     * Builds type 27. A null array pool or parser list fails at once with "Argument must not be
     * null", before any slot is set.
     */
    constructor(
        descriptor: ParcelFileDescriptor,
        parsers: ArrayList<*>?,
        arrayPool: com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool?
    ) : this(null, 27, null, null) {
        Preconditions.checkNotNull(arrayPool, "Argument must not be null")
        primary = arrayPool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        secondary = parsers
        // The rewinder lets getImageOrientation, getImageType and decodeBitmap each read the
        // descriptor from its start.
        tertiary = com.bumptech.glide.load.data.ParcelFileDescriptorRewinder(descriptor)
    }

    /**
     * Builds type 0. The bounds are checked first, and then copied into an ImmutableList, so later
     * writes to the caller's array do not reach equals.
     */
    constructor(genericDeclaration: GenericDeclaration, name: String, bounds: Array<Type>) : this(null, 0, null, null) {
        LibraryStatics.call<Any?>("com.google.common.reflect.Types", "disallowPrimitiveType", bounds, "bound for type variable")
        primary = genericDeclaration
        secondary = name
        tertiary = ImmutableList.copyOf(bounds)
    }

    /**
     * Builds type 21. The handler is bound to the looper of the thread that runs this constructor.
     */
    constructor(audioOutput: z_2) : this(null, 21, null, null) {
        tertiary = audioOutput
        val handler = Util.createHandlerForCurrentLooper(null) as Handler
        primary = handler
        val callback = LibraryMembers.get<android.media.AudioTrack.StreamEventCallback>(LibraryMembers.create<Any>("androidx.media3.exoplayer.audio.DefaultAudioSink\$StreamEventCallbackV29", audioOutput), "callback")
        secondary = callback
        // The executor passed here posts each event runnable to that handler, so stream events
        // arrive on the constructing thread's looper and not on the audio track's thread.
        LibraryMembers.get<android.media.AudioTrack>(audioOutput, "audioTrack").registerStreamEventCallback({ handler.post(it) }, callback)
    }

    /**
     * Builds type 20. Primary maps each allocation to the player it was handed to, and secondary
     * is the player that allocate charges.
     */
    constructor(loadControl: androidx.media3.exoplayer.DefaultLoadControl, playerToken: PlayerId?) : this(null, 20, null, null) {
        tertiary = loadControl
        primary = HashMap<Any?, Any?>()
        secondary = playerToken
    }

    /**
     * Builds type 23. The placeholder and its parent are kept until onSuccess swaps the real route
     * button in.
     */
    constructor(controller: androidx.media3.ui.PlayerControlView, placeholder: View, parent: ViewGroup) : this(null, 23, null, null) {
        tertiary = controller
        primary = placeholder
        secondary = parent
    }

    @Suppress("EXPOSED_PARAMETER_TYPE")
    constructor(camera: androidx.camera.camera2.internal.Camera2CameraImpl.ErrorTimeoutReopenScheduler) : this(null, 14, null, null) {
        tertiary = camera
        secondary = AtomicBoolean(false)
        primary = LibraryMembers.get<java.util.concurrent.ScheduledExecutorService>(LibraryMembers.get<Any>(camera, "this\$0"), "mScheduledExecutorService")
            .schedule({ executeReopen() }, 2000L, TimeUnit.MILLISECONDS)
    }

    /**
     * Builds type 19 with three parallel arrays of the given length, all null, which putTables
     * fills one index at a time.
     */
    constructor(size: Int) : this(arrayOfNulls<Array<String>>(size), 19, arrayOfNulls<IntArray>(size), arrayOfNulls<IntArray>(size))

    /**
     * Builds type 22. Secondary starts null, which hasNextLine reads as "no line buffered yet".
     */
    constructor(pendingLines: ArrayDeque<String>, reader: BufferedReader) : this(null, 22, null, null) {
        tertiary = pendingLines
        primary = reader
    }

    /**
     * Types 2 to 6 return the root that the binder methods stored in primary. Any other type casts
     * primary to CardView, so it needs a CardView there.
     */
    override fun getRoot(): View = when (type) {
        2 -> primary as RelativeLayout
        3 -> primary as ConstraintLayout
        4 -> primary as ConstraintLayout
        5 -> primary as FrameLayout
        6 -> primary as ConstraintLayout
        else -> primary as CardView
    }

    companion object {

        @JvmField
        var instance: w_2? = null

        @JvmStatic
        fun inflate(layoutInflater: LayoutInflater): w_2 {
            // Tracks the ID of the child being checked, so a failure reports the first missing
            // child. The image and text views are only checked for presence, while the animation
            // view goes into secondary and the RelativeLayout child into tertiary.
            val view = layoutInflater.inflate(2131558465, null, false)
            var id = 2131363565
            if ((ViewBindings.findChildViewById(view, 2131363565) as ImageView?) != null) {
                id = 2131363566
                val animationView = ViewBindings.findChildViewById(view, 2131363566) as LottieAnimationViewEx?
                if (animationView != null) {
                    id = 2131363567
                    if ((ViewBindings.findChildViewById(view, 2131363567) as TextView?) != null) {
                        id = 2131363965
                        val layout = ViewBindings.findChildViewById(view, 2131363965) as RelativeLayout?
                        if (layout != null) {
                            // Type 2 needs the inflated root itself to be a RelativeLayout, or the
                            // cast throws.
                            return w_2(view as RelativeLayout, 2, animationView, layout)
                        }
                    }
                }
            }
            // Reached only when a required child lookup returned null, and id still holds that
            // child's ID.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun bindAppCompatViews(rootView: View): w_2 {
            // Same check order as inflate, but on a view that already exists, and the root must be
            // a ConstraintLayout. The image goes into secondary and the text into tertiary, as
            // type 3.
            var id = 2131363130
            val imageView = ViewBindings.findChildViewById(rootView, 2131363130) as AppCompatImageView?
            if (imageView != null) {
                id = 2131364434
                val textView = ViewBindings.findChildViewById(rootView, 2131364434) as AppCompatTextView?
                if (textView != null) {
                    return w_2(rootView as ConstraintLayout, 3, imageView, textView)
                }
            }
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun bindImageAndText(rootView: View): w_2 {
            // Same pattern as bindAppCompatViews with plain ImageView and TextView children,
            // giving type 6.
            var id = 2131362026
            val imageView = ViewBindings.findChildViewById(rootView, 2131362026) as ImageView?
            if (imageView != null) {
                id = 2131364482
                val textView = ViewBindings.findChildViewById(rootView, 2131364482) as TextView?
                if (textView != null) {
                    return w_2(rootView as ConstraintLayout, 6, imageView, textView)
                }
            }
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun mergeLoadState(previous: LoadState, sourceRefresh: LoadState, source: LoadState, remote: LoadState?): LoadState {
            // Without a remote state the source state is used as is. While previous is Loading, previous
            // is kept unless remote is Error, or both sourceRefresh and remote are NotLoading.
            if (remote == null) {
                return source
            }
            if (previous is LoadState.Loading) {
                if (sourceRefresh is LoadState.NotLoading && remote is LoadState.NotLoading) {
                    return remote
                }
                if (remote is LoadState.Error) {
                    return remote
                }
                // For example, with previous Loading, sourceRefresh Loading and remote NotLoading,
                // none of the exits above apply, so the state stays Loading until the source
                // refresh also settles.
                return previous
            }
            return remote
        }

        @JvmStatic
        fun combineLoadStates(
            previous: CombinedLoadStates?,
            source: LoadStates,
            mediator: LoadStates?
        ): CombinedLoadStates {
            // NotLoading (incomplete) stands in for every previous state when there is no earlier combined value.
            // The source refresh state (source.refresh) is passed as sourceRefresh for all three slots.
            val notLoading: LoadState = LoadState.NotLoading(false)
            val refresh = mergeLoadState(previous?.refresh ?: notLoading, source.refresh, source.refresh, mediator?.refresh)
            val prepend = mergeLoadState(previous?.prepend ?: notLoading, source.refresh, source.prepend, mediator?.prepend)
            val append = mergeLoadState(previous?.append ?: notLoading, source.refresh, source.append, mediator?.append)
            // The combined value keeps the source and mediator states exactly as passed, next to
            // the three merged states.
            return CombinedLoadStates(refresh, prepend, append, source, mediator)
        }

        @JvmStatic
        fun deleteSpanOnKey(editable: Editable, keyEvent: KeyEvent, isRight: Boolean): Boolean {
            // Acts only with no modifier keys held and a collapsed cursor. A range selection, or a
            // missing selection reported as -1, returns false and leaves deletion to the caller's
            // default handling.
            if (KeyEvent.metaStateHasNoModifiers(keyEvent.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    val spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (it in spans) {
                            val start = editable.getSpanStart(it)
                            val end = editable.getSpanEnd(it)
                            // A forward delete (isRight) removes a span that starts at the cursor,
                            // and a backward delete removes one that ends there. A cursor strictly
                            // inside a span removes it either way. For example, a span over 3..5
                            // with the cursor at 5 and isRight false deletes 3..5. Only the first
                            // matching span is removed.
                            if ((isRight && start == selectionStart) ||
                                (isRight.not() && end == selectionStart) ||
                                (selectionStart > start && selectionStart < end)
                            ) {
                                editable.delete(start, end)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }
    }

    private fun onStart() {}

    private fun onStop() {}

    private fun onBindView(view: View) {}

    /**
     * A CLString is first looked up by name in secondary, whose entries give their value through a
     * "value" call, and then in primary, whose entries are Ints. A CLNumber gives its own float.
     * An unknown name or any other element gives 0.
     */
    fun resolveFloat(element: androidx.constraintlayout.core.parser.CLElement?): Float {
        if (element is androidx.constraintlayout.core.parser.CLString) {
            val id = element.content()
            val variables = secondary as HashMap<*, *>
            if (variables.containsKey(id)) {
                return LibraryMembers.call<Float>(variables[id]!!, "value")
            }
            val values = primary as HashMap<*, *>
            if (values.containsKey(id)) {
                return (values[id] as Int).toFloat()
            }
        } else if (element is androidx.constraintlayout.core.parser.CLNumber) {
            return element.getFloat()
        }

        return 0.0f
    }

    /**
     * Returns the canvas held in the draw scope's drawParams, and setTransform writes the same
     * field.
     */
    fun getTransform(): androidx.compose.ui.graphics.Canvas =
        (tertiary as androidx.compose.ui.graphics.drawscope.CanvasDrawScope).drawParams.canvas

    fun getCanvas(): Density = (tertiary as androidx.compose.ui.graphics.drawscope.CanvasDrawScope).drawParams.density

    /**
     * Returns -1 when no page is visible. Otherwise it returns the first visible index minus the
     * beyond-viewport count, floored at 0, computed in Long so the subtraction cannot wrap. For
     * example, first index 2 with count 3 gives -1, which becomes 0.
     */
    fun getStartOffset(): Int {
        if ((getLayoutInfo().visiblePagesInfo as List<*>).isEmpty()) return -1
        val firstItem = (getLayoutInfo().visiblePagesInfo as List<*>).first() as androidx.compose.foundation.pager.PageInfo
        val startOffset = firstItem.index.toLong() - getLayoutInfo().beyondViewportPageCount
        return (if (startOffset < 0L) 0L else startOffset).toInt()
    }

    fun hasItems(): Boolean = (getLayoutInfo().visiblePagesInfo as Collection<*>).isNotEmpty()

    /**
     * Returns -1 when no page is visible. Otherwise it returns the last visible index plus the
     * beyond-viewport count, capped at the last item index. For example, last index 8, count 2 and
     * 10 items give min(10, 9) = 9.
     */
    fun getEndOffset(): Int {
        if ((getLayoutInfo().visiblePagesInfo as List<*>).isEmpty()) return -1
        val lastItem = (getLayoutInfo().visiblePagesInfo as List<*>).last() as androidx.compose.foundation.pager.PageInfo
        val endOffset = lastItem.index.toLong() + getLayoutInfo().beyondViewportPageCount
        val lastIndex = getItemCount() - 1L
        return (if (endOffset > lastIndex) lastIndex else endOffset).toInt()
    }

    fun getLayoutDirection(): LayoutDirection =
        (tertiary as androidx.compose.ui.graphics.drawscope.CanvasDrawScope).drawParams.layoutDirection

    /**
     * Secondary must hold the pager layout info before any of the pager helpers run, and until
     * then this throws.
     */
    fun getLayoutInfo(): PagerLayoutInfo =
        secondary as PagerLayoutInfo?
            ?: throw UninitializedPropertyAccessException("lateinit property layoutInfo has not been initialized")

    /**
     * Returns 0 with no visible pages. Otherwise it is the distance between the last page's end
     * (offset plus size plus spacing) and the viewport end. For example, offset 800, size 300,
     * spacing 20 and viewport end 1000 give |1120 - 1000| = 120.
     */
    fun getPageSize(): Int {
        if ((getLayoutInfo().visiblePagesInfo as List<*>).isEmpty()) return 0
        val finalItem = (getLayoutInfo().visiblePagesInfo as List<*>).last() as androidx.compose.foundation.pager.PageInfo
        return abs(
            finalItem.offset + getLayoutInfo().pageSize + getLayoutInfo().pageSpacing - getLayoutInfo().viewportEndOffset
        )
    }

    /**
     * Returns 0 with no visible pages. The viewport start offset is negated to get the
     * before-content padding, and only a first page that sits at or before that padding counts.
     * For example, start offset -50 and first page offset -120 give -70, so the result is 70,
     * while any positive sum gives 0.
     */
    fun getBeforeContentOffset(): Int {
        if ((getLayoutInfo().visiblePagesInfo as List<*>).isEmpty()) return 0
        val firstItem = (getLayoutInfo().visiblePagesInfo as List<*>).first() as androidx.compose.foundation.pager.PageInfo
        val beforeContentPadding = -getLayoutInfo().viewportStartOffset
        val startOffset = firstItem.offset + beforeContentPadding
        return abs(if (startOffset <= 0) startOffset else 0)
    }

    /**
     * Exposes the scope's size as its packed Long, and setTimestamp rebuilds the Size from the
     * same packed value, so the two round-trip.
     */
    fun getTimestamp(): Long = (tertiary as androidx.compose.ui.graphics.drawscope.CanvasDrawScope).drawParams.size.packedValue

    fun getItemCount(): Int = ((primary as Function0<*>).invoke() as Number).toInt()

    /**
     * The two low bits of mCache cache the answer: 0 means not checked yet, 1 means no glyph and 2
     * means has glyph. The paint is asked only once per rasterizer, and bit 4 is kept when the
     * result is written.
     */
    fun hasGlyphFor(
        text: CharSequence,
        offset: Int,
        length: Int,
        attributes: TypefaceEmojiRasterizer
    ): Boolean {
        if ((LibraryMembers.get<Int>(attributes, "mCache") and 3) == 0) {
            val glyphChecker = tertiary as GlyphChecker
            val metadata = LibraryMembers.call<MetadataItem>(attributes, "getMetadataItem")
            val index = LibraryMembers.call<Int>(metadata, "__offset", 8)
            if (index != 0) {
                (LibraryMembers.get<ByteBuffer>(metadata, "bb")).getShort(index + LibraryMembers.get<Int>(metadata, "bb_pos"))
            }
            // The StringBuilder is kept per thread and reused, and its length is cleared before
            // each use.
            val builderCache = LibraryMembers.getStatic<ThreadLocal<StringBuilder?>>(glyphChecker.javaClass, "sStringBuilder")
            if (builderCache.get() == null) {
                builderCache.set(StringBuilder())
            }
            val builder = builderCache.get() as StringBuilder
            builder.setLength(0)
            // Here length serves as an exclusive end index, and callers pass the scan position for
            // it. For example, offset 3 and length 5 copy characters 3 and 4.
            for (i in offset until length) {
                builder.append(text[i])
            }
            val paint = LibraryMembers.get<TextPaint>(glyphChecker, "mTextPaint")
            val candidate = builder.toString()
            // Touches the paint support class before the glyph lookup.
            PaintSupport.flag
            val hasGlyph = paint.hasGlyph(candidate)
            val keptFlags = LibraryMembers.get<Int>(attributes, "mCache") and 4
            // For example, mCache 4 with a glyph found becomes 6, and (6 and 3) == 2 makes the
            // result true. Without a glyph it becomes 5, and the result is false.
            LibraryMembers.set(attributes, "mCache", if (hasGlyph) keptFlags or 2 else keptFlags or 1)
        }
        return (LibraryMembers.get<Int>(attributes, "mCache") and 3) == 2
    }

    @Throws(IOException::class)
    fun hasNextLine(): Boolean {
        // A line waiting in secondary counts as available, so repeated calls without nextLine do
        // not consume more input.
        if ((secondary as String?) == null) {
            @Suppress("UNCHECKED_CAST")
            val stash = tertiary as ArrayDeque<String>
            // Lines in the stash deque are served before the reader, exactly as stored and without
            // trimming.
            if (stash.isNotEmpty()) {
                secondary = stash.poll()
                return true
            }

            var temp: String

            // Reader lines are trimmed, and blank ones are skipped. For example, "  a ", "" and
            // "b" yield "a" and then "b". End of stream returns false and leaves secondary null.
            do {
                val reader = primary as BufferedReader
                temp = reader.readLine() ?: return false
                temp = temp.trim()
                if (temp.isNotEmpty()) {
                    secondary = temp
                }
            } while (temp.isEmpty())
        }

        return true
    }

    /**
     * Returns the next line of input.
     *
     * @return next line of input
     * @throws IOException if an I/O error occurs
     */
    @Throws(IOException::class)
    fun nextLine(): String {
        if (!hasNextLine()) {
            throw NoSuchElementException()
        }
        // Clearing secondary makes the next hasNextLine fetch a fresh line. When input is
        // exhausted, NoSuchElementException is thrown before this point.
        val result = secondary as String
        secondary = null
        return result
    }

    /**
     * Walks the code points in text from index up to the exclusive end indexFound through the
     * emoji metadata trie held by a ProcessorSm state. Each complete sequence goes to
     * emojiConsumer.handleEmoji, whose Boolean return can stop further scanning. maxEmojiLength
     * caps how many emojis are handled. When stopAtFirstFound is false, sequences the paint can
     * already draw (hasGlyphFor) are passed over without being handled or counted. The consumer's
     * getResult is returned.
     */
    fun scanEmojiSequence(
        text: CharSequence,
        index: Int,
        indexFound: Int,
        maxEmojiLength: Int,
        stopAtFirstFound: Boolean,
        emojiConsumer: Any
    ): Any? {
        val metadataState =
            LibraryMembers.create<Any>("androidx.emoji2.text.EmojiProcessor\$ProcessorSm", LibraryMembers.call<Any>(secondary as MetadataRepo, "getRootNode"), false, null)
        var position = index
        // index must be a valid position in text, because the first code point is read before any
        // bounds check.
        var currentGlyph = Character.codePointAt(text, position)
        var fitzPatrick = true
        var emojiCount = 0
        var sequenceStart = position
        outer@ while (true) {
            // Each outer pass starts a new candidate sequence at the current position.
            sequenceStart = position
            while (position < indexFound && emojiCount < maxEmojiLength && fitzPatrick) {
                val children = LibraryMembers.get<SparseArray<Any>?>(LibraryMembers.get<Any>(metadataState, "mCurrentNode"), "mChildren")
                val next = if (children == null) null else children.get(currentGlyph) as Any?
                // 1: no emoji here, 2: keep walking the sequence, 3: an emoji is complete
                val action: Int
                // State 2 means the walk is partway through a sequence. Any other state starts a
                // match only when the code point has a child node.
                if (LibraryMembers.get<Int>(metadataState, "mState") != 2) {
                    if (next == null) {
                        LibraryMembers.call<Any?>(metadataState, "reset")
                        action = 1
                    } else {
                        LibraryMembers.set(metadataState, "mState", 2)
                        LibraryMembers.set(metadataState, "mCurrentNode", next)
                        LibraryMembers.set(metadataState, "mCurrentDepth", 1)
                        action = 2
                    }
                } else if (next != null) {
                    LibraryMembers.set(metadataState, "mCurrentNode", next)
                    LibraryMembers.set(metadataState, "mCurrentDepth", LibraryMembers.get<Int>(metadataState, "mCurrentDepth") + 1)
                    action = 2
                } else if (currentGlyph == 65038) {
                    LibraryMembers.call<Any?>(metadataState, "reset")
                    action = 1
                } else if (currentGlyph != 65039) {
                    val node = LibraryMembers.get<Any>(metadataState, "mCurrentNode")
                    if (LibraryMembers.call<Any?>(node, "getData") != null) {
                        // A single-code-point match counts as an emoji only when the state's
                        // presentation-style check allows it. Longer matches always count.
                        if (LibraryMembers.get<Int>(metadataState, "mCurrentDepth") == 1) {
                            if (!LibraryMembers.call<Boolean>(metadataState, "shouldUseEmojiPresentationStyleForSingleCodepoint")) {
                                LibraryMembers.call<Any?>(metadataState, "reset")
                                action = 1
                            } else {
                                LibraryMembers.set(metadataState, "mFlushNode", LibraryMembers.get<Any>(metadataState, "mCurrentNode"))
                                LibraryMembers.call<Any?>(metadataState, "reset")
                                action = 3
                            }
                        } else {
                            LibraryMembers.set(metadataState, "mFlushNode", node)
                            LibraryMembers.call<Any?>(metadataState, "reset")
                            action = 3
                        }
                    } else {
                        LibraryMembers.call<Any?>(metadataState, "reset")
                        action = 1
                    }
                } else {
                    action = 2
                }
                LibraryMembers.set(metadataState, "mLastCodepoint", currentGlyph)

                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // A completed sequence leaves position on the code point that ended it, so
                        // the next outer pass starts there.
                        if (!stopAtFirstFound &&
                            hasGlyphFor(text, sequenceStart, position, LibraryMembers.call<TypefaceEmojiRasterizer>(metadataState, "getFlushMetadata"))
                        ) {
                            continue@outer
                        }
                        fitzPatrick = LibraryMembers.call<Boolean>(emojiConsumer, "handleEmoji",
                            text,
                            sequenceStart,
                            position,
                            LibraryMembers.call<TypefaceEmojiRasterizer>(metadataState, "getFlushMetadata")
                        )
                        emojiCount++
                        continue@outer
                    }
                    // Action 2 moves past the current code point, one or two chars for a surrogate
                    // pair, and reads the next one only while it is still inside the range.
                    position = Character.charCount(currentGlyph) + position
                    if (position < indexFound) {
                        currentGlyph = Character.codePointAt(text, position)
                    }
                    continue
                }
                // Action 1 retries from one code point after the failed sequence's start. For
                // example, a walk from 0 to 4 that finds nothing resumes at 1, or at 2 if the
                // first code point is a surrogate pair.
                position = Character.charCount(Character.codePointAt(text, sequenceStart)) + sequenceStart
                if (position < indexFound) {
                    currentGlyph = Character.codePointAt(text, position)
                }
                continue@outer
            }
            // Reached when the end is hit, the emoji limit is reached, or the consumer returned
            // false.
            break
        }

        // A sequence still being matched at the end is flushed as well.
        if (LibraryMembers.get<Int>(metadataState, "mState") == 2 && LibraryMembers.call<Any?>(metadataState, "getCurrentMetadata") != null &&
            (LibraryMembers.get<Int>(metadataState, "mCurrentDepth") > 1 || LibraryMembers.call<Boolean>(metadataState, "shouldUseEmojiPresentationStyleForSingleCodepoint")) &&
            emojiCount < maxEmojiLength && fitzPatrick &&
            (stopAtFirstFound || !hasGlyphFor(text, sequenceStart, position, LibraryMembers.call<TypefaceEmojiRasterizer>(metadataState, "getCurrentMetadata")))
        ) {
            // The consumer's Boolean is ignored here because scanning has already finished.
            LibraryMembers.call<Boolean>(emojiConsumer, "handleEmoji",
                text,
                sequenceStart,
                position,
                LibraryMembers.call<TypefaceEmojiRasterizer>(metadataState, "getCurrentMetadata")
            )
        }

        return LibraryMembers.call<Any?>(emojiConsumer, "getResult")
    }

    /**
     * The allocation must be one that allocate recorded, or the cast of the missing map entry
     * fails. The player's count drops by one while its loading state is locked.
     */
    fun releaseReference(allocation: Allocation) {
        @Suppress("UNCHECKED_CAST")
        val playerToken = (primary as HashMap<Any?, Any?>).remove(allocation) as PlayerId
        val loadingState = LibraryMembers.get<HashMap<PlayerId, Any>>(tertiary as androidx.media3.exoplayer.DefaultLoadControl, "loadingStates").get(playerToken)
            as Any?
        if (loadingState != null) {
            synchronized(loadingState) {
                countAllocation(loadingState, -1)
            }
        }
    }

    /**
     * Retries while compareAndSet reports a lost race, recomputing from the latest value each time. If nothing
     * changed it returns without notifying anyone. Listeners run only after a successful swap, and
     * CopyOnWriteArrayList lets them iterate a snapshot while the list changes.
     */
    fun updateLoadStates(source: LoadStates, mediator: LoadStates?) {
        @Suppress("UNCHECKED_CAST")
        val stateFlow = secondary as kotlinx.coroutines.flow.MutableStateFlow<Any?>
        var current: Any?
        var combined: CombinedLoadStates
        do {
            current = stateFlow.value
            val previous = current as CombinedLoadStates?
            combined = combineLoadStates(previous, source, mediator)
            if (previous == combined) {
                return
            }
        } while (!stateFlow.compareAndSet(current, combined))
        @Suppress("UNCHECKED_CAST")
        val listeners = (primary as ListenerRegistry).listeners as CopyOnWriteArrayList<Function1<Any?, Unit>>
        // Listeners see only the value that won the compare-and-set, never an intermediate one.
        for (listener in listeners) {
            listener.invoke(combined)
        }
    }

    fun setTransform(transform: androidx.compose.ui.graphics.Canvas) {
        (tertiary as androidx.compose.ui.graphics.drawscope.CanvasDrawScope).drawParams.canvas = transform
    }

    fun setCanvas(canvas: Density) {
        (tertiary as androidx.compose.ui.graphics.drawscope.CanvasDrawScope).drawParams.density = canvas
    }

    /**
     * index must be below the size given to the size constructor, and all three arrays get their
     * entry at the same index.
     */
    fun putTables(index: Int, words: Array<String>?, starts: IntArray?, ends: IntArray?) {
        @Suppress("UNCHECKED_CAST")
        (primary as Array<Array<String>?>)[index] = words
        @Suppress("UNCHECKED_CAST")
        (secondary as Array<IntArray?>)[index] = starts
        @Suppress("UNCHECKED_CAST")
        (tertiary as Array<IntArray?>)[index] = ends
    }

    fun setLayoutDirection(direction: LayoutDirection) {
        (tertiary as androidx.compose.ui.graphics.drawscope.CanvasDrawScope).drawParams.layoutDirection = direction
    }

    fun setTimestamp(timestamp: Long) {
        (tertiary as androidx.compose.ui.graphics.drawscope.CanvasDrawScope).drawParams.size = androidx.compose.ui.geometry.Size(timestamp)
    }

    /**
     * getContentUri, getDescription and getLinkUri read primary, secondary and tertiary directly,
     * whatever the type.
     */
    override fun getContentUri(): Uri? = primary as Uri?

    fun removeListener() {
        // The key's list is taken out, the function in tertiary is removed from it, and the list
        // is put back only if entries remain, so an emptied list leaves no entry behind.
        @Suppress("UNCHECKED_CAST")
        val listenersByKey = primary as MutableScatterMap<Any?, Any?>
        val key = secondary as String?
        @Suppress("UNCHECKED_CAST")
        val list = listenersByKey.remove(key) as MutableList<Any?>?
        list?.remove(tertiary as Function0<*>?)
        if (list != null && !list.isEmpty()) {
            listenersByKey.set(key, list)
        }
    }

    @Throws(IOException::class)
    fun getImageOrientation(): Int {
        when (type) {
            26 -> {
                // Type 26 reads primary as a ByteBuffer, secondary as the parser list and tertiary
                // as the pool. A null buffer returns -1 without asking any parser.
                val buffer = ByteBufferUtil.rewind(primary as ByteBuffer?)
                val arrayPool = tertiary as com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
                if (buffer != null) {
                    val parsers = secondary as ArrayList<*>
                    val size = parsers.size
                    for (i in 0 until size) {
                        val parser = parsers[i] as ImageHeaderParser
                        val orientation = try {
                            // The buffer position goes back to 0 after each parser, even when it
                            // throws, so every parser reads from the start. The first result other
                            // than -1 wins.
                            parser.getOrientation(buffer, arrayPool)
                        } finally {
                            (buffer as Buffer).position(0)
                        }
                        if (orientation != -1) {
                            return orientation
                        }
                    }
                }
                return -1
            }
            else -> {
                val rewinder = tertiary as com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
                val arrayPool = primary as com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
                val parsers = secondary as ArrayList<*>
                val size = parsers.size
                for (i in 0 until size) {
                    val parser = parsers[i] as ImageHeaderParser
                    var stream: com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream? = null
                    val orientation = try {
                        // Each parser gets its own stream over the rewound descriptor. The stream
                        // is released back to the pool and the descriptor rewound again even when
                        // the parser throws.
                        stream = com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(
                            FileInputStream(rewinder.rewindAndGet().fileDescriptor),
                            arrayPool
                        )
                        parser.getOrientation(stream, arrayPool)
                    } finally {
                        stream?.release()
                        rewinder.rewindAndGet()
                    }
                    if (orientation != -1) {
                        return orientation
                    }
                }
                return -1
            }
        }
    }

    /**
     * On failure the type 23 placeholder in primary is hidden, and no button takes its place.
     */
    override fun onFailure(e: Throwable) {
        (primary as View).visibility = View.GONE
    }

    override fun requestPermission() {}

    override fun equals(other: Any?): Boolean {
        when (type) {
            0 -> {
                // With the flag set, only Guava's proxy type variables can match, and bounds must
                // be equal too. Otherwise any TypeVariable with the same name and declaration
                // matches, and bounds are ignored. Every other type keeps identity equality.
                val useProxy = Types.NativeTypeVariableEquals.NATIVE_TYPE_VARIABLE_ONLY
                val declaration = primary as GenericDeclaration
                val name = secondary as String
                if (useProxy) {
                    if (other != null && Proxy.isProxyClass(other.javaClass) &&
                        Proxy.getInvocationHandler(other).javaClass.name == "com.google.common.reflect.Types\$TypeVariableInvocationHandler"
                    ) {
                        val that = LibraryMembers.get<Any>(Proxy.getInvocationHandler(other), "typeVariableImpl")
                        if (name == LibraryMembers.get<String?>(that, "name") &&
                            declaration == LibraryMembers.get<GenericDeclaration?>(that, "genericDeclaration") &&
                            (tertiary as ImmutableList<*>) == LibraryMembers.get<ImmutableList<*>?>(that, "bounds")
                        ) {
                            return true
                        }
                    }
                } else if (other is TypeVariable<*>) {
                    if (name == other.name && declaration == other.genericDeclaration) {
                        return true
                    }
                }
                return false
            }
            else -> return super.equals(other)
        }
    }

    override fun getLinkUri(): Uri? = tertiary as Uri?

    @Synchronized
    override fun allocate(): Allocation {
        // Charges each allocation to the player in secondary and records it in primary, so release
        // can later find whose count to lower. The count is left unchanged if no loading state
        // exists for that player.
        val loadControl = tertiary as androidx.media3.exoplayer.DefaultLoadControl
        val allocation = LibraryMembers.get<Allocator>(loadControl, "allocator").allocate()
        @Suppress("UNCHECKED_CAST")
        (primary as HashMap<Any?, Any?>).put(allocation, secondary as PlayerId?)
        val loadingState = LibraryMembers.get<HashMap<PlayerId, Any>>(loadControl, "loadingStates").get(secondary as PlayerId?) as Any?
        if (loadingState != null) countAllocation(loadingState, 1)
        return allocation
    }

    override fun getDescription(): ClipDescription? = secondary as ClipDescription?

    fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        return when (type) {
            26 -> {
                // Type 26 decodes from the rewound byte buffer. The other types decode straight
                // from the rewound file descriptor.
                val byteBuffer = ByteBufferUtil.rewind(primary as ByteBuffer?)
                BitmapFactory.decodeStream(
                    ByteBufferUtil.toStream(byteBuffer),
                    null, options
                )
            }
            else -> {
                val rewinder = tertiary as com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
                BitmapFactory.decodeFileDescriptor(
                    rewinder.rewindAndGet().fileDescriptor,
                    null,
                    options
                )
            }
        }
    }

    override fun hashCode(): Int = when (type) {
        // Uses declaration and name only, the fields both equality branches compare, so values
        // that are equal hash alike.
        0 -> (primary as GenericDeclaration).hashCode() xor (secondary as String).hashCode()
        else -> super.hashCode()
    }

    @Synchronized
    override fun release(allocation: Allocation) {
        // The allocator gets the allocation back first, and then its owner record and count are
        // dropped.
        LibraryMembers.get<Allocator>(tertiary as androidx.media3.exoplayer.DefaultLoadControl, "allocator").release(allocation)
        releaseReference(allocation)
    }

    @Synchronized
    override fun trim() {
        LibraryMembers.get<Allocator>(tertiary as androidx.media3.exoplayer.DefaultLoadControl, "allocator").trim()
    }

    /**
     * The callback in secondary runs before the image view in tertiary is reset, and a null
     * callback is skipped.
     */
    override fun onLoadFailed() {
        (secondary as Function0<*>?)?.invoke()
        ViewExtensions.resetImage(tertiary as AppCompatImageView?)
    }

    override fun getInputContentInfo(): Any? = null

    fun stopGrowingBuffers() {
        @Suppress("UNUSED_VARIABLE")
        val selector = type
    }

    /**
     * Type 28 ignores cover clicks. Other types read a SrpTrackingItem. A value from getPrice goes
     * to resultView and fires click tracking, and banner content additionally passes its items to
     * trackingCallback.
     */
    override fun onCoverBannerClicked(view: View) {
        val type = this.type
        when (type) {
            28 -> {}
            else -> {
                val content = (primary as SrpTrackingItem).data.content
                if (content != null) {
                    val url = (content as AdContent).getPrice()
                    val holder = secondary as SrpTrackingViewHolder
                    if (url != null) {
                        holder.resultView.invoke(url)
                        (tertiary as AdTrackingBinding).bannerView.sendClickAts()
                    }
                    val bannerContent = content as? AdBannerContent
                    if (bannerContent != null) {
                        val item = bannerContent.getItems()
                        holder.trackingCallback.invoke(view, item)
                    }
                }
            }
        }
    }

    @Synchronized
    override fun release(node: AllocationNode) {
        // The allocator releases the whole chain at once. The loop then drops the owner record of
        // each node, stopping at a missing next node or one whose allocation is null.
        LibraryMembers.get<Allocator>(tertiary as androidx.media3.exoplayer.DefaultLoadControl, "allocator").release(node)

        var wrapped: AllocationNode? = node

        while (wrapped != null) {
            releaseReference(wrapped.allocation)

            wrapped = wrapped.next()

            if (wrapped != null && (wrapped.allocation as Allocation?) != null) {
                continue
            }
            wrapped = null
        }
    }

    override fun onSuccess(o: Any?) {
        val actualRouteButton = o as View
        // The real button takes the placeholder's layout params, its index in the parent and a
        // fixed ID, so it lands exactly where the placeholder was. A placeholder without layout
        // params throws.
        val placeholderRouteButton = primary as View
        val layoutParams = placeholderRouteButton.layoutParams
            ?: throw IllegalStateException(
                "The media route button placeholder missing layout params.",
            )
        actualRouteButton.id = 2131362560
        actualRouteButton.layoutParams = layoutParams
        val parent = secondary as ViewGroup
        val index = parent.indexOfChild(placeholderRouteButton)
        parent.removeView(placeholderRouteButton)
        parent.addView(actualRouteButton, index)
        actualRouteButton.visibility = View.VISIBLE
        // The controller's layout manager is told to show the new button once it is attached.
        LibraryMembers.call<Any?>(LibraryMembers.get<Any>(tertiary as androidx.media3.ui.PlayerControlView, "controlViewLayoutManager"), "setShowButton", actualRouteButton, true)
    }

    override fun transcode(
        resource: Resource<Any?>,
        options: Options
    ): Resource<Any?>? {
        // A bitmap drawable is wrapped in a BitmapResource backed by the pool in primary and sent
        // through the transcoder in secondary. A GIF goes unchanged to the transcoder in tertiary,
        // and any other drawable gives null.
        val drawable = resource.get() as Drawable
        if (drawable is BitmapDrawable) {
            val bitmapResource = BitmapResource.obtain(
                drawable.bitmap,
                primary as com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
            )
            return (secondary as ResourceTranscoder<Bitmap, Any?>).transcode(bitmapResource!!, options)
        }
        if (drawable is GifDrawable) {
            return (tertiary as ResourceTranscoder<Any?, Any?>).transcode(resource, options)
        }
        return null
    }

    @Throws(IOException::class)
    fun getImageType(): ImageType {
        when (type) {
            26 -> {
                val buffer = ByteBufferUtil.rewind(primary as ByteBuffer?)
                // Type 26 hands the rewound buffer and parser list to
                // ImageHeaderParserUtils.getType.
                return ImageHeaderParserUtils.getType(secondary as ArrayList<ImageHeaderParser>, buffer)
            }
            else -> {
                val rewinder = tertiary as com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
                val arrayPool = primary as com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
                val parsers = secondary as ArrayList<*>
                val size = parsers.size
                // Tries each parser on a fresh stream and returns the first type other than
                // UNKNOWN. UNKNOWN is returned only when no parser recognises the data.
                for (i in 0 until size) {
                    val parser = parsers[i] as ImageHeaderParser
                    var stream: com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream? = null
                    val imageType = try {
                        stream = com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(
                            FileInputStream(rewinder.rewindAndGet().fileDescriptor),
                            arrayPool
                        )
                        parser.getType(stream)
                    } finally {
                        stream?.release()
                        rewinder.rewindAndGet()
                    }
                    if (imageType != ImageType.UNKNOWN) {
                        return imageType
                    }
                }
                return ImageType.UNKNOWN
            }
        }
    }

    override fun onContentBannerClicked(view: View) {
        val type = this.type
        when (type) {
            // For type 28, a value from getPrice goes to clickCallback and fires expand-click
            // tracking. The section callback then gets the content whether or not that value was
            // present.
            28 -> {
                val content = (primary as EmptyTrackingItem).data.content
                if (content != null) {
                    val url = (content as AdContent).getPrice()
                    val holder = secondary as HomeTrackingViewHolder
                    if (url != null) {
                        holder.clickCallback.invoke(url)
                        (tertiary as AdTrackingBinding).bannerView.sendExpandClickAts()
                    }
                    holder.section.invoke(view, content as AdItem)
                }
            }
            else -> {
                // For the other types, a value from getPrice goes to resultView and fires
                // expand-click tracking. trackingCallback then always gets the view and the
                // content.
                val content = (primary as SrpTrackingItem).data.content
                if (content != null) {
                    val url = (content as AdContent).getPrice()
                    val holder = secondary as SrpTrackingViewHolder
                    if (url != null) {
                        holder.resultView.invoke(url)
                        (tertiary as AdTrackingBinding).bannerView.sendExpandClickAts()
                    }
                    holder.trackingCallback.invoke(view, content as AdItem)
                }
            }
        }
    }

    /**
     * Reports the byte total of the load control's allocator, under this instance's lock like
     * allocate and release.
     */
    @Synchronized
    override fun getTotalBytesAllocated(): Int = LibraryMembers.get<Allocator>(tertiary as androidx.media3.exoplayer.DefaultLoadControl, "allocator").totalBytesAllocated

    // The allocator's own length (Allocator.getIndividualAllocationLength).
    override fun getIndividualAllocationLength(): Int = LibraryMembers.get<Allocator>(tertiary as androidx.media3.exoplayer.DefaultLoadControl, "allocator").individualAllocationLength

    override fun toString(): String = when (type) {
        // Type 0 prints as the type variable's name.
        0 -> secondary as String
        else -> super.toString()
    }

    override fun onImageLoaded(url: String?, bitmap: Bitmap?) {
        // Only a bitmap for the URL this banner still expects is shown, with bounds set to its own
        // intrinsic size. A null primary matches only a null url. The callback in secondary runs
        // in every case.
        if (url == (primary as ImageComponentData?)?.imageUrl) {
            if (bitmap != null) {
                val ivPromotionBanner = tertiary as AppCompatImageView
                val drawable = BitmapDrawable(ivPromotionBanner.context.resources, bitmap)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                ivPromotionBanner.setImageDrawable(drawable)
            }
            (secondary as Function0<*>?)?.invoke()
        } else {
            (secondary as Function0<*>?)?.invoke()
        }
    }

    /**
     * Kind 14's scheduled task, as camera2's ErrorTimeoutReopenScheduler.ScheduleNode runs it: once
     * only (the flag in secondary), on the camera's executor, the camera is reopened when it is
     * still opening after the error timeout, and left as it is in any other state.
     */
    private fun executeReopen() {
        // getAndSet makes a second run return at once, even if the task is invoked twice.
        if ((secondary as AtomicBoolean).getAndSet(true)) {
            return
        }
        val camera = LibraryMembers.get<Any>(tertiary!!, "this\$0")
        LibraryMembers.get<java.util.concurrent.Executor>(camera, "mExecutor").execute {
            val state = LibraryMembers.get<Any>(camera, "mState")
            // The state is compared by its printed name, and any state other than OPENING is only
            // logged.
            if (state.toString() != "OPENING") {
                LibraryMembers.call<Any?>(camera, "debugLog", "Camera skip reopen at state: " + state)
            } else {
                LibraryMembers.call<Any?>(camera, "debugLog", "Camera onError timeout, reopen it.")
                val reopening = LibraryMembers.getStatic<Any>(state.javaClass, "REOPENING")
                LibraryMembers.call<Any?>(camera, "setState", reopening)
                LibraryMembers.call<Any?>(LibraryMembers.get<Any>(camera, "mStateCallback"), "scheduleCameraReopen")
            }
        }
    }

    /**
     * Kind 20's count of the allocations each player's loading state holds (the newer media3 keeps it
     * on DefaultLoadControl's PlayerLoadingState; media3 1.8.0's state has no such field and reads no
     * count, so it is kept here, per loading state).
     */
    private fun countAllocation(loadingState: Any, delta: Int) {
        // The map is shared by every instance, so updates lock on it. A missing entry counts from
        // 0, so a release seen before its allocate leaves -1. The weak keys let entries vanish
        // once a loading state is no longer referenced.
        synchronized(allocationCounts) {
            allocationCounts[loadingState] = (allocationCounts[loadingState] ?: 0) + delta
        }
    }
}

/** Kind 20's allocation counts, per loading state (see w_2.countAllocation). */
private val allocationCounts = java.util.WeakHashMap<Any, Int>()
