/*
 * Binds a grouped same-item card row that shows the item's seller price options either as a flow
 * of chips or as a nested list. The holder inflates the group layout and looks up its chip frame,
 * option list and divider. The option list gets its own adapter, which builds TextItemViewHolder
 * rows for SameItemLayerOptionsItem entries and shares the outer recycled view pool. bindData
 * chooses the view by the item's isExpanded flag. When collapsed it rebuilds the chips and sets
 * ExpandListClickListener on the frame; when expanded it hides the frame and submits one list
 * entry per seller price.
 */
package app.search.card

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.diff.SameItemLayerOptionListItem
import app.diff.SameItemLayerOptionsItem
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.GroupedViewHolder
import app.diff2.ItemRegistry
import util.ViewUtils
import com.ebay.kr.main.domain.search.sameItemLayer.ui.SameItemLayerFlowLayout
import com.ebay.kr.mage.ui.common.toSpannableListDefault
import com.google.android.gms.internal.measurement.p1_2
import com.google.firebase.messaging.n_2
import androidx.viewbinding.ViewBindings

/**
 * 동일상품 그룹 카드 ViewHolder (그룹 내부 옵션 리스트)
 *
 * ### 개요
 * - 그룹 상품의 판매 옵션 목록을 노출
 * - 접힌 상태: 옵션들을 칩 형태로 한 레이아웃에 표시
 * - 펼친 상태: 내부 리스트(SameItemViewHolder)로 표시
 */
class SameItemGroupHolder(
    val parent: ViewGroup,
    recycledViewPool: RecyclerView.RecycledViewPool,
    val callback: SearchLambda,
) : GroupedViewHolder(inflateGroupView(parent)) {

    /**
     * Built from the parent's context; bindData uses it to inflate every chip, including the
     * trailing "..." chip.
     */
    val inflater: LayoutInflater = LayoutInflater.from(parent.context)

    /** Told (group position, true) when a collapsed group is opened (ExpandListClickListener): the [callback]. */
    @JvmField
    val onExpand: SearchLambda = callback
    /**
     * Runs after the superclass constructor has set itemView; throws NullPointerException naming
     * the resource when a required child view is absent.
     */
    val binding: n_2 = bindViews(itemView)
    /**
     * The registry holds one entry, so only SameItemLayerOptionsItem rows get a holder
     * (TextItemViewHolder).
     */
    val adapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(
                CallbackPair(
                    { it is SameItemLayerOptionsItem },
                    { TextItemViewHolder(it) }
                )
            )
        }
    )

    /**
     * Runs after binding and adapter are initialised, because Kotlin runs property initialisers
     * and init blocks in declaration order.
     */
    init {
        val recyclerView = binding.d as RecyclerView
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = null
        // The option lists of all group holders built with the same pool reuse each other's row
        // holders.
        recyclerView.setRecycledViewPool(recycledViewPool)
    }

    override fun bindData(item: DiffableItem) {
        val item = item as SameItemLayerOptionListItem
        // An empty list sets binding.e to GONE; any entry makes it VISIBLE.
        val sellerPriceList = item.sellerPriceList

        (binding.e as View).visibility = if (sellerPriceList.isNotEmpty()) View.VISIBLE else View.GONE

        val recyclerView = binding.d as RecyclerView
        val chipContainer = binding.c as FrameLayout

        // Collapsed path: the chips are rebuilt from scratch on every bind.
        if (!item.isExpanded) {
            val arrowImageView = AppCompatImageView(itemView.context).apply {
                setImageDrawable(context.getDrawable(R.drawable.sell_comment_arrow))
                // 16dp converted with the system density; at density 3.0 this gives 48 px on each
                // side.
                layoutParams =
                    ViewGroup.LayoutParams((16 * Resources.getSystem().displayMetrics.density).toInt(),
                        (16 * Resources.getSystem().displayMetrics.density).toInt())
                setColorFilter(context.getColor(R.color.grey_500_00A0A0A0))
            }

            val context = itemView.context

            // 옵션별 칩 생성
            val generatedChips = sellerPriceList.map { elem ->
                val chipBinding = p1_2.E(inflater, parent)
                (chipBinding.c as AppCompatTextView).text = toSpannableListDefault(
                    elem.getContent(),
                    itemView.context,
                    false,
                    true,
                    2
                )
                // Each chip's ConstraintLayout root is the mapped element, in sellerPriceList
                // order.
                chipBinding.b as ConstraintLayout
            }

            // 마무리 더보기
            val moreBinding = p1_2.E(inflater, parent)
            (moreBinding.c as AppCompatTextView).text = "..."

            val layout = SameItemLayerFlowLayout(context)
            for (chip in generatedChips) {
                layout.addView(chip)
            }
            // The "..." chip and the arrow are added after all option chips, and they are still
            // added when the list is empty.
            layout.addView(moreBinding.b as ConstraintLayout)
            layout.addView(arrowImageView)

            chipContainer.visibility = View.VISIBLE
            ViewUtils.hide(recyclerView)

            // Remove existing FlowLayout instances
            chipContainer.removeAllViews()
            // Clearing first leaves exactly one flow layout in the frame when a recycled holder is
            // rebound.
            chipContainer.addView(layout)

            // Replaced on each collapsed bind, so the listener always holds this bind's item and
            // list.
            chipContainer.setOnClickListener(
                ExpandListClickListener(
                    arrowImageView,
                    binding,
                    this,
                    sellerPriceList,
                    item
                )
            )
            // Returning here keeps the expanded-path steps below from running.
            return
        }

        ViewUtils.hide(chipContainer)
        recyclerView.visibility = View.VISIBLE

        // One entry per seller price, in the same order; an empty price list submits an empty
        // list.
        val items = sellerPriceList.map { SameItemLayerOptionsItem(it) }
        adapter.submitItems(items)
    }

    companion object {
        /**
         * Inflated with no root and attachToRoot false, so the view is not added to parent here.
         */
        private fun inflateGroupView(parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(R.layout.same_item_layer_grouped_item, null, false)

        /**
         * Checks the chip frame, then the option list, then the divider, and throws on the first
         * one missing. The root must be a ConstraintLayout or the cast fails.
         */
        private fun bindViews(view: View): n_2 {
            val frameLayout = ViewBindings.findChildViewById(view, R.id.flOptionChips) as FrameLayout?
            return if (frameLayout == null) {
                var i = R.id.flOptionChips
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(i)
                    )
                )
            } else (ViewBindings.findChildViewById(view, R.id.rvOptionList) as RecyclerView?).let { recyclerView ->
                if (recyclerView == null) {
                    var i = R.id.rvOptionList
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(i)
                        )
                    )
                } else ViewBindings.findChildViewById<View>(view, R.id.vDivider).let { divider ->
                    if (divider == null) {
                        var i = R.id.vDivider
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                view.resources.getResourceName(i)
                            )
                        )
                    } else n_2(view as ConstraintLayout, frameLayout, recyclerView, divider, 8)
                }
            }
        }

    }
}
