/*
 * Binds a home content module to a Compose view and renders it as a broadcast or tab card. Each
 * bind goes through setModel, which drops the old composition when a different model arrives and
 * then hands the model to the base holder. renderContent builds a BroadcastCardState from the
 * model and the latest flag map, derives the bottom action button, footer, more button and
 * per-module broadcast data, and passes the result to BroadCastCard. The state it builds is kept
 * in currentState so that onResume can send the impression marker from the same state the screen
 * shows.
 */
package app.home.tab

import action.data.ActionExpandData
import action.data.DaldaRiaData as ActionLandingData
import action.data.ActionRefreshData
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import com.ebay.kr.main.domain.home.content.section.composable.v2module.BroadCastCard
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel.BottomButtonComponentModel.BottomButtonType
import com.ebay.kr.main.domain.home.content.section.data.v2module.ActionButtonType
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import app.ats.AtsSupport
import app.tracking.view.TrackingComposeViewHolder
import app.diff2.DiffableItem
import app.analytics.events.ExposureKeyHolder
import app.home.model2.ExposurePack
import itemcard.toItemCard
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.flow.StateFlow
import modulefooter.FooterCoupon
import modulefooter.FooterCouponInfo
import modulefooter.FooterInfoEntry
import modulefooter.FooterInfoList
import modulefooter.FooterInfoText
import modulefooter.FooterItems
import modulelist.buildTabIndicators
import modulelist.toBroadcastList
import app.home.ActionButtonUiData
import app.home.BroadcastCardState
import app.home.ContentModuleData
import moduleui.ModuleType
import app.home.TabData
import app.home.model2.SectionMarker
import util.isValidLink
import rentevan.send
import itemcard.FooterItemCard
import app.home.OnRelatedItemClickBeforeLandingAction
import app.navigation.UrlExecutorFactory

/**
 * Holder for one module row; stateFlow supplies a map of Boolean flags by id, which is read both
 * while composing and, as a snapshot, in onResume.
 */
class TabComponentHolder(
    viewGroup: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    viewModel: ContentViewModel,
    private val stateFlow: StateFlow<Map<String, Boolean>>
) : TrackingComposeViewHolder(viewGroup, lifecycleOwner, viewModel, 0) {
    /**
     * Last state built by renderContent; cleared when a different model is bound so that onResume
     * never reports a stale model.
     */
    private var currentState: BroadcastCardState? = null
    /**
     * Model from the most recent bind, compared by identity to decide whether the composition must
     * be dropped.
     */
    private var currentModel: ContentModuleData? = null

    /**
     * Both bind paths cast to ContentModuleData and go through setModel, so the recompose check
     * runs on each of them.
     */
    override fun bindData(item: DiffableItem) {
        setModel((item as ContentModuleData))
    }

    fun setContent(item: DiffableItem?) {
        setModel((item as ContentModuleData))
    }

    fun setModel(model: ContentModuleData) {
        // Another model bound to this holder drops the old composition
        val recomposeNeeded = currentModel != null && currentModel !== model
        // Updated before super.bindData so that click handlers reading currentModel already see
        // the new model.
        currentModel = model
        if (recomposeNeeded) {
            // Dropping the state ensures onResume rebuilds it from the new item until the next
            // composition stores a fresh one.
            currentState = null
            (itemView as? ComposeView)?.let {
                it.disposeComposition()
                it.getChildAt(0)?.forceLayout()
            }
        }

        super.bindData(model)
    }

    @Composable
    override fun RowContent(item: DiffableItem) {
        renderContent((item as ContentModuleData))
    }

    /** The module's content ([renderContent]), under the name the dispatch compose lambda (kind 15) restarts it by. */
    @Composable
    fun Content(model: ContentModuleData) {
        renderContent(model)
    }

    @Composable
    fun renderContent(model: ContentModuleData) {
        // Collected with the holder's lifecycle owner, so flag changes only recompose while that
        // lifecycle is active.
        val flagMap by stateFlow.collectAsStateWithLifecycle(lifecycleOwner = lifecycleOwner)
        val persistentFlagMap = flagMap.toPersistentMap()

        // Keyed on model and the persistent copy of the flags, so a new state, with its own tab
        // index and expand state, is created whenever either changes.
        val state = remember(model, persistentFlagMap) {
            BroadcastCardState(
                source = model,
                flagsById = persistentFlagMap
            )
        }

        // Published for onResume and onItemClick, which run outside composition.
        currentState = state

        val selectedIndex = state.currentIndex
        val page = state.getActionButtonState().expandState.page.intValue
        val isVisible = attachedState.value as Boolean
        val isExpanded = state.getActionButtonState().expandState.isExpanded.value
        val stateModel = state.source
        val tabContents = state.getTabContents()
        val uiData = stateModel.uiData

        // Tab modules that expand or switch panels by themselves get no bottom button for it
        val actionData = run {
            if (state.bottomButtonType == BottomButtonType.NONE) return@run null
            val moduleType = uiData.moduleType
            if ((moduleType == ModuleType.ListTab || moduleType == ModuleType.GridTab) &&
                state.bottomButtonType == BottomButtonType.EXPAND
            ) return@run null
            if (moduleType == ModuleType.PanelTab &&
                (state.bottomButtonType == BottomButtonType.EXPAND ||
                    state.bottomButtonType == BottomButtonType.PANEL_SWITCH)
            ) return@run null

            // The early checks read state.bottomButtonType, while the when below reads
            // button.type, so the two can lead to different branches.
            val tabCount = state.tabComponent?.tabs?.size ?: 0
            if (state.bottomButtonType == BottomButtonType.EXPAND) {
                val pageSize = state.maxCount
                // For EXPAND, no button is built when the page size is below 1 or already covers
                // every tab, e.g. maxCount 5 with 4 tabs.
                if (pageSize < 1 || pageSize >= tabCount) return@run null
            }

            val button = state.bottomButton ?: return@run null
            val pageSize = state.maxCount
            val title = button.title?.toString()
            val uts = button.tracking?.uts?.click ?: button.utsTracking
            val openText = button.openText?.takeIf { it.isNotEmpty() }
            val closeText = button.closeText?.takeIf { it.isNotEmpty() }
            val hasText = openText != null || closeText != null
            val landingUrl = button.landingUrl
            val hasLanding = !landingUrl.isNullOrEmpty()

            // Pages of pageSize tabs, as the panel switch steps through them: 7 tabs at 3 a page give 3.
            val panelCount = if (tabCount <= 0) 0 else (tabCount - 1) / pageSize.coerceAtLeast(1) + 1

            val action = when (button.type) {
                // Without a type the button is inferred: a landing URL plus open or close text
                // gives a landing button, text alone gives a refresh button cycling panelCount
                // panels, and anything else gives no button.
                null -> if (hasLanding) {
                    if (hasText) ActionLandingData(uts, title, landingUrl, openText, closeText) else null
                } else if (hasText) {
                    ActionRefreshData(uts, title, openText ?: "\ub354\ubcf4\uae30", closeText ?: "\uc811\uae30", panelCount)
                } else {
                    null
                }

                BottomButtonType.EXPAND -> {
                    val perPage = pageSize.coerceAtLeast(1)
                    // Ceiling division of tabs by page size, for example 7 tabs at 3 per page
                    // gives (7 + 2) / 3 = 3; at least one page is always passed on.
                    val pageCount = if (tabCount <= 0) 0 else (tabCount + perPage - 1) / perPage
                    ActionExpandData(uts, title, openText, closeText, pageCount.coerceAtLeast(1))
                }

                BottomButtonType.PANEL_SWITCH ->
                    ActionRefreshData(uts, title, openText ?: "\ub354\ubcf4\uae30", closeText ?: "\uc811\uae30", panelCount)

                BottomButtonType.NONE -> null

                else -> if (hasLanding && hasText) {
                    ActionLandingData(uts, title, landingUrl, openText, closeText)
                } else {
                    null
                }
            }

            // A single page needs no expand button unless the module asks for it
            if (!uiData.showSinglePageButton && action is ActionExpandData && action.pageCount <= 1) null else action
        }

        val actionButton = actionData?.let {
            ActionButtonUiData(ActionButtonType.Tab, it, state.expandState)
        }

        val tabData = uiData.tabData
        // Copies the tab data with the state's current index so the tab row follows the selection
        // kept in the state.
        val selectedTabData = TabData(tabData.uiType, tabData.tabs, state.currentIndex, tabData.key)

        // The tab component's column count, raised to at least 1, overrides the module's own
        // value.
        val columnCount = state.tabComponent?.columnCount?.coerceAtLeast(1) ?: uiData.columnCount

        val footer = uiData.footer?.let { footer ->
            val relatedItems = if (stateModel.uiData.moduleType == ModuleType.RelatedTab) {
                state.getRelatedComponent()?.items?.map { product ->
                    val card = toItemCard(product, state.flagsById, ItemScaleType.MINI)
                    card.copy(onClick = { state.onItemClick(card) })
                }?.toImmutableList()
            } else {
                null
            }

            val relatedComponent = state.getRelatedComponent()
            // Footer info comes from the related component: its notice rows when a notice exists,
            // otherwise its coupon when the link passes isValidLink; without a related component
            // the footer has no info.
            val footerInfo = if (relatedComponent != null) {
                val notice = relatedComponent.notice
                if (notice != null) {
                    val entries = listOf(
                        notice.firstTitle to notice.firstText,
                        notice.secondTitle to notice.secondText,
                        notice.thirdTitle to notice.thirdText,
                    ).filter { (title, text) -> !title.isNullOrEmpty() || !text.isNullOrEmpty() }
                    FooterInfoList(
                        entries.mapIndexed { index, (title, text) ->
                            FooterInfoEntry(FooterInfoText(title, text, index == entries.lastIndex))
                        }
                    )
                } else {
                    relatedComponent.coupon?.takeIf { isValidLink(it.link) }?.let {
                        FooterCouponInfo(FooterCoupon(it.title, it.subTitle, it.link))
                    }
                }
            } else {
                null
            }

            footer.copy(items = FooterItems(relatedItems), info = footerInfo)
        }

        // The more button is only shown on x2/x3 item carousels
        val moreButton = state.tabComponent?.moreButton?.takeIf {
            val contentType = stateModel.contentType
            (contentType == ContentType.ItemV2CarouselX2A || contentType == ContentType.ItemV2CarouselX3A) &&
                !it.title.isNullOrBlank()
        }

        val baseUiData = uiData.copy(
            tabData = selectedTabData,
            footer = footer,
            tabContents = tabContents,
            actionButton = actionButton,
            moreButton = moreButton,
            columnCount = columnCount,
        )

        val moduleType = model.uiData.moduleType
        // Only Broadcast modules read the ticking time; the others use 0, so time ticks never
        // change their remember keys below.
        val currentTime = if (moduleType == ModuleType.Broadcast) currentTimeState.longValue else 0L

        val tabIndicators = remember(selectedIndex, page, isVisible, model) {
            buildTabIndicators(selectedIndex, page, isVisible, model)
        }

        // Rebuilt whenever selection, page, visibility, expansion, base UI data, time or state
        // changes; broadcast lists are only built for the module type that shows them.
        val moduleUiData = remember(selectedIndex, page, isVisible, model, isExpanded, baseUiData, currentTime, state) {
            val broadcastItems = if (moduleType == ModuleType.Broadcast) {
                state.broadcastComponents?.let { toBroadcastList(it) }
            } else {
                null
            }
            val tabBroadcastItems = if (moduleType == ModuleType.BroadcastTab) {
                state.getTabBroadcastComponents()?.let { toBroadcastList(it) }
            } else {
                null
            }
            val selectedTabContent = if (moduleType == ModuleType.BroadcastTab) {
                // getOrNull yields null when the current index is past the end of tabBroadcasts.
                stateModel.tabBroadcasts?.getOrNull(state.currentIndex)
            } else {
                null
            }
            baseUiData.copy(
                currentTime = currentTime,
                broadcastItems = broadcastItems,
                tabBroadcastItems = tabBroadcastItems,
                selectedTabContent = selectedTabContent,
                displayOption = model.displayOption,
                isVisible = isVisible,
                tabIndicators = tabIndicators,
            )
        }

        val listState = stateModel.listState.value
        val gridState = stateModel.gridState.value

        BroadCastCard(
            moduleUiData,
            { event -> handleEvent(event, model, state) },
            listState,
            gridState,
        )
    }

    /**
     * A tap on a footer product ([FooterItemCard]): reported to the module's processor as the
     * related item's click at its position among the related items, then the product's landing
     * opens.
     */
    private fun BroadcastCardState.onItemClick(card: FooterItemCard) {
        // The position is found by item number; when no related item matches, the click event is
        // skipped but the landing still opens.
        val index = getRelatedComponent()?.items?.indexOfFirst { it.itemNo == card.itemNo } ?: -1
        if (index >= 0) {
            handleEvent(OnRelatedItemClickBeforeLandingAction(index), currentModel, this)
        }
        val context = itemView.context
        UrlExecutorFactory.instance.resolveExecutorFromString(context, card.landingUrl, false, true).execute(context)
    }

    override fun onResume(owner: LifecycleOwner) {
        AtsSupport.sendViewableImpression(this)

        // Without a composed state, a new one is built from the bound item and the current flag
        // snapshot.
        val data = currentState ?: BroadcastCardState(
            item as ContentModuleData,
            stateFlow.value
        )
        // The marker is only sent when extra is set; Broadcast modules take the impression
        // tracking from their first broadcast component, other modules take it from the tab
        // component.
        extra?.let {
            val model = data.currentModel
            val uts = if (model.uiData.moduleType == ModuleType.Broadcast) {
                data.broadcastComponents?.firstOrNull()?.tracking?.uts?.impression
            } else {
                data.tabComponent?.tracking?.uts?.impression
            }
            it.send(SectionMarker(
                    uts = uts,
                    sectionId = model.sectionData,
                    item = (item as ExposureKeyHolder),
                    e1 = ExposurePack(model.extra?.getTrackingData()?.exposure, null),
                    e2 = ExposurePack(data.bottomButton?.tracking?.trackingData?.exposure, null),
                    e3 = ExposurePack(model.headerInfo?.trackingData?.exposure, null),
                    s = data,
                ))
        }
    }
}
