/*
 * Binds one gallery-style item card. The public setItemCardInfo hands each part of an ItemCardData
 * to a private setter, and each setter writes into a child view of a lazily inflated binding. The
 * favorite button keeps its state in the data's isFavorite field. It runs the supplied suspend
 * callback on the IO dispatcher through the host activity's lifecycleScope, then returns to the
 * main thread to drive the Lottie animation. Dp values are converted with the system display
 * density.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcard

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.ebay.kr.gmarket.benchmarkable.R
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.CardInfoData
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.description.DescriptionData
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon.PriceWithCouponData
import com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail.CardThumbnailInfoData
import com.ebay.kr.gmarket.benchmarkable.databinding.ItemCardGalleryExploreBinding
import com.ebay.kr.mage.common.extension.applyOffset
import com.ralmelix.elbenix.impl.im.accs.findAppCompatActivity
import com.ebay.kr.mage.common.extension.isVisibleWithTrueAction
import com.ebay.kr.mage.common.extension.marginTop
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

class ItemCardGalleryExploreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflation waits for the first binding access, normally the first setItemCardInfo call.
     * Setting attachToParent to true makes this view the parent of the inflated children.
     */
    private val binding by lazy {
        ItemCardGalleryExploreBinding.inflate(
            /* inflater = */ LayoutInflater.from(context),
            /* parent = */ this,
            /* attachToParent = */ true
        )
    }

    init {
        // Layout editors never call setItemCardInfo, so the lazy binding would stay empty; the
        // layout is inflated directly here to give them something to draw.
        if (isInEditMode) {
            inflate(context, R.layout.item_card_gallery_explore, this)
        }
    }

    private fun setFavorite(
        itemCardData: ItemCardData?,
        onClickFavorite: (suspend (Boolean) -> Boolean)?
    ) = binding.lavItemCardFavorite.isVisibleWithTrueAction(onClickFavorite != null) {
        // The initial state snaps without playing: isPlay keeps its false default, so progress
        // goes to 1 for a favorite and to 0 otherwise.
        updateFavoriteAnimation(this, itemCardData?.isFavorite)

        setOnClickListener {
            if (itemCardData?.isFavorite == true) {
                // Removing a favorite updates the data and the icon at once and ignores the
                // callback's result.
                itemCardData.isFavorite = false
                updateFavoriteAnimation(this, result = false, isPlay = false)
                context.findAppCompatActivity()?.lifecycleScope?.launch(AppDispatchers.ioDispatcher) {
                    onClickFavorite?.invoke(false)
                }
            } else {
                // The button stays disabled until the callback returns, so repeated taps cannot
                // start a second request.
                isEnabled = false
                context.findAppCompatActivity()?.lifecycleScope?.launch(AppDispatchers.ioDispatcher) {
                    // A missing callback counts as failure, so the item stays not favorite.
                    val result = onClickFavorite?.invoke(true) ?: false
                    itemCardData?.isFavorite = result

                    withContext(Dispatchers.Main) {
                        // isPlay equals result: on success the animation plays forward to the
                        // filled state, and on failure progress snaps to 0.
                        updateFavoriteAnimation(this@isVisibleWithTrueAction, result, result)
                        this@isVisibleWithTrueAction.isEnabled = true
                    }
                } ?: run { isEnabled = true }
            }
        }
    }

    private fun setThumbnail(thumbnailData: CardThumbnailInfoData?, onClickCart: (() -> Unit)? = null) {
        with(binding.thumbnailView) { setData(data = thumbnailData, onClickCart = onClickCart) }
    }

    private fun setDescription(descriptionData: DescriptionData?, spacing: Int) {
        binding.descriptionView.let {
            descriptionData?.let { data -> it.setDescriptionData(data) }

            // Spacing is in dp and truncated: 5 dp at density 2.75 gives 13.75, so 13 px.
            it marginTop (spacing * Resources.getSystem().displayMetrics.density).toInt()
        }
    }


    private fun updateFavoriteAnimation(view: LottieAnimationView, result: Boolean?, isPlay: Boolean? = false) {
        val isTrue = result == true
        // A negative speed makes a played animation run backward, from filled to empty.
        view.speed = if (isTrue) 1f else -1f
        if (isPlay == true) {
            view.playAnimation()
        } else {
            view.progress = if (result == true) 1f else 0f
        }
    }

    private fun setCardInfo(cardInfoData: CardInfoData?) =
        binding.cardInfoView.isVisibleWithTrueAction(cardInfoData?.isHidden != true) {
            cardInfoData?.let { this.setCardInfo(it) }
        }

    private fun setPrice(priceWithCouponInfo: PriceWithCouponData?) =
        priceWithCouponInfo?.let { binding.priceWithCouponView.setPriceWithCoupon(it) }

    private fun setViewAttr(itemCardData: ItemCardData?) {
        val densityMetrics = Resources.getSystem().displayMetrics.density
        // viewOffset is in dp and rounded: 3 at density 2.75 gives 8.25, so 8 px, and null gives
        // 0.
        val offset = ((itemCardData?.viewOffset ?: 0) * densityMetrics).roundToInt()
        binding.apply {
            firstOffsetView applyOffset offset
            secondOffsetView applyOffset offset
        }
    }


    fun setItemCardInfo(
        itemCardData: ItemCardData?,
        onClickFavorite: (suspend (Boolean) -> Boolean)? = null
    ) {
        // Null data returns before any setter runs, so the card keeps whatever it showed before.
        itemCardData ?: return
        setThumbnail(itemCardData.thumbnailData)
        setPrice(itemCardData.priceWithCouponInfo)
        setDescription(itemCardData.descriptionData, itemCardData.styleInfo.priceDescriptionSpacing)
        setCardInfo(itemCardData.cardInfoData)
        // This setter receives the whole data object because it writes isFavorite back into it.
        setFavorite(itemCardData, onClickFavorite)
        setViewAttr(itemCardData)
    }
}

/*
 * The binding types the card's child views as plain Views (their classes join the build later);
 * the layout puts these classes there, so the calls above reach them through these bridges.
 */

/** The thumbnail ([ThumbnailView]) shows [data]; null data leaves it as it is. */
private fun android.view.View.setData(data: CardThumbnailInfoData?, onClickCart: (() -> Unit)? = null) {
    // The cast requires the bound view to be a ThumbnailView, or it throws ClassCastException;
    // null data returns before the cast.
    data?.let { (this as com.ebay.kr.gmarket.benchmarkable.common.itemcard.thumbnail.ThumbnailView).setData(it, onClickCart) }
}

/** The title block ([DescriptionView]) shows [data]. */
private fun android.view.View.setDescriptionData(data: DescriptionData) {
    (this as com.ebay.kr.gmarket.benchmarkable.common.itemcard.description.DescriptionView).setDescriptionData(data)
}

/** The card info block ([CardInfoView]) shows [data]. */
private fun android.view.View.setCardInfo(data: CardInfoData) {
    (this as com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.CardInfoView).setCardInfo(data)
}
