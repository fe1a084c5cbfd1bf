// updateChangedFlags is internal to the Compose runtime, as the Compose compiler calls it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.foundation.layout.fillMaxWidth

import android.content.DialogInterface
import androidx.compose.foundation.layout.LayoutWeightElement as l0_2
import app.compose.jvm.ComposerCalls
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.PlayerInfoBinding
import app.ui.binding.SkeletonListBinding as RecyclerListBinding
import app.ui.theme2.ItemState as ButtonStyle
import com.ebay.kr.ralmelix.api.ApiResultType
import com.ebay.kr.ralmelix.lupin.popcorn.widget.LazyFactoryDispatcher as WidgetActions
import com.ebay.kr.gmarketui.eventBus.GMMainEvent
import com.ebay.kr.syrotro.player.fragment.SyroTroPlayerInfoFragment
import com.ebay.kr.mage.arch.MagePagingFragmentHilt
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.mage.ui.common.DisplayTextCompose
import com.ebay.kr.mage.webkit.WebDialogResult
import com.ebay.kr.main.common.widget.ActionComponentButton2
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel
import com.ebay.kr.main.domain.home.content.section.ui.ComposableConstants as SectionComposableSingletons
import com.ebay.kr.main.domain.home.content.section.ui.SectionItemViewHolder as SectionUiState
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.RecommendationActions
import com.ebay.kr.main.domain.home.main.viewmodels.HomeMainViewModel
import com.ebay.kr.main.domain.search.result.ui.SearchResultComposables as SearchResultComposableSingletons
import com.ebay.kr.main.domain.search.result.ui.FragmentViewSupplier as SearchResultUiState
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupDetailListComposeViewHolder as DynamicFilterViewHolder
import com.ebay.kr.main.domain.search.search.ui.SearchFragment
import com.ebay.kr.main.domain.search.search.viewmodel.SearchImageViewModel as SearchInputViewModel
import com.ebay.kr.main.domain.welvoria.WelvoRiaEditFragment
import com.ebay.kr.picturepicker.editor.ImageTransformActivity
import com.ebay.kr.vip.presentation.detail.data.DetailBadge
import com.ebay.kr.vip.presentation.detail.data.DetailGuide
import com.ebay.kr.vip.presentation.detail.data.DetailLabel
import com.ebay.kr.vip.presentation.detail.data.DetailTags
import com.ebay.kr.vip.presentation.detail.data.PlccBannerInfoData as DetailTitle
import com.ebay.kr.vip.presentation.option.viewholders.option.OptionViewHolder as OptionInputViewHolder
import com.ebay.kr.vip.presentation.qna.ui.custom_view.QnaBottomSheetDialogFragment
import com.ebay.kr.vip.presentation.qna.ui.custom_view.QnaDialogActions
import com.ebay.kr.vip.presentation.review.ui.ReviewFragment
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleDefaults
import decoration.ListItemDecoration
import gdscolor.GdsColors
import gdstypography.GdsTypography
import gdstypography.GdsTypographyImpl
// The answer bubble's message, whose fallback text CardBubbleDefaults shows when its content cannot be parsed (kind 28).
import app.chat.render.AnswerRenderModel as BubbleLabel
import com.ralmelix.elbenix.im.message.detail.bubble.CardBubbleDefaults
import qnaresult.QnaActionResult
import qnaretry.QnaRetryAction
import review.ReviewSummary
import vipsection.BenefitBlock
import vipsection.CouponBlock
import vipsection.DeliveryBlock
import vipsection.NoticeBlock
import vipsection.PriceBlock
import vipsection.SellerBlock
import kotlin.NoWhenBranchMatchedException
import kotlin.Pair

/**
 * Two-argument callback shared by several screens; [selector] picks the behaviour and
 * [captured] holds the object it works on.
 */
class ComposeLambdaDispatcher(@JvmField val captured: Any?, @JvmField val selector: Int) : (Any?, Any?) -> Any? {

    /**
     * The middle argument is discarded, so an instance made here behaves exactly like one made
     * with just captured and selector.
     */
    constructor(captured: Any?, reserved: Int, selector: Int) : this(captured, selector)

    /**
     * Each selector expects its own argument types and casts arg1, arg2 and captured to them, so a
     * mismatched call fails with ClassCastException before any work is done. Composable selectors
     * take the Composer and the changed-bits Int; callback selectors take event values. Every
     * branch returns Unit except 22 and 24, which return a value.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (selector) {
            0 -> {
                (arg1 as androidx.compose.runtime.Composer)
                (arg2 as Int)
                // The caller's changed bits in arg2 are cast but not used. The section is called
                // with flags derived from the constant 1 every time, so its recomposition never
                // depends on what the caller passed.
                val localInt = androidx.compose.runtime.updateChangedFlags(1)
                // Selectors 2 to 8 follow this same pattern and differ only in the section
                // composable and the type that captured is cast to.
                VipComposables.PriceSection(captured as PriceBlock, arg1, localInt)
                return Unit
            }

            // Emits a column holding one row per bullet item of the captured guide content. It
            // writes the UI node directly instead of calling a layout composable, so the start/end
            // calls below must stay balanced.
            1 -> {
                (arg1 as androidx.compose.runtime.Composer)
                val localChanged = arg2 as Int
                // Runs the body unless the low two bits of arg2 equal 2, which marks unchanged
                // parameters. The low bit still forces execution. For example, arg2 = 2 gives (3
                // and 2) = 2, so the content may be skipped; arg2 = 3 passes force bit 1.
                if (arg1.shouldExecute((3 and localChanged) != 2, localChanged and 1)) {
                    val modifier = androidx.compose.ui.Modifier
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, arg1, 0)
                    val localKeyHash = arg1.compositeKeyHashCode
                    // Folds the 64-bit composite key hash into an Int by xoring its high half into
                    // its low half. For example, 0x1_00000002 xor 0x1 gives 0x1_00000003, and
                    // toInt keeps 3.
                    val picInt = (localKeyHash xor (localKeyHash ushr 32)).toInt()
                    val localMap = arg1.currentCompositionLocalMap
                    val materialized = arg1.materializeModifier(modifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    arg1.startReusableNode()
                    if (arg1.inserting) {
                        arg1.createNode(nodeFactory)
                    } else {
                        arg1.useNode()
                    }
                    // Each Updater.set writes its value into the node only when it differs from
                    // the stored one. The measure policy, locals and key hash are set before the
                    // modifier.
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(arg1).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(arg1).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(arg1).set(picInt, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(arg1).reconcile(androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(arg1).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    // Both the bullets object and its items may be null. Either null yields an
                    // empty column.
                    val localCreatedWidgetData = (captured as DetailGuide.Content).bullets
                    val localArrayList = localCreatedWidgetData?.items
                    if (localArrayList == null) {
                        arg1.startReplaceGroup(1788128758)
                    } else {
                        arg1.startReplaceGroup(1788128759)
                        for (localDisplayText in localArrayList) {
                            val fullWidth = modifier.fillMaxWidth(1f)
                            // The row fills the full width and gets an 8f padding value; the
                            // trailing 13 is passed through as given.
                            val paddedRow = app.compose.jvm.padding(fullWidth, 0f, 8f, 0f, 0f, 13)
                            // Rows lay out children from the start and align them to the top, so a
                            // multi-line text keeps the image at its first line.
                            val rowPolicy = ComposerCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, arg1, 0)
                            val localRowKeyHash = arg1.compositeKeyHashCode
                            val localState8 = (localRowKeyHash xor (localRowKeyHash ushr 32)).toInt()
                            val rowLocalMap = arg1.currentCompositionLocalMap
                            val rowMaterialized = arg1.materializeModifier(paddedRow)
                            val rowNodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                            arg1.startReusableNode()
                            if (arg1.inserting) {
                                arg1.createNode(rowNodeFactory)
                            } else {
                                arg1.useNode()
                            }
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(arg1).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(arg1).set(rowLocalMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(arg1).set(localState8, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(arg1).reconcile(androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(arg1).set(rowMaterialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                            // The image has an empty content description and its own 8f padding
                            // value.
                            ComposerCalls.image(ComposerCalls.painterResource(2131232005, arg1, 0), "", app.compose.jvm.padding(modifier, 0f, 8f, 0f, 0f, 13), null, null, 0f, null, arg1, 440, 120)
                            ComposerCalls.spacer(app.compose.jvm.width(modifier, 8f), arg1, 0)
                            // Converts the item's display text into an AnnotatedString inside
                            // composition, so styling spans carried by the item are kept.
                            val localState10 = DisplayTextCompose.toAnnotatedString(localDisplayText, false, null, false, false, 0, arg1, 0, 31)
                            if (!(1f > 0.0)) {
                                throw IllegalArgumentException("invalid weight; must be greater than zero")
                            }
                            // The weight element with weight 1f and fill true makes the text take
                            // all the row width left after the image and spacer.
                            ComposerCalls.text(localState10, l0_2(1f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, arg1, 0, 0, 524284)
                            arg1.endNode()
                        }
                    }
                    arg1.endReplaceGroup()
                    arg1.endNode()
                } else {
                    // When skipped, the previously emitted column and rows stay as they are.
                    arg1.skipToGroupEnd()
                }
                return Unit
            }

            // Same pattern as selector 0, with the seller section.
            2 -> {
                (arg1 as androidx.compose.runtime.Composer)
                (arg2 as Int)
                val localInt = androidx.compose.runtime.updateChangedFlags(1)
                VipComposables.SellerSection(captured as SellerBlock, arg1, localInt)
                return Unit
            }

            // Same pattern as selector 0, with the coupon section.
            3 -> {
                (arg1 as androidx.compose.runtime.Composer)
                (arg2 as Int)
                val localInt = androidx.compose.runtime.updateChangedFlags(1)
                VipComposables.CouponSection(captured as CouponBlock, arg1, localInt)
                return Unit
            }

            // Same pattern as selector 0, with the benefit section.
            4 -> {
                (arg1 as androidx.compose.runtime.Composer)
                (arg2 as Int)
                val localInt = androidx.compose.runtime.updateChangedFlags(1)
                VipComposables.BenefitSection(captured as BenefitBlock, arg1, localInt)
                return Unit
            }

            // Same pattern as selector 0, with the delivery section.
            5 -> {
                (arg1 as androidx.compose.runtime.Composer)
                (arg2 as Int)
                val localInt = androidx.compose.runtime.updateChangedFlags(1)
                VipComposables.DeliverySection(captured as DeliveryBlock, arg1, localInt)
                return Unit
            }

            // Same pattern as selector 0, with the review summary section.
            6 -> {
                (arg1 as androidx.compose.runtime.Composer)
                (arg2 as Int)
                val localInt = androidx.compose.runtime.updateChangedFlags(1)
                VipComposables.ReviewSummarySection(captured as ReviewSummary, arg1, localInt)
                return Unit
            }

            // Same pattern as selector 0, with the notice section.
            7 -> {
                (arg1 as androidx.compose.runtime.Composer)
                (arg2 as Int)
                val localInt = androidx.compose.runtime.updateChangedFlags(1)
                VipComposables.NoticeSection(captured as NoticeBlock, arg1, localInt)
                return Unit
            }

            // Same pattern as selector 0, with the badge section.
            8 -> {
                (arg1 as androidx.compose.runtime.Composer)
                (arg2 as Int)
                val localInt = androidx.compose.runtime.updateChangedFlags(1)
                VipComposables.BadgeSection(captured as DetailBadge.Data, arg1, localInt)
                return Unit
            }

            // Draws the captured label's text using the design system's body style, looked up
            // through the shared data factory, and a colour resolved from GdsColors in the current
            // composition.
            9 -> {
                (arg1 as androidx.compose.runtime.Composer)
                val localChanged = arg2 as Int
                // Uses the same skip test as selector 1.
                if (arg1.shouldExecute((localChanged and 3) != 2, localChanged and 1)) {
                    val localCreatedWidgetData = (captured as DetailLabel).text
                    val localTextStyle = (GDSDataFactoryImpl.instance.get(GdsTypography::class.java) as GdsTypographyImpl).bodyStyle(true, arg1)
                    ComposerCalls.text(localCreatedWidgetData, null, GdsColors.colorOf(arg1, 2131099856), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, localTextStyle, arg1, 0, 0, 131066)
                } else {
                    arg1.skipToGroupEnd()
                }
                return Unit
            }

            // Draws the captured title using the design system's title style and the text
            // composable's default colour.
            10 -> {
                (arg1 as androidx.compose.runtime.Composer)
                val localChanged = arg2 as Int
                if (arg1.shouldExecute((localChanged and 3) != 2, localChanged and 1)) {
                    val localTextStyle = (GDSDataFactoryImpl.instance.get(GdsTypography::class.java) as GdsTypographyImpl).titleStyle(true, arg1)
                    ComposerCalls.text((captured as DetailTitle).title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, localTextStyle, arg1, 0, 0, 131070)
                } else {
                    arg1.skipToGroupEnd()
                }
                return Unit
            }

            // Shows the captured tags through TagSection with every other parameter left at its
            // default value.
            11 -> {
                (arg1 as androidx.compose.runtime.Composer)
                val localChanged = arg2 as Int
                if (arg1.shouldExecute((localChanged and 3) != 2, localChanged and 1)) {
                    VipComposables.TagSection((captured as DetailTags).tags, null, 0, 0f, 0f, 0f, 0L, 0L, arg1, 0)
                } else {
                    arg1.skipToGroupEnd()
                }
                return Unit
            }

            // Receives a list of items and an unused nullable string. Binds the list into the
            // captured fragment's result list.
            12 -> {
                val thumbnailsInfoList = arg1 as List<*>
                (arg2 as String?)
                val fragment = captured as SyroTroPlayerInfoFragment
                val localState1 = fragment.bindingLazy.value.resultList
                localState1.context
                // Passing 1 selects RecyclerView's vertical orientation, not reversed. Setting the
                // layout manager here replaces any earlier one.
                localState1.layoutManager = LinearLayoutManager(localState1.context, 1, false)
                val playerAdapter = fragment.adapter
                // The items are submitted before the adapter is attached, so the first layout
                // already sees them.
                playerAdapter.submitItems(thumbnailsInfoList)
                localState1.adapter = playerAdapter
                localState1.addItemDecoration(ListItemDecoration(3))
                return Unit
            }

            // Maps a fetch status to the paging fragment's UI by the enum's ordinal. Ordinal 1
            // shows content; ordinal 2 shows the error with the passed text; any other ordinal
            // changes nothing. Reordering FetchStatus entries would change which screen appears.
            13 -> {
                val fetchStatus = arg1 as FetchStatus
                val actionStr = arg2 as String?
                val whenIndex = fetchStatus.ordinal
                val objInstance = captured as MagePagingFragmentHilt<*>
                when (whenIndex) {
                    1 -> {
                        objInstance.hideLoading()
                        objInstance.showContent()
                    }

                    2 -> {
                        objInstance.hideLoading()
                        objInstance.showError(actionStr)
                    }
                }
                return Unit
            }

            // A dialog button callback that completes the captured web dialog result whatever
            // dialog or button index arrives.
            14 -> {
                (arg1 as DialogInterface)
                (arg2 as Int)
                (captured as WebDialogResult).complete()
                return Unit
            }

            // Completes an action-button request. The Boolean is the outcome and arg2 the new
            // component model.
            15 -> {
                (arg1 as Boolean)
                var componentModel = arg2 as ActionButtonComponentModel?
                val componentButton2 = captured as ActionComponentButton2
                // On true, the button announces one string and takes the new model. On false, it
                // announces another, keeps its current model (arg2 is replaced by it) and sets
                // error.
                if (arg1) {
                    componentButton2.announceForAccessibility(componentButton2.getContext().getString(2131886107))
                } else {
                    componentButton2.announceForAccessibility(componentButton2.getContext().getString(2131886108))
                    componentModel = componentButton2.actionButtonComponent
                    componentButton2.error = true
                }
                componentButton2.actionButtonComponent = componentModel
                // Loading is cleared on both outcomes.
                componentButton2.loading = false
                return Unit
            }

            // Emits a column with a 16f spacer, an action button and another 16f spacer, following
            // the same node protocol as selector 1.
            16 -> {
                (arg1 as androidx.compose.runtime.Composer)
                val localChanged = arg2 as Int
                if (arg1.shouldExecute((3 and localChanged) != 2, localChanged and 1)) {
                    val modifier = androidx.compose.ui.Modifier
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, arg1, 0)
                    val localKeyHash = arg1.compositeKeyHashCode
                    val picInt = (localKeyHash xor (localKeyHash ushr 32)).toInt()
                    val localMap = arg1.currentCompositionLocalMap
                    val materialized = arg1.materializeModifier(modifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    arg1.startReusableNode()
                    if (arg1.inserting) {
                        arg1.createNode(nodeFactory)
                    } else {
                        arg1.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(arg1).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(arg1).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(arg1).set(picInt, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(arg1).reconcile(androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(arg1).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    ComposerCalls.spacer(app.compose.jvm.height(modifier, 16f), arg1, 0)
                    val buttonStyle = ButtonStyle.Default
                    val localSection = captured as SectionUiState
                    // changedInstance compares by reference, so a new section object, even an
                    // equal one, rebuilds the callback.
                    val sectionChanged = arg1.changedInstance(localSection)
                    var localCallback = arg1.rememberedValue()
                    // Reuse the remembered click callback unless the section changed
                    if (sectionChanged || localCallback === androidx.compose.runtime.Composer.Empty) {
                        // The callback is another dispatcher-style object built with the section
                        // and selector 14, remembered so recompositions hand the button the same
                        // instance.
                        localCallback = WidgetActions(localSection, 14)
                        arg1.updateRememberedValue(localCallback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    VipComposables.ActionButton(null, buttonStyle, true, 0f, 0L, localCallback as () -> Unit, SectionComposableSingletons.composableLambda, arg1, 12583296, 57)
                    ComposerCalls.spacer(app.compose.jvm.height(modifier, 16f), arg1, 0)
                    arg1.endNode()
                } else {
                    arg1.skipToGroupEnd()
                }
                return Unit
            }

            // Reloads the captured home view model only when the Boolean is true; the string is
            // ignored.
            17 -> {
                (arg1 as Boolean)
                (arg2 as String?)
                if (arg1) {
                    (captured as HomeMainViewModel).reload()
                }
                return Unit
            }

            // Like selector 16 but without the column or spacers: only the action button is
            // emitted.
            18 -> {
                (arg1 as androidx.compose.runtime.Composer)
                val localChanged = arg2 as Int
                if (arg1.shouldExecute((localChanged and 3) != 2, localChanged and 1)) {
                    val buttonStyle = ButtonStyle.Default
                    val localUiState = captured as SearchResultUiState
                    // changed compares with equals, unlike changedInstance in selector 16, so an
                    // equal but new state object keeps the remembered callback.
                    val stateChanged = arg1.changed(localUiState)
                    var localCallback = arg1.rememberedValue()
                    // Reuse the remembered click callback unless the state changed
                    if (stateChanged || localCallback === androidx.compose.runtime.Composer.Empty) {
                        localCallback = WidgetActions(localUiState, 19)
                        arg1.updateRememberedValue(localCallback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    VipComposables.ActionButton(null, buttonStyle, true, 0f, 0L, localCallback as () -> Unit, SearchResultComposableSingletons.content, arg1, 12583296, 57)
                } else {
                    arg1.skipToGroupEnd()
                }
                return Unit
            }

            // Marks the captured filter view holder for a later refresh. The incoming Unit and
            // string carry nothing used.
            19 -> {
                (arg1 as Unit)
                (arg2 as String?)
                val purposeResultFilterBtn = captured as DynamicFilterViewHolder
                purposeResultFilterBtn.pendingRefresh = true
                return Unit
            }

            // On true, scrolls the binding's list back to its first item. A null layout manager
            // makes this a no-op.
            20 -> {
                (arg1 as Boolean)
                (arg2 as String?)
                if (arg1) {
                    val layoutManager = (captured as RecyclerListBinding).recyclerView.layoutManager
                    layoutManager?.scrollToPosition(0)
                }
                return Unit
            }

            // Same as selector 20, but reaching the list through the captured search fragment's
            // binding.
            21 -> {
                (arg1 as Boolean)
                (arg2 as String?)
                if (arg1) {
                    val layoutManager = (captured as SearchFragment).binding.recyclerView.layoutManager
                    layoutManager?.scrollToPosition(0)
                }
                return Unit
            }

            // Opens and closes an empty replace group, then returns the captured view model itself
            // rather than Unit. The caller must use that return value.
            22 -> {
                (arg1 as androidx.compose.runtime.Composer)
                (arg2 as Int)
                arg1.startReplaceGroup(-251523916)
                arg1.endReplaceGroup()
                return captured as SearchInputViewModel
            }

            // On true, makes the captured fragment's overlay view visible (0 is View.VISIBLE).
            // False leaves the visibility unchanged.
            23 -> {
                (arg1 as Boolean)
                (arg2 as String?)
                if (arg1) {
                    val localState1 = (captured as WelvoRiaEditFragment).binding.overlayView
                    localState1.setVisibility(0)
                }
                return Unit
            }

            24 -> {
                (arg1 as Boolean)
                (arg2 as Boolean)
                // Delegates both Booleans to the activity's updateEditState and returns its result
                // unchanged.
                return ImageTransformActivity.updateEditState(captured as ImageTransformActivity, arg1, arg2)
            }

            // Records the selected value for an option index in the view holder's map. A null
            // value is stored as null, and a repeated index overwrites the earlier value.
            25 -> {
                (arg1 as Int)
                val p2 = arg2 as String?
                ((captured as OptionInputViewHolder).selectedValues as java.util.HashMap<Int, String?>).put(arg1, p2)
                return Unit
            }

            // Receives a Pair of a Q&A action result and a number. The number is truncated to Int
            // and used only by the retry action.
            26 -> {
                val typeParam = arg2 as String?
                val pairData = arg1 as Pair<*, *>
                val localPair1 = pairData.first as QnaActionResult
                val localCompositeData = (pairData.second as Number).toInt()
                val type: ApiResultType = localPair1.resultType
                // Dispatches on the result type's ordinal: 0, 1 and 2 each open the result dialog
                // with a different action object, and ordinal 3 shows nothing. Each dialog uses
                // the result's own title and message.
                val whenIndex = type.ordinal
                val fragment = captured as QnaBottomSheetDialogFragment
                when (whenIndex) {
                    0 -> {
                        fragment.showResultDialog(localPair1.title, localPair1.message, QnaDialogActions(fragment, 1))
                    }

                    1 -> {
                        fragment.showResultDialog(localPair1.title, localPair1.message, RecommendationActions(fragment, 23, localPair1))
                    }

                    2 -> {
                        // The retry action keeps the result, the Int from the pair and the
                        // fragment, so the retry can run with the same inputs.
                        fragment.showResultDialog(localPair1.title, localPair1.message, QnaRetryAction(localPair1, localCompositeData, fragment, 1))
                    }

                    3 -> {

                    }

                    else -> {
                        // Any ordinal beyond those handled throws, so adding an ApiResultType
                        // entry requires a branch here.
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }

            // On any scene event, asks the captured review fragment to request reviews again; the
            // event's content and the string are not read.
            27 -> {
                (arg1 as GMMainEvent.SceneEvent)
                val typeParam = arg2 as String?
                val fragment = captured as ReviewFragment
                fragment.requestReviews()
                return Unit
            }

            // Draws the answer's fallback text in a fixed colour at the card bubble's small text
            // size. The flag Ints are passed as they stand.
            28 -> {
                (arg1 as androidx.compose.runtime.Composer)
                val localChanged = arg2 as Int
                if (arg1.shouldExecute((localChanged and 3) != 2, localChanged and 1)) {
                    ComposerCalls.text((captured as BubbleLabel).fallbackText, null, androidx.compose.ui.graphics.Color(4280427042L).value.toLong(), CardBubbleDefaults.smallTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, arg1, 24960, 0, 262122)
                } else {
                    arg1.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Every selector not matched above is treated as a drag callback: it consumes the
                // pointer change so other handlers ignore it, then adds the delta to the captured
                // float state.
                val change = arg1 as androidx.compose.ui.input.pointer.PointerInputChange
                val dragDelta = arg2 as Float
                change.consume()
                val dragOffset = captured as androidx.compose.runtime.MutableFloatState
                // The offset accumulates across calls. For example, 10f with a drag delta of -3f
                // becomes 7f. Writing the state triggers recomposition of its readers.
                dragOffset.floatValue = dragOffset.floatValue + dragDelta
                return Unit
            }
        }
    }
}
