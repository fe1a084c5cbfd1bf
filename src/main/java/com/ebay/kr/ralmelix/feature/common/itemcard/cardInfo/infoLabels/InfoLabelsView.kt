/*
 * Shows info labels as a wrapping flexbox list capped at a configurable number of lines.
 * setInfoLabels takes the line cap from the model's count and resets the RecyclerView. It then
 * adds spacing decoration, fixes the height when there is a single line, and installs a new
 * adapter of InfoLabelListItem entries. The custom layout manager reads maxLineCount each time
 * flex lines are computed, so labels past the cap are not laid out. With touch exploration on, the
 * model label becomes the content description.
 */
package com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.infoLabels

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.ralmelix.R
import com.ralmelix.gds.component.common.ItemScaleType
import com.ralmelix.elbenix.impl.im.accs.isTouchExplorationOn
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager
import app.vip.databinding.VipListBinding2
import app.home.welvoria.EdgeSpacingItemDecoration
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.infolabel.InfoLabelListItem
import app.infolabel.InfoLabelViewHolder
import recycler.resetRecyclerView
import app.scale.ItemScaleModel
import views.setWidthHeight
import app.display.image.ImageDisplayContent

class InfoLabelsView(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0, 0) {

    private val binding by lazy { VipListBinding2.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Read by the layout manager on every line computation; it stays 2 until setInfoLabels
     * overwrites it.
     */
    var maxLineCount = 2

    init {
        if (isInEditMode) {
            View.inflate(context, R.layout.vip_list2, this)
        }
        with(binding.recyclerView) {
            // Trims the computed flex lines to at most maxLineCount
            layoutManager = object : FlexboxLayoutManager(context) {
                override fun getFlexLinesInternal(): MutableList<FlexLine> {
                    val v = super.getFlexLinesInternal()
                    val size = v.size

                    if (size > maxLineCount) {
                        v.subList(maxLineCount, size).clear()
                    }
                    return v
                }
            }.apply {
                setFlexDirection(0)
                setFlexWrap(1)
                setAlignItems(0)
            }
        }
    }

    fun setInfoLabels(infoLabelsData: ItemScaleModel) {
        maxLineCount = infoLabelsData.count
        with(binding.recyclerView) {
            resetRecyclerView()
            // Spacing is 2 dp between items, and 4 dp between lines for LARGE scale or 2 dp
            // otherwise, converted to pixels at system density.
            val itemSpacing = (2 * Resources.getSystem().displayMetrics.density).toInt()
            val lineSpacing =
                ((if (infoLabelsData.scaleType == ItemScaleType.LARGE) 4 else 2) * Resources.getSystem().displayMetrics.density).toInt()
            addItemDecoration(EdgeSpacingItemDecoration(itemSpacing, lineSpacing, 5))
            val height =
                if (maxLineCount == 1) ((18) * Resources.getSystem().displayMetrics.density).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
            setWidthHeight(null, height)
            val adapter = GroupedAdapter(
                ItemRegistry().apply {
                    // List 아이템 설정
                    addEntry(CallbackPair({ it is InfoLabelListItem }, { InfoLabelViewHolder(it) }))
                },
                *arrayOf()
            )
            // Each descriptor entry is cast to ImageDisplayContent; a null descriptor submits null
            // instead of a list.
            adapter.submitItems(infoLabelsData.descriptor?.map {
                InfoLabelListItem(
                    data = it as ImageDisplayContent,
                    isGridInFlexbox = infoLabelsData.isSelected,
                    showBackgroundCheckWithBorder = infoLabelsData.isEnabled
                )
            })
            this.adapter = adapter
            // Without touch exploration the content description is left unchanged.
            if (context.isTouchExplorationOn) {
                with(binding.root) {
                    contentDescription = infoLabelsData.label
                }
            }
        }
    }
}
