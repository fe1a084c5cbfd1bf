/*
 * Packs many unrelated callbacks into one function object. The constructor stores four untyped
 * slots and a selector, and each invoke casts those slots and its single argument to the types
 * that the selector's branch expects. The branches cover accessibility setup for the large and
 * small live box holders, lazy grid prefetch size accounting, login WebView URL routing, lazy list
 * item registration, media player view creation, list index dispatch, message input checks, image
 * validation, notification de-duplication in SQLite, and item card exposure and click tracking. No
 * state passes between branches. An instance only ever runs the branch its selector names, so its
 * slot contents must match that branch.
 */
package app.home.holder

import com.ebay.kr.mage.common.setCustomActions
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import app.internals.LibraryMembers
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.material3.internal.x_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.media3.ui.PlayerView
import kotlinx.collections.immutable.ImmutableList
import app.compose.content.LazyItemKeyLambda
import app.im.util.ImUtils
import app.itemcard5.ClickCart
import app.itemcard5.RepeatItemCardData
import app.itemcard5.SearchItemCardAdapterContent
import rentevan.send
import app.listing.ItemCardRepeatItemV3ContainerItem
import app.listing.ItemCardSuperDealViewModelData
import app.player.info.PlayerInfo
import app.ui.binding.SyroTroBinding
import app.ui.binding.SyroTroProgressBinding
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.CommonUtilKt
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.ralmelix.common.WebViewPostCallback
import com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.HookingPurchaseLambda
import com.ebay.kr.syrotro.common.widget.SyroTroProgressLayout
import com.ebay.kr.mage.common.CustomAction
import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveItemLambda
import com.ebay.kr.main.domain.home.content.section.composable.v2module.PlayerListener
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel
import com.ebay.kr.main.domain.home.main.widget.SelectedIndicatorData
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiFooterContainerData
import com.ebay.kr.main.domain.search.result.viewholders.selectiContainer.ItemCardSelectiItemData
import com.ralmelix.elbenix.im.message.detail.input.DigitRegex
import com.ralmelix.elbenix.im.message.detail.input.ImagePickerUtils
import com.ralmelix.elbenix.impl.push.notification.NotificationDelivery
import com.ralmelix.elbenix.impl.push.notification.NotificationDeliveryStore
import app.ats.AtsSupport
import kotlin.jvm.internal.Ref

/**
 * The five values are fixed per instance. The selector picks one branch of invoke, and the other
 * four values are cast to that branch's types, so a mismatched slot fails with a
 * ClassCastException on the first call, not at construction.
 */
class MultiActionLambda(
    private val target: Any?,
    private val context: Any?,
    private val state: Any?,
    private val callback: Any?,
    private val selector: Int,
) : (Any?) -> Any? {

    /**
     * Builds the prefetch accounting variant with the selector fixed at 2. Target collects the
     * per-item sizes, context counts prefetched items, liveItemCount caps that count, and
     * aTrackUtil supplies the orientation; the Int argument is dropped.
     */
    constructor(target: ArrayList<Any?>?, context: Ref.IntRef, liveItemCount: List<*>, unused: Int, aTrackUtil: LazyGridLayoutInfo) : this(
        target,
        context,
        liveItemCount,
        aTrackUtil,
        2
    )

    /**
     * The return value depends on the branch: true for URL routing, the inflated PlayerView for
     * branch 5, a NotificationDelivery for branch 10 and Unit for the rest.
     */
    override fun invoke(action: Any?): Any? {
        return when (selector) {
            0 -> {
                val str = action as String
                val binding = target as SyroTroBinding
                val holder = context as SyroTroProgressLayout
                // Builds the spoken label from the state's index, the product name, the passed-in
                // string and the price, in the order that the template's format placeholders
                // consume them.
                binding.bottomLayout.contentDescription = String.format(
                    holder.context.getString(R.string.accessibility_live_box_tpl),
                    (state as LiveBoxBigUiState).index,
                    state.productName,
                    str,
                    state.price
                )
                // Replaces the layout's custom accessibility actions with two entries: a live link
                // action, and an item detail action keyed by the middle layout's id. Both are
                // routed to the holder through ImageOrLayoutAction with mode 0 or 1.
                binding.bottomLayout.setCustomActions(listOf(
                        *arrayOf(
                            CustomAction(
                                16,
                                holder.context.getString(R.string.live_url_link),
                                ImageOrLayoutAction(
                                    callback as LiveBoxBigViewHolder,
                                    binding,
                                    0
                                )
                            ), CustomAction(
                                binding.middleLayout.id,
                                holder.context.getString(R.string.item_detail_view_title),
                                ImageOrLayoutAction(callback, binding, 1)
                            )
                        )
                    ))
                Unit
            }
            // Mirrors branch 0 for the small live box. It uses the small state and binding, labels
            // the content layout, and keys the item detail action by the root layout's id.
            1 -> {
                val str2 = action as String
                val binding2 = target as SyroTroProgressBinding
                val holder2 = context as SyroTroProgressLayout
                binding2.contentLayout.contentDescription = String.format(
                    holder2.context.getString(R.string.accessibility_live_box_tpl),
                    (state as LiveBoxSmallUiState).index,
                    state.productName,
                    str2,
                    state.price
                )
                binding2.contentLayout.setCustomActions(listOf(
                        *arrayOf(
                            CustomAction(
                                16,
                                holder2.context.getString(R.string.live_url_link),
                                SecondaryImageOrLayoutAction(
                                    callback as LiveBoxSmallViewHolder,
                                    binding2,
                                    0
                                )
                            ), CustomAction(
                                binding2.rootLayout.id,
                                holder2.context.getString(R.string.item_detail_view_title),
                                SecondaryImageOrLayoutAction(callback, binding2, 1)
                            )
                        )
                    ))
                Unit
            }
            2 -> {
                val item = action as LazyLayoutPrefetchState.PrefetchResultScope
                val measured = LibraryMembers.get<SubcomposeLayoutState.PrecomposedSlotHandle?>(item, "precomposeHandle")
                var totalSize = 0
                // Sums the main-axis size of every placeable in the precomposed slot. With no
                // handle the count is zero and the total stays 0. For example, in a vertical grid,
                // two placeables that are 40 and 60 high give 100.
                for (i2 in 0 until (measured?.placeablesCount ?: 0)) {
                    val isVertical = (callback as LazyGridLayoutInfo).orientation == Orientation.Vertical
                    val packedSize = LibraryMembers.get<SubcomposeLayoutState.PrecomposedSlotHandle?>(item, "precomposeHandle")?.getSize(i2)?.packedValue ?: 0L
                    // The packed size keeps the width in the high and the height in the low 32 bits
                    val itemSize =
                        if (isVertical) packedSize and 0xffffffffL else packedSize shr 32
                    totalSize += itemSize.toInt()
                }
                (target as ArrayList<Any?>?)?.add(totalSize)
                val intRef = context as Ref.IntRef
                // The counter only advances while it differs from the state list's size, so it
                // stops at that size. Starting from 0 with three items, it goes 1, 2, 3 and then
                // stays at 3.
                if (intRef.element != (state as List<*>).size) {
                    intRef.element++
                }
                Unit
            }
            3 -> {
                // Routes a URL from the login WebView by its scheme and host, and the branch
                // returns true in every case, including ignored schemes. For http and https it
                // loads the state string, not the uri, into the WebView, and ralmelix login passes
                // that same string to processLogin.
                val uri = target as Uri
                // Schemes other than http, https and ralmelix are ignored.
                when (uri.scheme) {
                    "http", "https" -> (callback as WebView?)?.loadUrl(state as String)
                    "ralmelix" -> when (uri.host) {
                        "login" -> (context as LoginWebViewActivity).processLogin(state as String)
                        "socialAuth" -> if ("google".equals(ImUtils.getQueryParamIgnoreCase(uri, "type"), true)) {
                            // Google social login only proceeds when the query also carries a url
                            // parameter, matched case-insensitively. That URL is handed to
                            // WebViewPostCallback together with the original uri and the WebView.
                            val nestedUrl = ImUtils.getQueryParamIgnoreCase(uri, "url")
                            if (nestedUrl != null) {
                                CommonUtilKt.requestGoogleLogin(
                                    (context as LoginWebViewActivity),
                                    WebViewPostCallback(uri, callback as WebView?, nestedUrl, 1)
                                )
                            }
                        }
                    }
                }
                true
            }
            4 -> {
                val lazyListScope = action as LazyListScope
                val keyFactory = HookingPurchaseLambda(0.toByte(), 20)
                val itemListBanner = target as ImmutableList<Any?>
                // Registers one lazy item per banner. The key comes from x_2 over keyFactory and
                // the list, and LazyItemKeyLambda fills the content type slot. Each item is drawn
                // by DealLiveItemLambda with the three callbacks taken from context, state and
                // callback.
                lazyListScope.items(
                    itemListBanner.size,
                    x_2(keyFactory, 9, itemListBanner) as (Int) -> Any,
                    LazyItemKeyLambda(9, itemListBanner),
                    androidx.compose.runtime.internal.composableLambdaInstance(
                        802480018,
                        true,
                        DealLiveItemLambda(
                            itemListBanner,
                            context as ((Any?) -> Unit),
                            state as ((Any?) -> Unit),
                            callback as ((Any?) -> Unit)
                        )
                    ) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            5 -> {
                // Inflates the player layout without a parent and without attaching it, so the
                // caller must place the view. The cast fails if the layout's root is not a
                // PlayerView.
                val inflate = PlayerView::class.java.cast(
                    LayoutInflater.from(action as Context).inflate(
                        R.layout.layout_media_player_exoplayer,
                        null,
                        false
                    )
                )
                (target as PlayerInfo).mediaItem = PlayerListener(
                    context as ((Any?) -> Unit),
                    state as ((Any?) -> Unit),
                    target,
                    inflate,
                    callback as MutableState<Boolean>
                )
                // By this point, a PlayerListener wrapping this same view, both callbacks and the
                // boolean state has been stored on the PlayerInfo. The returned view and the
                // listener therefore share one player view.
                inflate
            }
            6 -> {
                val lazyListScope2 = action as LazyListScope
                val list = target as List<*>
                // Unlike branch 4, no key function is passed, so Compose keys items by position.
                // LazyItemKeyLambda(14) only sets the content type.
                lazyListScope2.items(
                    list.size,
                    null,
                    LazyItemKeyLambda(14, list),
                    androidx.compose.runtime.internal.composableLambdaInstance(
                        2039820996,
                        true,
                        DealLiveItemLambda(
                            list,
                            context as SelectedIndicatorData,
                            state as HomeViewModel,
                            callback as ((Int) -> Unit)
                        )
                    ) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit
                )
                Unit
            }
            7 -> {
                // An index below the list size sends that item to the handler held in state. An
                // index equal to the size is the footer slot after the last item: getOrNull yields
                // null there, so only the footer handler in callback runs. With three items,
                // indexes 0 to 2 are items and 3 is the footer.
                val intValue = (action as Int).toInt()
                ((target as List<*>).getOrNull(intValue) as ItemCardSelectiItemData?)?.let {
                    ((state as MutableState<*>).value as ((Any?) -> Any?)).invoke(it)
                }
                if (intValue == (target as List<*>).size) {
                    (context as ItemCardSelectiFooterContainerData?)?.let {
                        ((callback as MutableState<*>).value as ((Any?) -> Any?)).invoke(it)
                    }
                }
                Unit
            }
            8 -> {
                val str3 = action as String
                // Text over 2000 characters is not forwarded; it only sets the flag in callback to
                // true. Shorter text goes to target before the digit check.
                if (str3.length > 2000) {
                    (callback as MutableState<Boolean>).value = true
                } else {
                    (target as ((Any?) -> Unit)).invoke(str3)
                    // At three or more matches, the notice is shown once: state is set to false
                    // and the notice state to true. While the notice is already on, neither value
                    // changes.
                    if (DigitRegex.digitRegex.findAll(str3).count() >= 3) {
                        val noticeState = context as MutableState<Boolean>
                        if (!noticeState.value) {
                            (state as MutableState<Boolean>).value = false
                            noticeState.value = true
                        }
                    }
                }
                Unit
            }
            9 -> {
                // Runs only for a true result, and a null uri does nothing. The uri is read from
                // the state at call time. A null result from validateImage means the image passed
                // and the uri goes to state's handler; any other result goes to callback's
                // handler.
                if (action as Boolean) {
                    ((target as MutableState<*>).value as Uri?)?.let { uri2 ->
                        val check = ImagePickerUtils.validateImage(
                            context as Context,
                            uri2
                        )
                        if (check == null) {
                            (state as ((Any?) -> Unit)).invoke(uri2)
                        } else {
                            (callback as ((Any?) -> Unit)).invoke(check)
                        }
                    }
                }
                Unit
            }
            10 -> {
                val database = action as SQLiteDatabase
                val store = target as NotificationDeliveryStore
                // Drop records whose lifetime has passed before checking for duplicates
                database.delete(
                    "shown",
                    "expires_at <= ?",
                    arrayOf((store.clock.invoke() as Number).toLong().toString())
                )
                val accountId = context as String
                // A blank account id, or one that differs from the stored account, gives
                // WRONG_ACCOUNT. The expiry cleanup above still runs in that case.
                if (!accountId.isBlank() && NotificationDeliveryStore.queryAccountId(database) == accountId) {
                    val messageId = state as String
                    // A blank message id is reported as FAILED without querying or writing the
                    // table.
                    if (messageId.isBlank()) {
                        NotificationDelivery.FAILED
                    } else {
                        val cursor = database.rawQuery(
                            "SELECT 1 FROM shown WHERE account_id=? AND message_id=?",
                            arrayOf(accountId, messageId)
                        )
                        // cursor.use closes the cursor even if moveToFirst throws. Any returned
                        // row means this account has already shown this message.
                        val alreadyShown = cursor.use { it.moveToFirst() }
                        if (alreadyShown) {
                            NotificationDelivery.DUPLICATE
                        } else if (!(callback as () -> Boolean).invoke()) {
                            NotificationDelivery.FAILED
                        } else {
                            // The shown row is written only after the callback returns true, so a
                            // failed post leaves no record and the same message is not reported as
                            // DUPLICATE later.
                            store.insertShown(database, accountId, messageId)
                            NotificationDelivery.POSTED
                        }
                    }
                } else {
                    NotificationDelivery.WRONG_ACCOUNT
                }
            }
            11 -> {
                // An index outside the list, or a null element, skips tracking. Otherwise exposure
                // tracking is sent before the ATS impression, and a null tracking block passes a
                // null exposure.
                val item = (target as ImmutableList<Any?>).getOrNull(action as Int) as RepeatItemCardData?
                if (item != null) {
                    val exposure = item.tracking?.exposure
                    val adapterContent = context as SearchItemCardAdapterContent
                    adapterContent.sendATrackExposure(state as Context, exposure, callback as ItemCardRepeatItemV3ContainerItem)
                    AtsSupport.sendImpression(adapterContent, item.impression)
                }
                Unit
            }
            else -> {
                // When the item requires login and no user is logged in, the click only shows a
                // toast and opens login, with no click tracking and no cart event. Otherwise the
                // click is tracked first, and a ClickCart is sent only when the adapter has a
                // listener.
                val item = (target as List<*>).getOrNull(action as Int) as ItemCardSuperDealViewModelData?
                if (item != null) {
                    val loginRequired = item.isLoginRequired
                    val ctx = context as Context
                    if (loginRequired && !LoginPreferences.isLoggedIn()) {
                        Toast.makeText(ctx, 2131887158, Toast.LENGTH_SHORT).show()
                        LoginWebViewActivity.startLogin(ctx)
                    } else {
                        val click = item.getTrackedLink()?.getTracking()?.click
                        val adapterContent = state as SearchItemCardAdapterContent
                        adapterContent.sendATrackClick(ctx, click)
                        val listener = adapterContent.listener
                        if (listener != null) {
                            val fragmentManager = adapterContent.getHostActivity().supportFragmentManager
                            listener.send(ClickCart(
                                    callback as ItemCardRepeatItemV3ContainerItem,
                                    adapterContent.contentView,
                                    item,
                                    fragmentManager
                                ))
                        }
                    }
                }
                Unit
            }
        }
    }
}
