/*
 * Adds per-item spacing to a RecyclerView in one of several layouts, picked by an integer mode
 * fixed at construction. Each constructor sets mode plus edgeSpacing and innerSpacing in pixels,
 * which are taken as given, scaled from dp by display density, or read from dimension resources
 * through a view holder's context. getItemOffsets switches on mode and fills outRect from the
 * item's adapter position, the item count, and sometimes its holder type or view tag. onDraw acts
 * only in mode 3, painting a 1dp strip under certain holders.
 */
package app.home.section

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.syrotro.corner.BroadcastViewHolder
import app.syrotro.corner.CornerTabsPresenter
import app.search.view.MiniFilterViewHolder2
import app.search.viewholder.ColorBadgeViewHolder2
import app.search.viewholder.HorizontalListViewHolder2
import app.search.viewholder.ItemCardGeneralViewHolder
import app.search.viewholder.TitleViewHolder
import log.LogDispatcher
import color.ColorParser

class SpacingItemDecoration : RecyclerView.ItemDecoration {

    // Selects which spacing layout getItemOffsets/onDraw apply.
    val mode: Int
    /**
     * Pixels. Its role depends on mode: in modes 1, 4, 6 and the default branch it is the gap
     * between neighbouring items, and in mode 8 it is the top and bottom margin.
     */
    var edgeSpacing = 0
    /**
     * Pixels. In modes 1, 4, 6 and the default branch it is the margin before the first item and
     * after the last one; in mode 8 it is the gap between items.
     */
    var innerSpacing = 0

    constructor(edgeSpacing: Int, innerSpacing: Int, mode: Int) {
        this.mode = mode
        this.edgeSpacing = edgeSpacing
        this.innerSpacing = innerSpacing
    }

    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            // Both spacings stay 0, so mode 5 built through this constructor adds no offsets.
            5 -> {
            }
            else -> {
                // Converts dp to pixels by the system density and truncates: at density 2.75, 16dp
                // gives 44 and 8dp gives 22.
                edgeSpacing = (16 * Resources.getSystem().displayMetrics.density).toInt()
                innerSpacing = (8 * Resources.getSystem().displayMetrics.density).toInt()
            }
        }
    }

    /**
     * Mode 8: a horizontal row with [hInnerSpacingDp] between neighbouring items and [vSpacingDp]
     * above and below each item (both pixel values, as the callers read them from dimensions).
     */
    constructor(hInnerSpacingDp: Int, vSpacingDp: Int) {
        this.mode = 8
        this.edgeSpacing = vSpacingDp
        this.innerSpacing = hInnerSpacingDp
    }

    /**
     * Mode 7 has no branch of its own, so getItemOffsets uses the default branch, which spaces
     * only ItemCardGeneralViewHolder items.
     */
    constructor(itemViewHolder: TitleViewHolder, edgeSpacing: Int) {
        this.mode = 7
        this.edgeSpacing = edgeSpacing
        innerSpacing = itemViewHolder.itemView.context.resources.getDimensionPixelSize(2131166084)
    }

    constructor(itemViewHolder: MiniFilterViewHolder2) {
        this.mode = 4
        this.edgeSpacing = itemViewHolder.itemView.context.resources.getDimensionPixelSize(2131166085)
        this.innerSpacing = itemViewHolder.itemView.context.resources.getDimensionPixelSize(2131166084)
    }

    /**
     * Reads the same two dimension resources as the MiniFilterViewHolder2 constructor, but mode 6
     * spaces only ColorBadgeViewHolder2 items.
     */
    constructor(itemViewHolder: HorizontalListViewHolder2) {
        this.mode = 6
        edgeSpacing = itemViewHolder.itemView.context.resources.getDimensionPixelSize(2131166085)
        innerSpacing = itemViewHolder.itemView.context.resources.getDimensionPixelSize(2131166084)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (mode) {
            0 -> {
                val layoutManager = parent.layoutManager as GridLayoutManager
                val position = parent.getChildAdapterPosition(view)
                val count = parent.adapter?.itemCount ?: 0

                // Orientation 1 is RecyclerView.VERTICAL, so this branch handles the three-column
                // grid. Sides come from halves of the item count, not from the span index: with 6
                // items, positions 0 and 3 get a left edge, 2 and 5 a right edge, and 1 and 4
                // inner space on both sides. Any other shape, such as a one-span horizontal row,
                // uses the list branch below.
                if (layoutManager.orientation == 1 && layoutManager.spanCount == 3) {
                    if (position == 0) {
                        outRect.left = edgeSpacing
                    } else if (position == count / 2) {
                        outRect.left = edgeSpacing
                    } else {
                        if (position == count - 1 || position == (count / 2) - 1) {
                            outRect.right = edgeSpacing
                        } else {
                            outRect.left = innerSpacing
                            outRect.right = innerSpacing
                        }
                    }
                    // The first row gets no top gap; with 6 items, only positions 3 to 5 get one.
                    if (position >= layoutManager.spanCount) {
                        outRect.top = edgeSpacing
                    }
                } else {
                    // With a single item, position 0 matches before count - 1, so it gets a right
                    // inner gap rather than an edge.
                    when (position) {
                        0 -> {
                            outRect.left = edgeSpacing
                            outRect.right = innerSpacing
                        }
                        count - 1 -> {
                            outRect.right = edgeSpacing
                        }
                        else -> {
                            outRect.right = innerSpacing
                        }
                    }
                }
            }
            1 -> {
                super.getItemOffsets(outRect, view, parent, state)

                val position = parent.getChildAdapterPosition(view)
                val lastItem = (parent.adapter?.itemCount ?: 0) - 1
                // With 3 items, position 0 gets inner left and edge right, 1 gets edge right, and
                // 2 gets inner right. A single item matches 0 first, so its right side is
                // edgeSpacing.
                when (position) {
                    0 -> {
                        outRect.left = innerSpacing
                        outRect.right = edgeSpacing
                    }
                    lastItem -> {
                        outRect.right = innerSpacing
                    }
                    else -> {
                        outRect.right = edgeSpacing
                    }
                }
            }
            2 -> {
                val position = parent.getChildAdapterPosition(view)
                val count = parent.adapter?.itemCount ?: 0
                // Earlier branches win on overlap: with 3 items, position 1 is both 1 and count -
                // 2, and it takes the first branch.
                when (position) {
                    0, 1 -> {
                        outRect.left = edgeSpacing
                        outRect.right = innerSpacing
                    }
                    count - 1, count - 2 -> {
                        outRect.right = edgeSpacing
                    }
                    else -> {
                        outRect.right = innerSpacing
                    }
                }

                outRect.bottom = edgeSpacing
            }
            3 -> {
                val position = parent.getChildAdapterPosition(view)
                // -1 is RecyclerView.NO_POSITION; this mode sets no sides for a view without an
                // adapter position.
                if (position != -1) {
                    val holder =
                        parent.getChildViewHolder(view)
                    outRect.left = 0
                    outRect.right = 0
                    // Counts come from state.itemCount, not from the adapter as in the other
                    // modes.
                    when {
                        // This is checked before position 0, so when state.itemCount is 1 even the first
                        // item gets only a top inner gap.
                        state.itemCount == 1 -> {
                            outRect.top = innerSpacing
                            outRect.bottom = 0
                        }
                        position == 0 -> {
                            outRect.top = innerSpacing

                            outRect.bottom = edgeSpacing
                        }
                        holder is BroadcastViewHolder -> {
                            // The 1dp bottom leaves room for the 1dp strip that onDraw draws under this
                            // holder in mode 3.
                            outRect.bottom = if (view.tag != true) (1 * Resources.getSystem().displayMetrics.density).toInt() else edgeSpacing
                        }
                        // Reached only by a last item that is neither first nor a
                        // BroadcastViewHolder; it gets no vertical space.
                        position + 1 == state.itemCount -> {
                            outRect.top = 0
                            outRect.bottom = 0
                        }
                        else -> {
                            outRect.top = 0

                            outRect.bottom = edgeSpacing
                        }
                    }
                }
            }
            4 -> {
                super.getItemOffsets(outRect, view, parent, state)

                val position = parent.getChildAdapterPosition(view)
                val lastItem = (parent.adapter?.itemCount ?: 0) - 1
                when (position) {
                    0 -> {
                        outRect.left = innerSpacing
                        outRect.right = edgeSpacing
                    }
                    lastItem -> {
                        outRect.right = innerSpacing
                    }
                    else -> {
                        outRect.right = edgeSpacing
                    }
                }
            }
            5 -> {
                val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                // The side comes from the parity of the adapter position: position 4 gives 0 and a
                // right gap, while position 5 gives 1 and a left gap.
                val spanIndex = layoutParams.bindingAdapterPosition % 2
                when (spanIndex) {
                    0 -> {
                        outRect.right = edgeSpacing
                    }
                    else -> {
                        outRect.left = edgeSpacing
                    }
                }
                outRect.bottom = innerSpacing
            }
            6 -> {
                super.getItemOffsets(outRect, view, parent, state)

                val position = parent.getChildAdapterPosition(view)
                val lastItem = (parent.adapter?.itemCount ?: 0) - 1
                val holder =
                    parent.getChildViewHolder(view)
                // Positions count every adapter item, so a badge not at position 0 never gets the
                // leading innerSpacing. Other holders keep the zero offsets set by super.
                if (holder is ColorBadgeViewHolder2) {
                    when (position) {
                        0 -> {
                            outRect.left = innerSpacing
                            outRect.right = edgeSpacing
                        }
                        lastItem -> {
                            outRect.right = innerSpacing
                        }
                        else -> {
                            outRect.right = edgeSpacing
                        }
                    }
                }
            }
            // With the two-int constructor called as (12, 4), each item gets 4 above and below,
            // and 12 on the right as described below.
            8 -> {
                val position = parent.getChildAdapterPosition(view)
                val lastItem = (parent.adapter?.itemCount ?: 0) - 1
                outRect.top = edgeSpacing
                outRect.bottom = edgeSpacing
                // Every item but the last keeps the inner gap on its right.
                if (position != lastItem) {
                    outRect.right = innerSpacing
                }
            }
            else -> {
                // Used by mode 7 and by any mode without its own branch.
                super.getItemOffsets(outRect, view, parent, state)

                val position = parent.getChildAdapterPosition(view)
                val lastItem = (parent.adapter?.itemCount ?: 0) - 1
                val holder =
                    parent.getChildViewHolder(view)
                if (holder is ItemCardGeneralViewHolder) {
                    when (position) {
                        0 -> {
                            outRect.left = innerSpacing
                            outRect.right = edgeSpacing
                        }
                        lastItem -> {
                            outRect.right = innerSpacing
                        }
                        else -> {
                            outRect.right = edgeSpacing
                        }
                    }
                }
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        when (mode) {
            3 -> {
                // Only attached children are visited, so views outside the visible area get no
                // strip.
                val count = parent.childCount
                for (index in 0 until count) {
                    val view = parent.getChildAt(index)
                    val holder =
                        parent.getChildViewHolder(view)
                    // The strip spans the parent's width from view.bottom down 1dp, truncated to
                    // pixels. This is the same gap getItemOffsets leaves under a
                    // BroadcastViewHolder whose tag is not true.
                    if (holder is CornerTabsPresenter || holder is BroadcastViewHolder) {
                        val paint = Paint()
                        // Only a tag equal to Boolean true picks the color resource. Any other
                        // tag, including null, uses the parsed hex color, and a parse failure is
                        // logged and falls back to black.
                        val color = if (view.tag == true) {
                            parent.context.resources.getColor(2131099908, null)
                        } else {
                            kotlin.runCatching {
                                ColorParser.parseColor("#eeeeee")
                            }.getOrElse {
                                LogDispatcher.instance.logError(it)
                                Color.BLACK
                            }
                        }
                        paint.color = color
                        c.drawRect(
                            parent.left.toFloat(),
                            view.bottom.toFloat(),
                            parent.right.toFloat(),
                            view.bottom.toFloat() + (1 * Resources.getSystem().displayMetrics.density).toInt(),
                            paint
                        )
                    }
                }
            }
        }
    }

}
