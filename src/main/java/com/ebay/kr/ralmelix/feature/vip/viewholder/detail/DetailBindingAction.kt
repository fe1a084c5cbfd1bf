package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import android.content.Context
import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.diff2.GroupedAdapter
import app.home.model2.BannerCurationListItem
import app.home.model2.BannerListItem
import app.home.model2.BannerTemplateModel
import app.home.model2.HomeRecommendedBaseData
import app.home.model2.ItemMixListItem
import app.home.model2.ItemTemplateModel
import app.home.model2.ThemeDealRowViewData
import app.home.model2.ThumbnailAItemViewData
import app.home.model2.ThumbnailAViewData
import app.home.model2.TitleComponentModel
import app.montelena.impression.sendImpression
import app.navigation.UrlExecutorFactory
import app.shared.ClickTracker
import app.tracking.click.ImpressionTracker
import app.tracking5.DataTracking
import app.ui.binding.DealTabBinding
import com.ebay.kr.main.domain.home.content.section.composable.themedeal.ThemeDealViewHolder
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.manager.banner.EventBannerFragment
import com.ebay.kr.main.domain.home.content.section.viewholder.BannerSectionViewHolder
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.android.material.tabs.TabLayoutMediator

/**
 * One-argument action shared by several list rows and composables. The kind picks the body; owner
 * and arg hold what that body captured. Kinds 11 and 8 take a SemanticsPropertyReceiver, kind 12
 * and 26 an index, kind 10 the item's DataTracking, kind 27 a LiveData value, kinds 17 and 18
 * the clicked view, and the other view kinds (13 to 24) the view that was just shown; kind 29 (the
 * search filter's rebuild) an ImpressionTracker. Kind 1 (the item page's option list, through its
 * holder's bindWith) is not written here yet: nothing its callers show says what it does, and any
 * kind without a body does nothing.
 */
class DetailBindingAction(
    val owner: Any?,
    val kind: Int,
    val arg: Any?,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // A semantics block: the notification icon states whether the alarm is on.
            8 -> (p1 as SemanticsPropertyReceiver).stateDescription = arg as String

            // A theme deal item came into view: its A-tracking exposure and UTS impression are sent.
            10 -> {
                val holder = owner as ThemeDealViewHolder
                val tracking = p1 as DataTracking?
                ImpressionTracker(holder.intentProcessor)
                    .trackImpressionDetail(holder.itemView.context, arg as ThemeDealRowViewData, tracking?.getATrackingData()?.exposure)
                sendImpression(holder.itemView, tracking?.getUtsData()?.impressionUts, MontelenaConstants.ImpressionType.IMP_VI)
            }

            // A thumbnail card is read as one button named by its service.
            11 -> {
                val item = owner as ThumbnailAItemViewData
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = item.serviceAltText ?: item.serviceName.orEmpty()
                receiver.role = Role.Button
            }

            // The thumbnail strip reports a visible index; the item at that index goes to the
            // impression callback.
            12 -> (arg as ThumbnailAViewData).list.getOrNull(p1 as Int)?.let { item ->
                @Suppress("UNCHECKED_CAST")
                (owner as (Any?) -> Any?).invoke(item)
            }

            // The header shortcut of a banner template opens its landing URL.
            13 -> bindShortcut(p1 as View, (arg as BannerTemplateModel).titleArea)

            // The banner list of a curation section: only the A template scrolls sideways.
            14 -> {
                val item = owner as BannerCurationListItem
                val list = p1 as RecyclerView
                if (item.templateCode == ContentType.BannerCurationA) {
                    // The holder (arg) has already put its banner adapter on the list.
                    if ((list.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL) {
                        list.layoutManager = LinearLayoutManager(list.context, RecyclerView.HORIZONTAL, false)
                    }
                    (list.adapter as GroupedAdapter).submitItems(item.data.createItems())
                    list.scrollToPosition(0)
                }
            }

            // The banner counter opens the event banner sheet with every banner of the section.
            15 -> {
                val holder = owner as BannerSectionViewHolder
                (p1 as View).setOnClickListener {
                    holder.homeViewModel.sections = (holder.item as BannerListItem).data
                    EventBannerFragment().show(holder.fragmentManager, "EVENT_BANNER_ITEM")
                }
            }

            // A click on the carousel's action button or on the more button of its title opens
            // their link.
            17 -> {
                val landing = (arg as ActionButtonComponentModel?)?.urlLandingData
                openUrl(p1 as View, landing?.landingUrl, landing?.uts)
            }

            18 -> {
                val title = owner as TitleComponentModel
                openUrl(p1 as View, title.shortcutLandingUrl, title.uts)
            }

            // The header shortcut of an item mix section opens its landing URL.
            21 -> bindShortcut(p1 as View, (arg as ItemTemplateModel).titleArea)

            // The seller row of an item mix section opens the seller's shop.
            22 -> (p1 as View).setOnClickListener { view ->
                val seller = (arg as ItemMixListItem).data.representativeSeller
                openUrl(view, seller?.sellerLandingUrl, seller?.uts)
            }

            // The deal tabs follow the pager; the tabs carry no text of their own.
            24 -> {
                val binding = arg as DealTabBinding
                TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
            }

            // The search filter was rebuilt (its UPDATE_FILTER event): every row of the new list
            // that carries an A-tracking exposure reports it under the filter sheet's exposure key
            // (arg), through the ImpressionTracker the filter screen hands in.
            29 -> {
                val fragment = owner as com.ebay.kr.main.domain.search.filter.ui.FilterFragment
                val tracker = p1 as ImpressionTracker
                val keyHolder = arg as app.analytics.events.ExposureKeyHolder
                val context = fragment.context ?: return
                fragment.getFilterViewModel().itemsLiveData.value?.items?.forEach { row ->
                    (row as? app.common.BaseExposableDataItem)?.exposure?.let { exposure ->
                        tracker.trackImpressionDetail(context, keyHolder, exposure)
                    }
                }
            }

            // A tab of the recommendation section was chosen: it opens on its first page.
            26 -> {
                val data = (arg as HomeRecommendedBaseData).data
                data.selectedTabIndex.intValue = p1 as Int
                data.selectedPageIndex.intValue = 0
            }

            // One source of the combined flag changed: the flag is true while every source is true.
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val live = owner as MediatorLiveData<Boolean>
                live.value = (arg as Map<*, LiveData<*>>).values.all { it.value == true }
            }
        }
    }

    private fun bindShortcut(view: View, title: TitleComponentModel?) {
        view.setOnClickListener { openUrl(it, title?.shortcutLandingUrl, title?.uts) }
    }

    private fun openUrl(view: View, url: String?, uts: UTSTrackingDataV2?) {
        if (url.isNullOrEmpty()) return
        val context: Context = view.context
        ClickTracker.sendClick(view, uts)
        UrlExecutorFactory.instance.resolveExecutorFromString(context, url, false, true).execute(context)
    }
}
