/*
 * Binds a row of product options in one of two forms: a collapsed one-line preview built with
 * HorizontalOptionPreview, or an expanded RecyclerView listing every option. Which form shows
 * depends on item.isExpanded, which the caller keeps. Tapping the preview switches to the expanded
 * list and reports the row's position through onClickExpanded, so the caller can record it. The
 * nested lists of all rows share one RecycledViewPool.
 */
package com.ebay.kr.main.domain.search.sameItemLayer.viewholders

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SameItemOptionListItemBinding
import com.ebay.kr.gmarket.databinding.SameItemOptionPreviewItemBinding
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.gone
import com.ebay.kr.mage.common.extension.visible
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.main.domain.search.sameItemLayer.ui.HorizontalOptionPreview
import sameitem.SameItemOptionItem
import sameitem.SameItemOptionListItem

class SameItemOptionListViewHolder(
    private val parent: ViewGroup,
    private val optionsViewPool: RecyclerView.RecycledViewPool,
    private val onClickExpanded: (position: Int, isExpanded: Boolean) -> Unit,
    private val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context),
    private val binding: SameItemOptionListItemBinding = SameItemOptionListItemBinding.inflate(layoutInflater)
) : MageViewHolder<SameItemOptionListItem>(binding.root) {

    private val optionsAdapter: MageAdapter

    init {
        val factory = ViewHolderFactory().apply {
            addMapper(Mapper(
                SameItemOptionViewHolder::class,
                { it is SameItemOptionItem },
                { SameItemOptionViewHolder(it) }
            ))
        }

        optionsAdapter = MageAdapter(factory)
        binding.optionRecyclerView.apply {
            adapter = optionsAdapter
            // With no item animator, swapping in the option list does not animate changes.
            itemAnimator = null
            // Sharing the pool lets option holders be reused across rows instead of being inflated
            // for each row.
            setRecycledViewPool(optionsViewPool)
        }
    }

    override fun bindItem(item: SameItemOptionListItem): Unit = with(binding) {
        val list = item.options
        optionLayout.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE

        fun onMoreClicked(view: AppCompatImageView) {
            // The icon gets a nonzero width only once HorizontalOptionPreview lays it out, and
            // that happens only when the options overflow. So a tap on a preview whose options all
            // fit does nothing.
            if (view.getWidth() > 0) {
                previewLayout.gone()
                optionRecyclerView.visible()
                optionsAdapter.setItems(list.map { SameItemOptionItem(option = it) })
                onClickExpanded(item.position, true)
            }
        }

        if (item.isExpanded) {
            previewLayout.gone()
            optionRecyclerView.visible()
            optionsAdapter.setItems(list.map { SameItemOptionItem(option = it) })
        } else {
            // The trailing icon is 16dp square, converted to pixels with the system display
            // density.
            val moreView = AppCompatImageView(context).apply {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dot_three_s))
                layoutParams = ViewGroup.LayoutParams(
                    (16 * Resources.getSystem().displayMetrics.density).toInt(),
                    (16 * Resources.getSystem().displayMetrics.density).toInt()
                )
                setColorFilter(ContextCompat.getColor(context, R.color.font_gray))
            }

            val views = mutableListOf<View>()

            list.forEachIndexed { _, option ->
                val optionBinding = SameItemOptionPreviewItemBinding.inflate(layoutInflater, parent, false).apply {
                    // Line breaks in a title become spaces, so each option stays on one line of
                    // the preview.
                    optionText.text = option.title.toCharSequence(context, replaceNewLine = true, newLineReplacement = " ")
                }
                views.add(optionBinding.root)
            }

            val ellipse = SameItemOptionPreviewItemBinding.inflate(layoutInflater, parent, false).apply {
                optionText.text = "..."
            }

            val horizontalLayout = HorizontalOptionPreview.create(context, views, ellipse.root, moreView)
            previewLayout.visible()
            optionRecyclerView.gone()

            previewLayout.apply {
                // Holders are rebound, so the previous preview is cleared before the newly built
                // one is added.
                removeAllViews()
                addView(horizontalLayout)
                // The whole preview area is the tap target, not only the icon.
                setOnClickListener { onMoreClicked(moreView) }
            }
        }
    }
}
