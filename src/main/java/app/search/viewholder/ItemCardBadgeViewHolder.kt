package app.search.viewholder

import com.ebay.kr.mage.common.setCustomActions
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.base.BaseViewHolder
import app.diff2.DiffableItem
import android.view.View
import app.itemcard4.ItemCardActions
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import item.display.ItemCardGeneralUiData
import item.display.ItemScaleTextModel
import app.listing.SmileTierListItem
import app.ui.binding.ItemCardBinding18
import app.view.showIf
import com.ebay.kr.ralmelix.R
import com.ebay.kr.mage.common.CustomAction
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ralmelix.gds.component.common.ItemScaleType

class ItemCardBadgeViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    val viewModel: SrpViewModel
) : BaseViewHolder<ItemCardBinding18>(
    ItemCardBinding18.inflate(LayoutInflater.from(parent.context), parent, false),
    lifecycleOwner,
    viewModel
) {
    init {
        requireBinding.apply {
            // The binding's handler is set once at construction. eventCallback on it builds the
            // title click listener.
            eventHandler = this@ItemCardBadgeViewHolder
        }
    }


    override fun bindData(item: DiffableItem) {
        val productData = (item as SmileTierListItem).data
        requireBinding.apply {
            // Only the first extra is used, and getOrNull keeps an empty list from throwing. The
            // title is shown only when that extra exists. currentItem must be an
            // SmileTierListItem, or the cast throws.
            val extra = (currentItem as SmileTierListItem).data.extras?.getOrNull(0)
            showIf(titleText, extra != null) {
                titleText.setOnClickListener(eventHandler?.eventCallback(extra))
            }
            viewModel = productData
            // Accessibility action for adding the item to the cart
            itemView.run {
                val view = thumbnail
                // The add-to-cart accessibility action exists only while the cart is visible. It
                // performs a click on the thumbnail, the same as a tap, so both paths stay
                // identical.
                val userController =
                    if (productData.isCartVisible()) {
                        listOf(
                            CustomAction(
                                view.id,
                                context.getString(R.string.key_interaction_label_add_to_cart)
                            ) { view.performClick() }
                        )
                    } else {
                        listOf()
                    }
                this.setCustomActions(userController)
            }

            //price
            val scaleType = ItemScaleType.MEDIUM
            (currentItem as SmileTierListItem).data?.let {
                // Only isSoldOut == true hides the price; null counts as on sale.
                val generalUiData = if (it.isSoldOut == true) ItemScaleTextModel(scaleType) else ItemCardGeneralUiData(it, false, scaleType)
                priceLayout.setPriceWithCoupon(generalUiData)
            }

            // Card info uses the same MEDIUM scale as the price.
            scaleType.let {
                cardInfo.setCardInfo(
                    SrpCardInfoFactory.d((currentItem as SmileTierListItem).data, it, false, 60)
                )
            }
        }
    }

    /**
     * The callback of the card's first event tag [extra], as the bind hands it to the title view:
     * the tag is bound onto the card and the view tinted with its colour (ItemCardActions kind 13).
     * The tag opens nothing, so the view gets no click listener.
     */
    fun eventCallback(extra: ItemCardGeneralViewModelData.EventTagElement?): View.OnClickListener? {
        ItemCardActions(requireBinding, 13, extra).invoke(requireBinding.titleText)
        return null
    }
}
