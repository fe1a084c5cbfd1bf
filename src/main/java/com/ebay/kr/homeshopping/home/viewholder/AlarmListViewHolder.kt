/*
 * Shows an alarm section as a nested vertical list inside a data-binding view holder. On bindItem,
 * the holder sets itself as click handler and derives a UI state from the model. It then turns the
 * model's display views into alarm items, and the adapter's factory maps each item class to its
 * view holder. A click on "more" sends the first display view's tracking data and opens the tab
 * activity. The nested decoration adds spacing around each row and draws a divider in the gap
 * between rows.
 */
package com.ebay.kr.homeshopping.home.viewholder

import com.ebay.kr.montelena.util.sendTracking
import alarm.BestAlarmItem
import alarm.MyAlarmItem
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.AlarmListBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.homeshopping.corner.home.SyroTroCornerHomeViewModel
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerTabActivity
import com.ebay.kr.syrotro.data.HomeDisplayView
import com.ebay.kr.syrotro.home.data.SyroTroModel
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.montelena.data.UTSTrackingDataV2

class AlarmListViewHolder(
    parent: ViewGroup,
    val viewModel: SyroTroCornerHomeViewModel,
    val lifecycleOwner: LifecycleOwner,
    override val binding: AlarmListBinding = AlarmListBinding.inflate(
        LayoutInflater.from(parent.context),
        parent, false
    )
) : BindingViewHolder<SyroTroModel, AlarmListBinding>(binding.root) {

    /**
     * The item class picks the holder: BestAlarmItem gets BestAlarmViewHolder and MyAlarmItem gets
     * MyAlarmViewHolder. These are the only two classes buildItems produces.
     */
    private val adapter = MageAdapter(ViewHolderFactory().apply {
        addMapper(Mapper(BestAlarmViewHolder::class,
            { it is BestAlarmItem },
            { parent -> BestAlarmViewHolder(parent) }
        ))
        addMapper(Mapper(MyAlarmViewHolder::class,
            { it is MyAlarmItem },
            { parent -> MyAlarmViewHolder(parent) }
        ))
    })

    /**
     * The nested list is configured once per holder, and bindItem only swaps its items. Adding the
     * decoration on each bind would stack dividers.
     */
    init {
        setupRecyclerView()
    }

    /**
     * Returns null when displayData or displayViews is null. Otherwise it keeps the server order
     * of the two alarm content types and drops every other type.
     */
    private fun buildItems(item: SyroTroModel): List<ListItem<*>>? {
        return item.displayData?.displayViews
            ?.filter { displayData ->
                displayData.contentType == HomeDisplayView.ContentType.BEST_ALARM_ITEM
                        || displayData.contentType == HomeDisplayView.ContentType.MY_ALARM_ITEM
            }
            ?.map { displayView ->
                when (displayView.contentType) {
                    HomeDisplayView.ContentType.BEST_ALARM_ITEM -> {
                        BestAlarmItem(
                            displayView.channelInfo,
                            displayView.broadcastInfo,
                            displayView.itemInfo,
                            displayView.alarmInfo,
                            displayView.linkInfo,
                            displayView.keywordInfo
                        )
                    }

                    HomeDisplayView.ContentType.MY_ALARM_ITEM -> {
                        MyAlarmItem(
                            displayView.channelInfo,
                            displayView.broadcastInfo,
                            displayView.itemInfo,
                            displayView.alarmInfo,
                            displayView.linkInfo,
                            displayView.keywordInfo
                        )
                    }

                    else -> return null
                }
            }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = this@AlarmListViewHolder.adapter

            // Reads the RecyclerView's context once for the layout manager and the divider
            // drawable.
            val context = context
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.nextg_home_shopping_home_alarm_divider
                    )
                )
            )
        }
    }

    override fun bindItem(item: SyroTroModel) {
        binding.handler = this
        // The UI state is computed from the raw model, so its visibility counts every display
        // view, including those buildItems filters out.
        binding.uiState = AlarmListUiState.fromModel(item)
        this.adapter.items = buildItems(item)
    }

    override fun onMoreClick(view: View) {
        // Only the first display view's keyword tracking data is used. It is null when the list is
        // empty or any link in the chain is null.
        val trackingData: UTSTrackingDataV2? =
            item.displayData?.displayViews?.getOrNull(0)?.keywordInfo?.trackingData

        sendTracking(view, trackingData)
        // The tab data is read from the view model at click time, not at bind time.
        SyroTroCornerTabActivity.start(context, 2, null, viewModel.tabData.value)
    }

    class DividerItemDecoration(val divider: Drawable?) : RecyclerView.ItemDecoration() {
        /**
         * The spacing is 14dp converted with the system display density. For example, a density of
         * 3.0 gives 42 px.
         */
        val offset =
            (14 * Resources.getSystem().displayMetrics.density).toInt()

        /**
         * Each row gets the offset above and below, so adjacent rows are 2 × offset apart. With 42
         * px, that gap is 84 px.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            with(outRect) {
                bottom = offset
                top = offset
            }
        }

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // With no drawable, the method only calls the base implementation and returns, so
            // nothing custom is drawn.
            val dividerNonNull = divider ?: run {
                super.onDrawOver(c, parent, state)
                return
            }

            val childCount = parent.childCount

            if (childCount == 0) {
                return
            }

            // The last visible child is skipped, so dividers appear only between rows.
            for (i in 0..<childCount) {
                if (i >= childCount - 1) {
                    continue
                }

                val child = parent.getChildAt(i)

                // Children of a RecyclerView carry RecyclerView.LayoutParams, which supply the
                // margins used below.
                val params = child.layoutParams as RecyclerView.LayoutParams

                val left: Int = child.left - params.leftMargin
                val right: Int = child.right + params.rightMargin
                // The divider starts one offset below the child's bottom margin, which is the
                // middle of the gap. For example, a bottom of 300 plus 42 gives 342, and the next
                // row starts at 384.
                val top = child.bottom + params.bottomMargin + offset
                val bottom = top + dividerNonNull.intrinsicHeight

                dividerNonNull.setBounds(left, top, right, bottom)
                dividerNonNull.draw(c)
            }
        }
    }

    /**
     * The defaults describe a hidden section with no title, no more-button text, and no more
     * button.
     */
    data class AlarmListUiState(
        val isVisible: Boolean = false,
        val additionalText: String = "",
        val title: String = "",
        val isMoreVisible: Boolean = false
    ) {
        companion object {
            fun fromModel(item: SyroTroModel): AlarmListUiState {
                val isVisible = item.displayData?.displayViews?.isNotEmpty() ?: false

                // Text supplied by displayData wins. Otherwise it falls back by section type, and
                // any other section type gets an empty string.
                val additionalText = item.displayData?.additionalText ?: when (item.sectionType) {
                    SyroTroModel.SectionType.HOME_ALARM_BEST_ITEM -> "방송알림 상품 더 볼래요"
                    SyroTroModel.SectionType.HOME_ALARM_MY_BROADCAST -> "나의 방송알림 더 볼래요"
                    else -> ""
                }

                // The title depends only on section type, so unknown section types get an empty
                // title.
                val title = when (item.sectionType) {
                    SyroTroModel.SectionType.HOME_ALARM_BEST_ITEM -> "많이 등록된 방송알림"
                    SyroTroModel.SectionType.HOME_ALARM_MY_BROADCAST -> "나의 방송알림"
                    else -> ""
                }

                // The more button is visible exactly when the section is visible.
                return AlarmListUiState(
                    isVisible = isVisible,
                    additionalText = additionalText,
                    title = title,
                    isMoreVisible = isVisible
                )
            }
        }
    }
}
