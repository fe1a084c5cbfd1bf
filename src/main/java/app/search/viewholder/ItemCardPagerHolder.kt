/*
 * Hosts a horizontal pager of ItemCardInfoHolder pages for one container item, with a two-colour
 * title line above it. Each holder gets its own GroupedAdapter, whose registry maps
 * ItemCardRepeatItemV2Item to ItemCardInfoHolder. The init block attaches that adapter to the
 * pager and sets overlapping spacing. Each bindData rebuilds the title, wraps every card in the
 * container's list as a page tagged with the container's exposureKeyData, submits the pages, and
 * sets a page transformer that shifts every page left.
 */
package app.search.viewholder

import android.content.res.Resources
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.base.BaseViewHolder
import app.ui.binding.ViewPagerPageBinding
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import app.decoration.GridSpacingItemDecoration
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.listing.ItemCardRepeatItemV2ContainerItem
import app.listing.ItemCardRepeatItemV2Item
import app.binding.inflateBinding

class ItemCardPagerHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    viewModel: SrpViewModel,
) :
    BaseViewHolder<ViewPagerPageBinding>(
        inflateBinding<ViewPagerPageBinding>(parent, R.layout.view_pager_page, parent, false),
        lifecycleOwner,
        viewModel
    ) {

    /**
     * The registry's only entry matches ItemCardRepeatItemV2Item. It builds pages that share this
     * holder's lifecycleOwner and viewModel, so the items submitted below must be of that type.
     */
    private val adapter: GroupedAdapter = GroupedAdapter(
        ItemRegistry().apply {
            addEntry(
                CallbackPair(
                    { it is ItemCardRepeatItemV2Item },
                    { group -> ItemCardInfoHolder(group as ViewGroup, lifecycleOwner, viewModel) }
                )
            )
        },
    )

    init {
        binding?.run {
            pager.let { vp ->
                vp.adapter = adapter
                // The over-scroll setting goes on the pager's first child rather than the pager,
                // which removes the edge effect when paging past either end.
                vp.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
                // Keeps one page on each side laid out, so neighbouring pages exist to be drawn in
                // the overlap.
                vp.offscreenPageLimit = 1
                // Negative spacing lets neighbouring pages overlap
                val pageSpace = (-24 * Resources.getSystem().displayMetrics.density).toInt()
                vp.addItemDecoration(
                    GridSpacingItemDecoration(0, 0, 0, 0, pageSpace, 31, 0, 2)
                )
            }
        }
    }

    /**
     * Only ItemCardRepeatItemV2ContainerItem reaches this holder. The cast fails for any other
     * item.
     */
    override fun bindData(item: DiffableItem) {
        val container = item as ItemCardRepeatItemV2ContainerItem
        binding!!.run {
            titleText.run {
                // A new builder is used on every bind. When both title and description are null or
                // empty, the text becomes empty and no stale title remains.
                text = SpannableStringBuilder().apply {
                    //Title
                    container.data.title?.title?.text.orEmpty().let {
                        if (it.isNotEmpty()) {
                            append(
                                SpannableString(it).apply {
                                    // The span covers the whole title. INCLUSIVE_EXCLUSIVE means
                                    // text inserted at its start takes the title colour and text
                                    // added at its end does not.
                                    setSpan(
                                        ForegroundColorSpan(itemView.context.getColor(R.color.color_3886f2)),
                                        0, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                }
                            )
                        }
                    }
                    //Description
                    container.data.title?.description.orEmpty().let {
                        if (it.isNotEmpty()) {
                            // EXCLUSIVE_INCLUSIVE lets text appended after the description take
                            // its colour, but not text inserted before it.
                            val content = SpannableString(it).apply {
                                setSpan(
                                    ForegroundColorSpan(itemView.context.getColor(R.color.color_222222)),
                                    0, it.length,
                                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                                )
                            }
                            // Appended directly after the title with no separator between the two.
                            append(content)
                        }
                    }
                }
            }

            // A null card list skips the submit and the transformer, so the pager keeps whatever
            // pages an earlier bind gave it.
            container.data.itemCardList?.run {
                // Both branches give one page per card, each with the container's exposureKeyData.
                // An empty list goes to the else branch and submits no pages.
                when (size) {
                    1 -> {
                        adapter.submitItems(
                            listOf((ItemCardRepeatItemV2Item(get(0))).apply {
                                exposureKeyData = container.exposureKeyData
                            })
                        )
                    }
                    else -> {
                        adapter.submitItems(
                            map {
                                ItemCardRepeatItemV2Item(it).apply {
                                    exposureKeyData = container.exposureKeyData
                                }
                            }
                        )
                    }
                }
                // Set again on every bind that has a list.
                // Every page is shifted left by 12 dp whatever its position.
                pager.setPageTransformer { page, _ ->
                    page.translationX = Resources.getSystem().displayMetrics.density * -12
                }
            }
        }
    }
}
