/*
 * Shows thumbnails in a horizontal two-row grid whose divider view works as a scroll indicator.
 * bindData sizes the divider from the item count and the screen width, then attaches a
 * SectionScrollListener that shares a DoubleRef ratio and shifts the divider's left margin on
 * scroll. It also submits the thumbnails as WelvoRia items.
 */
package app.home.welvoria

import android.content.res.Resources
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.arch.event.EventKeyOwner
import app.arch.event.EventObserver
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.home.holder.SectionProvider
import app.home.model2.ThumbnailCListItem
import app.syrotro.corner.SwitchLambda
import app.layout.ContainerLayoutParams
import app.main.welvoria.MiddleWelvoRiaHolder
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.RecyclerDividerBinding
import com.ebay.kr.main.domain.welvoria.data.local.WelvoRia
import com.ralmelix.elbenix.impl.im.accs.getScreenWidth
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

class GridSectionViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner
) : BaseResultViewHolder(parent, 2131559000, 0),
    EventKeyOwner {
    val handleKey = UUID.randomUUID().toString()
    private var scrollListener: SectionScrollListener? = null
    val bindingLazy = lazy(SectionProvider(this, 10))

    fun getBinding(): RecyclerDividerBinding? {
        return bindingLazy.value as RecyclerDividerBinding?
    }

    /**
     * Pairs ViewHolderFactory(0), which tests for WelvoRia, with ViewHolderFactory(1), which
     * builds MiddleWelvoRiaHolder, so each WelvoRia submitted in bindData gets that holder.
     */
    val adapter: GroupedAdapter = GroupedAdapter(
        ItemRegistry().apply {
            MiddleWelvoRiaHolder::class
            addEntry(
                CallbackPair(
                    ViewHolderFactory(0),
                    ViewHolderFactory(1)
                )
            )
        }
    )

    /**
     * These are set once here, not in bindData, so rebinding a recycled holder does not stack
     * decorations; the recycler view's layout params must be ContainerLayoutParams or the cast
     * throws.
     */
    init {
        val itemSpace = EdgeSpacingItemDecoration()

        getBinding()?.run {
            (recyclerView.layoutParams as ContainerLayoutParams).apply {
                val margin = 8f
                bottomMargin = (Resources.getSystem().displayMetrics.density * margin).toInt()
                topMargin = (margin * Resources.getSystem().displayMetrics.density).toInt()
            }
            recyclerView.run {
                context
                // Two spans in a horizontal layout means two rows, so bindData counts columns as
                // half the items, rounded up.
                layoutManager = GridLayoutManager(context, 2).apply {
                    setOrientation(0)
                    isUsingSpansToEstimateScrollbarDimensions = true
                }
                contentDescription = context.getString(2131886155)
                addItemDecoration(itemSpace)
                adapter = this@GridSectionViewHolder.adapter
            }
        }

        adapter.loadingStatusMapped.observe(
            lifecycleOwner,
            EventObserver(this, SwitchLambda(this, 13))
        )
    }

    override fun getEventHandleKey(): String {
        return handleKey
    }

    override fun bindData(item: DiffableItem) {
        val section = item as ThumbnailCListItem
        // Removes the listener from the previous bind first, so rebinding never leaves more than
        // one listener attached; an empty or null list leaves none.
        scrollListener?.let { getBinding()?.recyclerView?.removeOnScrollListener(it) }
        scrollListener = null
        section.data.thumbnails?.takeIf { it.isNotEmpty() }?.let { thumbZones ->
            val itemSize = thumbZones.size
            val divWidth = 56 * Resources.getSystem().displayMetrics.density
            // Example at density 2 with 20 items: divWidth is 112 px, ten columns of 128 px give
            // 1280 px, and a 1080 px screen hides 200 px.
            val totalWidth = ceil(itemSize / 2.toDouble()) * (64 * Resources.getSystem().displayMetrics.density)
            val totalWidthToHide = totalWidth - getScreenWidth(itemView.context)
            val ri = Ref.DoubleRef()
            // ceil(1280 / 112) gives 12, and it is never zero because totalWidth covers at least
            // one column; the listener divides the scroll offset by this shared value.
            ri.element = ceil(totalWidth / divWidth.toDouble())

            // Shrink the indicator by the share of content that does not fit on screen
            val realDivWidth = divWidth.toDouble() - totalWidthToHide / ri.element

            val layoutParams = getBinding()?.divider?.layoutParams
            // In the example, 112 - 200 / 12 ≈ 95.3, which truncates to 95 px.
            layoutParams?.width = realDivWidth.toInt()

            getBinding()?.divider?.layoutParams = layoutParams
            scrollListener = SectionScrollListener(
                ri,
                owner = this,
                kind = 0
            )
            scrollListener?.let { getBinding()?.recyclerView?.addOnScrollListener(it) }
        }
        adapter.submitItems(section.data.thumbnails?.map {
            WelvoRia(it)
        })
    }
}
