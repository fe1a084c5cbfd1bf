/*
 * Binds an alarm-list broadcast item into one row: thumbnail, title, price, company logo and name,
 * alarm toggle and schedule text. Each tap sends the user to the item's landing URL. bindData
 * casts the DiffableItem to AlarmBroadcastItemModel and sets every view's content and visibility
 * on each call, so a recycled row does not keep the previous item's state. The click handlers do
 * not capture the model; they read the holder's current `item` again when tapped. Both click
 * handlers record a click code first, then resolve and run the landing URL, and differ only in
 * that code.
 */
package app.syrotro.corner

import android.graphics.Typeface
import com.ebay.kr.mage.common.setCustomActions
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import com.ebay.kr.mage.common.setItemButtonDescription
import util.ViewUtils
import app.diff2.DiffableItem
import app.navigation.UrlExecutorFactory
import app.res.StringResolver
import app.search.viewholder.BaseResultViewHolder
import app.shared.ClickTracker
import app.ui.binding.AlarmItemBinding
import app.util3.setTextOrGone
import app.util3.span
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.AppComponent
import com.ebay.kr.syrotro.common.AlarmLayerManager
import com.ebay.kr.syrotro.common.Marker
import com.ebay.kr.syrotro.corner.tabs.data.AlarmBroadcastItemModel
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel
import com.ebay.kr.mage.common.CustomAction
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.mage.common.extension.PriceFormatter

/**
 * 홈쇼핑 매장별 상품 리스트(알람) 상품 Holder
 */
class AlarmBroadcastViewHolder private constructor(
    private val binding: AlarmItemBinding,
    private val viewModel: SyroTroCornerAlarmViewModel
) : BaseResultViewHolder(binding.root) {

    /**
     * Inflates the row from the parent's context without attaching it (attachToParent is false).
     * The parent is used only for layout params.
     */
    constructor(
        parent: ViewGroup,
        viewModel: SyroTroCornerAlarmViewModel
    ) : this(
        AlarmItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        viewModel
    )

    /**
     * Each view is looked up from itemView on first access and then cached for the life of the
     * holder.
     */
    private val thumbnailIcon by lazy { itemView.findViewById<ImageView>(R.id.liveBadge2) }
    private val thumbnailImage by lazy { itemView.findViewById<ImageView>(R.id.imageView) }
    private val alarmIcon by lazy { itemView.findViewById<ImageView>(R.id.liveBadge) }
    private val titleText by lazy { itemView.findViewById<TextView>(R.id.title) }
    private val priceText by lazy { itemView.findViewById<TextView>(R.id.price) }
    private val companyLogo by lazy { itemView.findViewById<ImageView>(R.id.logoImage) }
    private val companyText by lazy { itemView.findViewById<TextView>(R.id.companyText) }
    private val alarmToggle by lazy { itemView.findViewById<ImageView>(R.id.toggleButton) }
    private val scheduleText by lazy { itemView.findViewById<TextView>(R.id.scheduleText) }
    private val rootLayout by lazy { itemView.findViewById<ConstraintLayout>(R.id.cl_root) }

    /**
     * Resolved once, when the holder is built, from the activity's entry point. It is null when
     * there is no activity, and the cast throws ClassCastException if the entry point is not an
     * AppComponent.
     */
    @JvmField val alarmLayerManager: AlarmLayerManager? =
        activity?.let { (ViewUtils.getEntryPoint(it, Marker::class.java) as AppComponent).alarmLayerManager() }

    override fun bindData(item: DiffableItem) {
        // This is an unchecked cast, so any other DiffableItem type throws here. The adapter must
        // give this holder only AlarmBroadcastItemModel items.
        val dataModel = item as AlarmBroadcastItemModel

        // Exposes this holder to the layout's data-binding expressions, so the layout can call
        // openDetail and openItem.
        binding.holder = this

        val context = itemView.context

        ImageLoader.displayImageUrl(context, dataModel.item?.imageUrl, thumbnailImage)

        titleText.text = dataModel.item?.name

        // VOD 여부가 N 인 경우 상품 이미지 뱃지 및 알람 아이콘 미출력
        if (dataModel.broadcast?.vodYn.equals("N", true)) {
            thumbnailIcon.visibility = View.GONE
            alarmIcon.visibility = View.GONE
        } else {
            // Reached for every vodYn other than "N" or "n", including a null broadcast or null
            // vodYn, because the nullable equals returns false when comparing null with "N". Both
            // icons are made visible again here so a recycled row shows them.
            thumbnailIcon.visibility = View.VISIBLE
            alarmIcon.visibility = View.VISIBLE
        }

        dataModel.item?.price?.let {
            // The price is formatted through the string resource and then spanned bold at 16sp,
            // converted to pixels with the system scaledDensity. For example, a scaledDensity of
            // 3.0 gives a span size of 48 px.
            priceText.text = String.format(
                StringResolver.getString(context, R.string.home_shopping_corner_sale_price_format_price),
                PriceFormatter.format(it)
            ).span(
                size = (16 * Resources.getSystem().displayMetrics.scaledDensity).toInt(),
                style = Typeface.DEFAULT_BOLD,
                prefix = false
            )
        } ?: run {
            // With no price, the price line shows the item name instead, in bold at 16sp.
            // TextView.textSize takes sp here.
            priceText.text = dataModel.item?.name
            priceText.textSize = 16f
            priceText.typeface = Typeface.DEFAULT_BOLD
        }

        // A null company hides both the logo and the name. When a company is present, both are
        // made visible again.
        dataModel.company?.let { company ->
            ImageLoader.displayImageUrl(context, company.logo2, companyLogo)

            companyLogo.visibility = View.VISIBLE
            companyText.visibility = View.VISIBLE
            companyText.text = company.name
        } ?: run {
            companyLogo.visibility = View.GONE
            companyText.visibility = View.GONE
        }

        // Adds an accessibility click action to the root that runs onAlarmItemClicked, so it is
        // tracked the same way as a row tap. It is set again on every bind.
        rootLayout.setCustomActions(listOf(
                    CustomAction(
                        AccessibilityNodeInfo.ACTION_CLICK,
                        context.getString(R.string.a11y_ic_watch),
                        { onAlarmItemClicked(rootLayout) }
                    )
                ))

        alarmToggle.isSelected = dataModel.item?.isAlarmed == true
        // 알람 설정된 데이터인지 여부
        val isAlarmed = dataModel.item?.isAlarmed == true
        // 알람설정 가능한 데이터인지 여부
        val isAlarmEnable = dataModel.item?.isAlarmEnable == true
        // The toggle is hidden unless isAlarmEnable is exactly true, so null counts as not
        // enabled. scheduleText receives alarmCount only when the item is enabled; otherwise it
        // receives null.
        alarmToggle.isGone = isAlarmEnable.not()
        scheduleText.setTextOrGone(if (isAlarmEnable) dataModel.alarmCount else null)
        alarmToggle.isSelected = isAlarmed
        // The description follows the same isAlarmed flag that sets the selected state, so a
        // screen reader announces the state that is drawn.
        alarmToggle.contentDescription = if (isAlarmed) {
            alarmToggle.context.getString(R.string.ic_alarm_on_new)
        } else {
            alarmToggle.context.getString(R.string.ic_alarm_off_new)
        }
        alarmToggle.setItemButtonDescription(dataModel.item?.name)
    }

    /**
     * Casts the base holder's current `item`, so it fails unless that item is an
     * AlarmBroadcastItemModel. Tracking runs before navigation, so the click is recorded even if
     * resolving the URL fails.
     */
    fun onAlarmClicked(view: View) {
        ClickTracker.track(view, UTSTrackingDataV2("200003095"))

        val context = itemView.context
        val dataModel = item as AlarmBroadcastItemModel

        UrlExecutorFactory.instance.resolveExecutorFromString(
            context,
            dataModel.item?.landingUrl,
            false,
            true
        ).execute(itemView.context)
    }

    /**
     * Follows the same path as onAlarmClicked, opening the same landing URL with the same
     * arguments. Only the tracking code differs. The accessibility action and openDetail both come
     * here.
     */
    fun onAlarmItemClicked(view: View) {
        ClickTracker.track(view, UTSTrackingDataV2("200003097"))

        val context = itemView.context
        val dataModel = item as AlarmBroadcastItemModel

        UrlExecutorFactory.instance.resolveExecutorFromString(
            context,
            dataModel.item?.landingUrl,
            false,
            true
        ).execute(itemView.context)
    }

    /**
     * The row tap (AlarmItemBinding's detail click on the root). Like the accessibility click on
     * the row, it counts as an item tap.
     */
    fun openDetail(view: View) = onAlarmItemClicked(view)

    /**
     * The icon taps of the row (AlarmItemBinding's ids 1 to 3), tracked as alarm clicks.
     */
    fun openItem(view: View) = onAlarmClicked(view)

    companion object {
        const val ZERO = 0
    }
}
