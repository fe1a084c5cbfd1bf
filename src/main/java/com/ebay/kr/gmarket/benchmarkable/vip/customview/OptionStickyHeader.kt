/*
 * Keeps a copy of an option row pinned above a RecyclerView and uses scrolling to decide when it
 * shows. init inflates the option binding with side margins and starts the header hidden.
 * bindOptionTitle fills in the title and hides the header again. Callers must register the exposed
 * scroll listener themselves; it sets visibility from the type and state of the first visible view
 * holder.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.customview

import bindingholder.BindingHolder
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.benchmarkable.databinding.ItemOptionBinding
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.option.ItemOptionBinder
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.option.ItemOptionViewHolder
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.option.OptionValueViewHolder
import com.ebay.kr.ralmelix.common.setTestTag
import com.ebay.kr.mage.arch.list.DisplayTextKt

/**
 * 옵션 선택 고정 헤더 레이아웃
 */
class OptionStickyHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    binding: ItemOptionBinding? = null
) : FrameLayout(context, attrs), BindingHolder<ItemOptionBinding> {

    /**
     * init replaces this with the inflated binding, so a binding passed to the constructor is not
     * kept.
     */
    override var binding: ItemOptionBinding? = binding

    init {
        setBackgroundColor(Color.WHITE)

        this.binding = ItemOptionBinding.inflate(
            LayoutInflater.from(context), this, true
        ).apply {
            root.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // 16 density-independent pixels at the system density, truncated to whole pixels,
                // so 16 × 2.75 gives 44.
                marginStart = Resources.getSystem().displayMetrics.density.times(16).toInt()
                marginEnd = Resources.getSystem().displayMetrics.density.times(16).toInt()
            }
            visibility = View.INVISIBLE
        }

        setTestTag("OptionStickyHeader")
    }

    /**
     * Lazy, so every read returns the same listener and callers can remove the object they added.
     */
    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val position = layoutManager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
                val firstViewHolder = recyclerView.findViewHolderForAdapterPosition(position)
                when {
                    firstViewHolder is ItemOptionViewHolder -> {
                        val titleView = firstViewHolder.binding.optionTitle
                        // The header is visible while the first row's title is shown and hidden
                        // otherwise. A null title leaves visibility unchanged.
                        if (titleView != null && titleView.isShown) {
                            visibility = View.VISIBLE
                        } else if (titleView != null && !titleView.isShown) {
                            visibility = View.INVISIBLE
                        }
                    }
                    // This must come before the plain OptionValueViewHolder branch, or a selected
                    // first value would show the header.
                    firstViewHolder is OptionValueViewHolder && firstViewHolder.binding.selected == true -> {
                        visibility = View.INVISIBLE
                    }
                    firstViewHolder is OptionValueViewHolder -> {
                        visibility = View.VISIBLE
                    }
                    else -> {
                        visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    val optionStickyScrollListener: RecyclerView.OnScrollListener
        get() = scrollListener

    /**
     * 옵션 타이틀을 바인딩합니다.
     */
    fun bindOptionTitle(optionTitle: DisplayTextKt?) {
        optionTitle?.let { title ->
            binding?.let { binding ->
                ItemOptionBinder.bindTitle(binding, title)
            }
        }
        // The header is hidden even when the title or binding is null, and the old title stays
        // until it is replaced.
        visibility = View.INVISIBLE
    }
}
