/*
 * Binds a notice section item into a data-binding layout, showing notice text with a tooltip on
 * the info icon and routing clicks to the view model. On construction the holder makes itself the
 * binding's click target and subscribes, tied to the lifecycle owner, to the close-and-refresh
 * scene event on the shared main event bus, which forces a view model refresh. Click handlers read
 * the currently bound item, so they depend on bindItem having run.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.service

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarket.databinding.NoticeBBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.gmarketui.eventBus.GMMainEvent
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.arch.event.MageEventBus
import com.ebay.kr.mage.arch.event.ObserverWrapper
import com.ebay.kr.main.domain.home.content.section.data.ContentSectionItem2
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import java.util.UUID

class ServiceNoticeBViewHolder(
    parent: ViewGroup,
    private val viewModel: ContentViewModel,
    private val lifecycleOwner: LifecycleOwner,
    binding: NoticeBBinding = NoticeBBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : BindingViewHolder<ContentSectionItem2, NoticeBBinding>(binding.root), EventAware {
    private val binding: NoticeBBinding = binding

    /**
     * Each construction gets a new random UUID, so every holder has a distinct id for the event
     * system.
     */
    override val instanceId: String = UUID.randomUUID().toString()

    private val refreshEventObserver by lazy {
        // Both event arguments are ignored; any matching event forces a refresh.
        ObserverWrapper<GMMainEvent.SceneEvent>(this) { _, _ -> viewModel.refresh(true) }
    }

    init {
        getBinding().setViewHolder(this)
        MageEventBus.EventRegister(GMMainEvent.eventBus.eventMap)
            .observe(lifecycleOwner, GMMainEvent.SceneEvent.GM_CLOSE_AND_REFRESH, refreshEventObserver)
    }

    override fun bindItem(item: ContentSectionItem2) {
        getBinding().apply {
            data = item.sectionData.value
            // Notice text and tooltip are applied together, and only when getNoticeText returns a
            // value; a null result skips both.
            item.getNoticeText(context, item.sectionData.value?.noticeLink, 2131099850)?.let {
                setNoticeText(it)
                TooltipCompat.setTooltipText(this.infoIcon, context.getString(2131886208))
            }
            // Flushes pending bindings now, so the row shows the new data immediately rather than
            // on the next frame.
            if (hasPendingBindings()) {
                executePendingBindings()
            }
        }
    }

    override fun getBinding(): NoticeBBinding = binding

    override fun onClick(v: View) {
        // If the section data, its link or the URL is null, nothing happens; tracking is sent only
        // after a link is opened.
        viewHolderItem.sectionData.value?.noticeLink?.url?.let {
            viewModel.openLink(it)
            sendTracking(v, viewHolderItem.sectionData.value?.noticeLink?.tracking)
        }
    }

    override fun onLoginClick(v: View) {
        viewHolderItem.sectionData.value?.loginInfo?.let {
            LoginWebViewActivity.buildSpmIntent(context)
        }
    }
}
