package app.search.viewholder

import com.ebay.kr.mage.common.setCustomActions
import com.ebay.kr.mage.common.extension.findActivity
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
import app.listing.SmileTierSingleItem
import app.ui.binding.ItemCardBaseBinding2
import app.view.showIf
import com.ebay.kr.ralmelix.R
import com.ebay.kr.mage.common.CustomAction
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ralmelix.gds.component.common.ItemScaleType

class ItemCardVariantViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    @JvmField
    val viewModel: SrpViewModel
) : BaseViewHolder<ItemCardBaseBinding2>(
    ItemCardBaseBinding2.inflate(LayoutInflater.from(parent.context), parent, false),
    lifecycleOwner,
    viewModel
) {

    init {
        requireBinding.apply {
            // The binding's handler is this holder, fixed at construction. The priceText click
            // listener comes from its eventCallback.
            mViewModel = this@ItemCardVariantViewHolder
        }
    }

    /** The bound item ([item]), under the name the row's click listener reads it by. */
    val itemModel: DiffableItem
        get() = item

    /** The activity the card is shown in: its add-to-cart click opens the cart sheet on its fragment manager. */
    fun getHostActivity(): androidx.appcompat.app.AppCompatActivity =
        checkNotNull(itemView.context.findActivity()) { "The card row is not shown in an activity" }

    override fun bindData(item: DiffableItem) {
        val productData = (item as SmileTierSingleItem).data
        requireBinding.apply {
            // Only the first extra matters, and an empty list is fine because of getOrNull.
            // priceText is shown only when that extra exists. currentItem must be an
            // SmileTierSingleItem, or the cast throws.
            val extra = (currentItem as SmileTierSingleItem).data.extras?.getOrNull(0)
            showIf(priceText, extra != null) {
                priceText.setOnClickListener(mViewModel?.eventCallback(extra))
            }
            mItemData = productData
            // Accessibility action for adding the item to the cart
            itemView.run {
                val view = thumbnail
                // The add-to-cart accessibility action is offered only when the cart is visible.
                // It clicks the thumbnail, so it behaves exactly like a tap.
                val userController =
                    if (item.data.isCartVisible()) {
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
            (currentItem as SmileTierSingleItem).data?.let {
                // Only isSoldOut == true counts as sold out. The price goes into badgeTwo on this
                // layout.
                val generalUiData = if (it.isSoldOut == true) ItemScaleTextModel(scaleType) else ItemCardGeneralUiData(it, false, scaleType)
                priceWithCoupon.setPriceWithCoupon(generalUiData)
            }

            // Card info and price share the MEDIUM scale.
            scaleType.let {
                cardInfo.setCardInfo(
                    SrpCardInfoFactory.d((currentItem as SmileTierSingleItem).data, it, false, 60)
                )
            }
        }
    }

    /**
     * The callback of the card's first event tag [extra], as the bind hands it to the tag view:
     * the tag is bound onto the card and the tag view tinted with its colour (ItemCardActions kind
     * 14). The tag opens nothing, so the view gets no click listener.
     */
    fun eventCallback(extra: ItemCardGeneralViewModelData.EventTagElement?): View.OnClickListener? {
        ItemCardActions(requireBinding, 14, extra).invoke(requireBinding.priceText)
        return null
    }
}
