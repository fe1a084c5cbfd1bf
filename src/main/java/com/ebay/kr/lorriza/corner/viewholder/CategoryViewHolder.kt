/*
 * Shows a category section in an inner RecyclerView: bindItem wraps each chunk that toChunks(2)
 * makes of the item list in a CategoryItem, and the MageAdapter's factory maps every CategoryItem
 * to a CategoryItemViewHolder. The init block attaches the adapter and a DividerDecoration, which
 * pads each child by one dp and draws the divider under alternate visible children.
 */
package com.ebay.kr.lorriza.corner.viewholder

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.lorriza.corner.data.CategoryData
import com.ebay.kr.lorriza.corner.data.CategoryItem
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.CategoryBinding
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.toChunks

class CategoryViewHolder(
    parent: ViewGroup
) : MageViewHolder<CategoryData>(parent, R.layout.category) {
    private val binding by lazy {
       CategoryBinding.bind(itemView)
    }

    /**
     * Built once per holder, so each bind only swaps the list handed to setItems.
     */
    private val adapter: MageAdapter = run {
        val viewHolderFactory = ViewHolderFactory()
        viewHolderFactory.addMapper(
            viewHolderFactory.Mapper(
                CategoryItemViewHolder::class,
                { it is CategoryItem },
                { CategoryItemViewHolder(it) as MageViewHolder<ListItem<*>> }
            )
        )

        MageAdapter(viewHolderFactory)
    }

    override fun bindItem(item: CategoryData) {
        adapter.setItems(
            item.data.items?.toChunks(2)?.map {
                CategoryItem(it)
            }
        )
    }

    /**
     * Runs after the adapter property initializer because Kotlin runs initializers and init blocks
     * in declaration order, so the adapter assigned here is already built.
     */
    init {
        binding.recyclerView.apply {
            // The divider decoration is added only when the drawable resolves.
            ContextCompat.getDrawable(context, R.drawable.rgb_fafafa)?.let {
                addItemDecoration(DividerDecoration(it))
            }
            adapter = this@CategoryViewHolder.adapter
            // With no item animator, list updates from bindItem show without change animations.
            itemAnimator = null
        }
    }

    inner class DividerDecoration(private val divider: Drawable): RecyclerView.ItemDecoration() {
        private var leftMargin = 0

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // One dp in pixels from the system display density; at density 3.0 this gives 3 px of
            // offset on every side.
            val margin = (1 * Resources.getSystem().displayMetrics.density).toInt()
            leftMargin = margin
            outRect.set(margin,  margin, margin, margin)
        }

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            drawVertical(c, parent)
        }

        private fun drawVertical(c: Canvas, parent: RecyclerView) {
            if (parent.childCount == 0) {
                return
            }

            val count = parent.childCount
            for (i in 0 until count) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // Left and right reach past the child's own margins plus the one-dp offset stored
                // in leftMargin, so the divider spans the padded area on both sides.
                val left = child.left - params.leftMargin - leftMargin
                val right = child.right + params.rightMargin + leftMargin
                val top = child.bottom + params.bottomMargin
                val bottom: Int = top + divider.intrinsicHeight
                // Only every other child draws the divider below itself
                if (i % 2 == 0) {
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(c)
                }
            }
        }
    }
}
