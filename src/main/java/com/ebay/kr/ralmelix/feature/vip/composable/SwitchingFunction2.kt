// updateChangedFlags is internal to the Compose runtime, as the Compose compiler calls it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.ui.materialize as materializeModifier
// The dispatcher calls the item page's composables by their file's class name; its Kotlin forms
// with a composer are VipComposables'.
import com.ebay.kr.ralmelix.feature.vip.composable.VipComposables as VipDetailComposableKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip

import androidx.compose.foundation.layout.padding

import androidx.compose.foundation.layout.fillMaxWidth

import android.content.Context
import android.content.res.Resources
import android.view.View
import app.compose.jvm.ComposerCalls
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.recyclerview.widget.D0_2
import androidx.recyclerview.widget.LinearLayoutManager
import cartrecommend.CartRecommenderData
import com.ebay.kr.ralmelix.feature.common.banner.BannerComposables
import com.ebay.kr.ralmelix.feature.common.tab.TabComponents
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ComposeContentViewHolder
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ComposeHostViewHolder
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ComposeTrackingViewHolder
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailComposeViewHolder2
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ImpressionViewHolder
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.SummaryComposeViewHolder
import com.ebay.kr.ralmelix.premium_review.ImageLoadStatus
import com.ebay.kr.ralmelix.premium_review.ui.PremiumWriteViewModel
import com.ebay.kr.ralmelix.premium_review.ui.PremiumWriteActivity
import com.ebay.kr.gmarketui.activity.cart.CartEvent
import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroTimetableFragment
import com.ebay.kr.syrotro.corner.tabs.ui.CornerTimetableViewModel
import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveCItemViewHolder
import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveViewHolder
import com.ebay.kr.main.domain.home.content.section.composable.themedeal.ThemeDealHeaderViewHolder
import com.ebay.kr.main.domain.home.content.section.composable.themedeal.ThemeDealViewHolder
import com.ebay.kr.main.domain.home.content.section.composable.v2module.ActionDispatcher
import com.ebay.kr.main.domain.home.content.section.composable.v2module.V2ModuleEventAdapter
import com.ebay.kr.main.domain.home.content.section.viewholder.ItemCardSmallViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.ItemCardViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.MemberBenefitViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.CarouselTrackingHandler
import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.GroupItemCarouselCItemListKt as GroupCarouselKt
import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.GroupItemCarouselViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.RecommendationComposablesKt
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.RecommendationComposeViewHolder
import com.ebay.kr.main.domain.search.filter.ui.ExpectedViewTypeAdapter
import com.ebay.kr.main.domain.search.filter.ui.FilterFragment
import com.ebay.kr.main.domain.search.filter.ui.MiniFilterFragment
import com.ebay.kr.main.domain.search.result.data.MiniFilterType
import com.ebay.kr.main.domain.search.result.ui.SearchResultActivity
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderComposeViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.main.domain.search.search.ui.SearchImageResultScreen
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem
import com.ebay.kr.vip.presentation.detail.data.VipItemCarousel2Response
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState
import databinding.HomeFooterBinding
import filteradapter.FilterAdapter
import filteritem.FilterDividerItem
import filteritem.FilterGridItem
import filter.FilterTitleItem
import filteritem.FilterToggleItem
import homedata.DealLiveData
import homedata.DealLiveItemData
// The home item cards' list items (ItemCardViewHolder/ItemCardSmallViewHolder hand them to kinds 20 and 21).
import app.home.model2.ItemCardGrid2xListItem as ItemCardData
import app.home.model2.ItemCardGrid3xListItem as ItemCardSmallData
import com.ebay.kr.main.domain.home.content.section.data.GoodsWithCouponData
import homedata.RecommendationData
import homedata.ThemeDealHeaderData
import homedata.ThemeDealItemData
import keywordgroup.KeywordGroupComposablesKt
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.toImmutableList
import landing.LandingInfo
// The login state AuthManager.loginStateLiveData hands the footer's observer (kind 19).
import auth.AuthSession as MemberState
import moduledata.ModuleType
import moduledata.V2ModuleUiState
import action.ActionRegistry
import recommend.RecommendationUiState
import runnable.FilterLayoutTask
import scroll.ScrollbarKt
import shared.ModuleComposablesKt
import shared.SearchImageResultScreenKt
import vipmodel.DetailUiModel
import vipmodel.ImpressionUiModel
import app.shop.viewdata.PopupInfo
import vipmodel.SummaryUiModel
import vipmodel.TrackingUiModel
import app.entity.DeliveryInfoCardUiState
import app.entity.DeliveryUiModel

/**
 * A single two-argument function that runs one of several lambda bodies, chosen by [kind],
 * with [first] and [second] as the captured values.
 */
@Suppress("UNCHECKED_CAST")
class SwitchingFunction2 : (Any?, Any?) -> Any? {
    /**
     * Chooses the branch `invoke` runs. Values 0 through 28 each have their own branch. Every
     * other value, negative ones included, falls to the last branch, which renders the cart
     * recommender content.
     */
    val kind: Int
    /**
     * One of the two captured values. What it must hold depends on `kind`, and `invoke` casts it
     * unchecked, so a mismatched value throws ClassCastException only when the function is called,
     * not when it is built.
     */
    val first: Any?
    val second: Any?

    constructor(first: Any?, kind: Int, second: Any?) {
        // The parameters come in the order first, kind, second, which differs from the field
        // order, so callers must pass `kind` in the middle.
        this.kind = kind
        this.first = first
        this.second = second
    }

    // The third parameter only tells this overload apart from the other one.
    constructor(first: Any?, second: Any?, marker: Int, kind: Int) {
        // `marker` is never read. For the same first, second and kind, both constructors build an
        // identical object.
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * For the composable kinds, p1 is the Composer and p2 is the Int of changed bits passed by the
     * runtime. For the event kinds (10, 11, 13, 19, 20, 21, 26, 27, 28), p1 and p2 are the event's
     * own arguments. Every branch returns Unit except kinds 10 and 28, which return whatever their
     * handler returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Kind 0 emits a Column layout node by hand and composes the reward popup content
            // inside it.
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                // In the Compose changed-bit convention, bit 0 forces execution. Low bits equal to
                // 2 mean the inputs are unchanged and nothing is forced, so the composer may skip
                // the body and keep the slots it already has through skipToGroupEnd.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The scroll position starts at 0 and is remembered across recompositions. One
                    // state object is shared by the scrollbar and the verticalScroll modifier, so
                    // the scrollbar tracks the real scroll offset.
                    val scrollState = app.compose.jvm.ComposerCalls.rememberScrollState(0, composer, 0, 1)
                    // The modifier fills the width and passes through heightIn with 0 and 468. The
                    // scrollbar is applied before verticalScroll, and both read the same state.
                    // Content taller than the cap scrolls instead of growing the column.
                    val modifier =
                        ScrollbarKt.verticalScrollbar(
                            app.compose.jvm.heightIn(androidx.compose.ui.Modifier.fillMaxWidth(1.0F), 0.0F, 468f, 1),
                            scrollState, 12, composer
                        )
                        .verticalScroll(scrollState)
                    // Top arrangement with start alignment, the same policy a plain Column uses.
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top,
                        androidx.compose.ui.Alignment.Start, composer, 0)
                    // The runtime's composite key is a Long. The node stores an Int, so the next
                    // line folds the key.
                    val hashSource = composer.compositeKeyHashCode
                    // The fold XORs the high half into the low half and keeps the low 32 bits. For
                    // example, 0x0000000100000002 shifted gives 1, the XOR gives
                    // 0x0000000100000003, and toInt yields 3.
                    val compositeKeyHash = (hashSource xor (hashSource ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap
                    // Resolves any composed modifier elements against this composer before the
                    // result is stored on the node.
                    val materialized = composer.materializeModifier(modifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // Opens a reusable node that must be closed by endNode further down. On the
                    // first composition (inserting) a new node comes from the factory. On later
                    // passes the node already in the slot table is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set runs its setter only while inserting or when the value differs
                    // from the one stored last time. Unchanged policies, locals and hashes
                    // therefore cost nothing on recomposition.
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                    // reconcile runs its block on every pass, not just when something changed.
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    // Composed between startReusableNode and endNode, so the popup content becomes
                    // children of this column. The 0 passes no changed bits.
                    VipDetailComposableKt.RewardPopupContent(
                        first as PriceViewInfoItem.PriceAreaInfoItem.RewardItem.PopupItem,
                        second as (Any?) -> Unit,
                        composer, 0
                    )
                    // Closes the node opened above. Without it, the composer's groups would not
                    // balance and composition would fail.
                    composer.endNode()
                } else {
                    // Skipped passes leave the node and its children exactly as the last executed
                    // pass built them.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 1 is a re-invocation of VipImageLabel with the captured modifier and title. p2
            // is not read.
            1 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // The flags are built from the constant 7, which has bit 0 set, so the call runs
                // instead of skipping. Most other re-invocation kinds use 1.
                val flags = androidx.compose.runtime.updateChangedFlags(7)
                VipDetailComposableKt.VipImageLabel(
                    first as androidx.compose.ui.Modifier,
                    second as VipItemCarousel2Response.Title,
                    composer, flags
                )
                Unit
            }
            // Kind 2 re-invokes the popover with the captured visibility state and popup info. p2
            // is ignored here too.
            2 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = androidx.compose.runtime.updateChangedFlags(7)
                val popupInfo = second as PopupInfo
                VipCarouselV3Module.PopupInfoPopover(first as PopoverVisibilityState, popupInfo, composer, flags)
                Unit
            }
            // Kinds 3 through 9 share one shape. `first` is a view holder, `second` is its UI
            // model, and the holder's content function is called again with flags forced to run.
            3 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // updateChangedFlags(1) yields flags with the force bit set. The runtime's own p2
                // is dropped, so the content never skips on this path.
                val flags = androidx.compose.runtime.updateChangedFlags(1)
                val state = second as DeliveryInfoCardUiState
                (first as ComposeHostViewHolder).renderContent(state, composer, flags)
                Unit
            }
            // Kind 4 differs from its neighbours. `first` is the state itself and `second` is the
            // card's callback, passed straight through to DeliveryInfoCard.
            4 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = androidx.compose.runtime.updateChangedFlags(1)
                VipDetailComposableKt.DeliveryInfoCard(first as DeliveryInfoCardUiState, second as (Any?) -> Unit, composer, flags)
                Unit
            }
            5 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = androidx.compose.runtime.updateChangedFlags(1)
                val model = second as DeliveryUiModel
                (first as ComposeContentViewHolder).renderContent(model, composer, flags)
                Unit
            }
            6 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = androidx.compose.runtime.updateChangedFlags(1)
                // Kind 6 calls the holder's `Content` member rather than `renderContent`.
                val model = second as SummaryUiModel
                (first as SummaryComposeViewHolder).Content(model, composer, flags)
                Unit
            }
            7 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = androidx.compose.runtime.updateChangedFlags(1)
                val model = second as DetailUiModel
                (first as DetailComposeViewHolder2).renderContent(model, composer, flags)
                Unit
            }
            8 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = androidx.compose.runtime.updateChangedFlags(1)
                val model = second as TrackingUiModel
                (first as ComposeTrackingViewHolder).renderContent(model, composer, flags)
                Unit
            }
            9 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = androidx.compose.runtime.updateChangedFlags(1)
                val model = second as ImpressionUiModel
                (first as ImpressionViewHolder).renderContent(model, composer, flags)
                Unit
            }
            // Kind 10 is an event handler. The captured activity and view model come first,
            // followed by the event's status (p1) and string (p2). The handler's return value is
            // returned as is.
            10 -> PremiumWriteActivity.onImageLoadStatusChanged(
                first as PremiumWriteActivity,
                second as PremiumWriteViewModel,
                p1 as ImageLoadStatus,
                p2 as String
            )
            // Kind 11 reacts to a Boolean load signal on the timetable.
            11 -> {
                val isLoaded = p1 as Boolean
                val viewModel = first as CornerTimetableViewModel
                // Acts only while the view model still reports loading and the signal says loaded.
                // Clearing the flag first means later signals in the same cycle do nothing.
                if (viewModel.loading && isLoaded) {
                    viewModel.loading = false
                    // If the fragment has no recycler view, or its layout manager is not a
                    // LinearLayoutManager, nothing scrolls, but the loading flag stays cleared.
                    val recyclerView = (second as SyroTroTimetableFragment).recyclerView
                    (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(viewModel.pageIndex, 0)
                }
                Unit
            }
            // Kind 12 re-invokes the image search result content with the captured screen and
            // section list, forcing it to run.
            12 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = androidx.compose.runtime.updateChangedFlags(1)
                val sections = second as SectionList
                SearchImageResultScreenKt.SearchImageResultContent(first as SearchImageResultScreen, sections, composer, flags)
                Unit
            }
            // Kind 13 takes the action registry from p2 and navigates using the captured context
            // and landing info. p1 is not read.
            13 -> {
                (p2 as ActionRegistry).navigate(first as Context, second as LandingInfo)
                Unit
            }
            // Kinds 14 through 17 are view holder re-invocations for the deal live and theme deal
            // sections. Each casts `first` to its holder and `second` to that holder's data.
            14 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = androidx.compose.runtime.updateChangedFlags(1)
                val data = second as DealLiveData
                (first as DealLiveViewHolder).DealLive(data, composer, flags)
                Unit
            }
            15 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = androidx.compose.runtime.updateChangedFlags(1)
                val data = second as DealLiveItemData
                (first as DealLiveCItemViewHolder).renderContent(data, composer, flags)
                Unit
            }
            // Kind 16 calls `renderSection`, not `renderContent` as kinds 15 and 17 do.
            16 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = androidx.compose.runtime.updateChangedFlags(1)
                val data = second as ThemeDealHeaderData
                (first as ThemeDealHeaderViewHolder).renderSection(data, composer, flags)
                Unit
            }
            17 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = androidx.compose.runtime.updateChangedFlags(1)
                val data = second as ThemeDealItemData
                (first as ThemeDealViewHolder).renderContent(data, composer, flags)
                Unit
            }
            // Kind 18 emits a Column holding, in order: the module's item list, an optional banner
            // with its spacer, an optional tab row and an optional keyword group. Each part sits
            // in its own replace group.
            18 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                // The same skip test as kind 0. When the body is skipped, the whole column and all
                // its children keep their previous composition.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The bare Modifier is reused as the base for the column, the item list, the
                    // banner box, the pager and the spacer.
                    val modifier = androidx.compose.ui.Modifier
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top,
                        androidx.compose.ui.Alignment.Start, composer, 0)
                    val hashSource = composer.compositeKeyHashCode
                    val compositeKeyHash = (hashSource xor (hashSource ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setters are held in locals so the banner's Box node further down can
                    // reuse them with the same node factory.
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, setLocalMap)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(compositeKeyHash, setKeyHash)
                    val applyKeyHash = androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(applyKeyHash)
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, setModifier)
                    val model = first as V2ModuleUiState
                    val itemComponent = model.itemComponent
                    // Composer.Empty is what rememberedValue returns for a slot that has never
                    // been written. Comparing against it by identity tells a first pass from a
                    // stored null.
                    val emptyMarker = androidx.compose.runtime.Composer.Empty
                    val listener = second as (Any?) -> Unit
                    // With no item component, an empty group keyed -923660185 is opened instead.
                    // That key is shared by every empty branch in this function, and each branch
                    // is closed by the endReplaceGroup that follows it.
                    if (itemComponent != null) {
                        // Each branch gets a distinct group key, so a switch between the present
                        // and absent cases replaces the group's contents instead of reading slots
                        // laid down by the other branch.
                        composer.startReplaceGroup(-919104611)
                        // Each changed() call consumes its own slot, so the listener is checked
                        // once per callback. Each callback is rebuilt only when the listener
                        // differs from the last pass or nothing is stored yet. Otherwise the
                        // remembered instance is reused, so ModuleItemList sees stable lambdas.
                        val itemClickChanged = composer.changed(listener)
                        var onItemClick = composer.rememberedValue()
                        if (itemClickChanged || onItemClick === emptyMarker) {
                            // All four callbacks wrap the same listener. The numbers 2 to 5, like
                            // 6 for the keyword group, select distinct ActionDispatcher variants.
                            onItemClick = ActionDispatcher(listener, 2)
                            composer.updateRememberedValue(onItemClick)
                        }
                        val cartClickChanged = composer.changed(listener)
                        var onCartClick = composer.rememberedValue()
                        if (cartClickChanged || onCartClick === emptyMarker) {
                            onCartClick = ActionDispatcher(listener, 3)
                            composer.updateRememberedValue(onCartClick)
                        }
                        val wishClickChanged = composer.changed(listener)
                        var onWishClick = composer.rememberedValue()
                        if (wishClickChanged || onWishClick === emptyMarker) {
                            onWishClick = ActionDispatcher(listener, 4)
                            composer.updateRememberedValue(onWishClick)
                        }
                        val moreClickChanged = composer.changed(listener)
                        var onMoreClick = composer.rememberedValue()
                        if (moreClickChanged || onMoreClick === emptyMarker) {
                            onMoreClick = ActionDispatcher(listener, 5)
                            composer.updateRememberedValue(onMoreClick)
                        }
                        // The item list gets the bare modifier and the four remembered callbacks.
                        // The trailing 48 and 0 are passed as the changed and default masks.
                        ModuleComposablesKt.ModuleItemList(
                            model.itemComponent,
                            modifier,
                            onItemClick as () -> Unit,
                            onCartClick as () -> Unit,
                            onWishClick as () -> Unit,
                            onMoreClick as () -> Unit,
                            composer, 48, 0
                        )
                    } else {
                        composer.startReplaceGroup(-923660185)
                    }
                    composer.endReplaceGroup()
                    // Banners appear only for module types listed in ModuleType.bannerTypes. Other
                    // types take the empty group.
                    val moduleType = model.moduleType
                    val bannerTypes = ModuleType.bannerTypes
                    if ((bannerTypes as Iterable<*>).contains(moduleType)) {
                        composer.startReplaceGroup(940207768)
                        val banner = model.banner
                        // A banner-type module with no banner opens and closes an empty group and
                        // draws neither the box nor the spacer.
                        if (banner == null) {
                            composer.startReplaceGroup(-918280973)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-918280972)
                            // Fills the width, applies padding chosen by the module type, then
                            // clips to 8.dp rounded corners. Because the clip comes last, the
                            // pager and its overlay are both clipped to the rounded shape.
                            val boxModifier = (modifier.fillMaxWidth(1.0F).padding(moduleType.bannerPadding())).clip(RoundedCornerShape(8.dp))
                            // TopStart alignment with propagateMinConstraints false, the usual Box
                            // policy.
                            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                            val boxHashSource = composer.compositeKeyHashCode
                            val boxKeyHash = (boxHashSource xor (boxHashSource ushr 32)).toInt()
                            val boxLocalMap = composer.currentCompositionLocalMap
                            val boxMaterialized = composer.materializeModifier(boxModifier)
                            // A second node nested inside the column. It uses the factory and
                            // setters captured for the column, and it must be closed by the
                            // endNode below before the spacer is emitted.
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocalMap, setLocalMap)
                            androidx.fragment.app.a_2.v(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxMaterialized, setModifier)
                            val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
                            val pagerModifier = modifier.fillMaxWidth(1.0F)
                            val contentScale = androidx.compose.ui.layout.ContentScale.Crop
                            // The banner callback wraps the listener in V2ModuleEventAdapter
                            // variant 10. It is rebuilt only when the listener changes.
                            val bannerEventChanged = composer.changed(listener)
                            var onBannerEvent = composer.rememberedValue()
                            if (bannerEventChanged || onBannerEvent === emptyMarker) {
                                onBannerEvent = V2ModuleEventAdapter(listener, 10)
                                composer.updateRememberedValue(onBannerEvent)
                            }
                            // The pager fills the box width and crops images to fit. The fifth
                            // argument is null, and 432 and 16 are passed as the masks.
                            BannerComposables.BannerPager(
                                banner, pagerModifier, contentScale,
                                onBannerEvent as (Any?) -> Unit, null, composer, 432, 16
                            )
                            // Dim overlay drawn over the banner.
                            ComposerCalls.box(with(boxScope) { androidx.compose.ui.Modifier.matchParentSize() }.background(
                                    androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.04F),
                                    androidx.compose.ui.graphics.RectangleShape
                                ),
                                composer, 0)
                            // Closes the Box node. The spacer that follows becomes a sibling in
                            // the column, not a child of the box.
                            composer.endNode()
                            // Inside this branch the bannerTypes check has already passed, so the
                            // spacer height is ModuleType.bannerSpacing.
                            ComposerCalls.spacer(app.compose.jvm.height(
                                    modifier,
                                    if ((bannerTypes as Iterable<*>).contains(moduleType)) ModuleType.bannerSpacing else 0
                                ),
                                composer, 0)
                            composer.endReplaceGroup()
                        }
                    } else {
                        composer.startReplaceGroup(-923660185)
                    }
                    composer.endReplaceGroup()
                    // The tab is drawn only when showTab is true. The selected index is read from
                    // the tab on each executed pass.
                    if (model.showTab) {
                        composer.startReplaceGroup(-917019520)
                        val tab = model.tab
                        val selectedIndex = tab.selectedIndex
                        val tabChanged = composer.changed(listener)
                        var onTabSelected = composer.rememberedValue()
                        if (tabChanged || onTabSelected === emptyMarker) {
                            // Variant 11 of V2ModuleEventAdapter, distinct from the banner's
                            // variant 10, over the same listener.
                            onTabSelected = V2ModuleEventAdapter(listener, 11)
                            composer.updateRememberedValue(onTabSelected)
                        }
                        TabComponents.TabComponentComposable(tab, null, selectedIndex, onTabSelected as (Any?) -> Unit, composer, 0)
                    } else {
                        composer.startReplaceGroup(-923660185)
                    }
                    composer.endReplaceGroup()
                    val keywordGroup = model.keywordGroup
                    // A null keyword group takes key -916626720. A present one takes -916626719.
                    if (keywordGroup == null) {
                        composer.startReplaceGroup(-916626720)
                    } else {
                        composer.startReplaceGroup(-916626719)
                        val keywordChanged = composer.changed(listener)
                        var onKeywordAction = composer.rememberedValue()
                        if (keywordChanged || onKeywordAction === emptyMarker) {
                            onKeywordAction = ActionDispatcher(listener, 6)
                            composer.updateRememberedValue(onKeywordAction)
                        }
                        // The group's title is passed separately, alongside the group itself and a
                        // null second argument.
                        KeywordGroupComposablesKt.KeywordGroupSection(
                            keywordGroup, null, keywordGroup.title,
                            onKeywordAction as () -> Unit, composer, 0
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the column node opened at the top of this branch, after all four
                    // replace groups have been ended.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 19 observes the login state and relabels the footer's login button.
            19 -> {
                val state = p1 as MemberState
                val viewHolder = first as MemberBenefitViewHolder
                // -1 is RecyclerView.NO_POSITION. A holder not currently bound to a position
                // leaves the button untouched.
                if (viewHolder.bindingAdapterPosition != -1) {
                    val target = (second as HomeFooterBinding).loginButton
                    // Members and non-members see one of two different string resources.
                    target.text = if (state.isMember) {
                        viewHolder.itemView.context.getString(2131886905)
                    } else {
                        viewHolder.itemView.context.getString(2131886903)
                    }
                }
                Unit
            }
            20 -> {
                // Kind 20 receives a possibly null map from module keys to coupon-priced goods.
                // Its entry is looked up under the captured item's moduleKey.
                val dataMap = p1 as Map<*, *>?
                val list = if (dataMap != null) dataMap[(second as ItemCardData).moduleKey] as List<GoodsWithCouponData>? else null
                (first as ItemCardViewHolder).updatePriceWithCoupon(list)
                Unit
            }
            // Kind 21 is the same lookup as kind 20, done for the small card holder and its list
            // item.
            21 -> {
                val dataMap = p1 as Map<*, *>?
                val list = if (dataMap != null) dataMap[(second as ItemCardSmallData).moduleKey] as List<GoodsWithCouponData>? else null
                (first as ItemCardSmallViewHolder).updatePriceWithCoupon(list)
                Unit
            }
            22 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Copies the captured list into an immutable list on every executed pass
                    // before handing it to the carousel.
                    val items = (first as List<*>).toImmutableList()
                    val viewHolder = second as GroupItemCarouselViewHolder
                    // changedInstance compares the view holder by reference. The handlers are
                    // rebuilt only when a different holder instance is captured or nothing has
                    // been stored yet.
                    val clickChanged = composer.changedInstance(viewHolder)
                    var onItemClick = composer.rememberedValue()
                    val emptyMarker = androidx.compose.runtime.Composer.Empty
                    if (clickChanged || onItemClick === emptyMarker) {
                        // Handler variants 0 and 1 are bound to the same view holder and passed as
                        // the item click and item impression callbacks.
                        onItemClick = CarouselTrackingHandler(viewHolder, 0)
                        composer.updateRememberedValue(onItemClick)
                    }
                    val impressionChanged = composer.changedInstance(viewHolder)
                    var onItemImpressed = composer.rememberedValue()
                    if (impressionChanged || onItemImpressed === emptyMarker) {
                        onItemImpressed = CarouselTrackingHandler(viewHolder, 1)
                        composer.updateRememberedValue(onItemImpressed)
                    }
                    // The first argument is null, followed by the items and the two remembered
                    // handlers.
                    GroupCarouselKt.groupItemCarouselCItemList(
                        null, items,
                        onItemClick as (Any?) -> Unit,
                        onItemImpressed as (Any?) -> Unit,
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 23 re-invokes the recommendation holder's item composable with its data,
            // forcing it to run.
            23 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = androidx.compose.runtime.updateChangedFlags(1)
                val data = second as RecommendationData
                (first as RecommendationComposeViewHolder).ItemComposable(data, composer, flags)
                Unit
            }
            24 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = androidx.compose.runtime.updateChangedFlags(1)
                // Kind 24 calls the section with the captured state and its three-argument
                // callback.
                RecommendationComposablesKt.RecommendationSection(
                    first as RecommendationUiState,
                    second as (Any?, Any?, Any?) -> Unit,
                    composer, flags
                )
                Unit
            }
            25 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = androidx.compose.runtime.updateChangedFlags(1)
                (first as D0_2).b(second as View, composer, flags)
                Unit
            }
            // Kind 26 runs when the filter panel's open state changes, with p1 saying whether it
            // is now open.
            26 -> {
                val isOpen = p1 as Boolean
                val fragment = first as FilterFragment
                val recyclerView = fragment.binding().filterList
                val position = fragment.expandedPosition
                // Takes the expanded-item path only when a position is set (above -1) and still
                // inside the adapter. Any other case falls through to restoring the saved list
                // state.
                if (position > -1) {
                    val adapter = second as ExpectedViewTypeAdapter
                    if (position < adapter.count()) {
                        if (isOpen) {
                            // Reads the same field as before. Nothing in between changes it, so it
                            // equals `position`.
                            val current = fragment.expandedPosition
                            if (current > -1 && current < adapter.count()) {
                                // Scroll the item after the expanded one into view, 48dp below the top when no resources are at hand.
                                val offset = fragment.context?.resources?.getDimension(2131165421)?.toInt()
                                    ?: (48 * Resources.getSystem().displayMetrics.density).toInt()
                                (recyclerView.layoutManager as? LinearLayoutManager)
                                    ?.scrollToPositionWithOffset(fragment.expandedPosition + 1, offset)
                            }
                        }
                        // The expanded position is reset whether the panel opened or closed. The
                        // early return means the saved list state is not restored on this path.
                        fragment.expandedPosition = -1
                        return Unit
                    }
                }
                // Reached when no valid expanded position exists. Only then is the saved scroll
                // state, if any, reapplied.
                val listState = fragment.listState
                if (listState != null) {
                    recyclerView.layoutManager?.onRestoreInstanceState(listState)
                }
                Unit
            }
            // Kind 27 acts only when the mini filter opens. It restores the list's saved state,
            // picks an item limit, sizes the container for category filters, then posts a layout
            // task.
            27 -> {
                val isOpen = p1 as Boolean
                val fragment = first as MiniFilterFragment
                val binding = fragment.binding()
                if (isOpen) {
                    val listState = fragment.listState
                    if (listState != null) {
                        binding.filterList.layoutManager?.onRestoreInstanceState(listState)
                    }
                    // The limit lives in an IntRef because it is handed to the posted
                    // FilterLayoutTask.
                    val itemLimit = Ref.IntRef()
                    val filterType = fragment.filterType
                    // The color filter gets 25 and every other type gets 15. The scan below lowers
                    // the limit to 14 as soon as any title or toggle item appears.
                    itemLimit.element = if ((filterType.value as Number).toInt() == MiniFilterType.Color.code) 25 else 15
                    val adapter = second as FilterAdapter
                    val itemCount = adapter.count()
                    for (index in 0 until itemCount) {
                        if (adapter.itemAt(index, false) is FilterTitleItem || adapter.itemAt(index, false) is FilterToggleItem) {
                            itemLimit.element = 14
                            break
                        }
                    }
                    // Only category filters get an explicit container height, built up from the
                    // items.
                    if ((filterType.value as Number).toInt() == MiniFilterType.Category.code) {
                        val target = binding.container.layoutParams
                        // The base height is 49dp. Each title adds 48dp and each divider adds
                        // 32dp, each converted and truncated to whole pixels on its own.
                        var baseHeight = (49 * Resources.getSystem().displayMetrics.density).toInt()
                        val rowHeight = (48 * Resources.getSystem().displayMetrics.density).toInt()
                        val count = adapter.count()
                        var gridItemCount = 0
                        for (index in 0 until count) {
                            if (adapter.itemAt(index, false) is FilterGridItem) {
                                gridItemCount++
                            }
                            if (adapter.itemAt(index, false) is FilterTitleItem) {
                                baseHeight += (Resources.getSystem().displayMetrics.density * 48.0F).toInt()
                            }
                            if (adapter.itemAt(index, false) is FilterDividerItem) {
                                baseHeight += (32 * Resources.getSystem().displayMetrics.density).toInt()
                            }
                        }
                        // Grid items sit two to a row.
                        var totalHeight = gridItemCount / 2 * rowHeight + baseHeight
                        if (gridItemCount % 2 == 1) {
                            totalHeight += rowHeight
                        }
                        // The computed height is capped at MiniFilterFragment.maxListHeight(), so
                        // long category lists scroll inside the container.
                        target.height = if (totalHeight > MiniFilterFragment.maxListHeight()) MiniFilterFragment.maxListHeight() else totalHeight
                        binding.container.layoutParams = target
                        com.taobao.analysis.v3.b_2.h(fragment.viewModel().expandState, false)
                    }
                    // Posting defers the task until the container's pending layout has run. It
                    // receives the fragment, 21, the adapter and the item limit.
                    binding.container.post(FilterLayoutTask(fragment, 21, adapter, itemLimit))
                }
                Unit
            }
            // Kind 28 is an event handler. The captured view model and activity come first,
            // followed by the cart event (p1) and string (p2). The handler's result is returned.
            28 -> SearchResultActivity.onCartEvent(
                first as SrpViewModel,
                second as SearchResultActivity,
                p1 as CartEvent,
                p2 as String
            )
            else -> {
                // The fallback for any kind without its own branch. It re-invokes the cart
                // recommender holder's content with its data, forcing it to run.
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = androidx.compose.runtime.updateChangedFlags(1)
                val data = second as CartRecommenderData
                (first as CartRecommenderComposeViewHolder).composeContent(data, composer, flags)
                Unit
            }
        }
    }
}
