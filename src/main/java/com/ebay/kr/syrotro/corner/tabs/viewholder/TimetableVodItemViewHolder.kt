/*
 * Binds one timetable VOD entry into a row and handles its taps. bindItem fills the image, title,
 * price, start time, company, play overlay, sold-out badge, favorite and alarm states from the
 * item, sets this holder as the binding handler, and starts observing the view model's
 * alarmEvents. onViewRecycled removes that observer. The click handlers record a tracking keyword
 * and then go to login, the alarm layer, the view model's favorite calls or an ActionRegistry
 * landing. Favorite and alarm results are written back into item.alarmInfo and the icon selection,
 * so the row matches the item until the next bind.
 */
package com.ebay.kr.syrotro.corner.tabs.viewholder

import app.shared.trackClick
import action.ActionRegistry
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarket.databinding.TimetableVodItemBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.syrotro.common.Marker
import com.ebay.kr.syrotro.common.AlarmLayerManager
import com.ebay.kr.syrotro.corner.tabs.data.TimetableVodItem
import com.ebay.kr.homeshopping.corner.tabs.ui.SyroTroCornerTimetableViewModel
import com.ebay.kr.syrotro.data.Broadcast
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.arch.event.ObserverWrapper
import com.ebay.kr.mage.common.AccessibilityAction
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.PriceFormatter
import com.ebay.kr.mage.common.extension.isNotNullOrBlank
import com.ebay.kr.mage.common.extension.makePriceSpanText
import com.ebay.kr.mage.common.setCustomActions
import com.ebay.kr.mage.common.setTooltipText
import com.ebay.kr.syrotro.corner.tabs.fragment.AlarmCallback
import dagger.hilt.android.EntryPointAccessors
import com.ralmelix.elbenix.impl.im.init.TimeFormatter
import java.util.UUID

/**
 * The default binding is inflated with the parent for layout params but not attached to it.
 * viewLifecycleOwner scopes both the binding's lifecycle and the alarmEvents observation.
 */
class TimetableVodItemViewHolder(
    parent: ViewGroup,
    val viewModel: SyroTroCornerTimetableViewModel,
    override val binding: TimetableVodItemBinding = TimetableVodItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
    val viewLifecycleOwner: LifecycleOwner,
) : BindingViewHolder<TimetableVodItem, TimetableVodItemBinding>(binding.root), EventAware {

    /**
     * Each lazy property resolves its binding view on first access and then reuses it.
     */
    private val mProgramImg by lazy { binding.ivProgramImg }
    private val mProgramDim by lazy { binding.ivProgramDim }
    private val mPlayIcon by lazy { binding.ivPlayIcon }
    private val mProgramTitle by lazy { binding.tvProgramTitle }
    private val mProductPrice by lazy { binding.tvProductPrice }
    private val mStartTime by lazy { binding.tvStartTime }
    private val mCompanyLogo by lazy { binding.ivCompanyLogo }
    private val mCompanyName by lazy { binding.tvCompanyName }
    private val mVodFavorite by lazy { binding.ivVodFavorite }
    private val mAlarm by lazy { binding.ivAlarm }
    private val mSoldout by lazy { binding.ivSoldout }

    /**
     * Resolved once, at construction, through a Hilt entry point on the host activity. When no
     * activity is available this stays null, and onClickAlarm then does nothing after the login
     * check.
     */
    private val alarmLayerManager: AlarmLayerManager? = activity?.let {
        EntryPointAccessors.fromActivity(
            it,
            Marker::class.java
        ).createSignInInjector()
    }

    // false 이벤트를 받으면 즐겨찾기 선택 해제
    private val eventObserver = ObserverWrapper<Boolean>(this) { checked, _ ->
        if (!checked) {
            // Only a false event acts, clearing the icon. item.alarmInfo.isFavorite is left
            // unchanged, so the next bind shows the item's own flag again.
            mVodFavorite.isSelected = false
        }
    }

    /**
     * A new random id per holder instance keeps every holder distinct as an EventAware.
     */
    override val instanceId: String = UUID.randomUUID().toString()

    private fun showLoginRequired() {
        Toast.makeText(context, "로그인이 필요합니다.", Toast.LENGTH_SHORT).show()
        val intent = Intent(context, LoginWebViewActivity::class.java)
        // REORDER_TO_FRONT brings an existing login activity forward rather than stacking a second
        // one.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        context.startActivity(intent)
    }

    fun onClickAlarm(view: View) {
        // The click is tracked before the login check, so it is recorded even when the user is
        // sent to login.
        view.trackClick(item.keywordInfo?.alarmKeyword())
        if (LoginPreferences.isLoggedIn().not()) {
            showLoginRequired()
            return
        }
        // programId is passed even when null. Both onSuccess and onAlreadySet mark the alarm on,
        // while cancelling leaves the state alone. contentDescription is refreshed only on the
        // next bind.
        alarmLayerManager?.showAlarmLayer(
            context,
            item.alarmInfo?.programId,
            object : AlarmCallback {
                override fun onSuccess() {
                    item.alarmInfo?.alarmOn = true
                    mAlarm.isSelected = true
                }

                override fun onAlreadySet() {
                    item.alarmInfo?.alarmOn = true
                    mAlarm.isSelected = true
                }

                override fun onCancel() {
                }
            }
        )
    }

    fun onClickFavoriteBtn(view: View) {

        if (LoginPreferences.isLoggedIn().not()) {
            showLoginRequired()
            return
        }

        // A true flag removes the favorite, and false or null adds it. In both branches nothing is
        // requested when programId is null. The button is disabled from onRequested to onFinalized
        // to block a second request, and HTTP result errors open their landing URL.
        if (item.alarmInfo?.isFavorite == true) {
            item.alarmInfo?.programId?.let { programId ->
                viewModel.removeFavorite(
                    programId,
                    onSuccess = {
                        item.alarmInfo?.isFavorite = false
                        mVodFavorite.isSelected = false
                    },
                    onHttpResultError = { exception ->
                        ActionRegistry.create(
                            context,
                            exception.resultAction?.landingUrl
                        ).execute(context)
                    },
                    onRequested = {
                        view.isEnabled = false
                    },
                    onFinalized = {
                        view.isEnabled = true
                    }
                )
            }
        } else {
            item.alarmInfo?.programId?.let { programId ->
                viewModel.addFavorite(
                    programId,
                    onSuccess = {
                        item.alarmInfo?.isFavorite = true
                        mVodFavorite.isSelected = true
                    },
                    onHttpResultError = { exception ->
                        ActionRegistry.create(
                            context,
                            exception.resultAction?.landingUrl
                        ).execute(context)
                    },
                    onRequested = {
                        view.isEnabled = false
                    },
                    onFinalized = {
                        view.isEnabled = true
                    }
                )
            }
        }
        // Tracked after the request is started and even when programId is missing, but never when
        // login was required, because that path returns early.
        view.trackClick(item.keywordInfo?.favoriteKeyword())
    }

    fun onClickDetail(view: View) {
        // The broadcast video URL is preferred, with the program link as a fallback; either may be
        // null.
        val url = item.broadcast?.videoUrl ?: item.alarmInfo?.linkUrl
        ActionRegistry.create(
            context,
            url
        ).execute(context)
        view.trackClick(item.keywordInfo?.detailKeyword())
    }

    fun onClickProgramInfo(view: View) {
        val url = item.alarmInfo?.linkUrl
        ActionRegistry.create(
            context,
            url
        ).execute(context)
        view.trackClick(item.keywordInfo?.programInfoKeyword())
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        // Pairs with the observe call in bindItem, so a recycled holder stops reacting to alarm
        // events until it is bound again.
        viewModel.alarmEvents.removeObserver(eventObserver)
    }

    override fun bindItem(item: TimetableVodItem) {
        // Lets layout click expressions call the onClick methods here.
        binding.handler = this
        binding.lifecycleOwner = viewLifecycleOwner

        ImageLoader.load(
            context,
            item.alarmInfo?.imageUrl,
            mProgramImg
        )
        mProgramTitle.text = item.alarmInfo?.title
        // The price is truncated to Int, formatted and wrapped in the number string resource, then
        // bolded at 17sp converted to pixels by system scaledDensity. For example, a scaledDensity
        // of 3.0 gives 51 px. A null price leaves the text null.
        mProductPrice.text = item.alarmInfo?.price?.toInt()?.let { price ->
            String.format(
                ContextCompat.getString(context, R.string.small_number_format_text),
                PriceFormatter.format(price)
            ).makePriceSpanText(
                (17 * Resources.getSystem().displayMetrics.scaledDensity).toInt(),
                Typeface.DEFAULT_BOLD
            )
        }
        // Only an empty string is skipped; a blank one still reaches TimeFormatter.
        mStartTime.text = item.broadcast?.startTime?.takeIf { it.isNotEmpty() }?.let {
            TimeFormatter.format(it)
        }

        // Cleared first, so an empty or missing company name leaves no earlier item's name.
        mCompanyName.text = null
        item.companyModel?.productInfo()?.companyName?.takeIf { it.isNotEmpty() }
            ?.let { mCompanyName.text = it }

        ImageLoader.load(
            context,
            item.companyModel?.productInfo()?.companyLogoUrl,
            mCompanyLogo
        )

        // Shown only when the video type isn't NO_VIDEO and the URL is non-blank. With no
        // broadcast, the type check passes but the null URL fails, giving GONE.
        val playVisibility = if (item.broadcast?.videoType != Broadcast.VideoType.NO_VIDEO && item.broadcast?.videoUrl.isNotNullOrBlank()) View.VISIBLE else View.GONE
        mPlayIcon.visibility = playVisibility
        mProgramDim.visibility = playVisibility

        mSoldout.visibility = if (item.alarmInfo?.isSoldOut == true) View.VISIBLE else View.GONE

        mVodFavorite.isSelected = item.alarmInfo?.isFavorite == true
        // Derived from the selection just set, so spoken state matches the icon.
        mVodFavorite.contentDescription =
            mVodFavorite.context.getString(if (mVodFavorite.isSelected) R.string.favorite_selected else R.string.favorite_unselected)
        setTooltipText(mVodFavorite, item.alarmInfo?.title)
        mAlarm.isSelected = item.alarmInfo?.alarmOn == true
        mAlarm.contentDescription =
            mAlarm.context.getString(if (mAlarm.isSelected) R.string.alarm_on else R.string.alarm_off)
        setTooltipText(mAlarm, item.alarmInfo?.title)

        // Adds two accessibility actions on the program info area. A click opens program info, and
        // a second action, keyed by the image view's id, opens the detail.
        binding.layoutProgramInfo.setCustomActions(
            mutableListOf(
                AccessibilityAction(
                    action = AccessibilityNodeInfo.ACTION_CLICK,
                    label = context.getString(R.string.program_info)
                ) {
                    onClickProgramInfo(binding.layoutProgramInfo)
                },
                AccessibilityAction(
                    action = binding.ivProgramImg.id,
                    label = context.getString(R.string.program_detail)
                ) {
                    onClickDetail(binding.ivProgramImg)
                }
            )
        )

        // Registered on every bind and removed in onViewRecycled; the same eventObserver instance
        // is used each time.
        viewModel.alarmEvents.observe(viewLifecycleOwner, eventObserver)
        // The root's tag carries the item's highlight flag.
        binding.root.tag = item.isHighlighted
    }
}
