// Body 1 copies the composer's value lookup (SlotTable, SlotReader and ComposerImpl internals),
// body 4 coil's AnimatedImageDecoder.decode lambda.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(coil3.annotation.InternalCoilApi::class)

package androidx.compose.runtime

import app.diff2.GroupedAdapter
import adapter.ItemBinding
import app.diff2.ItemRegistry
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.MutableScatterSet
import androidx.databinding.DataBindingUtil
import app.ui.binding.PriceTextBinding
import app.ui.binding.RollingTimerBinding
import com.ebay.kr.lorriza.corner.fragment.ItemMatcher
import com.ebay.kr.ralmelix.apps.BaseApplication
import com.ebay.kr.ralmelix.common.url.executors.ChatUrlExecutor
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailComposeViewHolder
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailComposeViewHolder2
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailRecyclerViewHolder
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.TabBackgroundViewHolder
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.VipDetailViewHolderFactory
import com.ebay.kr.ralmelix.im.RalmelixIm
import com.ebay.kr.ralmelix.lupin.popcorn.LupinFragment
import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed
import com.ebay.kr.gmarketui.widget.RollingTextView
import com.ebay.kr.gmarketui.widget.RollingTimerView
import com.ebay.kr.mage.arch.viewmodel.LoadStateHolder
import com.ebay.kr.main.common.widget.BottomComponentButton
import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveCAccessibilityLambda
import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveViewHolder
import com.ebay.kr.main.domain.home.content.section.composable.v2module.CarouselColumnItem
import com.ebay.kr.main.domain.home.content.section.viewholder.coupon.CouponViewHolder2
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ClickRefreshButton
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.RecommendationComposeViewHolder
import com.ebay.kr.main.domain.search.search.ui.SearchImageResultScreen
import com.ebay.kr.montelena.MontelenaException
import com.ebay.kr.montelena.TrackingHelper
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.vip.presentation.detail.data.DetailInfoData
import com.ebay.kr.vip.presentation.detail.data.DetailModuleData
import com.ebay.kr.vip.presentation.detail.data.OptionData
import com.ebay.kr.vip.presentation.detail.data.PlccBannerInfoData
import com.ebay.kr.vip.presentation.detail.ui.DetailEventHandler
import coil3.decode.toImageDecoderSourceOrNull
import coil3.fetch.Fetcher
import exposure.ExposureTracker
import androidx.compose.runtime.tooling.traceForGroup
import com.ebay.kr.montelena.util.TrackingUtil
import homeaction.ColumnClickAction
import homemodel.CouponItem
import homemodel.DealLiveSection
import homemodel.DealLiveVideoItem
import homemodel.HomeListItem
import com.ebay.kr.main.domain.home.content.section.data.HomeSectionItem
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.RecommendationSection
import itemlist.ItemList
import logging.AppLogger
import logging.LogSettings
import app.navigation.UrlExecutorFactory
import org.json.JSONObject
import provider.TrackerProvider
import support.trackingComponent
import coil3.gif.internal.maybeWrapImageSourceToRewriteFrameDelay
import app.tracking.click.ImpressionTracker
import tracker.TrackingScope
import app.tracking.click.ViewTracker
import utstracking.ExtraTrackingUTS
import app.tracking2.TrackingUTS
import vipdata.SelectableOption
import com.ebay.kr.vip.presentation.detail.data.VipItemCarousel2Response
import vipitems.DetailEventItem
import vipitems.DetailSectionItem
import vipitems.DetailSubSectionItem
import vipmodel.BottomButtonData
import vipmodel.LandingBanner
import com.ebay.kr.vip.presentation.detail.data.LandingItem
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Collections
import kotlin.jvm.internal.Ref
import androidx.viewbinding.ViewBindings
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ObjectLocation
import app.internals.LibraryMembers
import app.internals.LibraryStatics

// Several small lambda bodies share this class; [a] selects which body runs.
class x0_2(
    @JvmField
    val b: Any?,
    @JvmField
    val a: Int,
    @JvmField
    val c: Any?) : () -> Any? {

    /**
     * The scope argument is not stored: this constructor always selects body 2, with the tracking
     * object in b and the tracking data in c.
     */
    constructor(tracking: TrackingUTS, data: UTSTrackingDataV2, scope: TrackingScope) : this(tracking, 2, data)

    /**
     * Each branch casts b and c to the types its body expects, so a mismatched pair fails with
     * ClassCastException. Action bodies return Unit; the others return the object they build or
     * compute.
     */
    override fun invoke(): Any? {
        return when (this.a) {
            // Marks every element of the scatter set as written in the composition held in c.
            // Order follows the set's own iteration.
            0 -> {
                (b as MutableScatterSet<Any>).forEach { element ->
                    (c as ControlledComposition).recordWriteOf(element)
                }
                Unit
            }
            1 -> {
                // Body 1 finds where the captured value c lives in the composer's slot table and
                // turns that spot into a stack trace. It returns an empty trace when the value is
                // not found.
                val composition = LibraryMembers.get<ComposerImpl>(b as androidx.compose.runtime.tooling.CompositionErrorContextImpl, "composer")
                val table = LibraryMembers.get<SlotTable>(composition, "slotTable")
                var location: ObjectLocation? = null
                // Looks for the first group whose key, or one of whose slots, holds the captured value.
                val reader = table.openReader()
                try {
                    var group = 0
                    search@ while (group < table.groupsSize) {
                        if (reader.isNode(group)) {
                            val key = reader.node(group)
                            if (key === c || (key as? RememberObserverHolder)?.wrapped === c) {
                                // A node match records no slot offset (null), so the later trace
                                // points at the group itself rather than at a slot in it.
                                location = ObjectLocation(group, null)
                                break@search
                            }
                        }
                        val groups = LibraryMembers.get<IntArray>(reader, "groups")
                        // Group records take five ints each, and the fifth one (offset 4) is read
                        // as the start of the group's slots. This lets the slot count come from
                        // the next group's start.
                        val slotStart = LibraryStatics.call<Int>("androidx.compose.runtime.SlotTableKt", "dataAnchor", groups, group)
                        val next = group + 1
                        // The slot count is the next group's slot start minus this group's start.
                        // For the last group, the table's slotsSize is used instead. Example:
                        // starts 10 and 13 give 3 slots, read as offsets 0, 1 and 2.
                        val slotCount = (if (next < reader.size) groups[next * 5 + 4] else LibraryMembers.get<Int>(reader, "slotsSize")) - slotStart
                        for (slot in 0 until slotCount) {
                            val value = reader.groupGet(group, slot)
                            if (value === c || (value as? RememberObserverHolder)?.wrapped === c) {
                                location = ObjectLocation(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // The reader is closed in finally so the table is released even if a lookup
                    // throws midway through the scan.
                    reader.close()
                }
                val locations = if (location != null) {
                    // A fresh reader is opened for tracing because the first one is already
                    // closed. The composer's parent trace is placed before the frames for the
                    // found group, so outer frames come first.
                    val reader2 = table.openReader()
                    val list = try {
                        reader2.traceForGroup(location.group, location.dataOffset)
                    } finally {
                        reader2.close()
                    }
                    LibraryMembers.call<List<androidx.compose.runtime.tooling.ComposeStackTraceFrame>>(composition, "parentStackTrace") + list
                } else {
                    emptyList()
                }
                ComposeStackTrace(locations)
            }
            2 -> {
                // Body 2 merges the extras of an ExtraTrackingUTS into the JSON in the data's
                // origin field. When there are no extras, the data is returned unchanged.
                val base = b as TrackingUTS
                val inject = (base as ExtraTrackingUTS).extras
                var uTSTrackingDataV2 = c as UTSTrackingDataV2
                if (inject != null) {
                    val injected = runCatching {
                        val current = uTSTrackingDataV2.origin
                        // A null or blank origin starts from an empty JSON object. Keys from the
                        // extras overwrite matching keys, so origin {"a":1} with extras {a:2, b:3}
                        // becomes {"a":2,"b":3}.
                        val json = JSONObject(if (current != null && !current.isBlank()) current else "{}")
                        for ((key, value) in inject) {
                            json.put(key as String, value)
                        }
                        json.toString()
                    }
                    // If parsing or putting fails, for example because the origin is not a JSON
                    // object or a key is not a String, runCatching yields the failure and the old
                    // origin is kept.
                    uTSTrackingDataV2 = uTSTrackingDataV2.copy(origin = injected.getOrDefault(uTSTrackingDataV2.origin))
                }
                uTSTrackingDataV2
            }
            3 -> {
                // Returns a one-element list pairing the fetcher factory with the class it is
                // registered for.
                val definition = b as Fetcher.Factory<*>
                val type = c as kotlin.reflect.KClass<*>
                Collections.singletonList(Pair(definition, type))
            }
            4 -> {
                val isSampled = c as Ref.BooleanRef
                val decoder = b as coil3.gif.AnimatedImageDecoder
                // The wrapped source is closed by use once decoding returns or throws. When the
                // source cannot become an ImageDecoder source directly, its bytes are copied into
                // memory instead.
                maybeWrapImageSourceToRewriteFrameDelay(LibraryMembers.get(decoder, "source"), LibraryMembers.get(decoder, "enforceMinimumFrameDelay")).use { source ->
                    val decoderSource = source.toImageDecoderSourceOrNull(LibraryMembers.get(decoder, "options"), true)
                        ?: ImageDecoder.createSource(source.source().use { bufferedSource ->
                            bufferedSource.request(Long.MAX_VALUE)
                            // request(Long.MAX_VALUE) has already buffered the whole stream, so
                            // the buffer size is the full byte count. The direct buffer is
                            // allocated once at that size, and the size is cast to Int.
                            val byteBuffer = ByteBuffer.allocateDirect(bufferedSource.buffer.size.toInt())
                            // read may fill only part of the byte buffer per call, so the loop
                            // repeats until the source buffer is empty. The flip that follows
                            // moves the position back to zero so the decoder reads from the first
                            // byte.
                            while (!bufferedSource.buffer.exhausted()) {
                                bufferedSource.buffer.read(byteBuffer)
                            }
                            (byteBuffer as Buffer).flip()
                            byteBuffer
                        })
                    // The header listener receives the decoder and the sampled flag from c,
                    // letting decoding record whether the image was downsampled.
                    ImageDecoder.decodeDrawable(decoderSource, LibraryMembers.create<ImageDecoder.OnHeaderDecodedListener>("coil3.gif.AnimatedImageDecoder\$decode\$lambda\$3\$lambda\$2\$\$inlined\$decodeDrawable\$1", decoder, isSampled))
                }
            }
            5 -> {
                val executor = b as ChatUrlExecutor
                // Builds a VIEW intent for the executor's URI and restricts it to this app's
                // package, so only the app's own components can receive it.
                val intent = Intent("android.intent.action.VIEW", executor.uri)
                val context = c as Context
                intent.setPackage(context.getPackageName())
                val bundle = Bundle()
                executor.extras?.let { extras -> bundle.putAll(extras) }
                // The two query-derived flags are added to the bundle with defaults true and
                // false, after the executor's own extras are copied in.
                executor.putQueryFlag(bundle, "isOpenFromBottom", "isOpenFromBottom", true)
                executor.putQueryFlag(bundle, "isOpenOverlay", "isOpenOverlay", false)
                intent.putExtras(bundle)
                if (intent.getFlags() != 0) {
                    intent.addFlags(intent.getFlags())
                }
                // The extra flag is added only when the executor has no launcher and the context
                // is not an Activity.
                if (executor.launcher == null && context !is Activity) {
                    intent.addFlags(268435456)
                }
                // The start is handed to RalmelixIm.post rather than run inline, so the intent is
                // started at whatever point that call runs the block.
                RalmelixIm.post { executor.startIntent(context, intent) }
                Unit
            }
            6 -> {
                // Returns true only when a limit is set and is at most the state's numeric value
                // taken as a Long. Example: limit 5 with state 7 gives true, and a null limit
                // gives false.
                val limit = b as Long?
                limit != null && limit <= ((c as androidx.compose.runtime.State<*>).value as Number).toLong()
            }
            7 -> {
                // Nothing happens unless the button exists and has a non-empty link. The click is
                // tracked even when no executor config is present.
                val button = (b as BottomButtonData).button
                val actionUrl = button?.linkUrl()
                if (button != null && !actionUrl.isNullOrEmpty()) {
                    val urlExecutorFactory = BaseApplication.config
                    if (urlExecutorFactory != null) {
                        val context = c as Context
                        // The executor is resolved from the URL string with the two fixed boolean
                        // arguments and then run against the same context.
                        urlExecutorFactory.resolveExecutorFromString(context, actionUrl, false, true).execute(context)
                    }
                    TrackerProvider.instance
                    trackingComponent().sender
                    ViewTracker().trackClick(null, button.tracking()?.click)
                }
                Unit
            }
            8 -> {
                // Bodies 8 to 10 pass the landing URL, possibly null, from different model types
                // to the same kind of String? callback.
                val landingUrl = (c as app.display.DisplayText2).landingUrl
                (b as (String?) -> Unit).invoke(landingUrl)
                Unit
            }
            9 -> {
                val landingUrl = (c as LandingItem).landingUrl
                (b as (String?) -> Unit).invoke(landingUrl)
                Unit
            }
            10 -> {
                val landingUrl = (c as LandingBanner).landingUrl
                (b as (String?) -> Unit).invoke(landingUrl)
                Unit
            }
            11 -> {
                // The selection callback is optional, and a null callback makes this body do
                // nothing.
                val onSelect = b as ((OptionData.Group.Entry.Selection) -> Unit)?
                if (onSelect != null) {
                    onSelect.invoke(c as OptionData.Group.Entry.Selection)
                }
                Unit
            }
            12 -> {
                // Converts the selectable option into its selection value before handing it to the
                // callback.
                val selection = (c as SelectableOption).selection()
                (b as (OptionData.Group.Entry.Selection) -> Unit).invoke(selection)
                Unit
            }
            13 -> {
                val value = c as DetailInfoData.Item
                (b as (DetailInfoData.Item) -> Unit).invoke(value)
                Unit
            }
            14 -> {
                // Builds an adapter whose registry maps matcher 2 to factory variant 0 and matcher
                // 3 to variant 1. Both factories share the lifecycle owner and the tab background
                // holder.
                val registry = ItemRegistry()
                DetailSectionItem::class
                val firstMatcher = ItemMatcher(2)
                val lifecycleOwner = b as androidx.lifecycle.LifecycleOwner
                val holder = c as TabBackgroundViewHolder
                registry.add(ItemBinding(firstMatcher, VipDetailViewHolderFactory(lifecycleOwner, holder, 0)))
                DetailSubSectionItem::class
                val secondMatcher = ItemMatcher(3)
                registry.add(ItemBinding(secondMatcher, VipDetailViewHolderFactory(lifecycleOwner, holder, 1)))
                GroupedAdapter(registry)
            }
            15 -> {
                val response = c as VipItemCarousel2Response
                val holder = b as DetailComposeViewHolder2
                // Sends the impression-style click first, then the view click, then opens the
                // landing URL. Navigation is skipped when there is no executor config, but both
                // tracking calls still run.
                val tracker = ImpressionTracker(holder.intentProcessor)
                tracker.send(holder.itemView.context, response.aTracking?.click)
                TrackerProvider.instance
                trackingComponent().sender
                val viewTracker = ViewTracker()
                val itemView = holder.itemView
                viewTracker.trackClick(itemView, response.tracking?.click)
                val urlExecutorFactory = BaseApplication.config
                if (urlExecutorFactory != null) {
                    urlExecutorFactory.resolveExecutorFromString(itemView.context, response.landingUrl, false, true).execute(itemView.context)
                }
                Unit
            }
            16 -> {
                val response = c as PlccBannerInfoData
                TrackerProvider.instance
                trackingComponent().sender
                val viewTracker = ViewTracker()
                val holder = b as DetailRecyclerViewHolder
                // The banner click is tracked before the banner URL is resolved and opened in the
                // holder's context.
                viewTracker.trackClick(holder.itemView, response.tracking.click)
                val urlExecutorFactory = BaseApplication.config
                if (urlExecutorFactory != null) {
                    urlExecutorFactory.resolveExecutorFromString(holder.itemView.context, response.bannerUrl(), false, true).execute(holder.itemView.context)
                }
                Unit
            }
            17 -> {
                val registry2 = ItemRegistry()
                DetailEventItem::class
                val matcher = ItemMatcher(19)
                val holder = b as TabBackgroundViewHolder
                val eventHandler = c as DetailEventHandler
                // A single binding maps matcher 19 to a factory built from the holder, the event
                // handler and selector 8.
                registry2.add(ItemBinding(matcher, androidx.compose.material3.internal.x_2(holder, 8, eventHandler)))
                GroupedAdapter(registry2)
            }
            18 -> {
                (b as LupinFragment).updateItem(c as LupinUiStateSealed.BottomSheetUiState.ItemUiState, false)
                Unit
            }
            19 -> {
                // Inflates the binding with the rolling text view as parent and attaches it right
                // away; the binding is the result.
                DataBindingUtil.inflate<PriceTextBinding>(LayoutInflater.from(b as Context), 2131558867,
                    c as RollingTextView, true)
            }
            20 -> {
                val inflater = LayoutInflater.from(b as Context)
                val content = c as RollingTimerView
                inflater.inflate(2131558868, content)
                // id always holds the most recently looked-up child ID. When a lookup returns
                // null, the exception below names that child. Example: if the second lookup fails,
                // the message carries the second ID's resource name.
                var id = 2131364189
                val view2 = ViewBindings.findChildViewById(content, 2131364189) as RollingTextView?
                if (view2 != null) {
                    id = 2131364244
                    val view3 = ViewBindings.findChildViewById(content, 2131364244) as RollingTextView?
                    if (view3 != null) {
                        id = 2131364283
                        val view4 = ViewBindings.findChildViewById(content, 2131364283) as AppCompatTextView?
                        if (view4 != null) {
                            id = 2131364353
                            val view5 = ViewBindings.findChildViewById(content, 2131364353) as RollingTextView?
                            if (view5 != null) {
                                id = 2131364365
                                val view6 = ViewBindings.findChildViewById(content, 2131364365) as AppCompatTextView?
                                if (view6 != null) {
                                    id = 2131364366
                                    val view7 = ViewBindings.findChildViewById(content, 2131364366) as AppCompatTextView?
                                    if (view7 != null) {
                                        // The binding is built only when all six children are
                                        // present.
                                        return RollingTimerBinding(content, view2, view3, view4, view5, view6, view7)
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(id))
            }
            21 -> {
                // Runs the block at most once per second.
                val time = System.nanoTime()
                val timestamp = c as androidx.compose.runtime.MutableLongState
                // Runs the block only when more than one second, in nanoseconds, has passed since
                // the stored time. Example: a call 0.5 s after the last run is skipped, while one
                // at 1.2 s runs and stores the new time.
                if (time - timestamp.longValue > 1000000000L) {
                    // The timestamp is stored before the block is invoked, so a block that throws
                    // still counts as a run for throttling.
                    timestamp.longValue = time
                    (b as () -> Any?).invoke()
                }
                Unit
            }
            22 -> {
                (b as LoadStateHolder).setLoading(false)
                c as SearchImageResultScreen
                TrackingHelper.trackers
                val name = SearchImageResultScreen::class.java.getName()
                val result = runCatching {
                    val tracker = ExposureTracker(null as View?)
                    tracker.screenName = name
                    tracker.send()
                }
                if (result.exceptionOrNull() != null) {
                    "EmptyTracker tagExposure with " + name
                    // A failed send is wrapped with the original error as its cause. It is logged
                    // only when a log sink is set, and the cause is logged separately after a
                    // divider line.
                    val error: Throwable = MontelenaException("EmptyTracker tagExposure with " + name).initCause(result.exceptionOrNull())
                    if (LogSettings.sink != null) {
                        AppLogger.logThrowable(error)
                        val cause = error.cause
                        if (cause != null) {
                            AppLogger.log("=== caused by ===")
                            AppLogger.logThrowable(cause)
                        }
                    }
                }
                Unit
            }
            23 -> {
                val item = (b as DealLiveSection).item
                val linkUrl = item.linkUrl()
                // Navigation and click tracking happen only when the item has a link. Tracking
                // runs after the executor has run.
                if (linkUrl != null) {
                    val holder = c as DealLiveViewHolder
                    val executor = UrlExecutorFactory.create(holder.itemView.context, linkUrl, false, true)
                    val itemView = holder.itemView
                    executor.execute(itemView.context)
                    TrackingUtil.sendTracking(itemView, item.clickTracking())
                }
                Unit
            }
            24 -> {
                TrackerProvider.instance
                trackingComponent().sender
                val viewTracker = ViewTracker()
                val item = c as DealLiveVideoItem
                // The view event is sent before navigating. The link is passed on without a null
                // check.
                viewTracker.trackView(null, null, DealLiveCAccessibilityLambda(item, 1))
                val linkUrl = item.linkUrl
                val context = b as Context
                UrlExecutorFactory.create(context, linkUrl, false, true).execute(context)
                Unit
            }
            25 -> {
                (b as (HomeSectionItem) -> Unit).invoke(c as HomeSectionItem)
                Unit
            }
            26 -> {
                // Turns the column's index into a click action for the callback.
                val index = (c as CarouselColumnItem).index
                val action = ColumnClickAction(index)
                (b as (ColumnClickAction) -> Unit).invoke(action)
                Unit
            }
            27 -> {
                val holder = b as CouponViewHolder2
                (holder.currentItem() as CouponItem).isExpanded = !(holder.currentItem() as CouponItem).isExpanded
                holder.onExpandChanged((holder.currentItem() as CouponItem).isExpanded)
                val expanded = (holder.currentItem() as CouponItem).isExpanded
                (c as BottomComponentButton).setExpanded(expanded)
                Unit
            }
            28 -> {
                // Only the first entry of the list is converted and passed on, so an empty list
                // throws from get(0).
                val item = ((c as ItemList<*>).get(0) as HomeListItem).toItem()
                (b as (Any?) -> Unit).invoke(item)
                Unit
            }
            else -> {
                // Any selector outside 0 to 28 lands here. It sends a refresh for the section in
                // c, and only when the holder has a view model.
                val viewModel = (b as RecommendationComposeViewHolder).viewModel
                if (viewModel != null) {
                    viewModel.dispatch(ClickRefreshButton(c as RecommendationSection))
                }
                Unit
            }
        }
    }
}
