// Case 2 copies FastScroller's own scroll listener, which reads that class's private members,
// hence the suppression.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import com.ebay.kr.mage.common.extension.updateValue

import android.view.View
import androidx.core.view.E_2
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.FastScroller
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ebay.kr.ralmelix.feature.vip.customview.OptionStickyHeader
import com.ebay.kr.ralmelix.lupin.popcorn.LupinFragment
import com.ebay.kr.gmarketui.activity.cart.SFGaugeAnimationDialogFragment
import com.ebay.kr.syrotro.corner.home.SyroTroCornerFragment
import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroAlarmFragment
import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroBestFragment
import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroTimetableFragment
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat
import com.ebay.kr.main.domain.home.content.section.ContentFragment
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.SuperDealItemViewHolder
import com.ebay.kr.main.domain.search.filter.ui.MiniFilterFragment
import com.ebay.kr.main.domain.search.result.ui.SearchResultFragment
import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import com.ebay.kr.vip.presentation.detail.data.TabModuleDiffCallback
import com.ebay.kr.vip.presentation.detail.repository.SharedPreferencesHolder
import com.ebay.kr.vip.presentation.detail.ui.DetailFragment
import com.ebay.kr.renewal_vip.presentation.qna.ui.QnaFragment
import com.ebay.kr.vip.presentation.review.ui.ReviewFragment
import app.diff2.GroupedAdapter
import app.diff2.GroupedViewHolder
import app.ui.binding.DealCardBinding
import com.ebay.kr.gmarket.databinding.SuperDealItemBinding
import app.vip.databinding.OptionItemBinding
import app.vip.databinding.OptionSummaryBinding
import presentation.option.adapter.OptionItemViewHolder
import presentation.option.adapter.OptionSelectorViewHolder
import vip.FloatingLayerResponse

// Scroll listener shared by several screens; caseId selects the behaviour and target is the object it acts on
class FragmentScrollListener(
    val target: Any?,
    val caseId: Int,
) : RecyclerView.OnScrollListener() {

    /**
     * caseId picks one branch; ids with no branch here, such as 2 to 7, 9 and 12 to 14, ignore
     * state changes and act only in onScrolled.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (caseId) {
            // Forwards each state change to the wrapper's own listener, when one is set.
            0 -> {
                val b = target as RecyclerViewCompat
                val listener = b.scrollListener
                if (listener != null) {
                    listener.onScrollStateChanged(recyclerView, newState)
                }
                // When a position listener is set, the list passed in must be a RecyclerViewCompat
                // or the cast throws.
                if (b.scrollPositionListener != null) {
                    recyclerView as RecyclerViewCompat
                }
            }
            // Passes the new state to every attached child whose holder is a GroupedViewHolder;
            // other holders are ignored, and an empty list does nothing.
            1 -> {
                if (recyclerView.childCount != 0) {
                    val childCount = recyclerView.childCount
                    for (i in 0 until childCount) {
                        val childAt = recyclerView.getChildAt(i)
                        if (childAt != null) {
                            val holder = recyclerView.getChildViewHolder(childAt)
                            val groupedHolder = if (holder is GroupedViewHolder) holder else null
                            if (groupedHolder != null) {
                                groupedHolder.onParentScrollStateChanged(newState)
                            }
                        }
                    }
                }
            }
            // Only the change into dragging is reported; settling and idle are ignored.
            8 -> {
                // Dragging started
                if (newState == 1) {
                    (target as ContentFragment).mainViewModel.onScrollDragging()
                }
            }
            // Saves the layout manager's state on each state change so the fragment can restore
            // the scroll position; with no layout manager the stored state becomes null.
            10 -> {
                val layoutManager = recyclerView.layoutManager
                val state = if (layoutManager != null) layoutManager.onSaveInstanceState() else null
                (target as MiniFilterFragment).savedLayoutState = state
            }
            // Reads firstVisiblePosition, which branch 11 of onScrolled writes, so the button
            // reflects the last scroll: for example, first visible position 3 shows it and 2 hides
            // it.
            11 -> {
                val fragment = target as SearchResultFragment
                val value: View? = fragment.topButton.value
                if (value != null) {
                    value.visibility = if (fragment.firstVisiblePosition >= 3) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Runs after every scroll step, so each branch recomputes its views from the list's current
     * position rather than from dx or dy, except branch 13.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (caseId) {
            0 -> {
                val b = target as RecyclerViewCompat
                // Records the current vertical offset before any listener runs, so listeners read
                // an up-to-date value.
                b.setOveralScrollY(b.computeVerticalScrollOffset())
                val listener = b.scrollListener
                if (listener != null) {
                    listener.onScrolled(recyclerView, dx, dy)
                }
                // The rest of this branch only runs while a position listener is set.
                if (b.scrollPositionListener != null) {
                    recyclerView.childCount
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager != null) {
                        layoutManager.itemCount
                    }
                    val layoutManager1 = recyclerView.layoutManager
                    val position: Int
                    // Staggered grids are checked first; GridLayoutManager is a
                    // LinearLayoutManager and takes the next branch.
                    if (layoutManager1 is StaggeredGridLayoutManager) {
                        val positions = IntArray(layoutManager1.spanCount)
                        for (i in 0 until layoutManager1.spanCount) {
                            val span = layoutManager1.mSpans[i]
                            val reversed = layoutManager1.mReverseLayout
                            val views = span.mViews as ArrayList<*>
                            // Each span reports its first partly or fully visible child, scanning
                            // its views from the end when the layout is reversed.
                            positions[i] = if (reversed) span.findOnePartiallyOrCompletelyVisibleChild(views.size - 1, -1, false, true, false)
                            else span.findOnePartiallyOrCompletelyVisibleChild(0, views.size, false, true, false)
                        }
                        // A span with no visible child gives -1, which becomes the minimum: spans
                        // reporting 7, 5 and -1 give -1, and the method returns.
                        val found = positions.minOrNull()
                        // The per-span positions are reduced to the smallest; an empty array becomes -1.
                        position = found ?: -1
                    } else if (layoutManager1 is LinearLayoutManager) {
                        // Only a fully visible item counts, so a list whose first row is cut off
                        // reports the next row, or -1 if no row fits.
                        position = layoutManager1.findFirstCompletelyVisibleItemPosition()
                    } else {
                        position = -1
                    }
                    // When no position is found, the method returns and the top button keeps its
                    // old visibility.
                    if (position == -1) {
                        return
                    }
                    val positionListener = b.scrollPositionListener
                    if (positionListener != null) {
                        recyclerView as RecyclerViewCompat
                        val binding = ((positionListener as E_2).a as ReviewFragment).binding
                        if (binding != null) {
                            // The top button shows whenever the review list can still scroll up,
                            // that is, whenever it is not at its top.
                            binding.topButton.visibility =
                                if (!binding.recyclerView.canScrollVertically(-1)) View.GONE else View.VISIBLE
                        }
                    }
                }
                b.adapter
            }
            // Passes the vertical delta to each grouped holder, then tells the adapter once per
            // scroll step; with no children neither happens.
            1 -> {
                if (recyclerView.childCount != 0) {
                    val childCount = recyclerView.childCount
                    for (i in 0 until childCount) {
                        val childAt = recyclerView.getChildAt(i)
                        if (childAt != null) {
                            val holder = recyclerView.getChildViewHolder(childAt)
                            val groupedHolder = if (holder is GroupedViewHolder) holder else null
                            if (groupedHolder != null) {
                                groupedHolder.onParentScrolled(recyclerView, dy)
                            }
                        }
                    }
                    (target as GroupedAdapter).notifyScrolled()
                }
            }
            // The bar logic uses FastScroller's private fields directly, which is why this file
            // suppresses visibility checks.
            2 -> {
                // Recomputes which scrollbars are needed and their thumb sizes and positions
                val horizontalOffset = recyclerView.computeHorizontalScrollOffset()
                val verticalOffset = recyclerView.computeVerticalScrollOffset()
                val scroller = target as FastScroller
                val verticalRange = scroller.mRecyclerView.computeVerticalScrollRange()
                val height = scroller.mRecyclerViewHeight
                val minRange = scroller.mScrollbarMinimumRange
                // A vertical bar is needed only when the content is taller than the view and the
                // view height is at least the minimum range; the horizontal test at the same point
                // uses width.
                scroller.mNeedVerticalScrollbar = verticalRange - height > 0 && height >= minRange
                val horizontalRange = scroller.mRecyclerView.computeHorizontalScrollRange()
                val width = scroller.mRecyclerViewWidth
                val needHorizontal = horizontalRange - width > 0 && width >= minRange
                scroller.mNeedHorizontalScrollbar = needHorizontal
                val needVertical = scroller.mNeedVerticalScrollbar
                // When neither bar is needed, a visible scroller is moved to state 0, and one
                // already there is left alone.
                if (!needVertical && !needHorizontal) {
                    if (scroller.mState != 0) {
                        scroller.setState(0)
                    }
                } else {
                    if (needVertical) {
                        val h = height.toFloat()
                        // Thumb center is the offset of the view's middle scaled by view size over
                        // content size: height 1000, range 4000 and offset 0 give (500 + 0) * 1000
                        // / 4000 = 125.
                        scroller.mVerticalThumbCenterY = ((h / 2.0f + verticalOffset) * h / verticalRange).toInt()
                        // Thumb length is the view's share of the content with integer division,
                        // capped at the view size: 1000 * 1000 / 4000 = 250; the cap matters only
                        // if the range is smaller than the view.
                        scroller.mVerticalThumbHeight = Math.min(height, height * height / verticalRange)
                    }
                    if (scroller.mNeedHorizontalScrollbar) {
                        val w = width.toFloat()
                        scroller.mHorizontalThumbCenterX = ((w / 2.0f + horizontalOffset) * w / horizontalRange).toInt()
                        scroller.mHorizontalThumbWidth = Math.min(width, width * width / horizontalRange)
                    }
                    val state = scroller.mState
                    // Only states 0 and 1 move to 1; any other state is left as it is.
                    if (state == 0 || state == 1) {
                        scroller.setState(1)
                    }
                }
            }
            // Sets the sticky option header from the holder of the first visible item; with no
            // layout manager the position is -1, no holder is found and the header is hidden.
            3 -> {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val holder = recyclerView.findViewHolderForAdapterPosition(if (layoutManager != null) layoutManager.findFirstVisibleItemPosition() else -1)
                val header: View = target as OptionStickyHeader
                if (holder is OptionSelectorViewHolder) {
                    val binding = holder.binding as OptionItemBinding
                    val option = binding.viewModel
                    // An available option shows the header, an unavailable one hides it, and a
                    // holder with no view model leaves the header as it was.
                    if (option != null && option.isAvailable) {
                        header.visibility = View.VISIBLE
                    } else {
                        val option1 = binding.viewModel
                        if (option1 != null && !option1.isAvailable) {
                            header.visibility = View.INVISIBLE
                        }
                    }
                } else if (holder is OptionItemViewHolder) {
                    // Only an explicit true hides the header; false or null show it.
                    if ((holder.binding as OptionSummaryBinding).hideStickyHeader == true) {
                        header.visibility = View.INVISIBLE
                    } else {
                        header.visibility = View.VISIBLE
                    }
                } else {
                    // Any other holder type, or no holder, hides the header but keeps its space,
                    // because INVISIBLE is used rather than GONE.
                    header.visibility = View.INVISIBLE
                }
            }
            4 -> {
                val binding = (target as SyroTroCornerFragment).binding
                if (binding != null) {
                    val topButton = binding.topButton
                    if (topButton != null) {
                        // The top button shows whenever the list can scroll up, that is, whenever
                        // the list is not at its top.
                        topButton.visibility = if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
                    }
                }
            }
            5 -> {
                val layoutManager = recyclerView.layoutManager
                val manager = if (layoutManager is LinearLayoutManager) layoutManager else null
                // Branches 5, 6 and 7 share this rule: the top button shows once the first visible
                // position reaches 3. A non-linear layout manager counts as 0, and an empty list
                // gives -1, so both keep it hidden.
                val showTop = (if (manager != null) manager.findFirstVisibleItemPosition() else 0) >= 3
                val binding = (target as SyroTroAlarmFragment).binding
                if (binding != null) {
                    val topButton = binding.topButton
                    if (topButton != null) {
                        topButton.visibility = if (!showTop) View.GONE else View.VISIBLE
                    }
                }
            }
            6 -> {
                val layoutManager = recyclerView.layoutManager
                val manager = if (layoutManager is LinearLayoutManager) layoutManager else null
                val showTop = (if (manager != null) manager.findFirstVisibleItemPosition() else 0) >= 3
                val binding = (target as SyroTroBestFragment).binding
                if (binding != null) {
                    val topButton = binding.topButton
                    if (topButton != null) {
                        topButton.visibility = if (!showTop) View.GONE else View.VISIBLE
                    }
                }
            }
            7 -> {
                val layoutManager = recyclerView.layoutManager
                val manager = if (layoutManager is LinearLayoutManager) layoutManager else null
                val showTop = (if (manager != null) manager.findFirstVisibleItemPosition() else 0) >= 3
                val binding = (target as SyroTroTimetableFragment).binding
                if (binding != null) {
                    val topButton = binding.topButton
                    if (topButton != null) {
                        topButton.visibility = if (!showTop) View.GONE else View.VISIBLE
                    }
                }
            }
            9 -> {
                // Throws if the coupon list is not laid out by a LinearLayoutManager.
                val lastPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                val holder = target as SuperDealItemViewHolder
                // The indicator shows while the last fully visible position is below count - 2:
                // with 10 coupons it shows until position 8 is fully visible. With no fully
                // visible item the position is -1, which also shows it when there are at least two
                // coupons.
                val count = holder.couponListAdapter.itemCount
                (holder.binding as SuperDealItemBinding).moreIndicator.visibility =
                    if (lastPosition < count - 2) View.VISIBLE else View.GONE
            }
            11 -> {
                // The cast throws unless the list uses a GridLayoutManager.
                val layoutManager: LinearLayoutManager = recyclerView.layoutManager as GridLayoutManager
                val first = layoutManager.findFirstVisibleItemPosition()
                val fragment = target as SearchResultFragment
                // Stored for branch 11 of onScrollStateChanged, which decides from it whether the
                // top button shows.
                fragment.firstVisiblePosition = first
                var atTop = false
                val firstView = if (first == 0) layoutManager.findViewByPosition(0) else null
                // The list counts as at its top when item 0 is attached and its top edge sits
                // exactly at the top padding, or when the list has no children.
                if (first == 0 && firstView != null && firstView.top == recyclerView.paddingTop
                    || recyclerView.childCount == 0
                ) {
                    atTop = true
                }
                val viewModel = fragment.viewModel()
                viewModel.isListAtTop.value = atTop
            }
            // Updates the item page's header, share button, tooltip, tab header, gauge dialog and
            // refresh control from the list's scroll position.
            12 -> {
                val fragment = target as DetailFragment
                val binding = fragment.binding
                var dialog: DialogFragment? = null
                var tabIndex = -1
                if (binding != null) {
                    // The page's own list is checked rather than the list passed in, and every
                    // later step of this block uses the result.
                    val canScrollUp = (binding.listLayout.recyclerView as RecyclerViewCompat).canScrollVertically(-1)
                    val atTop = !canScrollUp
                    fragment.viewModel().isListAtTop.updateValue(atTop)
                    binding.scrolledHeader.visibility = if (canScrollUp) View.VISIBLE else View.GONE
                    val shareButton = binding.shareButton
                    shareButton.visibility = if (canScrollUp) View.VISIBLE else View.GONE
                    val response = fragment.viewModel().itemResponse.value as ItemResponse?
                    val layer = response?.floatingLayer()
                    val floatingLayer = layer?.value() as FloatingLayerResponse?
                    val shareInfo = floatingLayer?.shareInfo()
                    val response1 = fragment.viewModel().itemResponse.value as ItemResponse?
                    val layer1 = response1?.floatingLayer()
                    val floatingLayer1 = layer1?.value() as FloatingLayerResponse?
                    val description = floatingLayer1?.shareInfo()?.description()
                    shareButton.contentDescription = description
                    // With share info present, the tooltip needs the list scrolled up and the view
                    // model's tooltip flag. Without share info, it shows until the stored
                    // was_sharetooltip_shown_once preference is true, whatever the scroll
                    // position.
                    val showTooltip = if (shareInfo != null) {
                        canScrollUp && fragment.viewModel().isShareTooltipEnabled()
                    } else {
                        !SharedPreferencesHolder.INSTANCE.preferences()
                            .getBoolean("was_sharetooltip_shown_once", false)
                    }
                    binding.shareTooltip.visibility = if (showTooltip) View.VISIBLE else View.GONE
                    // A snack bar fragment found under the lupin tag is told whether the list is
                    // at its top; any other fragment type under that tag is ignored.
                    val snackBar = fragment.parentFragmentManager
                        .findFragmentByTag(LupinFragment.LupinFragmentType.SNACK_BAR.tag)
                    val lupinFragment = if (snackBar is LupinFragment) snackBar else null
                    if (lupinFragment != null) {
                        lupinFragment.setListAtTop(atTop)
                    }
                    // Leaving the top collapses the expanded area; returning to the top does not
                    // expand it.
                    if (canScrollUp) {
                        fragment.setExpanded(false)
                    }
                }
                val binding1 = fragment.binding
                if (binding1 != null) {
                    val layoutManager = (binding1.listLayout.recyclerView as RecyclerViewCompat)
                        .layoutManager as LinearLayoutManager
                    val first = layoutManager.findFirstVisibleItemPosition()
                    val firstCompletely = layoutManager.findFirstCompletelyVisibleItemPosition()
                    var index = 0
                    // tabIndex is the adapter position of the first tab module, or stays -1 when
                    // there is none, and then the tab header flag is not touched.
                    for (item in fragment.adapter().itemList().items as ArrayList<*>) {
                        if (item is TabModuleDiffCallback) {
                            tabIndex = index
                            break
                        }
                        index++
                    }
                    if (tabIndex >= 0) {
                        // The tab header shows when item 0 is fully visible or the first visible
                        // item has reached the tab module: with the tab at 4, first visible 5
                        // shows it, and first visible 2 hides it unless item 0 is fully visible.
                        fragment.viewModel().isTabHeaderVisible.updateValue(firstCompletely == 0 || first >= tabIndex)
                    }
                }
                // The gauge dialog is searched in a child fragment of a fixed container and
                // dismissed on any scroll while it is present.
                val container = fragment.childFragmentManager.findFragmentById(2131363529)
                val found = container?.childFragmentManager?.findFragmentByTag("SFGaugeAnimationDialogFragment")
                if (found is SFGaugeAnimationDialogFragment) {
                    dialog = found
                }
                if (dialog != null) {
                    dialog.dismiss()
                }
                val refreshView = fragment.refreshView
                if (refreshView != null) {
                    // Pull-to-refresh is enabled only at a vertical scroll offset of exactly 0, so
                    // a list scrolled down by even one pixel cannot refresh.
                    refreshView.isEnabled = recyclerView.computeVerticalScrollOffset() == 0
                }
            }
            13 -> {
                // Expand the sheet once the list is scrolled down
                if (dy > 0) {
                    // State 3 is BottomSheetBehavior's expanded state; checking it first avoids
                    // setting the same state on every step of a downward scroll, and upward
                    // scrolls never change it.
                    val behavior = target as BottomSheetBehavior<*>
                    if (behavior.state != 3) {
                        behavior.state = 3
                    }
                }
            }
            14 -> {
                val binding = (target as QnaFragment).binding
                if (binding != null) {
                    // Shows the top button whenever the list can still scroll up, and hides it at
                    // the top.
                    binding.topButton.visibility =
                        if (binding.recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
                }
            }
        }
    }
}

/** The rows an item page's adapter shows: the paged adapter's snapshot of its pages. */
private fun app.diff2.ItemListAdapter.itemList(): androidx.paging.ItemSnapshotList<Any> = snapshot()
