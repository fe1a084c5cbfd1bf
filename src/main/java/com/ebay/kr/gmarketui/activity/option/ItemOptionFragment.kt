/*
 * Shows a product's option sheet: a list of option rows plus price, description, badge and the
 * bottom Buy, Cart, Gift and Wish buttons, all driven by the activity-scoped ItemOptionViewModel.
 * observeViewModel subscribes to the model's LiveData; each change goes to a small handler that
 * edits the view binding, submits list items or reacts to cart, coupon and alert events. When the
 * item manager changes, bindItems hides all four buttons and then shows them again from its button
 * list. A button tap first opens the menu and only a second tap, with the menu open, orders, gifts
 * or adds to cart. A cart event that needs login sets loginPending, and a later login-success
 * event resumes the pending action.
 */
package com.ebay.kr.gmarketui.activity.option

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import buttons.ButtonType
import co.ab180.airbridge.event.StandardEventCategory
import com.ebay.kr.common.SnackbarHelper
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.common.AppUrls
import com.ebay.kr.gmarket.common.CommonWebViewActivity
import com.ebay.kr.gmarket.common.LoginWebViewActivity
import com.ebay.kr.gmarket.databinding.ItemOptionBinding
import com.ebay.kr.gmarketui.activity.cart.CartEvent
import com.ebay.kr.gmarketui.activity.cart.CartEventType
import com.ebay.kr.gmarketui.activity.item.CouponLayerActivity
import com.ebay.kr.gmarketui.activity.option.events.OptionEventType
import com.ebay.kr.gmarketui.activity.option.managers.ItemManager
import com.ebay.kr.gmarketui.activity.option.view.CustomLayoutManager
import com.ebay.kr.gmarketui.activity.option.view.OptionItemDecoration
import com.ebay.kr.gmarketui.activity.option.viewholders.option.OptionCountViewHolder
import com.ebay.kr.gmarketui.activity.option.viewholders.option.OptionEmptyViewHolder
import com.ebay.kr.gmarketui.activity.option.viewholders.option.OptionExtraViewHolder
import com.ebay.kr.gmarketui.activity.option.viewholders.option.OptionFooterViewHolder
import com.ebay.kr.gmarketui.activity.option.viewholders.option.OptionGroupHeaderViewHolder
import com.ebay.kr.gmarketui.activity.option.viewholders.option.OptionGroupViewHolder
import com.ebay.kr.gmarketui.activity.option.viewholders.option.OptionHeaderViewHolder
import com.ebay.kr.gmarketui.activity.option.viewholders.option.OptionSelectViewHolder
import com.ebay.kr.gmarketui.activity.option.viewholders.option.OptionTitleViewHolder
import com.ebay.kr.gmarketui.activity.option.viewholders.option.OptionValueViewHolder
import com.ebay.kr.gmarketui.activity.option.viewholders.option.OptionViewHolder
import com.ebay.kr.gmarketui.activity.option.viewholders.option.calcoption.CalcOptionViewHolder
import com.ebay.kr.gmarketui.activity.option.viewmodels.CalcItem
import com.ebay.kr.gmarketui.activity.option.viewmodels.ContentItem
import com.ebay.kr.gmarketui.activity.option.viewmodels.ExtraItem
import com.ebay.kr.gmarketui.activity.option.viewmodels.FooterItem
import com.ebay.kr.gmarketui.activity.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.gmarketui.activity.option.viewmodels.MenuItem
import com.ebay.kr.gmarketui.activity.option.viewmodels.OptionGroupItem
import com.ebay.kr.gmarketui.activity.option.viewmodels.OptionGroupState
import com.ebay.kr.gmarketui.activity.option.viewmodels.OptionHeaderItem
import com.ebay.kr.gmarketui.activity.option.viewmodels.OptionSelection
import com.ebay.kr.gmarketui.activity.option.viewmodels.OptionViewType
import com.ebay.kr.gmarketui.activity.option.viewmodels.QuantityItem
import com.ebay.kr.gmarketui.activity.option.viewmodels.SelectItem
import com.ebay.kr.gmarketui.activity.option.viewmodels.SpacerItem
import com.ebay.kr.gmarketui.activity.option.viewmodels.TitleItem
import com.ebay.kr.gmarketui.activity.option.viewmodels.ValueItem
import com.ebay.kr.gmarketui.widget.LoadingOverlay
import com.ebay.kr.mage.arch.event.EventBus
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.ItemListAdapter
import com.ebay.kr.mage.arch.list.ListAdapterBuilder
import com.ebay.kr.mage.common.AlertDialogBuilder
import com.ebay.kr.mage.common.extension.gone
import com.ebay.kr.mage.common.extension.hideKeyboard
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.mage.common.extension.update
import com.ebay.kr.mage.common.extension.visible
import com.ebay.kr.mage.concurrent.MageDispatchers
import com.ebay.kr.renewal_vip.presentation.detail.data.HomeShoppingEventType
import com.ebay.kr.renewal_vip.presentation.detail.data.HomeShoppingModel
import com.ebay.kr.renewal_vip.presentation.detail.ui.DetailViewModel
import com.ebay.kr.renewal_vip.presentation.detail.ui.customview.BottomBtnView
import com.ebay.kr.renewal_vip.utils.AirBridgeProductData
import com.ebay.kr.renewal_vip.utils.AirBridgeTracker
import com.facebook.appevents.AppEventsLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import login.LoginEvents
import navigation.Navigator
import product.ButtonInfo
import smilefresh.SmileFreshModel

/**
 * Hosts the option list and the bottom buttons, and handles their clicks through the
 * View.OnClickListener it implements.
 */
@AndroidEntryPoint
class ItemOptionFragment : Hilt_ItemOptionFragment<ItemOptionViewModel>(
    R.layout.item_option,
    R.id.option,
    null,
    null,
    null,
    true,
    null,
    null
), View.OnClickListener {

    /**
     * Shared with the host activity; the wish toggle posts a flag to its message LiveData.
     */
    val detailViewModel: DetailViewModel by activityViewModels()

    /**
     * Activity-scoped, so the same ItemOptionViewModel instance backs this fragment and the
     * activity's other users of it.
     */
    override val viewModel: ItemOptionViewModel by activityViewModels()

    private var loadingOverlay: LoadingOverlay? = null
    private var isGroupOpen: Boolean? = null
    /**
     * Set true once an option group is selected, or through setOptionSelected; while true, opening
     * or closing the menu leaves the summary layout alone.
     */
    private var hasSelectedOption: Boolean = false
    /**
     * Set only for a retrying LOGIN_ACTION cart event and cleared on any other cart event; the
     * login-success observer reads it to decide whether to resume the pending action.
     */
    private var loginPending: Boolean = false

    fun setOptionSelected(selected: Boolean) {
        hasSelectedOption = selected
    }

    fun setLoginPending(pending: Boolean) {
        loginPending = pending
    }

    fun isOptionSelected(): Boolean {
        return hasSelectedOption
    }

    fun isLoginPending(): Boolean {
        return loginPending
    }

    /**
     * When the item manager reports that an option is required, resets the model's option counter
     * to zero after the buttons are rebound.
     */
    private fun updateMenuState(itemManager: ItemManager) {
        if (itemManager.getState().isOptionRequired) {
            viewModel.getOptionCounter()?.setCount(0)
        }
    }

    private fun onItemsChanged(list: List<*>?) {
    }

    /**
     * A null manager is ignored, so the buttons keep whatever state they had before.
     */
    private fun onManagerUpdated(model: ItemOptionViewModel, itemManager: ItemManager?) {
        if (itemManager != null) {
            refreshItemManager(itemManager)
            model.updateView()
        }
    }

    /**
     * The summary is hidden while the menu is open and shown when it closes, but only if no option
     * is selected. The reason passed on is 0, so an open menu always takes the default button
     * branch.
     */
    private fun onMenuOpenChanged(model: ItemOptionViewModel, menuOpen: Boolean?) {
        val binding = binding ?: return

        if (!hasSelectedOption) {
            binding.layoutSummary.visibility = if (menuOpen == true) View.GONE else View.VISIBLE
        }

        updateBottomButtons(menuOpen == true, 0, model.itemManager.value)
    }

    /**
     * The same price string goes into both text views; isSpecialPrice decides which one is
     * visible. The price block is hidden for null, "" or the literal "0".
     */
    private fun updatePriceText(model: ItemOptionViewModel, price: String?) {
        val binding = binding ?: return

        binding.layoutPrice.visibility = if (price.isNullOrEmpty() || price == "0") View.GONE else View.VISIBLE
        binding.tvSpecialPrice.text = price
        binding.tvSpecialPrice.visibility = if (model.isSpecialPrice()) View.VISIBLE else View.GONE
        binding.tvPrice.text = price
        binding.tvPrice.visibility = if (!model.isSpecialPrice()) View.VISIBLE else View.GONE
        binding.specialPriceLabel.visibility = if (model.isSpecialPrice()) View.VISIBLE else View.GONE
        binding.priceNotice.visibility = if (!model.isPriceNoticeVisible()) View.GONE else View.VISIBLE
    }

    private fun updateDescription(description: String?) {
        val binding = binding ?: return

        binding.layoutDescription.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvDescription.text = description
    }

    private fun updateBadgeText(badge: String?) {
        val binding = binding ?: return

        // A null or empty badge hides the badge view instead of showing blank text.
        if (badge?.isNotEmpty() == true) {
            binding.tvBadge.text = badge
            binding.tvBadge.visibility = View.VISIBLE
        } else {
            binding.tvBadge.visibility = View.GONE
        }
    }

    /**
     * Submits the new rows and keeps the target position; the scroll itself happens later, in the
     * adapter's listUpdated observer, once the list has been applied.
     */
    private fun applyOptionSelection(selection: OptionSelection?) {
        if (selection == null) {
            return
        }

        getListAdapter().submitItems(selection.items)
        scrollTargetPosition = selection.position
    }

    /**
     * Row index to scroll to after the next list update; -1 means no scroll. It is reset to -1
     * after every update.
     */
    private var scrollTargetPosition: Int = -1

    /**
     * Hides the keyboard even when the view is gone. While loading is true the four buttons ignore
     * taps; false or null makes them clickable again.
     */
    private fun onClickableChanged(loading: Boolean?) {
        getRecyclerView()?.hideKeyboard()

        val binding = binding ?: return
        binding.btnBuy.isClickable = loading != true
        binding.btnCart.isClickable = loading != true
        binding.btnGift.isClickable = loading != true
        binding.btnWish.isClickable = loading != true
    }

    /**
     * Only IS_GROUP_OPEN events act, and only once isGroupOpen holds a value; that value then
     * shows or hides the wish button.
     */
    private fun onGroupOpenChanged(syroTroModel: HomeShoppingModel) {
        when (syroTroModel.getEventType()) {
            HomeShoppingEventType.IS_GROUP_OPEN -> {
                isGroupOpen?.let { open ->
                    binding?.let { it.btnWish.visibility = if (open) View.VISIBLE else View.GONE }
                }
            }
            else -> {
                // DO NOTHING
            }
        }
    }

    /**
     * Any non-null group state counts as a selection, and the summary layout is hidden whether or
     * not a group is set.
     */
    private fun onOptionGroupChanged(optionGroup: OptionGroupState?) {
        hasSelectedOption = optionGroup != null
        binding?.let { it.layoutSummary.visibility = View.GONE }
    }

    /**
     * Returns a deferred action, so the login page opens only when the alert's positive button is
     * pressed or the lambda is invoked.
     */
    private fun createLoginCallback(requestCode: Int): () -> Unit {
        return {
            LoginWebViewActivity.open(requireContext(), AppUrls.loginUrl(), requestCode)
        }
    }

    /**
     * Null events are dropped. Every other event first clears loginPending, so only the branch
     * that sets it again keeps a pending login alive.
     */
    private fun handleCartEvent(cartEvent: CartEvent?) {
        if (cartEvent == null) {
            return
        }

        loginPending = false
        when (cartEvent.type) {
            CartEventType.ALERT -> {
                cartEvent.message?.let { showAlert(it, onPositive = cartEvent.onPositive, hasNegative = true) }
            }
            // A successful add logs the Facebook and AirBridge events and then updates the cart
            // count and any layers.
            CartEventType.CART_SUCCESS -> {
                logAddToCart(cartEvent.totalPrice, cartEvent.content)
                sendAirBridgeEvent(cartEvent.airBridgeProductData)
                handleCartResult(cartEvent)
            }
            CartEventType.LOGIN_ACTION -> {
                val message = cartEvent.message
                if (message != null) {
                    // A missing request code falls back to 7000; with a message the user confirms
                    // login through an alert, and without one the cart login page opens at once
                    // with 7002.
                    val requestCode = cartEvent.loginRequestCode?.toInt() ?: 7000
                    showAlert(message, onPositive = createLoginCallback(requestCode), hasNegative = true)
                    // Only a retrying login marks the action as pending, so the login-success
                    // observer will call resumePendingAction.
                    if (cartEvent.isLoginRetry) {
                        loginPending = true
                    }
                } else {
                    LoginWebViewActivity.open(requireContext(), AppUrls.cartLoginUrl(), 7002)
                }
            }
            // Nothing happens without a landing URL. A non-empty uriCode opens the common web view
            // with it; otherwise the Navigator resolves the URL.
            CartEventType.LANDING_URL -> {
                val landing = cartEvent.landing
                if (landing != null) {
                    val url = landing.url
                    if (url != null) {
                        val uriCodeExtra = cartEvent.landing.uriCode
                        if (uriCodeExtra?.isNotEmpty() == true) {
                            CommonWebViewActivity.open(
                                requireContext(),
                                url,
                                uriCode = cartEvent.landing.uriCode
                            )
                        } else {
                            Navigator.create(context, url)
                                .start(requireContext())
                        }
                    }
                }
            }
            // Snackbar and toast events show only while the menu is open. Plain text takes
            // priority over the string resource, whose args default to an empty array.
            CartEventType.SNACK_BAR,
            CartEventType.TOAST -> {
                val snackBarAction = viewModel.menuOpen.value
                if (snackBarAction == true) {
                    val message = cartEvent.message
                    if (message != null) {
                        showSnackBar(message)
                    } else if (cartEvent.messageRes != null) {
                        showSnackBar(stringId = cartEvent.messageRes, formatArgs = cartEvent.messageArgs ?: emptyArray())
                    }
                }
            }
            else -> {
                // DO NOTHING
            }
        }
    }

    /**
     * Shows any Smile Fresh or LorriZa layer first, then picks a count: General or Total types use
     * totalCount, others use count. For example, Total with totalCount 5 and count 2 yields 5. A
     * missing count becomes 0.
     */
    private fun handleCartResult(cartEvent: CartEvent) {
        cartEvent.smileFreshEvent?.let { showSmileFresh(it) }
        cartEvent.lorriZaEvent?.let { showLorriZa(it) }

        val count = when (cartEvent.cartCount?.countType) {
            SmileFreshModel.Type.General,
            SmileFreshModel.Type.Total -> cartEvent.cartCount?.totalCount
            else -> cartEvent.cartCount?.count
        }

        // The count is pushed only while the fragment is attached to an activity.
        if (activity != null) {
            viewModel.syroTroModel.update(HomeShoppingModel.createCount(count ?: 0, true))
        }

        binding?.let {
            it.btnCart.announceForAccessibility(resources.getText(R.string.gm_common_cart_txt))
        }
    }

    /**
     * Bound to the fragment's current view on each access, so a recreated view gets its own
     * binding. Null while there is no view.
     */
    private val binding: ItemOptionBinding? get() = view?.let { ItemOptionBinding.bind(it) }

    /**
     * Most observers use the fragment as owner; the option-group and login-bus observers are bound
     * to the view lifecycle instead.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        val model = viewModel

        model.itemList.observe(this) { onItemsChanged(it) }
        model.itemManager.observe(this) { onManagerUpdated(model, it) }
        model.menuOpen.observe(this) { onMenuOpenChanged(model, it) }
        model.priceText.observe(this) { updatePriceText(model, it) }
        model.descriptionText.observe(this) { updateDescription(it) }
        model.badgeText.observe(this) { updateBadgeText(it) }
        model.optionSelection.observe(this) { applyOptionSelection(it) }
        // A string resource wins over a plain message; an empty message shows nothing.
        model.toastEvent.observe(
            this,
            EventObserver(this) { toastEvent, _ ->
                if (toastEvent.stringRes != null) {
                    showSnackBar(stringId = toastEvent.stringRes, formatArgs = toastEvent.formatArgs)
                } else if (toastEvent.message?.isNotEmpty() == true) {
                    showSnackBar(toastEvent.message)
                }
            }
        )
        // The resource id is resolved to text when present, otherwise the plain message is used;
        // showAlert drops null or empty messages.
        model.alertEvent.observe(
            this,
            EventObserver(this) { alertEvent, _ ->
                showAlert(
                    alertEvent.messageRes?.let { string -> getString(string) } ?: alertEvent.message,
                    onPositive = alertEvent.onPositive,
                    hasNegative = alertEvent.hasNegative
                )
            }
        )
        model.loading.observe(this) { onClickableChanged(it) }
        model.cartEvent.observe(
            this,
            EventObserver(this) { cartEvent, _ ->
                handleCartEvent(cartEvent)
            }
        )
        // LOGIN opens the login page directly with request code 7004; OPEN shows the coupon layer
        // for the event data.
        model.couponEvent.observe(
            this,
            EventObserver(this) { data, _ ->
                when (data.type) {
                    OptionEventType.LOGIN -> {
                        createLoginCallback(7004)()
                    }
                    OptionEventType.OPEN -> {
                        CouponLayerActivity.open(requireActivity(), data)
                    }
                    else -> {
                        // DO NOTHING
                    }
                }
            }
        )
        // True plays the wish animation, sets the "on" description and shows the wish snackbar;
        // false resets the animation to frame 0; null changes nothing.
        model.wishState.observe(this) {
            val binding = binding ?: return@observe

            if (it == true) {
                binding.btnWish.contentDescription = resources.getString(R.string.gm_common_btn_wish_on)
                binding.btnWish.startWishAnimation()
                view?.let { view -> SnackbarHelper.makeWishSnackbar(view).show() }
            } else if (it == false) {
                binding.btnWish.contentDescription = resources.getString(R.string.gm_common_btn_wish_off)
                binding.btnWish.setFrame(0)
            }
        }
        model.syroTroModel.observe(this) { onGroupOpenChanged(it) }
        model.optionGroup.observe(viewLifecycleOwner) { onOptionGroupChanged(it) }
        // On GM_LOGIN_SUCCESS, resumes the model's pending action only if a cart login left one,
        // and clears the flag first so it runs once.
        EventBus
            .Builder(LoginEvents.bus.subject())
            .observe(
                viewLifecycleOwner,
                EventObserver(this) { _, _ ->
                    if (isLoginPending()) {
                        setLoginPending(false)
                        model.resumePendingAction()
                    }
                },
                LoginEvents.Event.GM_LOGIN_SUCCESS
            )
    }

    /**
     * Two-step buttons: with the menu closed, a tap only opens it and lays out the buttons for
     * that tap. With it open, the same tap places the order, gift or cart request. Tracking is
     * sent in both cases, with isOpen telling the two apart.
     */
    override fun onClick(view: View?) {
        val isGroup = viewModel.viewType.value == OptionViewType.GROUP_DETAIL
        val menuOpen = viewModel.menuOpen.value == true

        if (!menuOpen) {
            viewModel.openMenu(true)
            // The tapped view's id becomes the layout reason; for example btnGift leaves only the
            // gift button showing.
            updateBottomButtons(true, view?.id ?: 0, viewModel.itemManager.value)

            when (view?.id) {
                R.id.btnBuy -> {
                    sendClickTracking(view, false, isGroup, "200004109")
                }
                R.id.btnGift -> {
                    sendClickTracking(view, false, isGroup, "200008592")
                }
                R.id.btnCart -> {
                    sendClickTracking(view, false, isGroup, "200004110")
                }
            }
        } else {
            when (view?.id) {
                R.id.btnBuy -> {
                    // handleOrderClick gets true as its second argument only for the gift button;
                    // the cart button uses handleCartBuyClick instead.
                    viewModel.handleOrderClick(false, false)
                    sendClickTracking(view, true, isGroup, "200004109")
                }
                R.id.btnGift -> {
                    viewModel.handleOrderClick(false, true)
                    sendClickTracking(view, true, isGroup, "200008592")
                }
                R.id.btnCart -> {
                    viewModel.handleCartBuyClick(true)
                    sendClickTracking(view, true, isGroup, "200004110")
                }
            }
        }
    }

    /**
     * Tracking is sent only when the item is currently wished, before the toggle, with an area
     * code that depends on whether the view type is GROUP_DETAIL.
     */
    private fun onConfirmClick(optionBinding: ItemOptionBinding, view: View) {
        if (viewModel.wishState.value == true) {
            if (viewModel.viewType.value != OptionViewType.GROUP_DETAIL) {
                view.sendTracking(null, "200004093")
            } else {
                view.sendTracking(areaCode = "200004108")
            }
        }
        // Skipping the toggle while the wish animation runs keeps repeated taps from sending
        // overlapping requests.
        if (!optionBinding.btnWish.isWishProcessing()) {
            viewModel.toggleWish(viewModel.goodsCode)
        }
        // Posts the wish state to the detail screen; null and true both give true, only false
        // gives false.
        detailViewModel.getMessageLive().value = HomeShoppingModel.createFlag(viewModel.wishState.value != false)
    }

    /**
     * Lays out the bottom buttons for the menu state and the tapped button's id (0 for none), then
     * syncs giftHighlighted with the gift button's data.
     */
    private fun updateBottomButtons(
        menuOpen: Boolean,
        reason: Int,
        itemManager: ItemManager?
    ) {
        val binding = binding ?: return

        // Closed menu: a visible gift button keeps Buy plus Gift and hides Cart. Otherwise the
        // same layout is applied only when the manager's buttons include a Gift; if neither holds,
        // visibility is left unchanged.
        if (!menuOpen) {
            if (binding.btnGift.isShown) {
                binding.btnGift.restoreTooltip()
                binding.btnBuy.show()
                binding.btnCart.gone()
            } else if (itemManager != null) {
                val manager = itemManager
                if (manager.getState()?.getButtons()?.any { buttonList -> buttonList.type == ButtonType.Gift } == true) {
                    binding.btnBuy.show()
                    binding.btnCart.gone()
                    binding.btnGift.show()
                }
            }
        } else if (reason == R.id.btnGift) {
            binding.btnBuy.gone()
            binding.btnCart.gone()
            binding.btnGift.show()
            binding.btnGift.dismissTooltip()
        } else if (reason == R.id.btnCart) {
            binding.btnBuy.show()
            if (binding.btnCart.getData() != null) {
                binding.btnCart.show()
            }
            binding.btnGift.getPopUp().dismiss()
            binding.btnGift.gone()
        } else {
            binding.btnBuy.show()
            if (binding.btnCart.getData() != null) {
                binding.btnCart.show()
            }

            binding.btnGift.getPopUp().dismiss()
            binding.btnGift.restoreTooltip()
            binding.btnGift.gone()
        }

        viewModel.giftHighlighted.update(binding.btnGift.getData()?.isHighlighted ?: false)
    }

    /**
     * Null or empty messages show nothing. The dialog cannot be cancelled by tapping outside; the
     * negative button, added only when hasNegative is true, just closes it.
     */
    private fun showAlert(
        message: String?,
        title: String? = null,
        onPositive: (() -> Unit)? = null,
        hasNegative: Boolean = false
    ) {
        if (message?.isNotEmpty() != true) {
            return
        }

        context?.let {
            AlertDialogBuilder(it).apply {
                if (title?.isNotEmpty() == true) {
                    setTitle(title)
                }
                if (hasNegative) {
                    setNegativeButton("취소", null)
                }
                setMessage(message)
                    .setPositiveButton("확인") { _, _ -> onPositive?.invoke() }
                    .setCancelable(false)
                    .show()
            }
        }
    }

    /**
     * The layer needs a context, so nothing is shown once the fragment is detached.
     */
    private fun showLorriZa(lorriZaEvent: SmileFreshModel.Layer.LorriZa) {
        context?.let {
            viewModel.layerManager.showLorriZaLayer(
                it,
                parentFragmentManager,
                lorriZaEvent,
                lorriZaEvent.shopInfo
            )
        }
    }

    private fun showSmileFresh(smileFreshEvent: SmileFreshModel.Layer.GaugeData) {
        if (context != null) {
            viewModel.layerManager.showSmileFreshLayer(parentFragmentManager, smileFreshEvent)
        }
    }

    /**
     * Text wins over stringId; with empty text and no id nothing is shown. The resource string is
     * filled with formatArgs through String.format.
     */
    private fun showSnackBar(
        text: String? = null,
        @StringRes stringId: Int? = null,
        formatArgs: Array<out Any?> = arrayOf()
    ) {
        if (context == null) {
            return
        }

        val messageValue = when {
            text?.isNotEmpty() == true -> text
            stringId != null -> getString(stringId).format(*formatArgs)
            else -> return
        }

        binding?.let {
            // The snackbar needs the coordinator layout; the text size is 12 scaled by system
            // density, for example 12 × 3.0 = 36 on a density-3 screen.
            it.coordinatorLayout?.let { coordinatorLayout ->
                val textSize = 12 * Resources.getSystem().displayMetrics.density
                SnackbarHelper.make(coordinatorLayout, messageValue, textSize, 2000).show()
            }
        }
    }

    /**
     * Sends click tracking for a bottom button, with the goods codes and, only when the menu was
     * open and a signal exists, the signal fields.
     */
    private fun sendClickTracking(
        view: View?,
        isOpen: Boolean,
        isGroup: Boolean,
        groupAreaCode: String
    ) {
        val buttonTracking = (view as? BottomBtnView)?.getData()?.tracking
        val tracking = HashMap<String, Any?>().apply {
            put("goodscode", viewModel.goodsCode)
            put("g_goodscode", viewModel.groupGoodsCode)
            if (isOpen && viewModel.getSignal() != null) {
                viewModel.getSignal()?.let { signal ->
                    put("signaltag_type", signal.signalTagType())
                    put("pricereduction_type", signal.priceReductionType())
                    put("decreasedPriceRate", signal.decreasedPriceRate())
                    put("gdlc_cd", signal.gdlcCd())
                    put("gdmc_cd", signal.gdmcCd())
                    put("gdsc_cd", signal.gdscCd())
                }
            }
        }

        // Outside group detail, the area code comes from the button's own tracking data: closeInfo
        // before opening and openInfo after. In group detail, the fixed groupAreaCode is sent only
        // for the open-state tap.
        if (!isGroup) {
            if (!isOpen) {
                view?.sendTracking(areaCode = buttonTracking?.closeInfo?.areaCode, tracking = tracking)
            } else {
                view?.sendTracking(areaCode = buttonTracking?.openInfo?.areaCode, tracking = tracking)
            }
        } else if (isOpen) {
            view?.sendTracking(areaCode = groupAreaCode, tracking = tracking)
        }
    }

    /**
     * Sends the AirBridge ADD_TO_CART event on the background dispatcher; null data sends nothing.
     */
    private fun sendAirBridgeEvent(airBridgeProductData: AirBridgeProductData?) {
        if (airBridgeProductData == null) {
            return
        }

        CoroutineScope(MageDispatchers.background()).launch {
            AirBridgeTracker.trackEvent(StandardEventCategory.ADD_TO_CART, airBridgeProductData)
        }
    }

    /**
     * Logs the Facebook add-to-cart event only when content and the activity exist. A null total
     * price is logged as 0.0, and the currency is always "KRW".
     */
    private fun logAddToCart(totalPrice: Double?, content: String?) {
        // The fragment itself serves as the coroutine scope
        launch(MageDispatchers.background()) {
            if (content != null) {
                val context = activity ?: return@launch
                val facebookEventLogger = AppEventsLogger.newLogger(context)

                val parameters = Bundle().apply {
                    putString("fb_content", content)
                    putString("fb_content_type", "product")
                    putString("fb_currency", "KRW")
                }

                facebookEventLogger.logEvent("fb_mobile_add_to_cart", totalPrice ?: 0.0, parameters)
            }
        }
    }

    /**
     * Hides all four bottom buttons so that only the buttons listed by the next bindItems call
     * reappear.
     */
    private fun resetViewState() {
        val binding = binding ?: return

        binding.btnWish.gone()
        binding.btnGift.gone()
        binding.btnCart.gone()
        binding.btnBuy.gone()
    }

    private fun refreshItemManager(itemManager: ItemManager) {
        bindItems(itemManager)
        updateMenuState(itemManager)
    }

    /**
     * Applies the buttons in list order, then applies the Gift entry again. Cart hides Gift and
     * Gift hides Cart, so for [Gift, Cart] the loop ends with Cart visible, and the second pass
     * leaves Gift shown and Cart hidden.
     */
    private fun bindItems(itemManager: ItemManager) {
        val state = itemManager.getState()
        val buttonList = state.getButtons()
        resetViewState()

        buttonList.forEach {
            updateButton(it.type, it)
        }

        // 기프트 버튼
        val giftButton = buttonList.find { it.type == ButtonType.Gift }

        giftButton?.let { button ->
            updateButton(button.type, button)
        }
    }

    /**
     * Binds one button's data to its view and then updates visibility. Order and SoldOut share
     * btnBuy, but only Order leaves it clickable.
     */
    private fun updateButton(
        type: ButtonType?,
        button: ButtonInfo.ButtonItem
    ) {
        val binding = binding ?: return

        when (type) {
            ButtonType.Cart -> {
                binding.btnCart.init(button)
            }
            ButtonType.Order -> {
                binding.btnBuy.init(button)
                binding.btnBuy.isClickable = true
            }
            ButtonType.Gift -> {
                // The gift view also receives isGiftAvailable from the model.
                binding.btnGift.bind(button, viewModel.isGiftAvailable())
            }
            ButtonType.SoldOut -> {
                binding.btnBuy.init(button)
                binding.btnBuy.isClickable = false
            }
            else -> {
                // DO NOTHING
            }
        }

        updateButtonVisibility(type)
    }

    /**
     * Cart and Gift are mutually exclusive here: showing one hides the other. Favorite uses
     * visible() on the wish view.
     */
    private fun updateButtonVisibility(type: ButtonType?) {
        val binding = binding ?: return

        when (type) {
            ButtonType.Cart -> {
                binding.btnCart.show()
                binding.btnGift.gone()
            }
            ButtonType.Order,
            ButtonType.SoldOut -> {
                binding.btnBuy.show()
            }
            ButtonType.Favorite -> {
                binding.btnWish.visible()
            }
            ButtonType.Gift -> {
                binding.btnGift.show()
                binding.btnCart.gone()
            }
            else -> {
                // DO NOTHING
            }
        }
    }

    /**
     * Maps each list item type to the view holder that renders it; for example a SelectItem row
     * gets an OptionViewHolder. Every holder except OptionEmptyViewHolder and
     * OptionFooterViewHolder receives the shared view model.
     */
    override fun createAdapter(): ItemListAdapter =
        ItemListAdapter(
            ListAdapterBuilder().apply {
                register(
                    Registration(
                        OptionViewHolder::class,
                        {
                            it is SelectItem
                        }
                    ) {
                        OptionViewHolder(it, viewModel)
                    }
                )

                register(
                    Registration(
                        OptionGroupViewHolder::class,
                        {
                            it is OptionHeaderItem
                        }
                    ) {
                        OptionGroupViewHolder(it, viewModel)
                    }
                )

                register(
                    Registration(
                        OptionGroupHeaderViewHolder::class,
                        {
                            it is QuantityItem
                        }
                    ) {
                        OptionGroupHeaderViewHolder(it, viewModel)
                    }
                )

                register(
                    Registration(
                        OptionSelectViewHolder::class,
                        {
                            it is SpacerItem
                        }
                    ) { parent ->
                        OptionSelectViewHolder(parent, viewModel, viewLifecycleOwner)
                    }
                )

                register(
                    Registration(
                        OptionEmptyViewHolder::class,
                        {
                            it is ContentItem
                        }
                    ) {
                        OptionEmptyViewHolder(it)
                    }
                )

                register(
                    Registration(
                        OptionHeaderViewHolder::class,
                        {
                            it is OptionGroupItem
                        }
                    ) { parent ->
                        OptionHeaderViewHolder(parent, viewModel, viewLifecycleOwner)
                    }
                )

                register(
                    Registration(
                        OptionTitleViewHolder::class,
                        {
                            it is ExtraItem
                        }
                    ) { parent ->
                        OptionTitleViewHolder(parent, viewModel)
                    }
                )

                register(
                    Registration(
                        OptionExtraViewHolder::class,
                        {
                            it is MenuItem
                        }
                    ) { parent ->
                        OptionExtraViewHolder(parent, viewModel)
                    }
                )

                register(
                    Registration(
                        CalcOptionViewHolder::class,
                        {
                            it is CalcItem
                        }
                    ) { parent ->
                        CalcOptionViewHolder(parent, viewModel)
                    }
                )

                register(
                    Registration(
                        OptionValueViewHolder::class,
                        {
                            it is FooterItem
                        }
                    ) { parent ->
                        OptionValueViewHolder(parent, viewModel)
                    }
                )

                register(
                    Registration(
                        OptionFooterViewHolder::class,
                        {
                            it is TitleItem
                        }
                    ) {
                        OptionFooterViewHolder(it)
                    }
                )

                register(
                    Registration(
                        OptionCountViewHolder::class,
                        {
                            it is ValueItem
                        }
                    ) { parent ->
                        OptionCountViewHolder(parent, viewModel)
                    }
                )
            }
        ).also { adapter ->
            adapter.listUpdated.observe(
                this,
                EventObserver(this) { updated: Boolean, _ ->
                    if (updated && scrollTargetPosition > -1 && scrollTargetPosition < adapter.itemCount) {
                        val layoutManager = getRecyclerView()?.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            layoutManager.scrollToPositionWithOffset(scrollTargetPosition, 20)
                        }
                    }
                    scrollTargetPosition = -1
                    binding?.let {
                        it.btnCart.sendAccessibilityEventDelay(delayMills = 100)
                        it.btnGift.sendAccessibilityEventDelay(delayMills = 100)
                    }
                }
            )
        }

    /**
     * Starts with every button hidden until the item manager observer binds them. Buy, Cart and
     * Gift share onClick, while Wish goes to onConfirmClick with this view's binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding ?: return

        resetViewState()
        binding.btnBuy.setOnClickListener(this)
        binding.btnCart.setOnClickListener(this)
        binding.btnGift.setOnClickListener(this)
        binding.btnWish.setOnClickListener {
            onConfirmClick(binding, it)
        }
    }

    /**
     * Swaps in the custom layout manager and the option decoration on the list created by the base
     * class.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        getRecyclerView()?.apply {
            layoutManager = CustomLayoutManager(context)
            addItemDecoration(OptionItemDecoration())
        }

        // The value fragment is added only on first creation; after recreation the child fragment
        // manager restores it, so adding it again would create a duplicate.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.spinner, OptionValueFragment.newInstance())
                .commit()
        }

        return view
    }

    companion object {
        /**
         * Stores initWelmeTec under "INIT_SMILE_DELIVERY" in the arguments bundle; it defaults to
         * false.
         */
        @JvmStatic
        fun newInstance(initWelmeTec: Boolean = false): ItemOptionFragment {
            return ItemOptionFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("INIT_SMILE_DELIVERY", initWelmeTec)
                }
            }
        }
    }
}
