/*
 * Shows a related-keyword item as a header (first title's image plus all title texts) above a
 * ViewPager2 of keyword pages, with a dot indicator that follows the scroll. bindData splits the
 * keyword list into pages of six, wraps each page in a GuidancePageItem and submits the pages to
 * bannerAdapter, whose registry builds a GridSectionViewHolder for each page. The same
 * pageListener object is unregistered and re-registered on every bind and removed in onDetached,
 * so only one copy drives the indicator while the row is attached.
 */
package app.search.viewholder

import app.base.BaseViewHolder
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.listing.GuidancePageItem
import app.listing.RelatedKeywordItem
import app.ui.binding.ImagePagerBinding
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

class BannerViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: SrpViewModel
) : BaseViewHolder<ImagePagerBinding>(
    binding = parent.inflateBinding(R.layout.component_image_pager),
    lifecycleOwner = lifecycleOwner,
    viewModel = null
) {

    /**
     * Built once per holder and attached to imagePager straight away, so later binds only replace
     * the pages of this adapter.
     */
    private val bannerAdapter = run {
        val registry = ItemRegistry().apply {
            // Only GuidancePageItem entries get a view; each page holder shares this row's
            // lifecycleOwner and viewModel.
            register<GridSectionViewHolder>(
                matcher = { it is GuidancePageItem },
                buildAction = { GridSectionViewHolder(it, lifecycleOwner, viewModel) }
            )
        }
        GroupedAdapter(registry = registry)
    }.also {
        binding.imagePager.adapter = it
    }

    override fun bindData(item: DiffableItem) {
        // Any other item type throws ClassCastException here.
        item as RelatedKeywordItem
        // When data is null nothing is rebound, so the views keep whatever an earlier bind set.
        item.data?.let { keywordData ->
            keywordData.title?.let { titles ->
                binding.headerText.apply {
                    // Titles with null text are dropped from the texts, but the image still comes
                    // from the first title.
                    val displayTexts = titles.mapNotNull {
                        return@mapNotNull it.text
                    }
                    setImage(
                        image = titles.firstOrNull()?.image,
                        defaultImageForegroundResId = 0,
                        defaultImageBackgroundResId = 0
                    )
                    setDisplayTexts(displayTexts)
                }
            }

            binding.imagePager.run {
                // Removing before adding keeps repeated binds from registering the same callback
                // twice.
                unregisterOnPageChangeCallback(pageListener)
                registerOnPageChangeCallback(pageListener)
            }

            // For example, 14 keywords give pages of 6, 6 and 2, so pageSize is 3. A null list
            // leaves the pages and the indicator as they were.
            keywordData.keywordList?.chunked(6)?.map { keywordItem ->
                GuidancePageItem(
                    data = keywordItem,
                    exposureKeyData = item.getExposureKeyData()
                )
            }?.let { pagerItem ->
                bannerAdapter.submitItems(pagerItem)
                val pageSize = pagerItem.size
                binding.imagePager.run {
                    binding.pageIndicator.run {
                        // The indicator only shows for two or more pages. One page, or an empty
                        // list that gives zero pages, takes the else branch and hides it.
                        if (pageSize > 1) {
                            isVisible = true
                            startPaddingDp = 2f
                            endPaddingDp = 2f
                            pointCount = pageSize
                            selectedPointResId = R.drawable.image_blue_circle_dot_selected_01
                            unselectedPointResId = R.drawable.image_blue_circle_dot_unselected_01
                            // The indicator is first set to 0 and then, in a posted run, to the
                            // pager's currentItem, so a pager that kept its position across a
                            // rebind shows the matching dot.
                            setSelection(0)
                            post {
                                setSelection(binding.imagePager.currentItem)
                            }
                            isUserInputEnabled = true
                        } else {
                            hide()
                            isUserInputEnabled = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Lazy, so each holder has a single instance. That identity is what lets the unregister calls
     * in bindData and onDetached find it.
     */
    private val pageListener by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.pageIndicator.apply {
                    // Runs on every scroll frame with the left-most visible page and ignores the
                    // offset. While swiping from page 0 to page 1, position stays 0 until the
                    // pager settles.
                    moveNextPoint(
                        toPosition = position,
                        animated = true
                    )
                }
            }
        }
    }

    /**
     * Stops a detached pager from moving the indicator; the next bindData registers the callback
     * again.
     */
    override fun onDetached() {
        binding.imagePager.unregisterOnPageChangeCallback(pageListener)
    }
}
