/*
 * Pins a copy of a header item over a RecyclerView by adding a bound ViewHolder's itemView to the
 * RecyclerView's parent. The caller passes updateHeader the first visible position and a map from
 * adapter positions to their laid-out views. updateHeader chooses the header position, creates or
 * rebinds a holder through the AttachImageAdapter, and then calls updateHeaderOffset, which slides
 * the pinned view out as the next header reaches it. currentHeaderPos, headerView and
 * currentHolder are shared state. orientation picks y and height, or x and width, for every
 * comparison.
 */
package app.stickyheader

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import attach.AttachImageAdapter

/**
 * 스크롤이 상단에 고정되는 Sticky Header 기능을 구현하는 클래스
 *
 * 헤더 아이템의 뷰 타입이 이전과 같으면 ViewHolder 를 재활용 하여 화면에 아이템뷰를 띄운다.
 *
 * 스크롤 방향을 기준으로 헤더가 만들어 진다.
 */
class StickyHeaderDecoration(@JvmField val recyclerView: RecyclerView) {
    /**
     * -1 means no header is pinned; updateHeader rebuilds only when its chosen position differs
     * from this value.
     */
    var currentHeaderPos = -1

    /**
     * Read in list order: the loop in updateHeader stops at the first entry greater than the first
     * visible item. While this is null, the position stays -1 and no header is pinned.
     */
    var headerPositions: ArrayList<Number>? = null

    /**
     * -1 means unset. It is converted once, when a header view is first attached, for example 8dp
     * at density 2.0 gives a headerMarginPx of 16F.
     */
    var headerMarginDp = -1
    @JvmField
    var headerMarginPx = -1F

    @JvmField
    var headerView: View? = null
    /**
     * Compared by identity with the adapter's cached holder to choose between rebinding in place
     * and attaching a new header.
     */
    private var currentHolder: RecyclerView.ViewHolder? = null
    @JvmField
    var headerPending = false

    // Scroll 방향 ( Vertical, Horizontal )
    @JvmField
    var orientation = LinearLayoutManager.HORIZONTAL

    // RecyclerView 에 설정된 Padding 을 Sticky 위치에 적용시킬 지 결정
    private val hasPadding = recyclerView.paddingLeft > 0 || recyclerView.paddingRight > 0 || recyclerView.paddingTop > 0

    /**
     * GlobalLayout 변화를 감지하고 최신 변화 리프레시 하는데 사용
     */
    val scrollListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Registered when a header is attached and removed in removeHeader, so the list is relaid
        // out on each global layout while a header is shown.
        recyclerView.requestLayout()
    }

    /**
     * Returns null when the parent is not a ViewGroup, and then adding or removing the header does
     * nothing.
     */
    fun getParentViewGroup(): ViewGroup? {
        val parent = recyclerView.parent
        return if (parent is ViewGroup) parent else null
    }

    init {
        // 옵션 데이터를 화면 최상단에 고정하는 역할을 하는 뷰의 아이디
        val layoutId = R.id.sticky_header_decoration_layout_id

        // Removes any view carrying the sticky id from the parent, for example one left by an
        // earlier decoration on the same list.
        getParentViewGroup()?.apply {
            findViewById<View>(layoutId)?.let { removeView(it) }
        }
        headerView = null
    }

    // Sticky position 기준 높이 보다 아래인 아이템 헤더 포지션들에서 key 값만 가져오고
    // value 값은 [View] 즉 포지션의 실측 너비와 높이 등이 필요하니 View 객체로 받아야 한다.
    // 그 후에 현재 Header position 보다 아래에서 top position 이 위로 가려질 경우
    // 다음 Header position 과의 간격은 topPosition 상 y 값 길이로만 측정되기에
    // 현재 Header 의 크기 뷰의 길이 즉 Height 를 뺀 만큼 y 값을 움직이게 한다.
    fun updateHeaderOffset(adapterPositionMap: LinkedHashMap<Number, View>) {
        headerView?.apply {
            // A height of 0 means the header has not been measured yet, so the offset is computed
            // after the next layout pass. Height is checked in both orientations.
            if (height != 0) {
                // The first map entry past the current header is taken in the map's iteration
                // order. If its leading edge lies inside the header, the header shifts by the
                // overlap: with a header height of 60 and the next view at y=40, translationY
                // becomes -20. With no overlap, the result is -1F.
                val offset = adapterPositionMap.entries
                    .firstOrNull { (position, _) -> position.toInt() > currentHeaderPos }
                    ?.let { (_, view) ->
                        headerView?.takeIf {
                            if (orientation == LinearLayoutManager.VERTICAL) view.y < it.height else view.x < it.width
                        }?.let {
                            // 다음 헤더에 밀린 만큼 이전 헤더를 화면 밖으로 옮긴다
                            if (orientation == LinearLayoutManager.VERTICAL)
                                (-(it.height - view.y)).also { y -> it.translationY = y }
                            else
                                (-(it.width - view.x)).also { x -> it.translationX = x }
                        }
                    }
                    ?: -1F

                // 다음 헤더와 겹치지 않으면 헤더를 원래 위치로 되돌린다
                if (offset == -1F) headerView?.apply {
                    if (orientation == LinearLayoutManager.VERTICAL)
                        translationY = 0F
                    else
                        translationX = 0F
                }
                // The header was added as INVISIBLE and is shown only after its offset has been
                // applied.
                visibility = View.VISIBLE
            } else {
                visibility = View.VISIBLE
                // A one-shot listener: it removes itself and then retries, which repeats on each
                // layout until the header has a height.
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        updateHeaderOffset(adapterPositionMap)
                    }
                })
            }
        }
    }

    /**
     * Acts only while a header view exists. currentHeaderPos is left to the caller to reset.
     */
    fun removeHeader() {
        headerView?.let {
            getParentViewGroup()?.removeView(it)
            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(scrollListener)
            headerView = null
            currentHolder = null
        }
    }

    fun updateHeader(
        firstVisibleItemPosition: Int,
        adapterPositionMap: LinkedHashMap<Number, View>,
        attachedAdapter: AttachImageAdapter<RecyclerView.ViewHolder>?,
        // Refresh 된 경우
        refresh: Boolean
    ) {
        // A refresh forces -1, so a pinned header is taken down.
        val position = if (refresh) {
            -1
        } else {
            var position = -1
            val view = adapterPositionMap[firstVisibleItemPosition]

            headerPositions?.apply {
                // Example with headerPositions [0, 10, 25]: if item 10 is first visible but its
                // top is still at y=12, it is at index 1, so header 0 stays pinned. If item 14 is
                // first visible, the loop keeps 0, then 10, and stops at 25.
                val firstVisibleItemPositionInHeaders =
                    if (view != null && if (orientation == LinearLayoutManager.VERTICAL) view.y > 0 else view.x > 0)
                        indexOf(firstVisibleItemPosition)
                    else -1

                if (firstVisibleItemPositionInHeaders > 0) {
                    position = this[firstVisibleItemPositionInHeaders - 1].toInt()
                } else loop@ for (headerPosition in this) {
                    if (headerPosition.toInt() > firstVisibleItemPosition) break@loop
                    position = headerPosition.toInt()
                }
            }
            position
        }

        // Null when that position has no view in the map, the usual case once the header item has
        // scrolled off.
        val header = adapterPositionMap[position]

        if (position != currentHeaderPos) {
            // A header is pinned only for a real position. With padding, the header item's own
            // view must also not sit below the leading edge.
            if (position != -1 && !(hasPadding && header != null &&
                        (if (orientation == LinearLayoutManager.VERTICAL) header.y > 0 else header.x > 0))
            ) {
                currentHeaderPos = position

                // The adapter caches one holder and creates a new one only when the item view type
                // changes. A same-type header gets the cached holder back and takes the rebind
                // path below.
                val holder =
                    if (null != attachedAdapter) {
                        // The holder is created with the group that the header view is later added
                        // to.
                        val recyclerView = attachedAdapter.recyclerView as RecyclerView
                        // Throws when the attached adapter's RecyclerView has no adapter.
                        recyclerView.adapter?.let { adapter ->
                            if (attachedAdapter.viewType != adapter.getItemViewType(position)) {
                                attachedAdapter.viewType = adapter.getItemViewType(position)
                                attachedAdapter.holder =
                                    adapter.onCreateViewHolder(
                                        // RecyclerView 를 감싸고 있는 부모 레이아웃
                                        recyclerView.parent as ViewGroup,
                                        attachedAdapter.viewType
                                    )
                            }
                        } ?: throw IllegalStateException("RecyclerView has no adapter.")
                        attachedAdapter.holder
                    } else {
                        null
                    }

                // ViewHolder 가 있다면 그 아이템뷰를 헤더로 사용
                holder?.also {
                    // The same holder is already attached, so only its data is rebound for the new
                    // position.
                    if (currentHolder == it) {
                        (recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?)
                            ?.onBindViewHolder(currentHolder!!, position)
                        currentHolder?.itemView?.requestLayout()
                        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        })
                        headerPending = false
                    } else {
                        // Detaches the old header before the new itemView is bound, tagged with
                        // the sticky id, and added to the parent.
                        removeHeader()
                        currentHolder = it
                        (recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?)
                            ?.onBindViewHolder(currentHolder!!, position)
                        headerView = currentHolder?.itemView

                        headerView?.context?.let { context ->
                            if (headerMarginDp != -1 && headerMarginPx == -1F)
                                headerMarginPx = headerMarginDp * context.resources.displayMetrics.density
                        }

                        headerView?.visibility = View.INVISIBLE
                        // 옵션 아이템들 위로 고정시킬 레이아웃의 고유 아이디
                        headerView?.id = R.id.sticky_header_decoration_layout_id
                        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(scrollListener)

                        getParentViewGroup()?.addView(headerView)

                        // The margins copy the list's side padding across the scroll axis: left
                        // and right for vertical, top for horizontal. They apply only when the
                        // params are MarginLayoutParams.
                        if (hasPadding) {
                            headerView?.let {
                                (it.layoutParams as? ViewGroup.MarginLayoutParams)
                                    ?.setMargins(
                                        if(orientation == LinearLayoutManager.VERTICAL) recyclerView.paddingLeft else 0,
                                        if(orientation == LinearLayoutManager.VERTICAL) 0 else recyclerView.paddingTop,
                                        if(orientation == LinearLayoutManager.VERTICAL) recyclerView.paddingRight else 0,
                                        0
                                    )
                            }
                        }

                        headerPending = false
                    }
                }
            } else {
                // No header applies, or the padded header item is still fully in view, so any
                // pinned header is removed.
                headerPending = true
                removeHeader()
                val previousHeaderPos = currentHeaderPos
                getParentViewGroup()?.post {
                    // 이전 헤더가 있었다면 elevation 을 0 으로 되돌리며 사라지게 한다
                    if (previousHeaderPos != -1) headerView?.apply {
                        elevation = 0F
                        animate().translationZ(-translationZ).setDuration(100)
                            .setInterpolator(object : DecelerateInterpolator() {})
                            .start()
                    }
                }
                currentHeaderPos = -1
            }
        } else if (hasPadding && header != null &&
            (if (orientation == LinearLayoutManager.VERTICAL) header.y > 0 else header.x > 0)
        ) {
            // Same header position, but its item has scrolled back below the leading edge (for
            // example y=8), so the pinned copy is dropped and the real item shows.
            removeHeader()
            currentHeaderPos = -1
        }

        // Runs on every call, including when the header did not change, so the push-out offset
        // follows each scroll.
        updateHeaderOffset(adapterPositionMap)

        // Posted so that it runs after this pass, reading whichever header view exists at that
        // time.
        recyclerView.post {
            // 헤더가 있으면 Elevation 값 추가
            if (headerView != null) {
                headerView!!.elevation = 4F
            }
        }
    }
}
