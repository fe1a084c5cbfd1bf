/*
 * Sets per-row spacing and a selection outline for an option list in a RecyclerView.
 * getItemOffsets picks each row's gaps from the concrete ViewHolder type, sometimes also from the
 * adapter's items or the holder's bound data. It converts dp to pixels with the system display
 * density. onDraw draws a divider for each visible OptionItemViewHolder and, for selected rows, a
 * rounded outline along the bottom edge.
 */
package app.option.decoration

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import color.ColorParser
import app.diff2.GroupedAdapter
import app.home.decor.SectionItemDecoration
import app.util.ItemTextUtils
import com.ebay.kr.vip.presentation.option.viewholders.option.DescriptionViewHolder
import com.ebay.kr.vip.presentation.option.viewholders.option.DiscountGuideViewHolder
import com.ebay.kr.vip.presentation.option.viewholders.option.OptionCounterHolder
import com.ebay.kr.vip.presentation.option.viewholders.option.OptionSelectViewHolder
import com.ebay.kr.vip.presentation.option.viewholders.option.QuantityViewHolder
import com.ebay.kr.vip.presentation.option.viewholders.option.SpacingViewHolder
import com.ebay.kr.vip.presentation.option.viewholders.option.TitleViewHolder
import com.ebay.kr.vip.presentation.option.viewmodels.ListItemDiff
import com.ebay.kr.vip.presentation.option.viewmodels.OptionDetailItem
import presentation.option.adapter.OptionItemViewHolder
import presentation.option.adapter.OptionSelectorViewHolder

class OptionItemDecoration : SectionItemDecoration(3) {
    /**
     * The two fill paints are built once and reused on every draw: this one for the outer rounded
     * shape, lightPaint for the inner shape painted over it.
     */
    @JvmField
    val darkPaint = Paint().apply {
        color = ColorParser.parseColor("#222222")
        style = Paint.Style.FILL
    }
    @JvmField
    val lightPaint = Paint().apply {
        color = ColorParser.parseColor("#FFFFFF")
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Runs the base offsets first; every side it might set is assigned again below, so only
        // its other effects remain.
        super.getItemOffsets(outRect, view, parent, state)

        // Pixel sizes are dp times the system density, truncated by toInt; at density 2.625, 16 dp
        // gives 42 px and 12 dp gives 31 px.
        outRect.left = (16 * Resources.getSystem().displayMetrics.density).toInt()
        outRect.right = (16 * Resources.getSystem().displayMetrics.density).toInt()

        when (val holder = parent.getChildViewHolder(view)) {
            is SpacingViewHolder -> outRect.bottom = (12 * Resources.getSystem().displayMetrics.density).toInt()
            is TitleViewHolder -> outRect.bottom = (8 * Resources.getSystem().displayMetrics.density).toInt()
            is DescriptionViewHolder -> outRect.bottom = (8 * Resources.getSystem().displayMetrics.density).toInt()
            is DiscountGuideViewHolder -> outRect.bottom = 0
            is OptionSelectViewHolder -> outRect.bottom = 0
            is OptionCounterHolder -> {
                // The adapter position is negative while the row has no assigned position, and the
                // default 8 dp gap is then used without touching the adapter.
                val bottom = parent.getChildAdapterPosition(view)
                if (bottom < 0) {
                    outRect.bottom = (8 * Resources.getSystem().displayMetrics.density).toInt()
                } else {
                    // The cast throws if the attached adapter is not a GroupedAdapter. A null item
                    // list, or an item that is not an OptionDetailItem, yields null and therefore
                    // the 8 dp gap.
                    val header = (parent.adapter as GroupedAdapter).items?.get(bottom) as? OptionDetailItem
                    // The gap is chosen in dp here and scaled on the next line; at density 2,
                    // hasDivider true gives 8 and then 16 px, and false gives 0.
                    outRect.bottom = if (header == null || header.positionType.hasDivider) 8 else 0
                    outRect.bottom = (outRect.bottom * Resources.getSystem().displayMetrics.density).toInt()
                }
            }
            is OptionSelectorViewHolder -> {
                val item = holder.binding.viewModel
                // Unbound or available selectors get no bottom gap; only an unavailable selector
                // gets 8 dp.
                outRect.bottom = if (item == null || item.isAvailable) {
                    0
                } else {
                    (8 * Resources.getSystem().displayMetrics.density).toInt()
                }
            }
            is OptionItemViewHolder -> outRect.bottom = if (holder.binding.selected == true) (8 * Resources.getSystem().displayMetrics.density).toInt() else 0
            else -> outRect.bottom = (8 * Resources.getSystem().displayMetrics.density).toInt()
        }
        when (val holder = parent.getChildViewHolder(view)) {
            is QuantityViewHolder -> {
                val headerItem = (parent.adapter as GroupedAdapter).items
                // If any header is a ListItemDiff, the quantity row gets no top gap. If the header
                // list is null or has no ListItemDiff, it gets 4 dp.
                outRect.top = if (headerItem?.any { it is ListItemDiff } == true) {
                    0
                } else {
                    (4 * Resources.getSystem().displayMetrics.density).toInt()
                }
            }
            is SpacingViewHolder -> outRect.top = (4 * Resources.getSystem().displayMetrics.density).toInt()
            else -> outRect.top = 0
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // ItemDecoration.onDraw runs before the item views are drawn, so these shapes appear
        // beneath each child and show only where the child leaves them uncovered.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val holder = parent.getChildViewHolder(child)

            when (holder) {
                is OptionItemViewHolder -> {
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    if (holder.binding.selected == true) {
                        // Selected rows pass 8 dp to the divider helper; unselected rows pass 0 in
                        // the else branch.
                        ItemTextUtils.drawDivider(this, child, params,  8 * Resources.getSystem().displayMetrics.density , canvas)

                        child.run {
                            val left = left - params.leftMargin
                            val right = right + params.rightMargin
                            val bottom = bottom + params.bottomMargin
                            // The outer shape covers the last 16 dp above the margin-inclusive
                            // bottom edge, with 8 dp corners; at density 2 it is 32 px tall with
                            // 16 px corners.
                            canvas.drawRoundRect(RectF(left.toFloat(), bottom - 16 * Resources.getSystem().displayMetrics.density, right.toFloat(), bottom.toFloat()), 8 * Resources.getSystem().displayMetrics.density, 8 * Resources.getSystem().displayMetrics.density, darkPaint)
                            // The inner shape is inset 1 dp at left, right and bottom and starts 2
                            // dp above the outer one. The outer colour therefore shows as a 1 dp
                            // line along the sides and bottom, while its top is hidden.
                            canvas.drawRoundRect(
                                RectF(left + 1 * Resources.getSystem().displayMetrics.density, bottom - 18 * Resources.getSystem().displayMetrics.density, right - 1 * Resources.getSystem().displayMetrics.density, bottom - 1 * Resources.getSystem().displayMetrics.density),
                                7 * Resources.getSystem().displayMetrics.density,
                                7 * Resources.getSystem().displayMetrics.density,
                                lightPaint
                            )
                        }
                    } else {
                        ItemTextUtils.drawDivider(this, child, params, 0 * Resources.getSystem().displayMetrics.density, canvas)
                    }
                }
            }
        }
    }
}
