/*
 * Binds one event or best-seller product row and handles its clicks, the quantity stepper and
 * add-to-cart. bindItem shows either an event label or a rank, then fills the details and badge,
 * and starts observing this holder's own cartEvents LiveData. Each click handler reads the
 * currently bound item. It sends tracking and then either opens the item or shop link through
 * ActionRegistry or changes the quantity stored in the item model. Add-to-cart passes several
 * checks before GlobalCartManager.requestCart, and cart events handled here show the LORRIZA
 * result sheet and log add-to-cart tracking. Accessibility custom actions replay clicks on the
 * real buttons.
 */
package com.ebay.kr.lorriza.corner.viewholder

import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.lorriza.common.ExpressDialog
import com.ebay.kr.lorriza.common.LorriZaSettingHelper
import com.ebay.kr.lorriza.common.ExpressTrackingHelper
import com.ebay.kr.lorriza.corner.data.CartTrackingItem
import com.ebay.kr.lorriza.corner.data.ItemModel
import com.ebay.kr.lorriza.corner.data.EventModelItem
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.AppLinkRoutes
import com.ebay.kr.ralmelix.common.CommonWebViewActivity
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarket.databinding.EventAndBestItemBinding
import com.ebay.kr.gmarketui.activity.cart.CartEvent
import com.ebay.kr.gmarketui.activity.cart.GlobalCartManager
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.arch.event.ObserverWrapper
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.AccessibilityAction
import com.ebay.kr.mage.common.setCustomActions
import com.ebay.kr.mage.common.extension.getColorCompat
import com.ebay.kr.mage.common.extension.hasValue
import com.ebay.kr.mage.common.extension.visibleIf
import com.ebay.kr.mage.common.extension.makePriceSpanText
import com.ebay.kr.common.extension.displayImage
import color.ColorParser
import com.ebay.kr.gmarketui.activity.cart.CartEvent2
import action.ActionRegistry
import app.cart.CartItemRequest as CartItemParam
import java.util.Locale
import java.util.UUID

/**
 * lifecycleOwner scopes the cartEvents observer that is registered in bindItem and removed in
 * onItemRecycled.
 */
class EventAndBestItemViewHolder(
    parent: ViewGroup,
    private val lifecycleOwner: LifecycleOwner
) : EventAware, EventAndBestItemClickListener, MageViewHolder<EventModelItem>(parent, 2131558519) {

    /**
     * A fresh random key per holder instance, so no two holders return the same uniqueId.
     */
    val eventKey: String = UUID.randomUUID().toString()

    /** The id under which events count as handled by this holder (EventAware): its [eventKey]. */
    override val uniqueId: String
        get() = eventKey

    /**
     * Private to this holder, so observers here see only events for this holder's cart manager.
     */
    private val cartEvents = MutableLiveData<Event<CartEvent>>()

    /**
     * The manager is built around the same cartEvents LiveData that observeCartEvent listens to.
     */
    private val cartManager = GlobalCartManager(cartEvents)

    /**
     * First touched in init, so the binding is in effect created when the holder is constructed.
     */
    private val binding by lazy { EventAndBestItemBinding.bind(itemView) }

    /**
     * Each accessibility action only performs a click on a real view, so assistive users go
     * through the same handler, tracking and checks as a tap.
     */
    private val cartAction by lazy {
        AccessibilityAction(
            2131362876,
            context.getString(2131886122)) {
            binding.cartButton.performClick()
        }
    }

    private val quantityPlusAction by lazy {
        AccessibilityAction(
            2131363050,
            context.getString(2131886144)
        ) {
            binding.plusButton.performClick()
        }
    }

    private val quantityMinusAction by lazy {
        AccessibilityAction(
            2131363029,
            context.getString(2131886143)
        ) {
            binding.minusButton.performClick()
        }
    }

    /**
     * Its label is formatted with the shop name of the item bound when the action is first used.
     */
    private val shopAction by lazy {
        AccessibilityAction(
            2131364404,
            context.getString(2131886142, item.itemModel.shopName)
        ) {
            binding.shopNameText.performClick()
        }
    }

    /**
     * Listeners are set once per holder; the handlers read the current item at click time, so
     * rebinding needs no new listeners.
     */
    init {
        with(binding) {
            itemImage.setOnClickListener(::onItemImageClick)
            shopNameText.setOnClickListener(::onShopNameClick)
            itemContainer.setOnClickListener(::onItemClick)
            minusButton.setOnClickListener(::onQuantityMinusClick)
            plusButton.setOnClickListener(::onQuantityPlusClick)
            cartButton.setOnClickListener(::onCartClick)
            optionButton.setOnClickListener(::onOptionClick)
        }
    }

    /**
     * The Event branch shows the label only when eventLabel has a value. A null or unparsable
     * eventLabelColor falls back to the resource color. Any other view type leaves both the label
     * and the rank views as the previous binding set them.
     */
    override fun bindItem(item: EventModelItem) {
        observeCartEvent()
        binding.apply {
            when (item.viewType) {
                ItemModel.ItemViewType.Event -> {
                    eventLabelText.visibleIf(item.itemModel.eventLabel.hasValue()) { view: TextView ->
                        view.text = item.itemModel.eventLabel
                        val color = item.itemModel.eventLabelColor?.let { ColorParser.parseColorOrNull(it) }
                            ?: view.context.getColorCompat(2131099823)
                        view.setBackgroundColor(color)
                    }
                    rankLayout.visibility = View.GONE
                }
                ItemModel.ItemViewType.Best -> {
                    eventLabelText.visibility = View.GONE
                    rankLayout.visibility = View.VISIBLE
                    val rank = item.itemModel.rank
                    rankText.text = String.format(Locale.getDefault(), "%d", rank)
                    // Ranks 1 to 3 get the top label, a raised rank text and the first background;
                    // rank 4 and above get the second background.
                    rankTopLabel.visibility = if (rank < 4) View.VISIBLE else View.GONE
                    val params = rankText.layoutParams as LinearLayout.LayoutParams
                    // The margin is in pixels: density 3.0 gives -9 px for ranks below 4. Higher
                    // ranks reset it to 0, which clears a margin left over from an earlier bind.
                    val margin = if (rank < 4) {
                        -(Resources.getSystem().displayMetrics.density * 3).toInt()
                    } else {
                        0
                    }
                    params.setMargins(0, margin, 0, 0)
                    rankText.layoutParams = params
                    rankLayout.setBackgroundResource(if (rank < 4) 2131231190 else 2131231191)
                }
                else -> Unit
            }
        }
        bindDetails()
        updateBadge()
    }

    override fun onShopNameClick(v: View) {
        v.sendTracking(item.itemModel.tracking?.shopNameClick)
        openStoreUrl()
    }

    override fun onCartClick(v: View) {
        v.sendTracking(item.itemModel.tracking?.cartClick)
        // The strict comparison sends option items, and items whose isOptionItem is null, to the
        // item page instead of the cart.
        if (item.itemModel.isOptionItem == false) {
            // A logged-out user gets a toast and the login screen, and nothing is added.
            if (!LoginPreferences.isLoggedIn()) {
                Toast.makeText(context, 2131887038, Toast.LENGTH_SHORT).show()
                LoginWebViewActivity.startLoginWebViewActivity(context)
            } else {
                addToCart()
            }
        } else {
            openItemUrl()
        }
    }

    override fun onQuantityMinusClick(v: View) {
        // The label shows whatever quantity the model returns, so any limit the model applies is
        // what the user sees.
        val quantity = item.itemModel.decreaseQuantity()
        binding.quantityText.text = String.format(Locale.getDefault(), "%d", quantity)
        announceQuantity(quantity)
    }

    override fun onQuantityPlusClick(v: View) {
        val quantity = item.itemModel.increaseQuantity()
        binding.quantityText.text = String.format(Locale.getDefault(), "%d", quantity)
        announceQuantity(quantity)
    }

    override fun onOptionClick(v: View) {
        v.sendTracking(item.itemModel.tracking?.optionClick)
        openItemUrl()
    }

    override fun onItemImageClick(v: View) {
        v.sendTracking(item.itemModel.tracking?.imageClick)
        openItemUrl()
    }

    override fun onItemClick(v: View) {
        v.sendTracking(item.itemModel.tracking?.itemClick)
        openItemUrl()
    }

    override fun onItemRecycled() {
        super.onItemRecycled()
        // Pairs with the observe call in bindItem, dropping every observer this lifecycleOwner
        // holds on cartEvents.
        cartEvents.removeObservers(lifecycleOwner)
    }

    /**
     * The checks run in order, and the first failure shows its dialog and stops. With orderUnit 3,
     * quantity 4 fails because 4 % 3 = 1, while quantity 6 passes. A null orderUnit counts as 1,
     * which skips the check. The request is sent only when the zip code is set, the town is not
     * flagged, and the branch code is present.
     */
    private fun addToCart() {
        item.itemModel.apply {
            val branchQuantity = orderUnit ?: 1
            if (branchQuantity > 1 && quantity % branchQuantity != 0) {
                val dialog = ExpressDialog(context)
                dialog.setMessage(context.getString(2131886545, branchQuantity))
                dialog.setAlertDialogClickListener(context.getString(2131886245)).show()
            } else if (LorriZaSettingHelper.branchZipCode.isNullOrEmpty()) {
                showMessageDialog(context.getString(2131886544))
            } else if (LorriZaSettingHelper.isNoMartTown) {
                showMessageDialog(context.getString(2131886547))
            } else if (branchCode.isNullOrEmpty()) {
                showMessageDialog(context.getString(2131886543, shopName))
            } else {
                // One cart line is built from the item number and the current stepper quantity.
                cartManager.requestCart(
                    listOf(
                        CartItemParam(
                            item.itemModel.itemNo,
                            item.itemModel.quantity
                        )
                    ),
                    null,
                    BaseCartResponse.RequestInfo()
                )
            }
        }
    }

    /**
     * Updates the quantity description, speaks it, and rebuilds the container description, because
     * that text also includes the quantity.
     */
    private fun announceQuantity(quantity: Int) {
        with(binding) {
            context.getString(2131886211, quantity).run {
                quantityText.contentDescription = this
                quantityText.announceForAccessibility(this)
            }
            itemContainer.contentDescription = buildDescription()
        }
    }

    private fun bindDetails() {
        with(binding) {
            item.itemModel.run {
                quantityText.text = String.format(Locale.getDefault(), "%d", quantity)
                itemImage.displayImage(imageUrl)
                itemNameText.text = itemName
                shopNameText.text = shopName
                // The string resource is used as a format pattern for price, then styled by
                // makePriceSpanText at 19 scaled pixels and bold.
                priceText.text = ContextCompat.getString(context, 2131886792)
                    .format(price)
                    .makePriceSpanText(
                        (Resources.getSystem().displayMetrics.scaledDensity * 19).toInt(),
                        Typeface.DEFAULT_BOLD
                    )
            }
            itemContainer.contentDescription = buildDescription()
            // setCustomActions gets a fresh list on every bind. Option items get only the cart
            // action, while other items also get plus, minus and shop actions.
            val actions = mutableListOf<AccessibilityAction>()
            if (item.itemModel.isOptionItem == true) {
                optionButton.visibility = View.VISIBLE
                quantityLayout.visibility = View.GONE
                actions.add(cartAction)
            } else {
                optionButton.visibility = View.GONE
                quantityLayout.visibility = View.VISIBLE
                actions.add(quantityPlusAction)
                actions.add(quantityMinusAction)
                actions.add(shopAction)
                actions.add(cartAction)
            }
            itemContainer.setCustomActions(actions)
        }
    }

    /**
     * Inside run, the names resolve to the model's fields, giving shop, item name, price and its
     * unit string, then the quantity phrase, separated by spaces.
     */
    private fun buildDescription(): String {
        item.itemModel.run {
            return with(StringBuilder()) {
                append(shopName)
                append(" ")
                append(itemName)
                append(" ")
                append(price)
                append(context.getString(2131887530))
                append(" ")
                append(context.getString(2131886211, quantity))
            }.toString()
        }
    }

    // Shows the badge image on the right for best items and on the left otherwise
    private fun updateBadge() {
        val badge: ImageView = binding.badgeImage
        // A null showBadge counts as shown; the badge still needs a non-empty URL.
        if (item.itemModel.showBadge != false && !item.itemModel.badgeImageUrl.isNullOrEmpty()) {
            badge.visibility = View.VISIBLE
            badge.displayImage(item.itemModel.badgeImageUrl)
            val params = badge.layoutParams as RelativeLayout.LayoutParams
            // Both alignment rules are cleared first because the holder is reused, and a rule from
            // an earlier bind could otherwise stay alongside the new one.
            params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
            if (item.viewType == ItemModel.ItemViewType.Best) {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            } else {
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            }
            badge.layoutParams = params
            return
        }
        badge.visibility = View.GONE
    }

    /**
     * Used for the zip code, town and branch failures in addToCart; WebLinkDialogListener receives
     * both this dialog and the holder.
     */
    private fun showMessageDialog(message: String) {
        val dialog = ExpressDialog(context).apply {
            setMessage(message)
            setButtons(
                context.getString(2131887042),
                context.getString(2131887531),
                WebLinkDialogListener(this, this@EventAndBestItemViewHolder)
            )
        }
        dialog.show()
    }

    /**
     * Image, item row, option button and cart clicks on option items all end here, with the link
     * taken from the model at click time.
     */
    private fun openItemUrl() {
        ActionRegistry
            .create(context, item.itemModel.itemUrl)
            .launch(context)
    }

    private fun openStoreUrl() {
        ActionRegistry
            .create(context, item.itemModel.shopUrl)
            .launch(context)
    }

    private fun observeCartEvent() {
        // The completion lambda passed to onCartEvent does two things: it shows the LORRIZA sheet
        // and it records tracking.
        cartEvents.observe(lifecycleOwner, ObserverWrapper(this) { event, _ ->
            cartManager.onCartEvent(
                context,
                event,
                false,
                null,
                null,
                false
            ) {
                // The result sheet appears only for LORRIZA cart responses, but add-to-cart
                // tracking runs for every event handled here.
                if ((event as? CartEvent2)?.cartType == BaseCartResponse.CartType.LORRIZA) {
                    (event as? CartEvent2)?.lorriZaEvent?.let {
                        // If the holder has no activity, the sheet is skipped but tracking below
                        // still runs. The amount before the addition is passed as a Long.
                        activity?.supportFragmentManager?.let { manager ->
                            cartManager.showExpressGaugeDialog(context, manager, it, it.cartBeforeAmount.toLong())
                        }
                    }
                }
                // Tracking uses the model's values at the moment the event is handled, with the
                // quantity converted to a string.
                with(item.itemModel) {
                    ExpressTrackingHelper.trackAddToCart(
                        listOf(
                            CartTrackingItem(
                                itemNo,
                                price,
                                quantity.toString(),
                                shopName,
                                itemName
                            )
                        )
                    )
                }
            }
        })
    }

    /**
     * Confirm opens the express shop page in [CommonWebViewActivity]; cancel dismisses the dialog.
     */
    class WebLinkDialogListener(private val dialog: ExpressDialog, private val holder: EventAndBestItemViewHolder) : ExpressDialog.DialogListener {
        /**
         * Opens the settings page from lorriZaSettingUrl under the web_url extra, with request
         * code 0. If the holder has no activity, nothing starts.
         */
        override fun onConfirm() {
            Intent(holder.context, CommonWebViewActivity::class.java).apply {
                putExtra("web_url", AppLinkRoutes.lorriZaSettingUrl())
                holder.activity?.startActivityForResult(this, 0)
            }
        }

        override fun onCancel() {
            dialog.dismiss()
        }
    }
}
