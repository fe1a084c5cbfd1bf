/*
 * Reacts to scrolling in one of three modes chosen by kind, and each mode casts target and owner
 * to its own pair of types; a mismatched pair throws ClassCastException on the first scroll.
 */
package app.home.welvoria

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HeaderBinding2
import com.ebay.kr.lorriza.corner.fragment.LorriZaHomeFragment
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.DealViewHolder
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

class SectionScrollListener(
    val target: Any,
    val kind: Int,
    val owner: Any,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> {
                // Uses the horizontal scroll offset divided by the shared ratio, rounded up, as
                // the divider's left margin: an offset of 200 px with a ratio of 12 gives 17.
                val newPosition = ceil((recyclerView.computeHorizontalScrollOffset() / (target as Ref.DoubleRef).element))

                ((owner as GridSectionViewHolder).getBinding()?.divider?.layoutParams as ViewGroup.MarginLayoutParams).run {
                    setMargins(newPosition.toInt(), 0, 0, 0)
                    owner.getBinding()?.divider?.setLayoutParams(this)
                }
            }
            1 -> {
                ((target as LorriZaHomeFragment).backButton as AppCompatImageView?)?.run {
                    // canScrollVertically(-1) is true while the list can still move up, so the
                    // back button shows only when the list is away from the top.
                    visibility = if ((owner as RecyclerView).canScrollVertically(-1)) View.VISIBLE else View.GONE
                }
            }
            else -> {
                (target as HeaderBinding2).run {
                    val inVisibleItemPos = (owner as DealViewHolder?)!!.lastPosition

                    // The bottom divider hides only when the last fully visible position equals
                    // the owner's lastPosition; owner must be non-null.
                    dividerBottom.visibility =
                        if ((this.recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() != inVisibleItemPos) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
            }
        }
    }
}
