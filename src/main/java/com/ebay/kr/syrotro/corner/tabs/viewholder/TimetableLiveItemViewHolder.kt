/*
 * Binds one broadcast timetable entry to a card with a company header, program image and badges,
 * countdown text and progress bar, price and reward rows, a horizontal bundle-product list, and
 * favorite and alarm buttons. bindItem fills every view from the item. For ON_AIR and
 * ALTERNATIVE_ON_AIR entries it parses the start and end times, sizes the progress bar and
 * subscribes timeObserver to TimeTickerLiveData, so updateRemainTime refreshes the countdown on
 * each tick until the end time passes and then unsubscribes. Attaching the view starts the ticker
 * and detaching it stops it. Click handlers send tracking first, and favorite and alarm clicks
 * then require login before they change the item's flags and the buttons' selected state.
 */
package com.ebay.kr.syrotro.corner.tabs.viewholder

import app.shared.sendClickTracking
import com.ebay.kr.syrotro.corner.tabs.fragment.AlarmCallback
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bundle.BundleProduct
import color.ColorHelper
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarket.databinding.BundleProductItemBinding
import com.ebay.kr.gmarket.databinding.TimetableLiveItemBinding
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.syrotro.common.AlarmLayerManager
import com.ebay.kr.syrotro.common.SyroTroClock
import com.ebay.kr.syrotro.common.SyroTroEntryPoint
import com.ebay.kr.syrotro.common.TimeFormatter
import com.ebay.kr.syrotro.corner.tabs.data.TimetableVodItem
import com.ebay.kr.homeshopping.corner.tabs.ui.SyroTroCornerTimetableViewModel
import com.ebay.kr.syrotro.data.Broadcast
import com.ebay.kr.syrotro.player.ui.SyroTroPlayerActivity
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.arch.event.ObserverWrapper
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.AccessibilityAction
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.getScreenWidth
import com.ebay.kr.mage.common.extension.isCompactScreen
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.common.extension.isSizeOver
import com.ebay.kr.mage.common.extension.makePriceSpanText
import com.ebay.kr.mage.common.extension.toPriceText
import com.ebay.kr.mage.common.setAccessibilityActions
import com.ebay.kr.mage.common.setAccessibilityPrefix
import dagger.hilt.android.EntryPointAccessors
import decoration.PaddingDecoration
import action.ActionRegistry
import landingtype.DefaultAction
import ratio.calculateRatioHeight
import java.util.UUID

/**
 * Holder for a TimetableVodItem that is also EventAware. Its view name is a random id made once
 * per instance, so each holder has its own name.
 */
class TimetableLiveItemViewHolder(
    parent: ViewGroup,
    override val binding: TimetableLiveItemBinding = TimetableLiveItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    val viewModel: SyroTroCornerTimetableViewModel,
    val viewLifecycleOwner: LifecycleOwner
) : BindingViewHolder<TimetableVodItem, TimetableLiveItemBinding>(binding.root), EventAware {
    /**
     * Epoch milliseconds parsed in bindItem for live types only. Other types leave the last values
     * in place, and those values are only read while the ticker runs.
     */
    private var endTime = 0L
    private var startTime = 0L
    /**
     * Milliseconds elapsed since startTime, written to the progress bar, whose max is endTime -
     * startTime.
     */
    private var elapsedProgress = 0

    /**
     * Width-to-height ratio of the program image, 328:188, which initLayout applies to a
     * near-full-screen width.
     */
    val imageRatioWidth = 328
    val imageRatioHeight = 188

    // Interval of the time ticker in milliseconds
    val tickInterval = 1000

    /**
     * Each view is read from the binding on first access and then cached.
     */
    private val mCompanyLogo: ImageView by lazy { binding.companyLogo }
    private val mCompanyName: TextView by lazy { binding.companyName }
    private val mPlayTimeText: TextView by lazy { binding.playTimeText }
    private val mLiveIcon: TextView by lazy { binding.liveIcon }
    private val mSpecialIcon: TextView by lazy { binding.specialIcon }
    private val mVodIcon: TextView by lazy { binding.vodIcon }
    private val mIconLayout: ConstraintLayout by lazy { binding.iconLayout }
    private val mProgramImg: ImageView by lazy { binding.programImg }
    private val mProgramImgDim: ImageView by lazy { binding.programImgDim }
    private val mPlayIcon: ImageView by lazy { binding.playIcon }
    private val mSoldout: ImageView by lazy { binding.soldout }
    private val mTimeProgressbar: ProgressBar by lazy { binding.timeProgressbar }
    private val mFavoriteBtn: ImageView by lazy { binding.favoriteBtn }
    private val mAlarmBtn: ImageView by lazy { binding.alarmBtn }
    private val mTitle: TextView by lazy { binding.title }
    private val mDesc: TextView by lazy { binding.desc }
    private val mSyrotroTag: TextView by lazy { binding.syrotroTag }
    private val mPrice: TextView by lazy { binding.price }
    private val mOriginalPrice: TextView by lazy { binding.originalPrice }
    private val mSmileRewardIcon: ImageView by lazy { binding.smileRewardIcon }
    private val mSmileReward: TextView by lazy { binding.smileReward }
    private val mSeparatorReward: ImageView by lazy { binding.separatorReward }
    private val mDelivery: TextView by lazy { binding.delivery }
    private val mViewCount: TextView by lazy { binding.viewCount }
    private val mSeparator: ImageView by lazy { binding.separator }
    private val mProductInfo: ConstraintLayout by lazy { binding.productInfo }
    private val mBundleProducts: RecyclerView by lazy { binding.bundleProducts }
    private val line: View by lazy { binding.line }

    /**
     * Looked up once at construction through the Hilt entry point of the host activity. If there
     * is no activity it stays null, and a logged-in alarm tap then does nothing.
     */
    private val alarmLayerManager: AlarmLayerManager? = activity?.let {
        EntryPointAccessors.fromActivity(it, SyroTroEntryPoint::class.java).alarmLayerManager()
    }

    /**
     * Factory with one mapping, so any item that is a BundleProduct gets a
     * BundleProductViewHolder. The cast fits the holder to the factory's generic ListItem type.
     */
    private val mBundleAdapter: MageAdapter by lazy {
        val factory = ViewHolderFactory()
        factory.register(
            factory.Mapping(
                BundleProductViewHolder::class,
                { listItem: ListItem<*>? -> listItem is BundleProduct },
                { group: ViewGroup -> BundleProductViewHolder(group) as MageViewHolder<ListItem<*>> }
            )
        )
        MageAdapter(factory)
    }

    /**
     * Properties initialize in declaration order, so eventObserver, timeObserver and uuid below
     * are not set yet here. Neither called method reads them.
     */
    init {
        initBundleProducts()
        initLayout()
    }

    /**
     * Reacts only to false, which clears the favorite button's selected state. A true event
     * changes nothing, and item.program.isFavorite is not touched here.
     */
    private val eventObserver = ObserverWrapper<Boolean>(this) { isSelected: Boolean, _: String? ->
        if (!isSelected) {
            mFavoriteBtn.isSelected = false
        }
    }

    /**
     * Ignores the ticked value and recomputes everything from SyroTroClock and the stored start
     * and end times.
     */
    private val timeObserver = Observer<Long> { updateRemainTime() }

    private val uuid: String = UUID.randomUUID().toString()

    /**
     * Shows a short toast, then opens the login web view. FLAG_ACTIVITY_REORDER_TO_FRONT brings an
     * existing instance of that activity forward instead of stacking a new one.
     */
    private fun startLogin() {
        Toast.makeText(context, "\ub85c\uadf8\uc778\uc774 \ud544\uc694\ud569\ub2c8\ub2e4.", Toast.LENGTH_SHORT).show()
        val intent = Intent(context, LoginWebViewActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        context.startActivity(intent)
    }

    private fun initLayout() {
        // Image width is the screen width minus 14dp. For example, a 1080px screen at density 3
        // gives 1080 - 42 = 1038px, and the height then follows the 328:188 ratio.
        val width = (context.getScreenWidth() - 14 * Resources.getSystem().displayMetrics.density).toInt()
        val height = calculateRatioHeight(width, imageRatioWidth, imageRatioHeight).toInt()
        val layoutParams = mProgramImg.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        // Resets the progress bar and hides the divider line, which bindItem shows only when there
        // are bundle products.
        mTimeProgressbar.progress = 0
        line.visibility = View.GONE
    }

    private fun initBundleProducts() {
        val recyclerView = binding.bundleProducts
        recyclerView.adapter = mBundleAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        // 16dp of leading and trailing space is converted to pixels by the system density. For
        // example, density 2.5 gives 40px before the first item and after the last.
        val spacing = 16
        recyclerView.addItemDecoration(
            PaddingDecoration(
                firstItemSpace = (Resources.getSystem().displayMetrics.density * spacing).toInt(),
                lastItemSpace = (spacing * Resources.getSystem().displayMetrics.density).toInt()
            )
        )
    }

    /**
     * Unsubscribes from the shared ticker. Called on detach and once the broadcast has ended.
     */
    private fun stopTicker() {
        TimeTickerLiveData.removeObserver(timeObserver)
    }

    /**
     * Only the two on-air types tick, and every other type returns here without subscribing.
     * Observing with viewLifecycleOwner also ties the subscription to that lifecycle.
     */
    private fun startTicker() {
        if (item.broadcast?.videoType != Broadcast.VideoType.ON_AIR &&
            item.broadcast?.videoType != Broadcast.VideoType.ALTERNATIVE_ON_AIR
        ) {
            return
        }
        TimeTickerLiveData.observe(viewLifecycleOwner, timeObserver)
    }

    /**
     * Works each value out from the clock. With start 10:00:00, end 11:00:00 and now 10:30:00,
     * remain is 1,800,000ms, the text is formatted from 1,799,000, and progress becomes 1,801,000
     * of a max of 3,600,000.
     */
    private fun updateRemainTime() {
        val now = SyroTroClock.currentTimeMillis()
        val remain = endTime - now
        elapsedProgress = (now - startTime).toInt()
        if (remain > 0L) {
            // The shown text and the progress both run one tickInterval ahead of the measured
            // values.
            val remainText = TimeFormatter.formatTime(remain - tickInterval)
            mPlayTimeText.text = remainText
            // The spoken description fills the formatted remaining time into a string resource
            // template.
            mPlayTimeText.contentDescription = String.format(context.getString(2131886128), remainText)
            elapsedProgress += tickInterval
            mTimeProgressbar.progress = elapsedProgress
        } else {
            // Once remain reaches zero or below, the bar is pinned to its full duration, the end
            // text replaces the countdown, and the ticker is removed so no further ticks arrive.
            val endText = context.getString(2131886767)
            mTimeProgressbar.progress = (endTime - startTime).toInt()
            mPlayTimeText.text = endText
            mPlayTimeText.contentDescription = endText
            stopTicker()
        }
    }

    /**
     * Returns the per-instance random id created at construction.
     */
    override fun getViewName(): String {
        return uuid
    }

    /**
     * Tracking is sent before the login check, so taps by logged-out users are still counted.
     * Success and already-registered both mark the alarm as set on the item and select the button,
     * while cancel leaves both unchanged.
     */
    fun onClickAlarmBtn(view: View) {
        sendClickTracking(view, item.tracking?.alarmTracking)
        if (!LoginPreferences.isLoggedIn()) {
            startLogin()
            return
        }
        alarmLayerManager?.show(context, item.program?.programId, object : AlarmCallback {
            override fun onSuccess() {
                item.program?.isAlarm = true
                view.isSelected = true
            }

            override fun onAlreadyRegistered() {
                item.program?.isAlarm = true
                view.isSelected = true
            }

            override fun onCancel() {}
        })
    }

    /**
     * Opens the company landing URL, then sends the company click tracking.
     */
    fun onClickCompany(view: View) {
        ActionRegistry.create(DefaultAction, context, item.company?.companyInfo?.landingUrl).start(context)
        sendClickTracking(view, item.tracking?.companyTracking)
    }

    /**
     * Resubscribes when the card returns to screen. startTicker itself skips types that are not
     * live.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        startTicker()
    }

    /**
     * Toggles the favorite using the item's current flag: delete when it is true, add otherwise.
     * The success lambda updates both the item and the button. The error lambda opens the error's
     * resultAction landing URL. The last two lambdas disable and re-enable the tapped view.
     * Without a programId nothing is sent.
     */
    fun onClickFavoriteBtn(view: View) {
        sendClickTracking(view, item.tracking?.favoriteTracking)
        if (!LoginPreferences.isLoggedIn()) {
            startLogin()
            return
        }
        if (item.program?.isFavorite == true) {
            item.program?.programId?.let { programId ->
                viewModel.deleteFavorite(
                    programId,
                    {
                        item.program?.isFavorite = false
                        mFavoriteBtn.isSelected = false
                    },
                    { e ->
                        ActionRegistry.create(DefaultAction, context, e.resultAction?.landingUrl).start(context)
                    },
                    { view.isEnabled = false },
                    { view.isEnabled = true }
                )
            }
        } else {
            item.program?.programId?.let { programId ->
                viewModel.addFavorite(
                    programId,
                    {
                        item.program?.isFavorite = true
                        mFavoriteBtn.isSelected = true
                    },
                    { e ->
                        ActionRegistry.create(DefaultAction, context, e.resultAction?.landingUrl).start(context)
                    },
                    { view.isEnabled = false },
                    { view.isEnabled = true }
                )
            }
        }
    }

    /**
     * Stops ticking while the card is off screen.
     */
    override fun onViewDetached() {
        super.onViewDetached()
        stopTicker()
    }

    /**
     * Opens the program landing URL, then sends the item click tracking.
     */
    fun onClickProduct(view: View) {
        ActionRegistry.create(DefaultAction, context, item.program?.landingUrl).start(context)
        sendClickTracking(view, item.tracking?.itemTracking)
    }

    /**
     * Removes the favorite event observer from this holder. bindItem adds it again on the next
     * bind.
     */
    override fun onViewRecycled() {
        super.onViewRecycled()
        startTicker()
        viewModel.favoriteEvent.removeObserver(eventObserver)
    }

    /**
     * NO_VIDEO always opens the program landing page. Other types open the player with the company
     * code only when company info exists and the video URL is non-empty, and otherwise fall back
     * to the landing page.
     */
    fun onClickPlay() {
        if (item.broadcast?.videoType == Broadcast.VideoType.NO_VIDEO) {
            ActionRegistry.create(DefaultAction, context, item.program?.landingUrl).start(context)
        } else {
            if (item.company?.companyInfo != null && item.broadcast?.videoUrl.isNotNullOrEmpty()) {
                SyroTroPlayerActivity.open(context, item.company?.companyInfo?.companyCode, null)
                return
            }
            ActionRegistry.create(DefaultAction, context, item.program?.landingUrl).start(context)
        }
    }

    /**
     * Gives the layout's data binding the lifecycle owner and this holder, then sets every view
     * from the item. Each branch sets visibility both ways, so a recycled card does not keep state
     * from a previous item.
     */
    override fun bindItem(item: TimetableVodItem) {
        val binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewHolder(this)
        ImageLoader.load(context, item.company?.companyInfo?.logoUrl, mCompanyLogo)
        mCompanyName.text = item.company?.companyInfo?.name
        // The dim layer defaults to whether a video URL exists. The ALTERNATIVE_ON_AIR branch
        // below then forces it visible.
        mProgramImgDim.visibility = if (item.broadcast?.videoUrl.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        mIconLayout.visibility = View.VISIBLE
        // Icon and play controls per video type. ON_AIR shows the live icon and play button.
        // ALTERNATIVE_ON_AIR shows the special icon and shows play only with a video URL.
        // NOT_ON_AIR shows the VOD icon and hides the time text. Any other value, null included,
        // makes the icon row INVISIBLE, which keeps its space, and hides the tag, play button and
        // time text.
        when (item.broadcast?.videoType) {
            Broadcast.VideoType.ON_AIR -> {
                mLiveIcon.visibility = View.VISIBLE
                mSpecialIcon.visibility = View.GONE
                mVodIcon.visibility = View.GONE
                mSyrotroTag.visibility = View.VISIBLE
                mPlayIcon.visibility = View.VISIBLE
                mPlayTimeText.visibility = View.VISIBLE
                mTimeProgressbar.visibility = View.VISIBLE
            }
            Broadcast.VideoType.ALTERNATIVE_ON_AIR -> {
                mLiveIcon.visibility = View.GONE
                mSpecialIcon.visibility = View.VISIBLE
                mVodIcon.visibility = View.GONE
                mSyrotroTag.visibility = View.VISIBLE
                mPlayIcon.visibility = if (item.broadcast?.videoUrl.isNotNullOrEmpty()) View.VISIBLE else View.GONE
                mPlayTimeText.visibility = View.VISIBLE
                mTimeProgressbar.visibility = View.VISIBLE
                mProgramImgDim.visibility = View.VISIBLE
            }
            Broadcast.VideoType.NOT_ON_AIR -> {
                mLiveIcon.visibility = View.GONE
                mSpecialIcon.visibility = View.GONE
                mVodIcon.visibility = View.VISIBLE
                mSyrotroTag.visibility = View.GONE
                mPlayIcon.visibility = View.VISIBLE
                mPlayTimeText.visibility = View.GONE
            }
            else -> {
                mIconLayout.visibility = View.INVISIBLE
                mSyrotroTag.visibility = View.GONE
                mPlayIcon.visibility = View.GONE
                mPlayTimeText.visibility = View.GONE
            }
        }
        mSoldout.visibility = if (item.program?.isSoldOut == true) View.VISIBLE else View.GONE
        mTitle.text = item.program?.title

        val description = item.program?.description
        if (!description.isNullOrEmpty()) {
            mDesc.visibility = View.VISIBLE
            // The one-argument Html.fromHtml is used below API 24 (N). From N on, the compact-mode
            // overload is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mDesc.text = Html.fromHtml(description)
            } else {
                mDesc.text = Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT)
            }
        } else {
            mDesc.visibility = View.GONE
        }

        // Shows the discounted price when there is one, with the regular price as the original price
        val price = item.program?.discountPrice ?: item.program?.price
        // The regular price becomes the original price only when a discount exists. For example,
        // price 30000 with discount 25000 shows 25000 as the price and 30000 as the original,
        // while price 30000 alone shows no original price.
        val originalPrice = if (item.program?.discountPrice != null) item.program?.price else null
        ImageLoader.load(context, item.program?.imageUrl, mProgramImg)
        // The amount is placed into a string resource template, then spanned at 22sp converted to
        // pixels, in bold. For example, scaledDensity 3 gives 66px. A null price leaves the text
        // null.
        mPrice.text = price?.let {
            String.format(ContextCompat.getString(context, 2131886792), it.toPriceText())
                .makePriceSpanText((22 * Resources.getSystem().displayMetrics.scaledDensity).toInt(), Typeface.DEFAULT_BOLD)
        }
        // The original price is also hidden on compact screens, even when a discount exists.
        if (!context.isCompactScreen() && originalPrice != null) {
            mOriginalPrice.visibility = View.VISIBLE
            mOriginalPrice.text = originalPrice.toPriceText()
        } else {
            mOriginalPrice.visibility = View.GONE
        }

        if (item.viewCount.isNotNullOrEmpty()) {
            // Only the count itself is colored, from index 0 to its length. For example, "1,234"
            // colors characters 0 to 5 and leaves the appended suffix in the default color.
            val viewCountText = SpannableStringBuilder(item.viewCount + " \uba85 \uc2dc\uccad\uc911")
            viewCountText.setSpan(
                ForegroundColorSpan(ColorHelper.parseColor("#2e8de5")),
                0,
                item.viewCount?.length ?: 0,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            mViewCount.visibility = View.VISIBLE
            mViewCount.text = viewCountText
            mSeparator.visibility = View.VISIBLE
        } else {
            mViewCount.visibility = View.GONE
            mSeparator.visibility = View.GONE
        }

        // Icon visibility depends only on the icon URL. The reward text below needs both the icon
        // URL and a highlight.
        mSmileRewardIcon.visibility = if (item.smileRewardIconUrl.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        ImageLoader.load(context, item.smileRewardIconUrl, mSmileRewardIcon)
        if (item.smileRewardIconUrl.isNotNullOrEmpty() && item.smileRewardHighlight.isNotNullOrEmpty()) {
            val rewardText = SpannableStringBuilder(item.smileRewardText)
            // Finds where the highlight starts inside the reward text. For example, text "Up to 5%
            // back" with highlight "5%" gives index 6 and a span from 6 to 8. A missing highlight
            // or a null text yields -1, and the text is then shown uncolored.
            val highlightIndex = item.smileRewardText?.indexOf(item.smileRewardHighlight.orEmpty()) ?: -1
            if (highlightIndex != -1) {
                rewardText.setSpan(
                    ForegroundColorSpan(ColorHelper.parseColor("#2e8de5")),
                    highlightIndex,
                    (item.smileRewardHighlight?.length ?: 0) + highlightIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            mSmileReward.visibility = View.VISIBLE
            mSmileReward.text = rewardText
            mSeparatorReward.visibility = View.VISIBLE
        } else {
            mSmileReward.visibility = View.GONE
            mSeparatorReward.visibility = View.GONE
        }

        // The free-delivery label comes from a string resource and appears only when
        // isFreeDelivery is exactly true.
        if (item.program?.isFreeDelivery == true) {
            mDelivery.visibility = View.VISIBLE
            mDelivery.text = context.getString(2131886628)
        } else {
            mDelivery.visibility = View.GONE
        }

        // Shows the list and the divider line and hands the products to the bundle adapter.
        // Otherwise only the list is hidden.
        if (item.bundleProducts.isSizeOver(0)) {
            mBundleProducts.visibility = View.VISIBLE
            line.visibility = View.VISIBLE
            mBundleAdapter.setItems(item.bundleProducts)
        } else {
            mBundleProducts.visibility = View.GONE
        }

        // Live types start from the full duration. For example, a 60-minute slot shows the
        // formatted 3,600,000ms and sets the bar max to 3,600,000, then ticks begin.
        if (item.broadcast?.videoType == Broadcast.VideoType.ON_AIR ||
            item.broadcast?.videoType == Broadcast.VideoType.ALTERNATIVE_ON_AIR
        ) {
            endTime = TimeFormatter.parseTime(item.broadcast?.endTime)
            startTime = TimeFormatter.parseTime(item.broadcast?.startTime)
            val remainText = TimeFormatter.formatTime(endTime - startTime)
            mPlayTimeText.text = remainText
            mPlayTimeText.contentDescription = String.format(context.getString(2131886128), remainText)
            mTimeProgressbar.max = (endTime - startTime).toInt()
            startTicker()
        }

        // The favorite button's selected state and spoken label follow the item flag, and the
        // label is prefixed with the program title.
        val favoriteBtn = mFavoriteBtn
        val isFavorite = item.program?.isFavorite == true
        favoriteBtn.isSelected = isFavorite
        favoriteBtn.contentDescription = favoriteBtn.context.getString(if (isFavorite) 2131886150 else 2131886147)
        favoriteBtn.setAccessibilityPrefix(item.program?.title)

        // The alarm button follows the same pattern as the favorite button, driven by isAlarm.
        val alarmBtn = mAlarmBtn
        val isAlarm = item.program?.isAlarm == true
        alarmBtn.isSelected = isAlarm
        alarmBtn.contentDescription = alarmBtn.context.getString(if (isAlarm) 2131886187 else 2131886186)
        alarmBtn.setAccessibilityPrefix(item.program?.title)

        // 16 is the accessibility click action id
        mProductInfo.setAccessibilityActions(
            mutableListOf(
                AccessibilityAction(16, context.getString(2131887221)) { onClickProduct(mProductInfo) },
                AccessibilityAction(binding.programImg.id, context.getString(2131887219)) { onClickPlay() }
            )
        )
        // Registered on every bind and removed in onViewRecycled.
        viewModel.favoriteEvent.observe(viewLifecycleOwner, eventObserver)
    }

    /**
     * Holder for one bundle product in the horizontal list.
     */
    class BundleProductViewHolder(
        parent: ViewGroup,
        val binding: BundleProductItemBinding = BundleProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : MageViewHolder<BundleProduct>(binding.root) {

        init {
            // Set once at creation. The listener reads item at click time, so it always uses the
            // product bound most recently.
            binding.root.setOnClickListener { view ->
                ActionRegistry.create(DefaultAction, context, item.landingUrl).start(context)
                view.sendTracking(item.tracking?.itemTracking)
            }
        }

        /**
         * The badge shows only when showBadge is exactly true, so null hides it.
         */
        override fun bindItem(item: BundleProduct) {
            ImageLoader.load(context, item.imageUrl, binding.productImage)
            binding.productName.text = item.name
            binding.productPrice.text = item.price.toPriceText()
            binding.badge.visibility = if (item.showBadge == true) View.VISIBLE else View.GONE
        }
    }
}
