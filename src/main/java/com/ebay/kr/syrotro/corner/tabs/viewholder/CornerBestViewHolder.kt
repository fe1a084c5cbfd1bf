/*
 * Renders one ranked product row in the corner tab's best list and handles its taps. bindItem
 * fills the views from a CornerBestItem and registers this holder and the lifecycle owner with the
 * data-binding layout, which calls the public click handlers. The favorite and alarm handlers
 * first require a login. They then update the bound item's productInfo and the view's selected
 * state together, so a later rebind of the same item shows the same state. Favorite changes go
 * through the shared view model, and alarm registration goes through an alarm layer built from the
 * hosting activity.
 */
package com.ebay.kr.syrotro.corner.tabs.viewholder

import app.shared.sendClickTracking
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarket.databinding.CornerBestItemBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.syrotro.common.Marker
import com.ebay.kr.syrotro.common.AlarmLayerManager
import com.ebay.kr.syrotro.corner.tabs.data.CornerBestItem
import com.ebay.kr.homeshopping.corner.tabs.ui.SyroTroCornerBestViewModel
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.common.AccessibilityAction
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.setCustomActions
import com.ebay.kr.mage.common.setTooltipTextCompat
import com.ebay.kr.mage.common.extension.PriceFormatter
import com.ebay.kr.mage.common.extension.visibleIf
import com.ebay.kr.mage.common.extension.makePriceSpanText
import com.ebay.kr.syrotro.corner.tabs.fragment.AlarmCallback
import dagger.hilt.android.e_2
import landing.LandingManager
import java.util.Locale
import java.util.UUID

/**
 * 코너 TAB의 베스트 리스트
 *
 * @property parent  부모 컨테이너
 * @property viewModel 코너 베스트 뷰모델
 * @property lifecycleOwner 라이프 사이클
 * @property binding CornerBestItemBinding
 */
class CornerBestViewHolder(
    parent: ViewGroup,
    val viewModel: SyroTroCornerBestViewModel,
    val lifecycleOwner: LifecycleOwner,
    override val binding: CornerBestItemBinding = CornerBestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : BindingViewHolder<CornerBestItem, CornerBestItemBinding>(binding.root), EventAware {
    private val mProductImg: ImageView by lazy { binding.productImg }
    private val mBestDim: ImageView by lazy { binding.bestDim }
    private val mPlayTag: ImageView by lazy { binding.playTag }
    private val mBestTag: ImageView by lazy { binding.bestTag }
    private val mOrderText: TextView by lazy { binding.orderText }
    private val mCompanyName: TextView by lazy { binding.companyName }
    private val mProductName: TextView by lazy { binding.productName }
    private val mProductPrice: TextView by lazy { binding.productPrice }
    private val mCompanyLogo: ImageView by lazy { binding.companyLogo }
    private val mBestFavorite: ImageView by lazy { binding.bestFavorite }
    private val mAlarmBtn: ImageView by lazy { binding.alarmBtn }
    /**
     * Null when the holder has no activity, in which case alarm clicks stop after tracking and the
     * login check without showing anything.
     */
    private val alarmLayerManager: AlarmLayerManager? = activity?.let {
        e_2.b(it, Marker::class.java).createSignInInjector()
    }

    /**
     * Generated once per holder instance and returned by uuid(), so each holder has its own
     * identifier and keeps it across rebinds.
     */
    private val uuid = UUID.randomUUID().toString()

    /**
     * 로그인 필요 알림
     */
    private fun showLoginRequired() {
        Toast.makeText(context, "로그인이 필요합니다.", Toast.LENGTH_SHORT).show()
        val intent = Intent(context, LoginWebViewActivity::class.java)
        // REORDER_TO_FRONT brings an already running login screen to the front instead of stacking
        // a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        context.startActivity(intent)
    }

    /**
     * 방송 알림 설정
     *
     */
    fun onAlarmClick(v: View) {
        // Tracking is sent before the login check, so logged-out taps are tracked too, unlike the
        // favorite handler.
        sendClickTracking(v, item.trackingInfo?.alarmTracking)
        if (!LoginPreferences.isLoggedIn()) {
            showLoginRequired()
            return
        }
        alarmLayerManager?.showAlarmLayer(
            context, item.productInfo?.itemNo,
            object : AlarmCallback {
                // Both a new registration and an existing one mark the item and button as alarmed,
                // so the button ends up selected either way.
                override fun onRegistered() {
                    item.productInfo?.isAlarm = true
                    v.isSelected = true
                }

                override fun onAlreadyRegistered() {
                    item.productInfo?.isAlarm = true
                    v.isSelected = true
                }

                // Dismissing the layer leaves the item's isAlarm and the button's selection
                // unchanged.
                override fun onDismissed() { /* DO NOTHING */
                }

            })
    }

    /**
     * 찜
     *
     */
    fun onClickFavoriteBtn(v: View) {
        // Logged-out users get the login prompt before any tracking is sent.
        if (!LoginPreferences.isLoggedIn()) {
            showLoginRequired()
            return
        }
        sendClickTracking(v, item.trackingInfo?.favoriteTracking)
        // The current isFavorite flag decides the direction: true removes the favorite, while
        // false or null adds it.
        if (item.productInfo?.isFavorite == true) {
            // With no itemNo, no request is made and nothing changes.
            item.productInfo?.itemNo?.let { alarmKey ->
                viewModel.deleteFavorite(
                    alarmKey,
                    {
                        // The bound item is updated together with the view so that rebinding does
                        // not revert the heart.
                        mBestFavorite.isSelected = false
                        item.productInfo?.isFavorite = false
                    },
                    { e ->
                        LandingManager.create(
                            context,
                            e.resultAction?.landingUrl
                        ).open(context)
                    },
                    { v.isEnabled = false },
                    { v.isEnabled = true }
                )
            }
        } else {
            item.productInfo?.itemNo?.let { alarmKey ->
                viewModel.addFavorite(
                    alarmKey,
                    {
                        mBestFavorite.isSelected = true
                        item.productInfo?.isFavorite = true
                    },
                    { e ->
                        LandingManager.create(
                            context,
                            e.resultAction?.landingUrl
                        ).open(context)
                    },
                    { v.isEnabled = false },
                    { v.isEnabled = true }
                )
            }
        }
    }

    /**
     * Opens the landing URL first and sends product tracking afterwards.
     */
    fun onProductClick(v: View) {
        LandingManager.create(context, item.productInfo?.landingUrl).open(context)
        sendClickTracking(v, item.trackingInfo?.productTracking)
    }

    /**
     * 상품 상세 페이지 링크
     *
     */
    fun openProductDetail() {
        LandingManager.create(context, item.productInfo?.landingUrl).open(context)
    }

    /**
     * 상품 가격
     *
     */
    fun onPriceClick(v: View) {
        // Also reached through the row's accessibility custom action, with the container passed as
        // the tracked view.
        LandingManager.create(context, item.productInfo?.landingUrl).open(context)
        sendClickTracking(v, item.trackingInfo?.priceTracking)
    }


    override fun bindItem(item: CornerBestItem): Unit = with(binding) {
        // Hands this holder and the lifecycle owner to the generated binding so that layout
        // expressions can call the click handlers and observe live data.
        setViewHolder(this@CornerBestViewHolder)
        setLifecycleOwner(lifecycleOwner)
        ImageLoader.loadImage(
            context,
            (item.productInfo)?.imageUrl,
            mProductImg
        )
        ImageLoader.loadImage(
            context,
            (item.companyInfo)?.logoUrl,
            mCompanyLogo
        )
        mCompanyName.text = item.companyInfo?.name
        mProductName.text = (item.productInfo)?.name
        // A null price leaves the text null. Otherwise the price is formatted through the price
        // format string and styled at 16sp converted to pixels with the system scaledDensity. For
        // example, a scaledDensity of 3.0 gives (16 * 3.0).toInt() = 48 px.
        mProductPrice.text = item.productInfo?.price?.let {
            String.format(
                ContextCompat.getString(context, R.string.res_origin_price_format),
                PriceFormatter.format(it.toInt())
            ).makePriceSpanText(
                (16 * Resources.getSystem().displayMetrics.scaledDensity).toInt(),
                Typeface.DEFAULT_BOLD,
            )
        }

        // The nullable-receiver equals is false for a null onAirYn, so the dim is shown only for
        // "y" or "Y".
        mBestDim.visibility = if (item.broadcast?.onAirYn.equals("y", ignoreCase = true)) VISIBLE else GONE

        // Uses the same on-air test as the dim, so the play tag and the dim always appear
        // together.
        mPlayTag.visibility = if (item.broadcast?.onAirYn.equals("y", ignoreCase = true)) VISIBLE else GONE

        // Colors the rank number red for best items and gray for the rest. The best tag below
        // follows the same isBest flag.
        mOrderText.setTextColor(
            context.resources
                .getColor(
                    if (item.isBest) R.color.red_ff5650 else R.color.gray_515151,
                    null
                )
        )

        mBestTag.visibility = if (item.isBest) VISIBLE else GONE

        // For example, rank 3 is shown as "3", using the default locale's digits.
        mOrderText.text = String.format(Locale.getDefault(), "%d", item.rank)

        mBestFavorite.run {
            // A null productInfo or a null isFavorite counts as not favorited.
            val isSelected = item.productInfo?.isFavorite == true
            this.isSelected = isSelected
            // The spoken description switches between the favorited and unfavorited strings to
            // match the selected state.
            contentDescription = context.getString(
                if (isSelected) R.string.favorite_description else R.string.favorite_description_un
            )
            setTooltipTextCompat(item.productInfo?.name)
        }

        // Ties the alarm button's visibility to hasAlarm. The lambda sets the selected state,
        // description and tooltip from isAlarm.
        mAlarmBtn.visibleIf(
            item.productInfo?.hasAlarm == true,
        ) { alarmView ->
            val isSelected = item.productInfo?.isAlarm == true
            alarmView.isSelected = isSelected
            alarmView.contentDescription = alarmView.context.getString(
                if (isSelected) R.string.tooltip_cancel else R.string.tooltip_on
            )
            alarmView.setTooltipTextCompat(item.productInfo?.name)
        }

        container.apply {
            // Gives screen readers a single description in the order rank, product name, price and
            // company. It reads the price text that was set earlier in this method.
            contentDescription = "순위 ${item.rank} ${item.productInfo?.name} ${mProductPrice.text} ${item.companyInfo?.name}"
            // Attaches an accessibility click action, labeled with the price-detail string, that
            // runs the same path as a price tap.
            setCustomActions(
                mutableListOf(
                    AccessibilityAction(
                        AccessibilityNodeInfo.ACTION_CLICK,
                        context.getString(R.string.price_detail_tts),
                    ) {
                        onPriceClick(binding.container)
                    }
                )
            )
        }
    }

    /**
     * Returns the per-instance identifier that the EventAware interface requires.
     */
    override fun uuid(): String {
        return uuid
    }

}
