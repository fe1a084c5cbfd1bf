package com.ebay.kr.syrotro.corner.tabs.viewholder

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.AlarmManagementContainerBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.AlertDialogBuilder
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import alarmdata.AlarmManagementData
import alarmdata.KeywordItem

import decoration.SpacingItemDecoration

import color.ColorHelper

class AlarmManagementContainerViewHolder(
    parent: ViewGroup,
    val viewModel: SyroTroCornerAlarmViewModel,
    override val binding: AlarmManagementContainerBinding = AlarmManagementContainerBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : BindingViewHolder<AlarmManagementData, AlarmManagementContainerBinding>(binding.root) {

    private val llManagementDeleteAll: LinearLayout by lazy {
        getBinding().llManagementDeleteAll
    }
    private val rvItems: RecyclerView by lazy {
        getBinding().rvItems
    }
    private val rvKeywords: RecyclerView by lazy {
        getBinding().rvKeywords
    }
    private val tvNoKeyword: TextView by lazy {
        getBinding().tvNoKeyword
    }
    private val tvNoItem: TextView by lazy {
        getBinding().tvNoItem
    }
    private val keywordAdapter: MageAdapter =
        MageAdapter(
            ViewHolderFactory().apply {
                // Only KeywordItem entries match this mapper. The cast adapts the holder to the
                // factory's ListItem<*> type.
                register(
                    Mapper(
                        AlarmManagementKeywordItemViewHolder::class,
                        { listItem: ListItem<*>? -> listItem is KeywordItem },
                        { parent: ViewGroup ->
                            AlarmManagementKeywordItemViewHolder(parent, viewModel) as MageViewHolder<ListItem<*>>
                        }
                    )
                )
            }
        )
    private val itemAdapter: MageAdapter =
        MageAdapter(
            ViewHolderFactory().apply {
                register(
                    Mapper(
                        AlarmManagementItemViewHolder::class,
                        { listItem: ListItem<*>? -> listItem is AlarmManagementData.AlarmItem },
                        { parent: ViewGroup ->
                            AlarmManagementItemViewHolder(parent, viewModel) as MageViewHolder<ListItem<*>>
                        }
                    )
                )
            }
        )

    init {
        rvKeywords.setAdapter(keywordAdapter)
        // Row direction with wrapping lets keywords flow left to right and break onto new lines
        // instead of scrolling sideways.
        rvKeywords.setLayoutManager(FlexboxLayoutManager(rvKeywords.context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.FLEX_START
        })
        // Spacing is given in pixels from the system density: 4dp, 4dp, 0 and 8dp. At density 2.0
        // that is 8, 8, 0 and 16 px.
        rvKeywords.addItemDecoration(
            SpacingItemDecoration(
                (4 * Resources.getSystem().displayMetrics.density).toInt(),
                (4 * Resources.getSystem().displayMetrics.density).toInt(),
                0,
                (8 * Resources.getSystem().displayMetrics.density).toInt()
            )
        )
        rvItems.setAdapter(itemAdapter)
        rvItems.setLayoutManager(LinearLayoutManager(rvItems.context))
        rvItems.addItemDecoration(DividerDecoration())
    }

    override fun bindItem(item: AlarmManagementData) {
        getBinding().setViewHolder(this)
        // A null or empty keyword list both take the empty path; setItems is not called there, so
        // the hidden list keeps whatever it last held.
        item.keywords?.takeIf { it.isNotEmpty() }?.let {
            keywordAdapter.setItems(it)
            tvNoKeyword.isVisible = false
            rvKeywords.isVisible = true
        } ?: run {
            tvNoKeyword.isVisible = true
            rvKeywords.isVisible = false
        }
        // The delete-all control is shown only when at least one alarm item exists, so it never
        // offers to clear an empty list.
        item.items?.takeIf { it.isNotEmpty() }?.let {
            itemAdapter.setItems(it)
            tvNoItem.isVisible = false
            rvItems.isVisible = true
            llManagementDeleteAll.isVisible = true
        } ?: run {
            tvNoItem.isVisible = true
            rvItems.isVisible = false
            llManagementDeleteAll.isVisible = false
        }
    }


    /**
     * Tracking is sent on tap, before any choice is made. Alarms are deleted only on the positive
     * button; the negative button just closes the dialog.
     */
    fun onDeleteAllClick(view: View) {
        view.sendTracking(UTSTrackingDataV2("200003110"))
        AlertDialogBuilder(context)
            .setMessage(R.string.syrotro_corner_alarm_keyword_delete_all)
            .setPositiveButton(R.string.yes) { _, _ ->
                viewModel.deleteAllAlarms()
            }
            .setNegativeButton(R.string.no) { _, _ -> }
            .show()
    }

    // Draws a 1dp line under each child; all but the last are inset horizontally.
    class DividerDecoration : RecyclerView.ItemDecoration() {
        val paint = Paint().apply {
            color = ColorHelper.parseColor("#eeeeee")
        }
        /**
         * The inset is computed once per decoration instance from the system density.
         */
        val inset = 16 * Resources.getSystem().displayMetrics.density

        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Drawing in onDrawOver paints over the bottom 1dp of each child. No offsets are
            // added, so the line takes no layout space.
            super.onDrawOver(canvas, parent, state)
            (0 until parent.childCount).forEach { index ->
                val child = parent.getChildAt(index)
                // Only the last attached child gets a full-width line. The rest are inset 16dp on
                // each side, which is 48px at density 3.0.
                if (index == parent.childCount - 1) {
                    canvas.drawRect(
                        child.left.toFloat(),
                        child.bottom - 1 * Resources.getSystem().displayMetrics.density,
                        child.right.toFloat(),
                        child.bottom.toFloat(),
                        paint
                    )
                } else {
                    canvas.drawRect(
                        child.left + inset,
                        child.bottom - 1 * Resources.getSystem().displayMetrics.density,
                        child.right - inset,
                        child.bottom.toFloat(),
                        paint
                    )
                }
            }
        }
    }
}
