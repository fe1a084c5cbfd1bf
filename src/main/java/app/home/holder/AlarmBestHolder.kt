/*
 * Binds one home-shopping alarm item to a card and handles its alarm button. bindData casts the
 * item to BestAlarmBroadcast and builds a title whose keyword prefix is colored. It packs the
 * display values into an AlarmBestItemUiState, then sets the price text and the alarm icon's
 * content description. onAlarmClick reads the same bound item: it records the click, sends guests
 * to the login screen, and otherwise passes the item number to loginChecker to open the alarm
 * dialog.
 */
package app.home.holder

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.ui.binding.CardItemBinding5
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.syrotro.common.AlarmLayerManager
import com.ebay.kr.syrotro.common.Marker
import com.ebay.kr.syrotro.data.Broadcast
import app.core.TaggedWrapper
import app.diff2.DiffableItem
import log.LogDispatcher
import app.home.model.BestAlarmBroadcast
import app.res.StringResolver
import app.shared.ClickTracker
import util.ViewUtils
import util.AppUtils
import app.search.viewholder.BaseResultViewHolder

// 홈쇼핑 알림 상품
class AlarmBestHolder constructor(val binding: CardItemBinding5) :
    BaseResultViewHolder(
        binding.root
    ) {
    constructor(parent: ViewGroup) :
            this(CardItemBinding5.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Resolved once while the holder is built. It is null when no activity is reachable, and then
     * onAlarmClick shows nothing to a signed-in member.
     */
    private val loginChecker : AlarmLayerManager? =
        getActivity()?.let {
            ViewUtils.findComponent(
                it,
                Marker::class.java
            ).createSignInInjector()
        }

    /** The bound broadcast (a BestAlarmBroadcast), as the alarm registration result reads it. */
    val itemBroadcast: DiffableItem
        get() = item

    /**
     * Throws ClassCastException if the item is not a BestAlarmBroadcast.
     */
    override fun bindData(item: DiffableItem) {
        val item = item as BestAlarmBroadcast
        val keyword = item.keyword
        // With keyword Sale and name Bag the title becomes #Sale Bag. Without a keyword the plain
        // name is used.
        val decoratedTitle = if (AppUtils.isNotNullOrEmpty(keyword)) {
            val title = "#$keyword ${item.item?.name}"
            val hexColor = "#365ad5"

            SpannableStringBuilder(title).let{ spannable ->
                val color = runCatching {
                    val buf = StringBuffer(AppUtils.removeWhitespace(hexColor))
                    if(buf.isEmpty()) throw(IllegalArgumentException("Empty string is invalid"))
                    if(!buf.contains('#')) buf.insert(0, '#')
                    if(buf.length > 9) buf.setLength(9)
                    Color.parseColor(buf.toString())
                }.getOrElse {
                    LogDispatcher.instance.logError(it)
                    Color.BLACK
                }

                // The span runs from 0 to the keyword length plus one so it also covers the '#',
                // e.g. 0 to 5 for #Sale. The non-null assertion holds because this branch runs
                // only after the keyword check.
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    0,
                    keyword!!.length + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable
            }

        } else {
            item.item?.name ?: ""
        }

        // Missing fields become empty strings or false. The play icon is shown for any video type
        // other than NO_VIDEO, including when broadcast is null, since null is not equal to
        // NO_VIDEO.
        val data =
            AlarmBestItemUiState(
                item.broadcast?.videoType != Broadcast.VideoType.NO_VIDEO,
                item.item?.imageUrl ?: "",
                decoratedTitle,
                item.item?.price?.let { p -> p.toInt().formatNumber() } ?: "",
                item.item?.isAlarmEnable ?: false,
                item.alarmCount?.toString() ?: "",
                item.item?.isAlarmed ?: false,
                item.company?.logo2 ?: "",
                item.company?.name ?: ""
            )

        binding.apply {
            handler = this@AlarmBestHolder
        }
        binding.item = data
        // 상품 가격
        binding.labelThree.apply {
            val productPriceFormat = StringResolver.getString(itemView.context, R.string.common_product_price_format)
            val price = String.format(productPriceFormat, data.itemPrice)
            // Digits get a bold span of 16sp converted with the system scaled density, e.g. 16
            // times 3.0 gives 48 pixels.
            text = AppUtils.spanDigits(
                price,
                (16 * Resources.getSystem().displayMetrics.scaledDensity).toInt(),
                Typeface.DEFAULT_BOLD,
                false
            )
        }
        // 알림
        binding.imageOne.apply {
            val sb = StringBuilder(itemView.context.getString(R.string.alarm))
            // The count is appended only when alarmCount was non-null. Otherwise the description
            // reads just the alarm label.
            if(AppUtils.isNotNullOrEmpty(data.alarmCount)){
                sb.append(", ")
                sb.append(itemView.context.getString(R.string.alarm_count, data.alarmCount))
            }
            contentDescription = sb
        }
    }

    fun onAlarmClick(view: View) {
        val item = item as BestAlarmBroadcast
        // The click is tracked before the login check, so guest taps are recorded too.
        ClickTracker.trackClick(view, item.tracking?.alarm)
        if (!LoginPreferences.isMemberSession()) {
            Toast.makeText(itemView.context, R.string.login_need_msg, Toast.LENGTH_SHORT).show()
            this.itemView.context?.let {
                val intent = Intent(itemView.context, LoginWebViewActivity::class.java).apply {
                    // REORDER_TO_FRONT brings an existing login activity forward instead of
                    // stacking a new one.
                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
                it.startActivity(intent)
            }
            return
        }
        loginChecker?.showAlarmItemDialog(itemView.context, item.item?.no, TaggedWrapper(this, 8))
    }
}
