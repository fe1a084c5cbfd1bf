/*
 * Builds and binds one row of the mount layer's place list. The companion's row builds a vertical
 * LinearLayout in code with two TextViews, and the holder's fields find them by child index, so
 * the order of the addView calls in row must match indexes 0 and 1. bindItem sets both texts and
 * the click handling on every bind.
 */
package com.ebay.kr.gmarket.mountlayer.ui.viewholder

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import action.ActionRegistry
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.mage.arch.list.MageViewHolder
import model.LocationListItem

/**
 * A row of the mount layer's list: the branch's name over its address. Tapping a place with a map
 * page opens it.
 */
class MountLayerViewHolder(parent: ViewGroup) :
    MageViewHolder<LocationListItem>(row(parent)) {

    /**
     * Index 0 is the first TextView that row adds, the bold name line.
     */
    private val nameText: TextView = (itemView as LinearLayout).getChildAt(0) as TextView
    private val addressText: TextView = (itemView as LinearLayout).getChildAt(1) as TextView

    override fun bindItem(item: LocationListItem) {
        val location = item.item
        nameText.text = location.branchName
        addressText.text = location.address
        val mapUrl = location.mapLandingUrl
        // Clickability and the listener are reset on each bind, so a reused row never keeps an
        // earlier place's map link; an empty URL counts as none.
        itemView.isClickable = !mapUrl.isNullOrEmpty()
        itemView.setOnClickListener(
            if (mapUrl.isNullOrEmpty()) null
            else { v -> ActionRegistry.create(v.context, mapUrl).open(v.context) }
        )
    }

    private companion object {
        fun row(parent: ViewGroup): LinearLayout {
            val context = parent.context
            val density = context.resources.displayMetrics.density
            return LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                // Dips to pixels: at density 2.0, 16 dp becomes 32 px and 12 dp becomes 24 px;
                // toInt truncates any fraction.
                val pad = (16 * density).toInt()
                setPadding(pad, (12 * density).toInt(), pad, (12 * density).toInt())
                addView(TextView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    setTypeface(null, Typeface.BOLD)
                    setTextColor(Color.BLACK)
                })
                addView(TextView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                    setTextColor(Color.DKGRAY)
                })
            }
        }
    }
}
