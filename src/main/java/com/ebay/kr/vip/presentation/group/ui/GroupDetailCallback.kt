/*
 * Routes one value handed to a GroupDetailFragment, picking its handling by the position code
 * fixed at construction. Code 0 stores an ItemResponse, rebuilds the list rows and wires the
 * recycler and pager to the fragment's adapters. Codes 2 and 3 set the wish image and its
 * visibility, while 1 and every other code move the pager. All work runs against the fragment's
 * own fields through with(fragment), and the result is always Unit.
 */
package com.ebay.kr.vip.presentation.group.ui

import androidx.core.view.isVisible
import util.ViewUtils
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ListItem as DetailActionLambda
import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import vip.detail.group.GroupItemListItem

internal class GroupDetailCallback(
    private val fragment: GroupDetailFragment,
    private val position: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        with(fragment) {
            when (position) {
                0 -> {
                    val response = p1 as ItemResponse?
                    dataHolder = response
                    val items = response?.items
                    this.items.run {
                        // A null response or null item list keeps the previous items instead of
                        // clearing them, yet the rows below are still resubmitted from that old
                        // list.
                        if (items == null) return@run
                        clear()
                        addAll(items)
                    }
                    // Each row carries its zero-based index and a label formatted with index + 1,
                    // so the third item gets index 2 and shows 3.
                    adapter.submitItems(
                        this.items.mapIndexed { index, prodItem ->
                            GroupItemListItem(
                                data = prodItem,
                                index = index,
                                thumbnailNumText = getString(R.string.detail_group_item_content_describe, index + 1),
                            )
                        },
                    )
                    // binding is null once the fragment's view is gone; then wiring and paging are
                    // skipped while dataHolder and items are still updated.
                    binding?.let {
                        it.recyclerView.adapter = adapter
                        it.viewPager.run {
                            adapter =
                                groupItemPagerAdapter
                            addOnPageChangeListener(
                                GroupPageChangeListener(
                                    fragment,
                                ),
                            )
                        }
                    }
                    moveToPage(initialPage as Int, false)
                    binding?.let {
                        it.viewPager.run {
                            setCurrentItem(initialPage as Int)
                        }
                    }
                    // The button is shown only after a response has been handled here.
                    binding?.button?.isVisible = true
                }
                1 -> {
                    val action = p1 as Int?
                    moveToPage(action, true)
                }
                2 -> {
                    val isWished = p1 as Boolean
                    binding?.imageView?.run {
                        setImageResource(
                            if (isWished) R.drawable.btn_cart_on else R.drawable.btn_cart,
                        )
                        // The click handler is rebuilt with the current isWished, so the next tap
                        // acts on the state just drawn.
                        ViewUtils.setOnClick(this, DetailActionLambda(this, 12, isWished, fragment))
                    }
                }
                3 -> {
                    val isWishButtonVisible = p1 as Boolean
                    // The flag is inverted: true hides the image and false shows it.
                    binding?.imageView?.isVisible = !isWishButtonVisible
                }
                else -> {
                    // A null page is dropped here, whereas code 1 passes null straight to
                    // moveToPage.
                    when (val action = p1 as Int?) {
                        null -> {}
                        else -> {
                            moveToPage(action, false)
                        }
                    }
                }
            }
            Unit
        }
}
