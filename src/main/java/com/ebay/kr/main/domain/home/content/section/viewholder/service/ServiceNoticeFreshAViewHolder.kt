/*
 * Binds the shared service notice section's FreshA data into its data-bound layout: it picks one
 * child item type from the view type, feeds it to a one-item nested list, and sets the address
 * text, address hint and heights. The address expose type decides the address and hint text, the
 * accessibility text, the isUserAddress flag and what a tap on the address does. When the content
 * view model asks for a layout notice, a one-shot global layout listener reports to the main view
 * model after the next layout and clears that request. Login-success and close-and-refresh scene
 * events set the request again and reload, so the following bind adds a fresh listener.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.service

import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarket.databinding.ServiceNoticeFreshABinding
import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.gmarketui.eventBus.GMMainEvent
import com.ebay.kr.common.TrackingHelper
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.arch.event.MageEventBus
import com.ebay.kr.mage.arch.event.ObserverWrapper
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.main.domain.home.content.section.data.NoticeAddress
import com.ebay.kr.main.domain.home.content.section.data.NoticeFreshAData
import com.ebay.kr.main.domain.home.content.section.data.NoticeFreshAOtherItem
import com.ebay.kr.main.domain.home.content.section.data.NoticeFreshAUserItem
import com.ebay.kr.main.domain.home.content.section.data.ServiceNoticeItem
import com.ebay.kr.main.domain.home.content.section.viewholder.service.child.NoticeFreshAOtherViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.service.child.NoticeFreshAUserViewHolder
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import java.util.UUID

/**
 * 서비스 공통 공지영역 FreshA 타입.
 */
class ServiceNoticeFreshAViewHolder(
    parent: ViewGroup,
    private val viewModel: ContentViewModel,
    private val mainViewModel: RalmelixMainViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    override val binding: ServiceNoticeFreshABinding = ServiceNoticeFreshABinding.inflate(LayoutInflater.from(parent.context), parent, false),
    override val eventHandleKey: String = UUID.randomUUID().toString(),
) : BindingViewHolder<ServiceNoticeItem, ServiceNoticeFreshABinding>(binding.root), EventAware {

    init {
        // Runs once per holder, not per bind, so every later bind reuses this same holder
        // reference in the layout.
        binding.setHolder(this)
    }

    override fun bindItem(item: ServiceNoticeItem) {
        binding.run {
            // With no FreshA data nothing is bound, and the views keep whatever the previous bind
            // left in them.
            item.noticeSection.freshAData?.let {
                data = it
                // Only view type B gets the user child item; every other view type, including
                // null, gets the other child item.
                val noticeFreshAItem = if (it.viewType == FreshAViewType.B)
                    NoticeFreshAUserItem(it, item.sectionMeta) else NoticeFreshAOtherItem(it, item.sectionMeta)
                // True only for the three types that show the raw address text; a null addressInfo
                // or exposeType gives false.
                val isUserAddress = it.addressInfo?.exposeType?.run {
                    this == AddressExposeCommonType.UserAddress
                            || this == AddressExposeCommonType.DeliveryReservationClosed
                            || this == AddressExposeCommonType.DeliveryNotSupported
                } ?: false
                setIsUserAddress(isUserAddress)

                if (viewModel.shouldNotifyLayout()) {
                    addLayoutListener()
                }

                bindAddressText(it.addressInfo)
                bindAddressHint(it.addressInfo)
                bindLayoutHeight(it)

                // Sets the request before reloading, so the bind that follows the reload adds the
                // exposure listener again.
                MageEventBus.EventRegister(GMMainEvent.eventBus.eventMap)
                    .observeAll(viewLifecycleOwner, ObserverWrapper(this@ServiceNoticeFreshAViewHolder) { _, _ ->
                        viewModel.setShouldNotifyLayout(true)
                        viewModel.reload(true)
                    }, GMMainEvent.SceneEvent.GM_CLOSE_AND_REFRESH, GMMainEvent.SceneEvent.GM_LOGIN_SUCCESS)

                // The nested list always holds exactly one item; with a null animator, swapping
                // that item on rebind runs no change animation.
                noticeList.run {
                    this@ServiceNoticeFreshAViewHolder.adapter.setItems(arrayListOf(noticeFreshAItem))
                    adapter = this@ServiceNoticeFreshAViewHolder.adapter
                    itemAnimator = null
                }

                // Applies data and isUserAddress now rather than on the next frame, so the row is
                // measured with the current values.
                executePendingBindings()
            }
        }
    }

    /**
     * Routes each child item to a view holder by its class; both children share the content view
     * model. In declaration order this runs after the init block, which is fine because bindItem
     * is only called after construction.
     */
    private val adapter = MageAdapter(
        ViewHolderFactory().apply {
            addMapper(Mapper(
                clazz = NoticeFreshAUserViewHolder::class,
                predicate = { it is NoticeFreshAUserItem },
                creator = { NoticeFreshAUserViewHolder(viewModel, it) }
            ))
            addMapper(Mapper(
                clazz = NoticeFreshAOtherViewHolder::class,
                predicate = { it is NoticeFreshAOtherItem },
                creator = { NoticeFreshAOtherViewHolder(viewModel, it) }
            ))
        }
    )

    /**
     * Each call adds one more listener; only the shouldNotifyLayout check in bindItem keeps this
     * from repeating on every bind.
     */
    private fun addLayoutListener() {
        binding.run {
            noticeLayout.also {
                it.viewTreeObserver.addOnGlobalLayoutListener(ExposureLayoutListener(it, this@ServiceNoticeFreshAViewHolder))
            }
        }
    }

    /**
     * 첫 레이아웃 완료 시 한 번 동작하고 스스로 해제되는 리스너
     * @param layout 리스너가 등록된 ConstraintLayout
     */
    class ExposureLayoutListener(
        private val layout: ConstraintLayout,
        private val holder: ServiceNoticeFreshAViewHolder
    ): ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Removes itself first so it acts once even if layout passes repeat, then clears the
         * request so later binds add no new listener.
         */
        override fun onGlobalLayout() {
            layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            holder.mainViewModel.updateState(true, "isPost")
            holder.viewModel.setShouldNotifyLayout(false)
        }
    }

    /**
     * Maps the expose type to HTML text. The user-address types use the raw address, or "" when it
     * is null or empty, and any unlisted type gives null. Both of these hide addressLayout: for
     * example, UserAddress with a null address yields "" and the layout goes GONE.
     */
    private fun bindAddressText(addressModel: NoticeAddress?) {
        val context = context
        val addressType = addressModel?.exposeType
        val html = when (addressType) {
            AddressExposeCommonType.LoginRequired -> context.getString(2131886635)
            AddressExposeCommonType.AddressFail -> context.getString(2131886633)
            AddressExposeCommonType.UserAddress,
            AddressExposeCommonType.DeliveryReservationClosed,
            AddressExposeCommonType.DeliveryNotSupported -> {
                addressModel?.address?.takeIf { !it.isNullOrEmpty() } ?: ""
            }
            AddressExposeCommonType.AddressRequired -> context.getString(2131886634)
            AddressExposeCommonType.AddressCheckRequired, AddressExposeCommonType.OverseasShipping -> context.getString(
                2131886632
            )
            else -> null
        }
        binding.apply {
            if (!html.isNullOrEmpty()) {
                // API 24 and up take the mode flag; older versions only have the one-argument
                // form.
                val htmlText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(html)
                }
                addressText.text = htmlText
                // For user-address types the spoken text is the address plus a resource suffix;
                // every other type reuses the rendered HTML.
                addressText.contentDescription =
                    when (addressType) {
                        AddressExposeCommonType.UserAddress,
                        AddressExposeCommonType.DeliveryReservationClosed,
                        AddressExposeCommonType.DeliveryNotSupported -> {
                            addressModel?.address?.takeIf { !it.isNullOrEmpty() }?.let {
                                "$it " + context.getString(2131886208)
                            } ?: ""
                        }
                        else -> htmlText
                    }
                addressLayout.visibility = View.VISIBLE
            } else {
                addressLayout.visibility = View.GONE
            }
        }
    }

    /**
     * A hint appears only for AddressFail, AddressRequired, AddressCheckRequired and
     * OverseasShipping; LoginRequired and the user-address types hide it.
     */
    private fun bindAddressHint(addressModel: NoticeAddress?) {
        val addressType = addressModel?.exposeType
        val html = when (addressType) {
            AddressExposeCommonType.AddressFail -> context.getString(2131886630)
            AddressExposeCommonType.AddressRequired -> context.getString(2131886631)
            AddressExposeCommonType.AddressCheckRequired, AddressExposeCommonType.OverseasShipping -> context.getString(
                2131886629
            )
            else -> null
        }

        binding.addressHintText.apply {
            if (!html.isNullOrEmpty()) {
                visibility = View.VISIBLE
                val htmlSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(html)
                }
                text = htmlSpan
                contentDescription = htmlSpan
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Converts dp to px with the system display density rather than the view's context. At density
     * 2.0, view type C gives a 68 px header, and A or B gives a 176 px minimum height.
     */
    private fun bindLayoutHeight(data: NoticeFreshAData) {
        binding.apply {
            val layoutParams = headerLayout.layoutParams
            val scale = Resources.getSystem().displayMetrics.density
            layoutParams.height = when (data.viewType) {
                FreshAViewType.C -> (34f * scale).toInt()
                FreshAViewType.FAIL -> (28f * scale).toInt()
                else -> (40f * scale).toInt()
            }
            noticeLayout.run {
                minHeight = when (data.viewType) {
                    FreshAViewType.A, FreshAViewType.B -> (88f * scale).toInt()
                    else -> (80f * scale).toInt()
                }
                // The header height was changed in place on its existing params, so a new layout
                // pass is requested to measure the new values.
                requestLayout()
            }
        }
    }

    /**
     * AddressFail reloads the content, and types other than LoginRequired and AddressFail open
     * changeUrl when it is present. Tracking is sent on every tap that has FreshA data, even when
     * nothing opens.
     */
    override fun onSubItemClick(view: View) {
        item.noticeSection.freshAData?.also {
            val address = it.addressInfo
            when (address?.exposeType) {
                AddressExposeCommonType.LoginRequired -> LoginWebViewActivity.buildSpmIntent(context)
                AddressExposeCommonType.AddressFail -> viewModel.reload(true)
                else -> address?.changeUrl?.also(viewModel::openLink)
            }
            TrackingHelper.sendTracking(it.addressTracking, view = view)
        }
    }

    /**
     * Does nothing without a serviceLink; otherwise it opens its URL and then sends its tracking.
     */
    override fun onItemClick(view: View) {
        item.noticeSection.freshAData?.let { data ->
            data.serviceLink?.let { serviceLink ->
                viewModel.openLink(serviceLink.linkUrl)
                TrackingHelper.sendTracking(serviceLink.tracking, view = view)
            }
        }
    }
}
