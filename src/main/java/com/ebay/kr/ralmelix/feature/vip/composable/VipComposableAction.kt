/*
 * Runs one of five click handlers chosen by caseIndex, each reading its inputs by casting the
 * untyped slots p1 to p4 to the types that case expects. The secondary constructors fill the slots
 * for cases 0 and 2, and the other cases are built through the primary constructor, so a caller
 * must put each argument in the slot its case reads. Most cases log a view event through a new
 * ViewTracker and then do the UI step: opening a sheet, going back, leaving a conversation or
 * resetting state. A slot of the wrong type fails with ClassCastException only when invoked.
 */
package com.ebay.kr.ralmelix.feature.vip.composable

import app.tracking4.TrackService as ImsAnalyticsTracker
import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.compose.runtime.MutableState
import app.tracking.click.ViewTracker
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ListItem as DetailHolderAction
import com.ebay.kr.main.domain.search.result.ui.ResultItemAction
import com.ebay.kr.main.domain.search.search.viewmodel.LoadMoreIntent as SearchActionEvent
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import app.entity.DetailSection
import com.ebay.kr.vip.presentation.detail.ui.DetailFragment
import com.ebay.kr.vip.presentation.option.OptionImageFragment
import com.ralmelix.elbenix.im.conversation.ConversationListState
import com.ralmelix.elbenix.im.conversation.ConversationTracking
import com.ralmelix.elbenix.im.conversation.LeaveConversation
import tracker.PdsTracker as TrackingConfig
import app.dispatch.ActionDispatcher
import app.entity.DetailPayload
import viewmodel.FlashSaleViewModel
import holder.ComposeItem as BindingItem
import app.listing.TrackedLinkData
import app.messaging.MessagingHelper
import plugin.Initializer
import tracker.PdsTracker

/**
 * Click action shared by several screens; [caseIndex] selects which action runs.
 */
class VipComposableAction(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
    val p4: Any?,
    val caseIndex: Int,
) : () -> Unit {

    /**
     * Maps option to p1, productInfo to p2, tracker to p3 and sharedViewModel to p4 for case 0, so
     * the parameter order differs from the slot order.
     */
    constructor(
        option: DetailPayload,
        tracker: FlashSaleViewModel?,
        sharedViewModel: View,
        productInfo: DetailPayload,
    ) : this(option, productInfo, tracker, sharedViewModel, caseIndex = 0)

    /**
     * Maps viewModel to p1, itemCode to p2, gdCode to p3 and productInfo to p4 for case 2.
     */
    constructor(
        viewModel: OptionImageFragment,
        productInfo: View,
        itemCode: String,
        gdCode: String,
    ) : this(viewModel, itemCode, gdCode, productInfo, caseIndex = 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val pp1 = p1 as DetailSection.LandingItem
                val tsData = pp1.landing?.url
                // The sheet opens only when both the landing URL and p3 are non-null, and the
                // tracking below runs either way.
                tsData?.let {
                    val detailFragment = p3 as FlashSaleViewModel?
                    if (detailFragment != null) {
                        // Converts 16 dp to pixels with the system display density, so a density
                        // of 2.0 gives 32.
                        val adjustedDp = 16 * Resources.getSystem().displayMetrics.density
                        (detailFragment as DetailFragment).showWebBottomSheet(tsData, true, adjustedDp)
                    }
                }
                val pp2 = p2 as DetailPayload
                TrackingConfig.lazyInstance
                PdsTracker.get().client
                val viewTracker = ViewTracker()
                val view = p4 as View
                viewTracker.trackView(
                    null, null, ActionDispatcher(pp1, 24, view, pp2)
                )
            }

            1 -> {
                TrackingConfig.lazyInstance
                PdsTracker.get().client
                val viewTracker = ViewTracker()
                val item = p2 as BindingItem
                val link = (item.data as TrackedLinkData?)?.trackingInfo?.utsInfo
                val trackData: UTSTrackingDataV2? = link?.trackingData
                // The tracking data is null when the item has no tracked link, and p3 supplies the
                // content description text.
                viewTracker.trackView(
                    null, trackData, ContentDescriptionAction(p3 as String, 12)
                )
                val context = p4 as Context
                val action = ResultItemAction(context, 6, item)
                // runWithScope receives the initializer even when it is null, and initialize is
                // called afterwards only when one is present.
                val initializer = p1 as Initializer?
                MessagingHelper.runWithScope(initializer, action)
                if (initializer != null) {
                    initializer.initialize(SearchActionEvent, null)
                }
            }

            2 -> {
                TrackingConfig.lazyInstance
                PdsTracker.get().client
                val viewTracker = ViewTracker()
                val itemCode = p2 as String
                val gdCode = p3 as String
                val tracker = p4 as View
                viewTracker.trackView(
                    null, null, DetailHolderAction(tracker, 13, itemCode, gdCode)
                )
                val viewModel = p1 as OptionImageFragment
                // Closes the option image screen by running its back-press callback, after the
                // click has been tracked.
                viewModel.backPressedCallback.handleOnBackPressed()
            }

            3 -> {
                val state = p1 as ConversationListState
                val conversationId = p3 as String
                val listIndex = state.conversations
                    .indexOfFirst { it.conversationId == conversationId }
                // indexOfFirst gives -1 when no conversation matches, which skips only the
                // tracking; leaving the conversation and clearing p4 still run.
                if (listIndex >= 0) {
                    ConversationTracking.sessionProvider
                    val listItem = state.conversations[listIndex]
                    // A null result from the session provider skips the click trace.
                    val tracker = ConversationTracking.sessionProvider.invoke() as ImsAnalyticsTracker?
                    if (tracker != null) {
                        // The reported position is the zero-based index found above, so a match in
                        // the third row passes 2.
                        val position = ConversationTracking.buildItemSpm(tracker, listIndex)
                        val params = ConversationTracking.buildTrackingParams(tracker, listItem)
                        (tracker as ImsAnalyticsTracker).traceClick("chatlist", "click_msgdelete", position, params)
                    }
                }
                (p2 as (LeaveConversation) -> Unit)
                    .invoke(LeaveConversation(conversationId))
                (p4 as MutableState<Any?>).value = null
            }

            else -> {
                // A blank p1 does nothing; otherwise both flags are set to false before the p2
                // callback runs, so the callback already sees them cleared.
                if (!(p1 as String).isBlank()) {
                    (p3 as MutableState<Boolean>).value = false
                    (p4 as MutableState<Boolean>).value = false
                    (p2 as () -> Unit).invoke()
                }
            }
        }
    }
}
