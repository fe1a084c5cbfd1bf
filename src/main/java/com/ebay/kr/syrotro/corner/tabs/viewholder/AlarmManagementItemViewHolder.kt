package com.ebay.kr.syrotro.corner.tabs.viewholder

import action.ActionRegistry

import android.content.res.Resources
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.AlarmManagementItemBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel
import com.ebay.kr.syrotro.data.Broadcast
import com.ebay.kr.mage.common.AlertDialogBuilder
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.makePriceSpanText
import com.ebay.kr.mage.common.extension.toPriceString
import com.ebay.kr.montelena.data.UTSTrackingDataV2

import alarmdata.AlarmManagementData

class AlarmManagementItemViewHolder(
    parent: ViewGroup,
    val viewModel: SyroTroCornerAlarmViewModel,
    override val binding: AlarmManagementItemBinding = AlarmManagementItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : BindingViewHolder<AlarmManagementData.AlarmItem, AlarmManagementItemBinding>(binding.root) {

    private val mProductImageDim: ImageView by lazy {
        getBinding().productImageDim
    }
    private val mProductImage: ImageView by lazy {
        getBinding().productImage
    }
    private val mSoldOut: ImageView by lazy {
        getBinding().soldOutImage
    }
    private val mPlayImage: ImageView by lazy {
        getBinding().playImage
    }
    private val mProductName: TextView by lazy {
        getBinding().productName
    }
    private val mProductPrice: TextView by lazy {
        getBinding().productPrice
    }
    private val mCompanyIcon: ImageView by lazy {
        getBinding().companyIcon
    }
    private val mCompanyName: TextView by lazy {
        getBinding().companyName
    }


    override fun bindItem(item: AlarmManagementData.AlarmItem) {
        getBinding().setViewHolder(this)
        ImageLoader.load(context, item.product?.imageUrl, mProductImage)
        // A null broadcast also counts as not NO_VIDEO, so the dim and play overlays show when
        // broadcast data is missing.
        mProductImageDim.isVisible = item.broadcast?.videoType != Broadcast.VideoType.NO_VIDEO
        mPlayImage.isVisible = item.broadcast?.videoType != Broadcast.VideoType.NO_VIDEO
        // This runs after the video checks and hides the play icon again; the dim overlay stays.
        // The name is hidden and the price line shows a fixed label.
        if (item.product?.isSoldOut == true) {
            mSoldOut.isVisible = true
            mPlayImage.isVisible = false
            mProductName.isVisible = false
            mProductPrice.text = "일시품절"
        } else {
            mSoldOut.isVisible = false
            mProductName.isVisible = true
            // The name text is set only for a non-empty name; otherwise the previous text stays.
            item.product?.name?.takeIf {
                it.isNotEmpty()
            }?.let {
                mProductName.text = it
            }
            // The price is truncated to Int before formatting. 17sp becomes pixels, for example
            // 34px at scaledDensity 2.0. If the price is null, the text is left as it was.
            item.product?.price?.let { price ->
                mProductPrice.text = String.format(
                    ContextCompat.getString(context, R.string.legacy_format_price),
                    price.toInt().toPriceString()
                )
                    .makePriceSpanText(
                        (17 * Resources.getSystem().displayMetrics.scaledDensity).toInt(),
                        Typeface.DEFAULT_BOLD
                    )
            }
        }
        // Without company data, both the icon and the name are hidden.
        item.company?.let { productInfo ->
            ImageLoader.load(context, productInfo.iconUrl, mCompanyIcon)
            mCompanyIcon.isVisible = true
            mCompanyName.isVisible = true
            mCompanyName.text = productInfo.name
        } ?: run {
            mCompanyIcon.isVisible = false
            mCompanyName.isVisible = false
        }
    }

    /**
     * Watch and detail both open the product landing URL and differ only in their tracking code.
     */
    fun onWatchClick(view: View) {
        view.sendTracking(UTSTrackingDataV2("200003105"))
        ActionRegistry.create(context, getItem().product?.landingUrl).execute(context)
    }

    fun onDetailClick(view: View) {
        view.sendTracking(UTSTrackingDataV2("200003107"))
        ActionRegistry.create(context, getItem().product?.landingUrl).execute(context)
    }

    /**
     * getItem() is read when Yes is pressed, not when the dialog opens. A null product sends a
     * null id.
     */
    fun onDeleteClick(view: View) {
        view.sendTracking(UTSTrackingDataV2("200003109"))
        AlertDialogBuilder(context)
            .setMessage(R.string.syrotro_corner_alarm_delete_alarm_confirm)
            .setPositiveButton(R.string.yes) { _, _ ->
                viewModel.deleteAlarm(getItem().product?.id)
            }
            .setNegativeButton(R.string.no) { _, _ -> }
            .show()
    }
}
