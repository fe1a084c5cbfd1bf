/*
 * Builds the cell's view in code and restyles it on every bind: createView stacks a centred title
 * text and title image in a padded frame, setData chooses which of them shows and attaches the
 * click, and refreshSelection colours both for the selection state.
 */
package com.ebay.kr.main.domain.home.main.widget

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import color.ColorParser
import tab.TabItem

/**
 * One cell of the home tab strip (`HomeTabIndicator`): the tab's section shown as its title image
 * when the section has one, else as its name. A click goes to the adapter's click delegate
 * (`TabAdapter.setOnItemClickListener`).
 */
class TabCell(context: Context) : com.ebay.kr.base.ui.list.BaseListCell<TabItem>(context) {

    /**
     * Set in createView and null until then, hence the safe calls below.
     */
    var titleView: TextView? = null
        private set

    var titleImage: ImageView? = null
        private set

    /** The tab this cell shows. */
    val tabItem: TabItem?
        get() = data

    override fun createView(context: Context, inflater: LayoutInflater): View {
        val density = context.resources.displayMetrics.density
        // 12 dp of side padding in pixels, e.g. 24 px at density 2.0.
        val padding = (12 * density).toInt()
        return FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setPadding(padding, 0, padding, 0)
            titleView = TextView(context).apply {
                textSize = 16f
                gravity = Gravity.CENTER
            }
            titleImage = ImageView(context).apply {
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            addView(titleView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            // The image is fixed at 20 dp high; adjustViewBounds lets its width follow the
            // picture's aspect ratio.
            addView(titleImage, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, (20 * density).toInt(), Gravity.CENTER))
        }
    }

    override fun setData(data: TabItem?) {
        super.setData(data)
        val imageUrl = data?.section?.titleImage
        titleView?.text = data?.title
        if (imageUrl.isNullOrEmpty()) {
            titleImage?.visibility = View.GONE
            titleView?.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the title measured in the frame, so the cell is at
            // least as wide as the title text.
            titleView?.visibility = View.INVISIBLE
            titleImage?.visibility = View.VISIBLE
            titleImage?.let { loadImage(imageUrl, it) }
        }
        isSelected = data?.isSelected == true
        // The listener is bound only once the adapter has set a click delegate.
        if (getOnListCellClickDelegate() != null) {
            bindClickListener(this)
        }
        refreshSelection()
    }

    /** Shows the cell as selected or not: the section's selected or unselected tab colour, bold when selected. */
    fun refreshSelection() {
        val section = data?.section
        // With no data this falls back to the view's selected flag, which setData sets to false
        // for a null item.
        val selected = data?.isSelected ?: isSelected
        val colorString = if (selected) section?.selectedTabFontColor else section?.unselectedTabFontColor
        // A missing or unparsable colour string falls back to one fixed colour for selected and
        // another for unselected.
        titleView?.setTextColor(ColorParser.parseColorOrNull(colorString) ?: if (selected) 0xFF222222.toInt() else 0xFF666666.toInt())
        titleView?.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        // An image has no text colour, so an unselected image tab is dimmed to 60% opacity
        // instead.
        titleImage?.alpha = if (selected) 1f else 0.6f
    }
}
