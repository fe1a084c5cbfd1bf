/*
 * Shows a card's labels as wrapping rows in a RecyclerView that uses a flexbox layout manager.
 * setInfoLabels stores the data's maxLines in a field, and the layout manager reads that field on
 * each layout to cap the wrapped lines. It then resets the spacing, sets the height and installs a
 * fresh adapter. When TalkBack is on, it also sets the spoken description.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.infoLabels

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.gmarket.benchmarkable.R
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.infoLabels.infoLabel.InfoLabelItem
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.infoLabels.infoLabel.InfoLabelViewHolder
import com.ebay.kr.gmarket.benchmarkable.databinding.InfoLabelsViewBinding
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.clearItemDecorations
import com.ebay.kr.mage.common.extension.disallowInterceptTouchEvent
import com.ebay.kr.mage.common.extension.isTalkBackEnabled
import com.ebay.kr.mage.common.extension.updateLayout
import com.ralmelix.gds.component.common.ItemScaleType
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import decoration.ItemSpacingDecoration

class InfoLabelsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Although lazy, it is first read from init through setupRecyclerView, so the layout is
     * inflated and attached while the view is constructed.
     */
    private val binding: InfoLabelsViewBinding by lazy {
        InfoLabelsViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Read by the layout manager on every layout pass. It is 2 until setInfoLabels replaces it
     * with the data's value, which defaults to Int.MAX_VALUE.
     */
    private var maxLines = 2

    init {
        if (isInEditMode) {
            inflate(context, R.layout.info_labels_view, this)
        }
        setupRecyclerView()
    }

    private fun setupRecyclerView() = binding.rvInfoLabels.run {
        layoutManager = object : FlexboxLayoutManager(this@InfoLabelsView.context) {
            // Drops the lines beyond maxLines so the labels never wrap past the limit
            override fun getFlexLinesInternal(): MutableList<FlexLine> {
                val flexLines = super.getFlexLinesInternal()
                // With maxLines 2 and five computed lines, the lines at indexes 2 to 4 are cleared
                // and only the first two remain.
                if (flexLines.size > maxLines)
                    flexLines.subList(maxLines, flexLines.size).clear()
                return flexLines
            }
        }.apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.FLEX_START
        }
    }

    fun setInfoLabels(infoLabelsData: InfoLabelsData) {
        // This is set first, so the layout that follows the new adapter already uses the new
        // limit.
        maxLines = infoLabelsData.maxLines
        binding.run {
            rvInfoLabels.run {
                disallowInterceptTouchEvent()
                // Sizes are dp converted with the system density. Rows are 2 dp apart, and the row
                // shift is 4 dp for LARGE, otherwise 2 dp. At density 2 the shift is 8 px or 4 px.
                val infoLabelsDecoration = ItemSpacingDecoration(
                    rowSpace = (2 * Resources.getSystem().displayMetrics.density).toInt(),
                    rowShift = ((if (infoLabelsData.scaleType == ItemScaleType.LARGE) 4 else 2) * Resources.getSystem().displayMetrics.density).toInt(),
                )
                // The last bind's spacing goes first, so a rebound card does not add it up.
                clearItemDecorations()
                addItemDecoration(infoLabelsDecoration)
                // A single line is fixed at 18 dp, which is 54 px at density 3 because toInt
                // truncates. Any other limit wraps the content.
                updateLayout(
                    height = if (maxLines == 1) (18 * Resources.getSystem().displayMetrics.density).toInt() else LayoutParams.WRAP_CONTENT
                )

                setAdapter(MageAdapter(
                    viewHolderFactory = ViewHolderFactory().apply {
                        addMapper(Mapper(
                            type = InfoLabelViewHolder::class,
                            predicate = { it is InfoLabelItem },
                            creator = { parent ->
                                InfoLabelViewHolder(
                                    parent = parent,
                                )
                            },
                        ))
                    },
                ).apply {
                    // Each label becomes an InfoLabelItem that carries the data's title and
                    // emphasis flags. Null labels are passed on as null.
                    setItems(infoLabelsData.labels?.map {
                        InfoLabelItem(
                            groupData = it,
                            isTitleVisible = infoLabelsData.isTitleVisible,
                            isEmphasized = infoLabelsData.isEmphasized,
                        )
                    })
                })
            }

            // With TalkBack off, the root keeps whatever description it had before.
            if (context.isTalkBackEnabled) {
                root.contentDescription = infoLabelsData.contentDescription
            }
        }
    }
}
