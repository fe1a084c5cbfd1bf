/*
 * Binds one alarm broadcast item into a list row with product image, name, price, company and an
 * alarm button, and handles taps on that row. bindItem fills the views from the model and hands
 * the holder to the binding; the click methods then read the current item. Tapping the unselected
 * alarm button requires login, then opens an alarm layer through an AlarmLayerManager obtained
 * from the activity's Hilt entry point. Its callback marks the product and asks the view model to
 * reload the alarm list. The company icon, company name and the accessibility action all open the
 * product's link URL.
 */
package com.ebay.kr.syrotro.corner.tabs.viewholder

import action.ActionRegistry
import com.ebay.kr.syrotro.corner.tabs.fragment.AlarmCallback
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarket.databinding.ItemAlarmBestBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.syrotro.common.AlarmLayerManager
import com.ebay.kr.syrotro.common.Marker
import com.ebay.kr.syrotro.corner.tabs.data.AlarmBroadcastItemModel
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel
import com.ebay.kr.mage.common.AccessibilityAction
import com.ebay.kr.mage.common.AlertDialogBuilder
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.setAccessibilityLabel
import com.ebay.kr.mage.common.setCustomActions
import com.ebay.kr.mage.common.extension.makePriceSpanText
import com.ebay.kr.mage.common.extension.setTextOrGone
import com.ebay.kr.mage.common.extension.toCommaFormat
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import dagger.hilt.android.EntryPointAccessors

/**
 * Row holder for AlarmBroadcastItemModel; by default the binding is inflated against parent
 * without being attached to it.
 */
class AlarmBestItemViewHolder(
    parent: ViewGroup,
    val viewModel: SyroTroCornerAlarmViewModel,
    override val binding: ItemAlarmBestBinding = ItemAlarmBestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : BindingViewHolder<AlarmBroadcastItemModel, ItemAlarmBestBinding>(binding.root) {

    companion object {
        /**
         * Price text size in sp, converted to pixels with the system scaledDensity, e.g. 16 × 2.0
         * = 32 px.
         */
        private const val PRICE_SIZE = 16
    }

    // Resolved through the Hilt entry point of the hosting activity; null when there is none.
    private val alarmLayerManager: AlarmLayerManager? = activity?.let {
        EntryPointAccessors.fromActivity(it, Marker::class.java).createSignInInjector()
    }

    /**
     * Each view is read from the binding on first access and kept afterwards.
     */
    private val productImageDim: ImageView by lazy { binding.ivProductImageDim }
    private val productImage: ImageView by lazy { binding.ivProductImage }
    private val productPlayImageTag: ImageView by lazy { binding.ivProductPlayImageTag }
    private val productName: TextView by lazy { binding.tvProductName }
    private val productPrice: TextView by lazy { binding.tvProductPrice }
    private val companyIcon: ImageView by lazy { binding.ivCompanyIcon }
    private val companyName: TextView by lazy { binding.tvCompanyName }
    private val bestAlarmAdd: ImageView by lazy { binding.ivBestAlarmAdd }
    private val alarmCount: TextView by lazy { binding.tvAlarmCount }
    private val productInfo: ConstraintLayout by lazy { binding.clProductInfo }

    /**
     * Positive-button handler for the deletion message; it does nothing.
     */
    private fun ignoreDialogClick(di: DialogInterface, i: Int) {
    }

    /**
     * Tap handler for the alarm button; the button's selected state decides which branch runs,
     * after the click is tracked.
     */
    fun onAlarmAddClick(b: View) {
        b.trackForClick(
            UTSTrackingDataV2(
                "200003099"
            )
        )
        // Selected branch: only a message dialog is shown here, and no alarm layer is opened.
        if (b.isSelected) {
            val alarmInfo = this.item.product
            alarmInfo?.updateAlarm(true)

            AlertDialogBuilder(context).setMessage(R.string.msg_alarm_delete_item)
                .setPositiveButton(R.string.common_alert_ok) { di: DialogInterface, i: Int -> ignoreDialogClick(di, i) }
                .show()
        } else {
            // Without login a toast is shown and the login screen is opened, and the return keeps
            // the alarm layer from opening.
            if (!LoginPreferences.isLoggedIn()) {
                Toast.makeText(context, "로그인이 필요합니다.", Toast.LENGTH_SHORT).show()
                val intent = Intent(context, LoginWebViewActivity::class.java)
                // Brings an existing login activity forward instead of stacking a new one.
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                context.startActivity(intent)
                return
            }

            // When no activity was available the manager is null, so the tap does nothing beyond
            // tracking.
            this.alarmLayerManager?.showAlarmLayer(
                context,
                item.product?.alarmKey,
                object : AlarmCallback {
                    override fun onRegistered() {
                        this@AlarmBestItemViewHolder.item.product?.updateAlarm(true)
                        b.isSelected = true
                        // Clears the stored response before requesting a fresh alarm list.
                        viewModel.updateAlarmResponse(null)
                        viewModel.requestAlarmList()
                    }

                    // Marks the product and button locally without reloading the list.
                    override fun onAlreadyRegistered() {
                        this@AlarmBestItemViewHolder.item.product?.updateAlarm(true)
                        b.isSelected = true
                    }

                    override fun onCanceled() {
                    }

                })
        }
    }

    fun onCompanyIconClick(view: View) {
        view.trackForClick(UTSTrackingDataV2("200003095"))
        // A null linkUrl is passed on to ActionRegistry.create unchanged.
        ActionRegistry.create(context, item.product?.linkUrl).open(context)
    }

    fun onCompanyNameClick(view: View) {
        view.trackForClick(
            UTSTrackingDataV2(
                "200003097"
            )
        )
        ActionRegistry.create(context, item.product?.linkUrl).open(context)
    }

    override fun bindItem(item: AlarmBroadcastItemModel) {
        // Gives the binding this holder so layout expressions can reach its members.
        this.binding.setViewHolder(this)

        ImageLoader.load(context, item.product?.imageUrl, productImage)
        productName.text = item.product?.name

        // Only an explicit "N", in any case, hides the dim overlay and play tag; a null broadcast
        // or flag keeps both visible.
        if (item.broadcast?.playableYn?.equals("N", true) == true) {
            this.productImageDim.visibility = View.GONE
            this.productPlayImageTag.visibility = View.GONE
        } else {
            this.productImageDim.visibility = View.VISIBLE
            this.productPlayImageTag.visibility = View.VISIBLE
        }

        // With a price, the formatted won string becomes a bold span at the pixel size from
        // PRICE_SIZE.
        item.product?.price?.run {
            productPrice.text =
                String.format(
                    ContextCompat.getString(context, R.string.broadcast_price_won),
                    toInt().toCommaFormat()
                ).makePriceSpanText(
                    (PRICE_SIZE * Resources.getSystem().displayMetrics.scaledDensity).toInt(),
                    Typeface.DEFAULT_BOLD
                )
        } ?: let {
            // Without a price, the field shows the product name at the same pixel size and in
            // bold.
            productPrice.text = item.product?.name
            // The size is already in pixels, so it must not be scaled again as sp.
            productPrice.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                PRICE_SIZE * Resources.getSystem().displayMetrics.scaledDensity
            )
            productPrice.typeface = Typeface.DEFAULT_BOLD
        }

        item.company?.run {
            ImageLoader.load(context, iconUrl, companyIcon)
            companyIcon.visibility = View.VISIBLE
            companyName.text = name
            companyName.visibility = View.VISIBLE
        } ?: let {
            companyIcon.visibility = View.GONE
            companyName.visibility = View.GONE
        }

        // Gives screen readers a click action on the info block that behaves like tapping the
        // company name, including its tracking.
        productInfo.setCustomActions(
            mutableListOf(
                AccessibilityAction(
                    AccessibilityNodeInfo.ACTION_CLICK,
                    context.getString(R.string.dialog_alarm_description)
                ) {
                    onCompanyNameClick(productInfo)
                }
            )
        )

        bestAlarmAdd.isSelected = item.product?.isAlarmSet == true
        var isAlarmAdded = item.product?.isAlarmSet == true
        // isAlarmAvailable controls both the button and the count text; when it is false or null,
        // both are gone.
        val showAlarmCount = item.product?.isAlarmAvailable == true
        bestAlarmAdd.visibility = if (showAlarmCount) View.VISIBLE else View.GONE
        alarmCount.setTextOrGone(if (showAlarmCount) item.alarmCountText else null)

        bestAlarmAdd.isSelected = isAlarmAdded
        // Announces the added or not-added state to screen readers.
        bestAlarmAdd.contentDescription = bestAlarmAdd.context.getString(
            if (isAlarmAdded) R.string.common_added
            else R.string.common_add
        )

        bestAlarmAdd.setAccessibilityLabel(item.product?.name)
    }

}
