/*
 * Binds a special banner card from the first content of a SyroTroModel section and resizes the
 * card as the list scrolls. bindData builds a SpecialBannerUiState and sets collapsed when any
 * banner URL is missing. onScrolled moves the root height between fixed fractions of screen width
 * and rebinds the state so the bottom image hides at minHeight. Near full height it fades in the
 * end icon and lifts the close image.
 */
package app.home.holder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.diff2.DiffableItem
import app.home.model.SpecialBannerItem
import app.search.viewholder.BaseResultViewHolder
import app.ui.binding.ThumbnailCardBinding
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.syrotro.home.data.SyroTroModel
import com.ralmelix.elbenix.impl.im.accs.getScreenWidth

/**
 * 앱 홈 스페셜 배너
 */
class SpecialBannerViewHolder private constructor(
    private val binding: ThumbnailCardBinding
): BaseResultViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        ThumbnailCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    private lateinit var data: SpecialBannerItem

    // 배너 이미지가 모두 있지 않으면 스크롤에 따른 높이 조절을 하지 않는다
    private var collapsed = false

    /**
     * Heights are fractions of screen width on a 360-unit base: on a 1080 px wide screen, expanded
     * is 690, min 354, mid 585, max 675 and topThreshold 345 px.
     */
    private val expandedHeight = binding.root.context.getScreenWidth() * 230 / 360
    private val minHeight = binding.root.context.getScreenWidth() * 118 / 360
    private val midHeight = binding.root.context.getScreenWidth() * 195 / 360
    private val maxHeight = binding.root.context.getScreenWidth() * 225 / 360
    private val topThreshold = binding.root.context.getScreenWidth() * 115 / 360

    override fun bindData(item: DiffableItem) {
        // Only the first content entry is used; a null section and null or empty contents all
        // yield an item with null banner and tracking, so every URL below is empty.
        data = (item as SyroTroModel).section?.contents?.getOrNull(0)?.let {
            SpecialBannerItem(it.banner, it.tracking)
        } ?: SpecialBannerItem(null, null)

        with (binding) {
            presenter = this@SpecialBannerViewHolder
            data.run {
                val isBannerVisible = banner?.imageUrl.isNotNullOrEmpty() &&
                        banner?.backgroundUrl.isNotNullOrEmpty() &&
                        banner?.buttonUrl.isNotNullOrEmpty()

                // The static image shows when backgroundUrl is present, otherwise the animated
                // one. collapsed is true while any URL is missing and false once all are
                // present.
                binding.item = SpecialBannerUiState(
                    isBannerVisible,
                    !banner?.backgroundUrl.isNotNullOrEmpty(),
                    banner?.backgroundUrl.isNotNullOrEmpty(),
                    true,
                    banner?.backgroundUrl.orEmpty(),
                    banner?.buttonUrl.orEmpty(),
                    banner?.imageUrl.orEmpty()
                ).also { collapsed = !isBannerVisible }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dy: Int) {
        val offset = recyclerView?.computeVerticalScrollOffset()?.toFloat() ?: 0f

        if (collapsed) return

        val containerParams = binding.container.layoutParams

        if (containerParams.height < expandedHeight) {
            containerParams.height = expandedHeight
            binding.container.layoutParams = containerParams
        }

        // 스크롤 양에 따라 배너 높이를 조절한다
        val delta = -dy.toFloat()
        val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
        // Each scrolled pixel changes the height by two thirds of a pixel: with height 230 and dy
        // = -30, delta is 30 and changeHeight is 230 - 20 = 210.
        val changeHeight = layoutParams.height - delta / 1.5f

        val changedHeight: Int
        val isHeightChanged: Boolean

        // Positive dy grows the card, capped at expandedHeight: from 230 with dy = 30, the 250
        // result is clipped to 230.
        if (delta < 0f) {
            changedHeight = if (changeHeight >= expandedHeight) expandedHeight else changeHeight.toInt()
            isHeightChanged = true
        } else if (binding.root.top <= topThreshold) {
            changedHeight = changeHeight.toInt()
            isHeightChanged = false
        } else {
            // Shrinking stops at minHeight, and the card snaps to minHeight whenever the list's
            // scroll offset is 0.
            changedHeight = if (changeHeight <= minHeight || offset == 0f) minHeight else changeHeight.toInt()
            isHeightChanged = true
        }

        if (isHeightChanged) {
            layoutParams.height = changedHeight
            binding.root.layoutParams = layoutParams

            binding.run {
                item = item?.run {
                    SpecialBannerUiState(
                        isRootVisible,
                        isAnimatedIvVisible,
                        isStaticIvVisible,
                        changedHeight > minHeight,
                        staticImgUrl,
                        contentsImgUrl,
                        textImgUrl
                    )
                }
            }
        }

        // With a 360 px width and density 1 (mid 195, max 225), a height of 210 gives alpha 0.5,
        // lifting closeImage by 12 px and setting iconEnd to half opacity; below midHeight both
        // keep their last values.
        if (changedHeight > midHeight) {
            val alpha = ((changedHeight - midHeight).toFloat() / (maxHeight - midHeight)).coerceIn(0f, 1f)

            binding.closeImage.translationY = (24 * Resources.getSystem().displayMetrics.density).toInt() * alpha * -1
            binding.iconEnd.alpha = alpha
        }
    }
}
