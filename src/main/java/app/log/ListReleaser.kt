package app.log

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import app.listing.SrpDaPremiumBannerViewData
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.main.domain.search.result.viewholders.SrpDaPremiumBanner
import com.ebay.kr.main.domain.search.result.viewholders.SrpDaPremiumBannerItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import app.im.model.IMMessage
import com.taobao.message.orm_common.model.MessageModel

/**
 * Closes screens that an item page lays over itself (the coupon download and sliding web
 * fragments): [release] takes the fragment off its fragment manager.
 */
object ListReleaser {
    /** True when a card has no info labels to show (labels.isNullOrEmpty): its labels row stays hidden. */
    @JvmStatic
    fun isEmpty(labels: app.scale.ItemScaleModel?): Boolean = labels == null || labels.descriptor.isNullOrEmpty()

    /**
     * [isEmpty] under the name the list text row reads it by: with no labels there is no labels box,
     * so no gap is kept between the summary and it.
     */
    @JvmStatic
    fun isBoxed(labels: app.scale.ItemScaleModel?): Boolean = isEmpty(labels)

    /**
     * [isEmpty] under the name the card info check uses: despite the name, true when the card has
     * no labels to show, as that check asks whether the card's info
     * is empty.
     */
    @JvmStatic
    fun isValidScale(labels: app.scale.ItemScaleModel?): Boolean = isEmpty(labels)

    /**
     * The option sheet's buy button as compose content (the footer bar's ComposeView): its word
     * over a tap target filling the button that runs [onClick], the button's dispatch.
     */
    @JvmStatic
    @Composable
    fun show(onClick: () -> Unit, modifier: Modifier?) {
        Box(modifier = (modifier ?: Modifier).fillMaxSize().clickable(onClick = onClick), contentAlignment = Alignment.Center) {
            Text(stringResource(com.ebay.kr.ralmelix.R.string.option_area_buy))
        }
    }

    /** Removes [fragment] from the manager that holds it; a fragment no longer added is left alone. */
    @JvmStatic
    fun release(fragment: Fragment) {
        if (!fragment.isAdded) return
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    /**
     * Logs the messages a message-table query hands out (the datasource calls it after its checks,
     * just before it releases the list to the caller): the count and each message's id, session,
     * status and send time, at debug level and only where the "ListReleaser" tag is loggable, so a
     * release build writes nothing. A null or empty list logs nothing.
     */
    @JvmStatic
    fun release(messages: List<MessageModel>?) {
        if (messages.isNullOrEmpty() || !android.util.Log.isLoggable(TAG, android.util.Log.DEBUG)) return
        android.util.Log.d(TAG, "released ${messages.size} messages")
        for (message in messages) {
            android.util.Log.d(
                TAG,
                "message id=${message.messageId} session=${message.sessionId} status=${message.status} sendTime=${message.sendTime}"
            )
        }
    }

    private const val TAG = "ListReleaser"

    /**
     * The card button indices already clicked on [message]: its local "clickedActionIndices" (e.g.
     * "0,2", as the message session stores them; Int.MAX_VALUE marks the card's own button). A
     * message with none gives an empty set.
     */
    @JvmStatic
    fun collectTypes(message: IMMessage): Set<Int> =
        (message.localData["clickedActionIndices"] as? String).orEmpty().split(',')
            .mapNotNull { it.trim().toIntOrNull()?.takeIf { index -> index >= 0 } }
            .toSet()

    /**
     * Before [incoming] replaces the local record [local] of the same message: it takes over the
     * local row's key (id) and creation time, and the local-only data (localData entries the
     * incoming message does not carry), so the replace rewrites that row instead of adding one.
     */
    @JvmStatic
    fun transfer(local: MessageModel, incoming: MessageModel) {
        incoming.id = local.id
        if (local.createTime > 0) incoming.createTime = local.createTime
        incoming.localData = mergedMap(local.localData, incoming.localData)
    }

    /**
     * Before [incoming] updates the local record [local]: like [transfer], and its ext and
     * localData become the local maps overlaid with its own entries (the incoming values win);
     * a message without a body keeps the local one.
     */
    @JvmStatic
    fun merge(local: MessageModel, incoming: MessageModel) {
        transfer(local, incoming)
        incoming.ext = mergedMap(local.ext, incoming.ext)
        if (incoming.body == null) incoming.body = local.body
    }

    private fun mergedMap(base: Map<String, String>?, over: Map<String, String>?): Map<String, String>? {
        if (base.isNullOrEmpty()) return over
        val merged = HashMap<String, String>(base)
        if (over != null) merged.putAll(over)
        return merged
    }

    /** The app's default preferences (the same file as PrefsStore's), as the proxy notification setup reads its flags. */
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * The search result's premium ad banner, as DynamicFilterViewHolder draws it: the same
     * composable as [PremiumBanner] (SrpDaPremiumBanner).
     */
    @JvmStatic
    @Composable
    fun Banner(
        data: SrpDaPremiumBannerViewData,
        onImageClick: (SrpDaPremiumBannerViewData) -> Unit,
        onGoodsClick: (ItemCardGeneralViewModelData) -> Unit,
        onTrackingUrl: (String) -> Unit,
        onExposure: (AUTData) -> Unit,
        attached: Boolean,
        modifier: Modifier,
    ) = SrpDaPremiumBanner(data, onImageClick, onGoodsClick, onTrackingUrl, onExposure, attached, modifier)

    /** The premium ad banner as its restart lambda (app.compose.ComposeLambda kind 1) draws it again. */
    @JvmStatic
    @Composable
    fun PremiumBanner(
        data: SrpDaPremiumBannerViewData,
        onImageClick: (SrpDaPremiumBannerViewData) -> Unit,
        onGoodsClick: (ItemCardGeneralViewModelData) -> Unit,
        onTrackingUrl: (String) -> Unit,
        onExposure: (AUTData) -> Unit,
        attached: Boolean,
        modifier: Modifier,
    ) = SrpDaPremiumBanner(data, onImageClick, onGoodsClick, onTrackingUrl, onExposure, attached, modifier)

    /**
     * One goods card of the premium banner's row (SrpDaPremiumBannerItem), as the row's lazy item
     * content (app.compose.content.LazyItemContentLambda) draws it; a tap gives the item to [onClick].
     */
    @JvmStatic
    @Composable
    fun GeneralItemCard(item: ItemCardGeneralViewModelData, onClick: (ItemCardGeneralViewModelData) -> Unit) =
        SrpDaPremiumBannerItem(item, onClick)
}
