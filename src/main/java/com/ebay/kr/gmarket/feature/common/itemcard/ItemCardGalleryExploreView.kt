/*
 * Fills a gallery-style item card from an ItemCardData, with setItemCardInfo as the entry point
 * that hands each piece of data to a private setter for the thumbnail, price, description, card
 * info, favorite button and corner radius. The binding is inflated on first use and attached to
 * this view. Favorite clicks update the favorite flag stored on the ItemCardData and run the
 * supplied suspend callback in the host activity's lifecycle scope on the IO dispatcher. The
 * Lottie toggle is updated on the main thread. Dp values from the data are converted to pixels
 * with the system display density.
 */
package com.ebay.kr.gmarket.feature.common.itemcard

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.ebay.kr.gmarket.feature.R
import com.ebay.kr.gmarket.feature.common.itemcard.cardInfo.CardInfoData
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.description.DescriptionData
import com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail.CardThumbnailInfoData
import com.ebay.kr.gmarket.feature.databinding.ItemCardGalleryExploreBinding
import com.ebay.kr.mage.common.extension.findActivity
import com.ebay.kr.mage.common.extension.isVisibleWithTrueAction
import com.ebay.kr.mage.common.extension.setCornerRadius
import com.ebay.kr.mage.common.extension.setTopMargin
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx
import display.DisplayTextList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt
import dispatcher.DispatcherProvider

class ItemCardGalleryExploreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Nothing is inflated until binding is first read; inflateBinding attaches the layout to this
     * view, so the first setter call is what adds the child views.
     */
    private val binding: ItemCardGalleryExploreBinding by lazy { inflateBinding(context, this) }

    init {
        // In the layout editor nothing calls setItemCardInfo to trigger the lazy binding, so the
        // layout is inflated directly to give a preview.
        if (isInEditMode) {
            inflate(context, R.layout.item_card_gallery_explore, this)
        }
    }

    private fun setFavorite(
        itemCardData: ItemCardData?,
        onClickFavorite: (suspend (Boolean) -> Boolean)? = null
    ) {
        val views = binding.favoriteView

        views.isVisibleWithTrueAction(onClickFavorite != null) {
            bindFavorite(itemCardData, onClickFavorite, it, this@ItemCardGalleryExploreView)
        }
    }

    private fun setThumbnail(thumbnailData: CardThumbnailInfoData?, onClickCart: (() -> Unit)? = null) {
        binding.thumbnailView.setData(thumbnailData, onClickCart)
    }

    // Plays the toggle animation forward or backward, or jumps straight to its end state.
    private fun updateFavoriteAnimation(
        view: LottieAnimationView,
        favorite: Boolean?,
        shouldRunAnimation: Boolean? = false,
    ) {
        // A negative speed plays the animation backward toward its start frame, so unfavoriting
        // reverses the toggle; a null favorite counts as false.
        view.speed = if (favorite == true) 1.0F else -1.0F

        if (shouldRunAnimation == true) {
            view.D()
        } else {
            // Without animation the view jumps to the final frame: 1.0 when favorite is true, and
            // 0.0 when it is false or null.
            view.progress = if (favorite == true) 1.0F else 0.0F
        }
    }

    private fun setDescription(descriptionData: DescriptionData?, priceDescriptionSpacing: Int) {
        val view = binding.descriptionView

        // A null description keeps whatever data the view already shows, but the top margin is
        // still applied.
        if (descriptionData != null) {
            view.descriptionData = descriptionData
        }
        // The spacing is in dp and is truncated, for example 6 at density 2.75 gives 16.5, which
        // becomes 16 px.
        view.setTopMargin((priceDescriptionSpacing * Resources.getSystem().displayMetrics.density).toInt())
    }

    private fun setCardInfo(cardInfoData: CardInfoData?) {
        val view = binding.cardInfoView
        // Only an explicit isHidden of true hides the view; a null cardInfoData still passes true
        // as the condition, and bindCardInfo then sets nothing.
        val isHidden = cardInfoData?.isHidden == true

        view.isVisibleWithTrueAction(!isHidden) {
            bindCardInfo(cardInfoData, it)
        }
    }

    private fun setPrice(priceWithCouponInfo: DisplayTextList?) {
        if (priceWithCouponInfo != null) {
            binding.priceView.priceWithCoupon = priceWithCouponInfo
        }
    }

    private fun setViewAttr(itemCardData: ItemCardData?) {
        // The dp radius is rounded to the nearest pixel, for example 8 at density 2.625 gives
        // 21.0, which becomes 21 px; a null radius gives 0.
        val cornerRadius = (
            (itemCardData?.cornerRadius ?: 0) * Resources.getSystem().displayMetrics.density
            ).roundToInt()

        binding.roundedBackground.setCornerRadius(cornerRadius)
        binding.roundedForeground.setCornerRadius(cornerRadius)
    }

    fun setItemCardInfo(
        itemCardData: ItemCardData?,
        onClickFavorite: (
            (suspend (Boolean) -> Boolean)?
        ) = null
    ) {
        // With null data the card keeps all of its current content.
        if (itemCardData == null) return

        setThumbnail(itemCardData.thumbnailData)
        setPrice(itemCardData.priceWithCoupon)
        setDescription(itemCardData.descriptionData, itemCardData.spacingInfo.priceDescriptionSpacing)
        setCardInfo(itemCardData.cardInfoData)
        setFavorite(itemCardData, onClickFavorite)
        setViewAttr(itemCardData)
    }

    companion object {
        private fun inflateBinding(context: Context, view: ItemCardGalleryExploreView) =
            ItemCardGalleryExploreBinding.inflate(LayoutInflater.from(context), view, true)

        private fun onFavoriteClick(
            itemCardData: ItemCardData?,
            view: ItemCardGalleryExploreView,
            ex: LottieAnimationViewEx,
            function: (suspend (Boolean) -> Boolean)?,
            clickedView: View
        ) {
            // Removal is optimistic: the flag and the animation switch off at once, and the
            // Boolean returned by the callback is ignored.
            val isRemove = itemCardData?.favorite == true
            if (isRemove) {
                itemCardData?.favorite = false
                view.updateFavoriteAnimation(ex, false, false)
                ex.context.findActivity()?.lifecycleScope?.launch(DispatcherProvider.ioDispatcher()) {
                    function?.invoke(false)
                }
            } else {
                // The button stays disabled until the result is applied on the main thread.
                ex.isEnabled = false
                // Adding waits for the callback, and only a true result marks the item favorite
                // and plays the animation forward; a false result or a null callback leaves it
                // off. If no activity is found, launch is never called and the elvis branch
                // re-enables the button.
                ex.context.findActivity()?.lifecycleScope?.launch(DispatcherProvider.ioDispatcher()) {
                    val isFavorite = function?.invoke(true) == true
                    itemCardData?.favorite = isFavorite
                    withContext(Dispatchers.Main) {
                        view.updateFavoriteAnimation(ex, isFavorite, isFavorite)
                        ex.isEnabled = true
                    }
                } ?: run { ex.isEnabled = true }
            }
        }

        private fun bindFavorite(
            itemCardData: ItemCardData?,
            onClickFavorite: (suspend (Boolean) -> Boolean)?,
            ex: LottieAnimationViewEx,
            view: ItemCardGalleryExploreView
        ) {
            // The stored state is shown without animation at bind time, so a reused card shows
            // this item's state rather than the last one's.
            view.updateFavoriteAnimation(
                view = ex,
                favorite = itemCardData?.favorite,
                shouldRunAnimation = false
            )

            // The listener captures this itemCardData; binding again replaces both the listener
            // and the captured data.
            ex.setOnClickListener {
                onFavoriteClick(
                    itemCardData,
                    view,
                    ex,
                    onClickFavorite,
                    it
                )
            }
        }

        private fun bindCardInfo(
            cardInfoData: CardInfoData?,
            view: CardInfoView
        ) {
            // Null data leaves the previously bound card info in place.
            if (cardInfoData != null) {
                view.cardInfo = cardInfoData
            }
        }
    }
}
