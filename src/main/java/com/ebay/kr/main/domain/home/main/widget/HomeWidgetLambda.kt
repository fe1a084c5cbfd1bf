/*
 * Bundles many unrelated one-argument callbacks into one Function1 class. Each instance captures a
 * target and an integer kind, and invoke casts the argument and the target to the types that kind
 * expects before running that branch. Most branches return Unit. Kind 19 returns a Boolean, 22
 * returns a composable lambda, 27 and 28 return strings, 11 returns the ChatListVisibilityReset it
 * builds, and 5 and the fallback return what their called method returns. Kind 13 builds a kind-14
 * instance around its draw scope and records it into a graphics layer, so those two branches work
 * as a pair. Any kind outside 0 to 28 falls through to an index lookup on the target.
 */
package com.ebay.kr.main.domain.home.main.widget

import androidx.compose.ui.semantics.contentDescription

import android.app.Activity
import android.os.Handler
import android.view.View
import android.widget.ScrollView
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import appcore.AppUtils
import login.LoginListener
import com.ebay.kr.ralmelix.im.ImHost
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.main.domain.search.search.ui.SearchFragment
import com.ebay.kr.main.domain.search.search.ui.SearchImageResultScreen
import com.ebay.kr.picturepicker.gallery.GalleryRenewalActivity
import com.ebay.kr.picturepicker.gallery.model.GalleryPicture
import com.ebay.kr.welmetec.simpleoption.frament.RenewalSimpleOptionDialogFragment
import com.ebay.kr.vip.presentation.detail.ui.DetailComposeLambda
import com.ebay.kr.vip.presentation.group.ui.GroupDetailListFragment
import com.ebay.kr.vip.presentation.option.viewholders.option.OptionCounterHolder
import com.ebay.kr.vip.presentation.option.viewmodels.OptionMessage
import com.ebay.kr.vip.presentation.qna.ui.custom_view.QnaBottomSheetDialogFragment
import com.ralmelix.elbenix.im.common.ChatListVisibilityReset
import com.ralmelix.elbenix.im.common.WhiteDotLoading
import com.ralmelix.elbenix.im.message.detail.profile.BuyerSellerProfileViewModel
import com.ralmelix.elbenix.im.message.detail.profile.ToggleBlock
import com.ralmelix.elbenix.impl.ActionRunnable
import com.ralmelix.elbenix.impl.StartupCoordinator
import app.migration.MigrationDispatcher
import com.ralmelix.elbenix.impl.im.ImNotificationFilter
import com.ralmelix.elbenix.impl.im.accs.RalmelixAccsInitializer
import com.ralmelix.elbenix.impl.im.accs.AgooAliasCallback
import com.ralmelix.elbenix.impl.login.BooleanLoginListener
import com.ralmelix.elbenix.impl.login.loginService
import com.ralmelix.elbenix.impl.network.MtopNetworkService
import com.ralmelix.elbenix.impl.push.PushRegistry
import com.ralmelix.elbenix.impl.push.notification.RalmelixNotificationManager
import com.ralmelix.elbenix.impl.push.notification.NotificationDeliveryStore
import com.taobao.agoo.TaobaoRegister
import app.ui.binding.SkeletonLayoutBinding2
import description.DescriptionInfo
import home.HomeInfoLabelsData
import app.im.host.ElbeNixHostContext
import id.StateReporter
import java.util.HashMap
import kotlinx.coroutines.flow.StateFlow
import logging.AppLogger
import lookup.IndexLookup
import app.ui.tabs.MainTabCellViewData
import app.navigation.UrlExecutorFactory
import app.itemcard3.PriceWithCouponUiModel
import app.qna.data.QnaResponse
import app.review.model.ReviewItem
import app.search.SapSearchBar
import app.listing.SearchFetchParam
import app.tracking.click.ImpressionTracker as PdsTracker
import tracker.UtsTracker
import app.tracking.click.ViewTrackingBuilder
import util.StringUtils
import androidx.media3.common.audio.AppUiUtils

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the captured object it works on.
 */
class HomeWidgetLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Every cast is unchecked, so whoever creates an instance must pair the kind with matching
     * types or a ClassCastException is thrown. Nullable casts appear only in kinds 1, 6 and 9,
     * where null is passed on or handled.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as SemanticsPropertyReceiver
            val mainTabCellViewData = target as MainTabCellViewData
            // Starts from the cell's description, or an empty string when it has none, and appends
            // "new" with no separator, so a new cell described "Home" reads "Homenew".
            val builder = StringBuilder(mainTabCellViewData.contentDescription ?: "")
            if (mainTabCellViewData.isNew) {
                builder.append("new")
            }
            scope.contentDescription = builder.toString()
            // Marking the node with the Tab role makes accessibility services announce it as a
            // tab, not as plain text.
            scope.role = androidx.compose.ui.semantics.Role.Tab
            Unit
        }
        1 -> {
            (p1 as ViewTrackingBuilder).extras = target as HashMap<String?, String?>?
            Unit
        }
        2 -> {
            val params = p1 as SearchFetchParam
            val srpViewModel = target as SrpViewModel
            // A reload is flagged only when an API result is already loaded, so a first search
            // leaves the flag untouched.
            if (srpViewModel.isApiLoaded) {
                srpViewModel.isReloadPending = true
            }
            srpViewModel.currentFeedState = null
            val epinJob = srpViewModel.epinJob
            // cancel(null) is called only while the job is active, but the reference is dropped in either
            // case.
            if (epinJob != null && epinJob.isActive) {
                epinJob.cancel(null)
            }
            srpViewModel.epinJob = null
            val catalogJob = srpViewModel.catalogJob
            if (catalogJob != null && catalogJob.isActive) {
                catalogJob.cancel(null)
            }
            srpViewModel.catalogJob = null
            // The header item, URL and cached paging info are cleared and paging is reset before
            // the request, so requestSearch runs with none of the previous search's state.
            srpViewModel.pendingHeaderItem = null
            srpViewModel.currentUrl = null
            srpViewModel.cachedPagingInfo = null
            srpViewModel.resetPaging()
            srpViewModel.requestSearch(params, true, null)
            Unit
        }
        3 -> {
            val view = p1 as View
            val searchFragment = target as SearchFragment
            // Reads the current search bar from the view model's state flow. When the bar or its
            // image-search tracking is null, the UTS click is sent with a null payload and the
            // impression is skipped.
            val sapSearchBar = (searchFragment.viewModel.sapSearchBarState.stateFlow as StateFlow<*>).value as SapSearchBar?
            val dataTracking = sapSearchBar?.imageSearch?.dataTracking
            AppUtils.getSharedInstance().tracker
            UtsTracker().sendClick(view, dataTracking?.getUtsData()?.clickUts)
            if (dataTracking != null) {
                val aTrackingData = dataTracking.getATrackingData()
                if (aTrackingData != null) {
                    val click = aTrackingData.click
                    if (click != null) {
                        // The impression is sent only when the tracking data, its A-tracking data
                        // and that data's click entry all exist.
                        PdsTracker(searchFragment.intentProcessor).trackImpression(searchFragment.requireContext(), click)
                    }
                }
            }
            // After tracking, opens image search through the URL executor, using the clicked
            // view's context for both resolving and executing.
            UrlExecutorFactory.instance.resolveExecutorFromString(view.context, "ralmelix://search?type=image", false, true).execute(view.context)
            Unit
        }
        4 -> {
            val it = p1 as ViewTrackingBuilder
            // Stores the screen class's fully qualified name on the tracking builder.
            it.reflectClass = (target as SearchImageResultScreen).javaClass.name
            Unit
        }
        5 -> GalleryRenewalActivity.onPicturesLoaded(target as GalleryRenewalActivity, p1 as List<GalleryPicture>)
        6 -> {
            val optionMessage = p1 as OptionMessage?
            val code = optionMessage?.code
            val fragment = target as RenewalSimpleOptionDialogFragment
            // A message code takes priority and is shown with its args. The plain message is shown
            // only when there is no code and the text is non-empty, and a null message or empty
            // text shows nothing.
            if (code != null) {
                fragment.showMessage(code = code, args = optionMessage?.args)
            } else {
                if (optionMessage != null) {
                    val message = optionMessage.message
                    if (message != null && message.length > 0) {
                        fragment.showMessage(message)
                    }
                }
            }
            Unit
        }
        7 -> {
            val fragment = target as GroupDetailListFragment
            // The argument is ignored; any call pops the parent fragment manager's back stack.
            fragment.parentFragmentManager.popBackStack()
            Unit
        }
        8 -> {
            val str = p1 as String
            val optionCounterHolder = target as OptionCounterHolder
            optionCounterHolder.optionDescription.setText(str)
            optionCounterHolder.optionDescription.setContentDescription(str)
            // Edit mode is turned on for a non-empty string and off otherwise, as StringUtils
            // decides.
            optionCounterHolder.setEditMode(StringUtils.isNotNullOrEmpty(str))
            Unit
        }
        9 -> {
            val qnaResponse = p1 as QnaResponse?
            if (qnaResponse != null && qnaResponse.isSuccess) {
                // Only a non-null, successful response sets loading and dismisses the sheet. A
                // null or failed response leaves the sheet open.
                val qnaBottomSheetDialogFragment = target as QnaBottomSheetDialogFragment
                qnaBottomSheetDialogFragment.viewModel.setLoading(true)
                qnaBottomSheetDialogFragment.dismiss()
            }
            Unit
        }
        10 -> {
            val intValue = p1 as Int
            val root = (target as SkeletonLayoutBinding2).scrollView as ScrollView
            // Scrolls by a relative amount and keeps x. With scrollY 200 and a value of 120, the
            // view smooth-scrolls to y 320, and a negative value scrolls up.
            root.smoothScrollTo(root.scrollX, root.scrollY + intValue)
            Unit
        }
        11 -> {
            val lifecycleOwner = p1 as androidx.lifecycle.compose.LifecycleStartStopEffectScope
            val pushRegistry = target as PushRegistry
            // The state report is skipped when the registry has no state store, but the visibility
            // reset is still built and returned.
            val channelTracker = pushRegistry.stateStore
            if (channelTracker != null) {
                (channelTracker.a as StateReporter).report("im_channel_state", "conversation_list_visible", "1")
            }
            ChatListVisibilityReset(lifecycleOwner, pushRegistry, 1)
        }
        12 -> {
            // Positions and fades the loading dots from the shared animation progress.
            val drawScope = p1 as DrawScope
            // The dot timings below cover progress from 0 to 1, split at 0.5 into two halves.
            val floatValue = ((target as androidx.compose.runtime.State<*>).value as Number).toFloat()
            // Scale is the draw width divided by 48, with the width taken from the upper 32 bits
            // of the packed size. A 96-pixel-wide area gives scale 2, dot radius 8 and dot y 48.
            val scale = Float.fromBits((app.compose.jvm.drawSize(drawScope) shr 32).toInt()) / 48.0f
            val dotRadius = 4.0f * scale
            val dotY = scale * 24.0f
            // The dot at x 40 fades by lerp from opacity 1 to 0, driven by progress clamped over 0
            // to 0.5.
            WhiteDotLoading.drawDot(drawScope, scale * 40.0f, dotY, dotRadius,
                androidx.compose.ui.util.lerp(1.0f, 0.0f, WhiteDotLoading.inverseLerpClamped(floatValue, 0.0f, 0.5f)))
            // This dot moves from x 24 to 40 in the first half, while its opacity lerps from 0.7
            // to 0 over the second half.
            WhiteDotLoading.drawDot(drawScope, WhiteDotLoading.easedLerp(floatValue, 24.0f, 40.0f, 0.0f, 0.5f) * scale, dotY, dotRadius,
                androidx.compose.ui.util.lerp(0.7f, 0.0f, WhiteDotLoading.inverseLerpClamped(floatValue, 0.5f, 1.0f)))
            // The dot at x 7.946 fades in as progress runs from 0.375 to 0.5.
            WhiteDotLoading.drawDot(drawScope, scale * 7.946f, dotY, dotRadius, WhiteDotLoading.inverseLerpClamped(floatValue, 0.375f, 0.5f))
            WhiteDotLoading.drawDot(drawScope, WhiteDotLoading.easedLerp(floatValue, 7.946f, 24.0f, 0.5f, 1.0f) * scale, dotY, dotRadius, 0.7f)
            // The fully opaque dot travels from 7.946 to 24 in the first half and from 24 to 40 in
            // the second, so it crosses the whole row once per cycle.
            WhiteDotLoading.drawDot(drawScope,
                (if (floatValue < 0.5f) WhiteDotLoading.easedLerp(floatValue, 7.946f, 24.0f, 0.0f, 0.5f)
                else WhiteDotLoading.easedLerp(floatValue, 24.0f, 40.0f, 0.5f, 1.0f)) * scale, dotY, dotRadius, 1.0f)
            Unit
        }
        13 -> {
            val drawScope2 = p1 as androidx.compose.ui.graphics.drawscope.ContentDrawScope
            // The kind-14 instance calls drawContent on this same scope, so recording it captures
            // the node's own content.
            val drawContent = HomeWidgetLambda(drawScope2, 14)
            val nodeScope = drawScope2
            val size = app.compose.jvm.drawSize(nodeScope)
            // Float width/height packed into a long, converted to whole pixels
            val intSize = (Float.fromBits((size shr 32).toInt()).toInt().toLong() shl 32) or
                (Float.fromBits((size and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL)
            val layer = target as androidx.compose.ui.graphics.layer.GraphicsLayer
            // Records the content into the layer at the whole-pixel size, then draws the layer
            // into this scope. Because toInt truncates, a size of 100.7 by 50.2 is recorded as 100
            // by 50.
            with(nodeScope) { layer.record(androidx.compose.ui.unit.IntSize((intSize shr 32).toInt(), intSize.toInt()), drawContent as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit) }
            AppUiUtils.drawLayer(drawScope2, layer)
            Unit
        }
        // Draws the captured scope's own content; kind 13 passes this as its recording block.
        14 -> {
            (target as androidx.compose.ui.graphics.drawscope.ContentDrawScope).drawContent()
            Unit
        }
        // Forwards the boolean to the profile view model as a ToggleBlock action.
        15 -> {
            (target as BuyerSellerProfileViewModel).onAction(ToggleBlock(p1 as Boolean))
            Unit
        }
        16 -> {
            val action = p1 as Function0<Any?>
            // Handler.post returns false when the message cannot be queued, for example when the
            // looper is quitting. That case throws instead of silently dropping the startup step.
            if (!(target as Handler).post(ActionRunnable(action, 0))) {
                throw IllegalStateException("Failed to post HOME_RENDERED startup to the main thread")
            }
            Unit
        }
        // Wraps the callback in a BooleanLoginListener and registers it with false as the second
        // flag, while kind 21 registers its listener with true.
        17 -> {
            (target as StartupCoordinator).loginService.addLoginListener(BooleanLoginListener(p1 as Function1<Any?, Any?>), false)
            Unit
        }
        18 -> {
            val account = p1 as String
            // use closes the store after the write, including when the write throws.
            NotificationDeliveryStore((target as ElbeNixHostContext).application).use { store ->
                val db = store.writableDatabase
                // endTransaction in the finally block commits only if setTransactionSuccessful was
                // reached, and otherwise rolls the write back.
                db.beginTransaction()
                try {
                    // Writes the account with a fixed first value of 1, replacing any row that
                    // conflicts with it.
                    db.execSQL("INSERT OR REPLACE INTO account VALUES(1, ?)", arrayOf(account))
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
            Unit
        }
        19 -> {
            // Returns true only when the string equals the active conversation id and a shown
            // notification is recorded for it, and false otherwise.
            val str2 = p1 as String
            (target as ImNotificationFilter).session.activeConversationId.get() == str2 &&
                RalmelixNotificationManager.shownNotifications.containsKey(str2)
        }
        20 -> {
            val accsInitializer = target as RalmelixAccsInitializer
            val callback = p1 as Function1<Any?, Any?>
            // Exceptions from removeAlias are caught. On failure, a warning is logged when a
            // logger exists and the callback receives false. On success, the callback is left to
            // AgooAliasCallback.
            val runCatching = runCatching {
                TaobaoRegister.removeAlias(accsInitializer.context, AgooAliasCallback(callback))
            }
            val exceptionOrNull = runCatching.exceptionOrNull()
            if (exceptionOrNull != null) {
                val concatStrings = "removeAgooAlias threw: " + exceptionOrNull.message
                val appLog2 = AppLogger.logger
                if (appLog2 != null) {
                    appLog2.warn("RalmelixAccsInit", concatStrings, null)
                }
                callback.invoke(false)
            }
            Unit
        }
        21 -> {
            (target as MtopNetworkService).loginService.addLoginListener(p1 as LoginListener, true)
            Unit
        }
        22 -> {
            val activity = p1 as Activity
            // Returns a composable lambda that wraps the host and the activity; the integer key
            // and the true flag are passed to the runtime as they are.
            androidx.compose.runtime.internal.composableLambdaInstance(-714415228, true, DetailComposeLambda(target as ImHost, activity))
        }
        23 -> {
            val semanticsReceiver = p1 as SemanticsPropertyReceiver
            var description = ""
            val infoLabels = (target as HomeInfoLabelsData).infoLabels
            if (infoLabels != null) {
                // Each label is mapped through a MigrationDispatcher(15) and joined with the
                // default ", " separator. A null label list leaves the description empty.
                val joined = infoLabels.joinToString { MigrationDispatcher(15).invoke(it) as CharSequence }
                if (joined != null) {
                    description = joined
                }
            }
            semanticsReceiver.contentDescription = description
            Unit
        }
        // Kinds 24 to 26 each copy one target field straight into the content description.
        24 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = (target as ReviewItem).name
            Unit
        }
        25 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = (target as DescriptionInfo).text
            Unit
        }
        26 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = (target as PriceWithCouponUiModel).descriptionText
            Unit
        }
        // Renders one element of a collection's string form and prints "(this Collection)" when
        // the element is the collection itself, so a self-containing collection does not recurse.
        27 -> if (p1 === target) "(this Collection)" else p1.toString()
        28 -> {
            val entry = p1 as Map.Entry<*, *>
            val key = entry.key
            // Applies the same guard to map entries: a key or value that is the map itself prints
            // "(this Map)", so an entry from "a" to the map yields "a=(this Map)".
            val builder = StringBuilder().append(if (key === target) "(this Map)" else key.toString()).append('=')
            val value = entry.value
            builder.append(if (value !== target) value.toString() else "(this Map)").toString()
        }
        else -> (target as IndexLookup).lookup(p1 as Int)
    }
}
