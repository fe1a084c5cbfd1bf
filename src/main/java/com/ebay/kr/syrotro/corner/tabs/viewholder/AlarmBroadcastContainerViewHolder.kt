/*
 * Shows a card with a horizontal keyword strip and a vertical list of broadcast groups, and each
 * group is flattened into a header row followed by its items. The init block sets up both adapters
 * once. Each call to bindItem then toggles the keyword row, the group list and the empty-state
 * panel, and replaces the adapters' contents. The view model's fetch status is observed only once
 * per holder, and it shows or hides a loading fragment. A nested decoration draws 1dp dividers
 * over the visible group rows, choosing each line from the holder types of neighbouring rows.
 */
package com.ebay.kr.syrotro.corner.tabs.viewholder

import app.shared.trackClick
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.databinding.AlarmBroadcastContainerBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerTabActivity
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.mage.arch.event.ObserverWrapper
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.isValidIndex
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.welmetec.simpleoption.frament.LoadingProgressBarFragment
import f1.AlarmBroadcastItem
import f1.AlarmBroadcastListItem
import f1.BroadcastHeaderItem
import f1.KeywordItem
import color.ColorHelper

/**
 * The binding is inflated from the parent's context without being attached to it, and the same
 * viewModel is handed down to the item and keyword holders.
 */
class AlarmBroadcastContainerViewHolder(parent: ViewGroup, val viewModel: SyroTroCornerAlarmViewModel, val lifecycleOwner: LifecycleOwner, override val binding: AlarmBroadcastContainerBinding = AlarmBroadcastContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : BindingViewHolder<AlarmBroadcastListItem, AlarmBroadcastContainerBinding>(binding.root), EventAware {
    override val tag: String = "AlarmBroadcastContainerViewHolder"

    private val rvKeywords:RecyclerViewCompat by lazy { binding.rvKeywords }
    private val vKeywordLine:View by lazy { binding.vKeywordLine }
    private val rvItems:RecyclerViewCompat by lazy { binding.rvItems }
    private val llNoBroadcast:LinearLayout by lazy { binding.llNoBroadcast }
    private val tvNoBroadcastDesc:TextView by lazy { binding.tvNoBroadcastDesc }
    /**
     * bindItem runs on every rebind, so this flag keeps the fetch-status observer registered only
     * once per holder; without it each bind would add one more observer.
     */
    private var fetchStatusObserved = false


    /**
     * Header rows map to BroadcastHeaderViewHolder and broadcast rows map to
     * AlarmBroadcastItemViewHolder, and BroadcastDividerDecoration tests for exactly these two
     * holder types.
     */
    private val itemAdapter = MageAdapter(ViewHolderFactory().apply {
        addMapper(Mapper(BroadcastHeaderViewHolder::class, { item -> item is BroadcastHeaderItem }, { group -> BroadcastHeaderViewHolder(group) }))
        addMapper(Mapper(AlarmBroadcastItemViewHolder::class, { item -> item is AlarmBroadcastItem }, { group -> AlarmBroadcastItemViewHolder(group, viewModel) }))
    })

    private val keywordAdapter = MageAdapter(ViewHolderFactory().apply {
        addMapper(Mapper(AlarmBroadcastKeywordItemViewHolder::class, { item -> item is KeywordItem }, { group -> AlarmBroadcastKeywordItemViewHolder(group, viewModel) }))
    })

    init {
        rvKeywords.layoutManager = LinearLayoutManager(rvKeywords.context, LinearLayoutManager.HORIZONTAL, false)
        rvKeywords.adapter = keywordAdapter
        // With no item animator, contents swapped in bindItem appear without change animations.
        rvKeywords.itemAnimator = null
        rvItems.layoutManager = LinearLayoutManager(rvItems.context)
        rvItems.adapter = itemAdapter
        rvItems.addItemDecoration(BroadcastDividerDecoration())
        rvItems.itemAnimator = null
    }

    /**
     * 방송 그룹 목록을 그룹 제목(BroadcastHeaderItem)과 그룹 내 항목들로 펼쳐서 반환한다
     */
    private fun buildBroadcastItems(broadcastGroupList: List<AlarmBroadcastListItem.BroadcastGroup>): List<ListItem<*>> {
        // Groups A with items a1 and a2 plus B with null items give Header(A), a1, a2, Header(B),
        // so a header is still added for a group with no items.
        return mutableListOf<ListItem<*>>().also {
            broadcastGroupList.forEach { group ->
                it.add(BroadcastHeaderItem(group.title))
                if (group.items.isNullOrEmpty() == false) {
                    it.addAll(group.items)
                }
            }
        }
    }

    override fun bindItem(item: AlarmBroadcastListItem) {
        binding.lifecycleOwner = lifecycleOwner
        binding.handler = this@AlarmBroadcastContainerViewHolder
        if (!fetchStatusObserved) {
            fetchStatusObserved = true
            // LOADING shows the progress fragment, and every other status hides it.
            viewModel.fetchStatus.observe(lifecycleOwner, ObserverWrapper(this) { status, _ ->
                when (status) {
                    FetchStatus.LOADING -> {
                        showLoadingProgress()
                    }

                    else -> {
                        hideLoadingProgress()
                    }
                }
            })
        }

        // Visibility follows item.keywords, but the adapter is filled from viewModel.keywordItems;
        // when the row is hidden the adapter keeps whatever it held before.
        if (item.keywords.isNullOrEmpty() == false) {
            rvKeywords.visibility = View.VISIBLE
            vKeywordLine.visibility = View.VISIBLE
            keywordAdapter.items = (viewModel.keywordItems)
        } else {
            rvKeywords.visibility = View.GONE
            vKeywordLine.visibility = View.GONE
        }

        if (item.broadcastGroups.isNullOrEmpty() == false) {
            llNoBroadcast.visibility = View.GONE
            val items = buildBroadcastItems(item.broadcastGroups)
            itemAdapter.items = (items)
        } else {
            // The message depends on whether viewModel.keywordList has a first element, giving a
            // keyword-specific text when it does and a generic no-alarms text when it doesn't.
            tvNoBroadcastDesc.text = if (viewModel.keywordList.isValidIndex(0)) {
                """
                해당 키워드를 포함한 방송이 편성표에 없습니다.
                다른 키워드를 입력하거나,
                다음 방송 확인 후 알림을 신청해 보세요.
            """.trimIndent()
            } else {
                """
                방송 예정인 알림이 없습니다.
                다음 방송 확인 후 알람을 신청해보세요.
            """.trimIndent()
            }
            // Clearing the list stops rows from an earlier bind from staying behind the
            // empty-state panel.
            itemAdapter.items = (listOf())
            llNoBroadcast.visibility = View.VISIBLE
        }
    }

    /**
     * 그룹 헤더와 방송 항목 사이에 1dp 디바이더를 그린다
     * 첫 번째가 아닌 BroadcastHeaderViewHolder는 상단에 전체 폭 라인을 그린다
     * AlarmBroadcastItemViewHolder는 다음 항목이 헤더가 아닐 때만 하단 라인을 그리며,
     * ㄴ 마지막으로 보이는 항목이 아니면 좌우 16dp 여백을 둔다
     */
    internal class BroadcastDividerDecoration : RecyclerView.ItemDecoration() {
        val paint = Paint().apply {
            color = ColorHelper.parseColor("#eeeeee")
        }
        /**
         * Lines are drawn after the children, so they sit on top of row content, and only
         * currently attached children are visited.
         */
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(canvas, parent, state)
            // This is 16dp in pixels from the system density, so at density 3 it is 48px.
            val horzOffset = Resources.getSystem().displayMetrics.density * 16
            for (index in 0..<parent.childCount) {
                val currentItemView = parent.getChildAt(index)
                // For the last attached child there is no next view, and nextItemView ends up
                // null.
                val nextItemView = runCatching { parent.getChildAt(index+1)}.getOrNull()
                val currentViewHolder = parent.getChildViewHolder(currentItemView)
                val nextViewHolder = nextItemView?.let { view -> parent.getChildViewHolder(view) }
                // The index is the position among visible children, not among adapter positions,
                // so whichever header is topmost on screen gets no top line.
                if (currentViewHolder is BroadcastHeaderViewHolder && index != 0) {
                    canvas.drawRect(currentItemView.left.toFloat(), currentItemView.top.toFloat(), currentItemView.right.toFloat(), (currentItemView.top) + 1 * Resources.getSystem().displayMetrics.density, paint) // top
                } else if (currentViewHolder is AlarmBroadcastItemViewHolder && nextViewHolder !is BroadcastHeaderViewHolder) {
                    // The item is not followed by a header, or by nothing at all; at density 2 an
                    // inner line spans left+32 to right-32 and bottom-2 to bottom, while the last
                    // visible child gets a full-width line.
                    if (index < parent.childCount - 1) {
                        canvas.drawRect(currentItemView.left +(horzOffset), currentItemView.bottom.toFloat() - 1 * Resources.getSystem().displayMetrics.density, currentItemView.right - (horzOffset), currentItemView.bottom.toFloat(), paint) // bottom
                    } else {
                        canvas.drawRect(currentItemView.left.toFloat(), currentItemView.bottom.toFloat() - 1 * Resources.getSystem().displayMetrics.density, currentItemView.right.toFloat(), currentItemView.bottom.toFloat(), paint) // bottom
                    }
                }
            }
        }
    }

    private fun hideLoadingProgress() {
        // If there is no activity, the call returns without doing anything.
        val manager = activity?.supportFragmentManager ?: return
        LoadingProgressBarFragment.hide(manager)
    }
    private fun showLoadingProgress() {
        // As with hiding, no activity means nothing is shown.
        val manager = activity?.supportFragmentManager ?: return
        LoadingProgressBarFragment.show(manager)
    }

    /**
     * 클릭을 기록한 뒤 0번 코너 탭으로 이동한다
     */
    fun onViewAllClick(view: View) {
        // Because of the safe cast, a host other than SyroTroCornerTabActivity only records the
        // click and does not switch tabs.
        trackClick(view, UTSTrackingDataV2("200003100"))
        (activity as? SyroTroCornerTabActivity)?.setCornerTab(0)
    }
}
