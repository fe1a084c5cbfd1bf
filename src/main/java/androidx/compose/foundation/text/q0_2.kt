package androidx.compose.foundation.text

import android.content.Context
import android.view.View
import com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.HookingPurchaseLambda
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.VipDetailIntentViewHolder
import com.ebay.kr.mage.ui.widget.compose.lazy.LazyItemLambda
import com.ebay.kr.vip.presentation.detail.data.TopAdResponse
import com.google.android.gms.measurement.internal.j0_2
import config.ConfigHolder
import app.compose.content.LazyItemKeyLambda
import app.home.model2.DealLiveCViewData
import app.itemcard5.ClickItem
import app.itemcard5.RepeatItemCardData
import app.itemcard5.SearchItemCardAdapterContent
import action.ActionRegistry
import app.listing.ItemCardRepeatItemV3ContainerItem
import app.listing.ItemCardSuperDealViewModelData
import app.tracking.click.ViewTracker
import app.compose.support.AppUtils
import viewdata.TopAdDetailModel
import app.shop.viewdata.TopAdItemModel
import app.shop.viewdata.TopAdSummaryModel

/**
 * This is one function object that picks its behaviour from a. The six-argument constructor stores
 * its values out of order: o goes to c, o1 to d, o2 to b, o3 to e and o4 to f.
 */
class q0_2 : Function1<Any?, Any?> {
    val a: Int
    val b: Any?
    val c: Any?
    val d: Any?
    val e: Any?
    val f: Any?

    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?, i: Int) {
        a = i
        c = o
        d = o1
        b = o2
        e = o3
        f = o4
    }

    /**
     * This constructor fixes a to 1, the branch that copies these five values onto the adapter
     * passed to invoke.
     */
    constructor(
        b: androidx.compose.ui.text.input.TextFieldValue,
        c: androidx.compose.foundation.text.input.internal.c_2,
        d: androidx.compose.ui.text.input.j_2,
        e: A9.b_2,
        f: E_2
    ) {
        a = 1
        this.b = b
        this.c = c
        this.d = d
        this.e = e
        this.f = f
    }

    override fun invoke(o: Any?): Any? {
        val unit = kotlin.Unit
        var data: AUTData? = null

        return when (a) {
            // Kinds 0 and 1 copied the text field's internals (the cursor drawing and the input
            // adapter's update) that have no public equivalent; nothing builds them.
            0, 1 -> throw UnsupportedOperationException("q0_2 kind $a copies a library internal")
            // This returns true only when a landing URL was executed. The summary model takes
            // precedence over the item model, and when both are null the result is false.
            2 -> {
                val linkHandler = o as ActionRegistry
                ConfigHolder.lazyInstance
                AppUtils.sharedInstance
                val tracker = ViewTracker()
                val topAdDetailModel = d as TopAdDetailModel
                val tracking = topAdDetailModel.tracking
                val clickTracking = tracking?.click
                // The view tracking and click URL are recorded before any navigation, whichever
                // model is present.
                tracker.trackView(f as View?, clickTracking)
                val atsData = topAdDetailModel.atsData
                val clickUrl = atsData?.clickUrl
                val viewHolder = c as VipDetailIntentViewHolder
                j0_2.r(viewHolder, clickUrl)
                val topAdSummaryModel = b as TopAdSummaryModel?
                val itemView = viewHolder.view
                var handled = false
                if (topAdSummaryModel != null) {
                    handled = j0_2.w(
                        linkHandler,
                        itemView.context,
                        (topAdSummaryModel as TopAdResponse.DABanner).landingUrl,
                        12
                    ).execute(itemView.context)
                } else {
                    val topAdItemModel = e as TopAdItemModel?
                    if (topAdItemModel != null) {
                        val context = itemView.context
                        val vtBanner = topAdItemModel as TopAdResponse.VTBanner
                        val aTracking = vtBanner.item.aTracking
                        // Only the VTBanner path records the item's click tracking before
                        // navigating.
                        viewHolder.sendATrackClick(context, aTracking?.click)
                        handled = j0_2.w(
                            linkHandler,
                            itemView.context,
                            vtBanner.item.landingUrl,
                            12
                        ).execute(itemView.context)
                    }
                }
                handled
            }
            // This registers list.size entries, with the keys and content types taken from the
            // same list.
            3 -> {
                val listScope = o as androidx.compose.foundation.lazy.LazyListScope
                val hookingPurchaseLambda = HookingPurchaseLambda(
                    0.toByte(),
                    16
                )
                val list = c as List<*>
                val size = list.size
                val itemKey = LazyItemKeyLambda(6, hookingPurchaseLambda, list)
                val itemContentType = LazyItemKeyLambda(7, list)
                val mutableValue = e as androidx.compose.runtime.MutableState<Any?>
                val composableContent = f as androidx.compose.runtime.internal.ComposableLambda
                val set = d as Set<*>
                val density = b as androidx.compose.ui.unit.Density
                val itemContent = LazyItemLambda(
                    list,
                    set,
                    density,
                    mutableValue,
                    composableContent,
                    0
                )
                listScope.q(
                    size,
                    itemKey,
                    itemContentType,
                    androidx.compose.runtime.internal.ComposableLambda(802480018, itemContent, true)
                )
                unit
            }
            4 -> {
                val listScope = o as androidx.compose.foundation.lazy.LazyListScope
                val list = c as List<*>
                val size = list.size
                val itemContentType = LazyItemKeyLambda(8, list)
                val dealLiveCViewData = d as DealLiveCViewData
                val lazyState = e as androidx.compose.foundation.lazy.LazyListState
                val state = f as androidx.compose.runtime.MutableIntState
                val scope = b as kotlinx.coroutines.CoroutineScope
                val itemContent = LazyItemLambda(
                    list,
                    dealLiveCViewData,
                    scope,
                    lazyState,
                    state,
                    1
                )
                // Null is passed where branch 3 passes itemKey.
                listScope.q(
                    size,
                    null,
                    itemContentType,
                    androidx.compose.runtime.internal.ComposableLambda(2039820996, itemContent, true)
                )
                unit
            }
            else -> {
                // o is an item index. An index that is out of range in c skips everything, and one
                // missing from e leaves the click tracking data null.
                val intValue = o as Int
                val itemCardSuperDealViewModelData =
                    (c as List<*>).getOrNull(intValue) as ItemCardSuperDealViewModelData?

                if (itemCardSuperDealViewModelData != null) {
                    val repeatItemCardData =
                        (e as kotlinx.collections.immutable.ImmutableList<*>).getOrNull(intValue) as RepeatItemCardData?
                    if (repeatItemCardData != null) {
                        val aTrackingData = repeatItemCardData.aTrackingData
                        if (aTrackingData != null) {
                            data = aTrackingData.click
                        }
                    }

                    val searchItemCardAdapterContent = d as SearchItemCardAdapterContent
                    searchItemCardAdapterContent.sendATrackClick(b as Context, data)

                    val callbacks = searchItemCardAdapterContent.callbacks
                    // Callbacks are notified only when they are present, and only after the click
                    // tracking above has been sent.
                    if (callbacks != null) {
                        val itemCardRepeatItemV3ContainerItem =
                            f as ItemCardRepeatItemV3ContainerItem?
                        val itemView = searchItemCardAdapterContent.view
                        j0_2.O(
                            callbacks,
                            ClickItem(
                                itemCardRepeatItemV3ContainerItem,
                                itemView,
                                itemCardSuperDealViewModelData
                            )
                        )
                    }
                }
                unit
            }
        }
    }
}
