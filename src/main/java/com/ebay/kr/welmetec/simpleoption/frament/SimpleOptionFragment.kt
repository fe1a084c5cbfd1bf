/*
 * Shows a product option picker: a header with thumbnail, title and optional subtitle, a list of
 * option rows, quantity plus and minus buttons, and an add-to-cart button. User taps go to
 * SimpleOptionViewModel, and its LiveData streams drive the screen: header data, option items,
 * quantity text, quantity messages, cart events and cart loading state. Cart events end up as
 * alert dialogs, toasts, a login screen, a page URL or a popup activity. Two loading overlays are
 * switched by the base fragment's load callbacks and when option items arrive: rlLoading for the
 * list and rlCartLoading for cart requests.
 */
package com.ebay.kr.welmetec.simpleoption.frament

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import app.shop.base.feature.simpleoption.item.OptionFooterItem
import app.shop.base.feature.simpleoption.item.OptionGroupItem
import app.shop.base.feature.simpleoption.item.OptionHeaderItem
import app.shop.base.feature.simpleoption.item.OptionItem
import app.shop.base.feature.simpleoption.viewholder.OptionFooterViewHolder
import app.shop.base.feature.simpleoption.viewholder.OptionGroupViewHolder
import app.shop.base.feature.simpleoption.viewholder.OptionHeaderViewHolder
import app.shop.base.feature.simpleoption.viewholder.OptionViewHolder
import app.shop.base.feature.simpleoption.viewmodel.SimpleOptionViewModel
import app.shop.base.widget.AlertDialogBuilder
import app.shop.base.widget.ImageLoader
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.ResourceIds
import com.ebay.kr.ralmelix.common.AppUtils
import com.ebay.kr.ralmelix.common.LogIn
import com.ebay.kr.ralmelix.common.Navigator
import com.ebay.kr.gmarketui.activity.item.OrderPopupLayerActivity
import com.ebay.kr.gmarketui.activity.option.cart.CartEventData
import com.ebay.kr.gmarketui.activity.option.cart.CartEventType
import com.ebay.kr.gmarketui.activity.option.data.LinkType
import com.ebay.kr.gmarketui.activity.option.model.OptionMessage
import com.ebay.kr.gmarketui.activity.option.util.OptionToast
import com.ebay.kr.mage.arch.MageFragment
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.event.EventReceiver
import com.ebay.kr.mage.arch.event.LoadState
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderRegistry
import com.ebay.kr.renewal_vip.util.ObserverWrapper
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import java.util.UUID

class SimpleOptionFragment :
    MageFragment<SimpleOptionViewModel>(R.layout.simple_option_fragment_layout, R.id.optionList),
    View.OnClickListener,
    EventReceiver {
    /**
     * Made once per fragment instance and never saved to the bundle, so a recreated fragment gets
     * a new id; receiverId returns it to the cart EventObservers.
     */
    private val uniqueId: String = UUID.randomUUID().toString()

    // Opens the login screen with the given request code when invoked
    private fun loginAction(requestCode: Int): () -> Unit = {
        LogIn.startLogin(context, AppUtils.getLoginUrl(), requestCode)
    }

    /**
     * Maps one cart event to a UI reaction by type; a null event and any type not listed are
     * ignored.
     */
    private fun handleCartEvent(event: CartEventData?) {
        if (event == null) {
            return
        }
        when (event.type) {
            // Both login cases show a dialog with a cancel button, and only the confirm button
            // starts login; each case passes its own request code to the login screen.
            CartEventType.NEED_LOGIN_WITH_ALERT_DIALOG -> {
                showAlert(event.message, okAction = loginAction(7004), useCancel = true)
            }

            CartEventType.NEED_LOGIN_SMILE_CLUB -> {
                showAlert(event.message, okAction = loginAction(7003), useCancel = true)
            }

            CartEventType.ALERT_DIALOG -> {
                showAlert(event.message)
            }

            // Literal message text wins over the resource id; Int.MIN_VALUE marks "no resource",
            // so an event with neither shows nothing.
            CartEventType.TOAST -> {
                if (!event.message.isNullOrEmpty()) {
                    showToast(text = event.message)
                } else if (event.messageResId != Int.MIN_VALUE) {
                    showToast(stringId = event.messageResId)
                }
            }

            // The link in the error is opened first, then the event message is shown as a toast;
            // with a null or empty message the toast step does nothing.
            CartEventType.CART_ERROR -> {
                event.error?.let {
                    when (it.linkType) {
                        LinkType.Page -> {
                            it.pageLink?.let { pageLink ->
                                val url = pageLink.url
                                // A page link with a null or empty URL is skipped without any
                                // message of its own.
                                if (!url.isNullOrEmpty()) {
                                    Navigator.openUrl(context, url, "ANIM_TYPE_PUSH")
                                }
                            }
                        }

                        LinkType.Popup -> {
                            it.popupLink?.let { popupLink ->
                                OrderPopupLayerActivity.start(
                                    context,
                                    popupLink.title,
                                    popupLink.url,
                                    popupLink.type
                                )
                            }
                        }

                        else -> {

                        }
                    }
                }
                showToast(text = event.message)
            }

            else -> {
            }
        }
    }

    /**
     * Shows nothing when the message is null or empty or the fragment has no context; an empty
     * title is left out.
     */
    private fun showAlert(
        message: String?,
        title: String? = null,
        okAction: (() -> Unit)? = null,
        useCancel: Boolean = false
    ) {
        if (message.isNullOrEmpty()) {
            return
        }

        context?.let {
            val dialogBuilder = AlertDialogBuilder(it).apply {
                if (!title.isNullOrEmpty()) {
                    setTitle(title)
                }

                // The negative button has no listener, so pressing it only closes the dialog.
                if (useCancel) {
                    setNegativeButton("취소", null)
                }

                // okAction runs only from the positive button; the dialog is marked non-cancelable
                // so a choice is made through the buttons.
                setMessage(message).setPositiveButton("확인") { _, _ ->
                    okAction?.invoke()
                }.setCancelable(false)
            }
            dialogBuilder.show()
        }
    }

    /**
     * Literal text takes priority over a string resource; args are used only for the resource
     * form, and nothing shows when the fragment is detached or both inputs are empty.
     */
    private fun showToast(
        text: String? = null,
        @StringRes stringId: Int? = null,
        vararg args: Any
    ) {
        if (context != null) {
            if (!text.isNullOrEmpty()) {
                OptionToast.showText(context, 0, text)
            } else if (stringId != null) {
                OptionToast.showResource(context, 0, stringId, *args)
            }
        }
    }

    override fun observeData() {
        super.observeData()

        viewModel.run {
            // A null header value leaves the previous header in place; the subtitle view is hidden
            // for an empty subtitle and otherwise made visible and filled.
            headerData.observe(this@SimpleOptionFragment, Observer { shareArgs ->
                if (shareArgs != null) {
                    ImageLoader.getInstance()
                        .loadImage(
                            activity,
                            shareArgs.imageUrl,
                            requireView().findViewById<ImageView>(ResourceIds.ViewIds.ivThumbnail)
                        )
                    if (shareArgs.subTitle.isNullOrEmpty()) {
                        requireView().findViewById<TextView>(ResourceIds.ViewIds.tvSubTitle).visibility = View.GONE
                    } else {
                        requireView().findViewById<TextView>(ResourceIds.ViewIds.tvSubTitle).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(ResourceIds.ViewIds.tvSubTitle).text = shareArgs.subTitle
                    }

                    requireView().findViewById<TextView>(ResourceIds.ViewIds.tvTitle).text = shareArgs.title
                }
            })

            selectedItems.observe(viewLifecycleOwner, Observer { })

            // Getting items also hides the list loading overlay and shows the list, so a new item
            // list always replaces the loading state, whatever load callback came before.
            optionItems.observe(
                this@SimpleOptionFragment,
                Observer {
                    adapter.setItems(it)
                    requireView().findViewById<View>(ResourceIds.ViewIds.rlLoading).visibility = View.GONE
                    requireView().findViewById<View>(ResourceIds.ViewIds.rvOptionList).visibility = View.VISIBLE
                }
            )

            // quantityState is nullable; when it is null, neither the quantity observer nor the
            // message observer is registered, and the quantity text keeps its layout value.
            quantityState?.run {
                quantity?.observe(this@SimpleOptionFragment, Observer {
                    if (it != null) {
                        requireView().findViewById<TextView>(ResourceIds.ViewIds.tvQuantity).text = it.toString()
                    }
                })
            }
            quantityState?.run {
                // A message with a resource id is shown through that resource with its format
                // args; otherwise non-empty text is used, and anything else is dropped.
                message?.observe(this@SimpleOptionFragment, ObserverWrapper<OptionMessage> { optionMessage ->
                    if (optionMessage?.messageResId != null) {
                        showToast(stringId = optionMessage.messageResId, args = *optionMessage.formatArgs)
                    } else if (optionMessage != null && !optionMessage.text.isNullOrEmpty()) {
                        showToast(text = optionMessage.text)
                    }
                })
            }

            // Both cart streams use EventObserver with this fragment as the receiver, tying their
            // delivery to the per-instance uniqueId.
            with(cartState) {
                cartEvent.observe(
                    this@SimpleOptionFragment,
                    EventObserver<CartEventData>(this@SimpleOptionFragment) { event, _ ->
                        handleCartEvent(event)
                    }
                )

                loadState.observe(
                    this@SimpleOptionFragment,
                    EventObserver<LoadState>(this@SimpleOptionFragment) { state, _ ->
                        when (state) {
                            // Only LOADING shows the cart overlay; any other state, including a
                            // failed one, hides it.
                            LoadState.LOADING -> requireView().findViewById<View>(ResourceIds.ViewIds.rlCartLoading).visibility = View.VISIBLE
                            else -> requireView().findViewById<View>(ResourceIds.ViewIds.rlCartLoading).visibility = View.GONE
                        }
                    }
                )
            }
        }
    }

    /**
     * On failure both the loading overlay and the list are hidden, leaving only the fixed failure
     * toast.
     */
    override fun onDataFailed(message: String?) {
        super.onDataFailed(message)
        requireView().findViewById<View>(ResourceIds.ViewIds.rlLoading).visibility = View.GONE
        requireView().findViewById<View>(ResourceIds.ViewIds.rvOptionList).visibility = View.GONE
        showToast(text = "죄송합니다. 상품정보를 불러올 수 없습니다.")
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
        requireView().findViewById<View>(ResourceIds.ViewIds.rlLoading).visibility = View.GONE
        requireView().findViewById<View>(ResourceIds.ViewIds.rvOptionList).visibility = View.VISIBLE
    }

    /**
     * Loading hides the list while the overlay is up; onDataLoaded and the optionItems observer
     * reverse this.
     */
    override fun onDataLoading() {
        super.onDataLoading()
        requireView().findViewById<View>(ResourceIds.ViewIds.rlLoading).visibility = View.VISIBLE
        requireView().findViewById<View>(ResourceIds.ViewIds.rvOptionList).visibility = View.GONE
    }

    override fun receiverId(): String = uniqueId

    /**
     * Each entry pairs a type test on the list item with a factory for its view holder; for
     * example, an OptionItem in the list is bound by an OptionViewHolder. The cast to
     * BaseViewHolder<ListItem<*>> is unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createAdapter(): MageAdapter {
        val manager = ViewHolderRegistry().apply {
            register(
                Entry(
                    OptionHeaderViewHolder::class,
                    { it is OptionHeaderItem },
                    { viewGroup -> OptionHeaderViewHolder(viewGroup) as BaseViewHolder<ListItem<*>> }
                )
            )

            // Only option rows get the view model, so they are the only rows that can report
            // selection back to it.
            register(
                Entry(
                    OptionViewHolder::class,
                    { it is OptionItem },
                    { viewGroup -> OptionViewHolder(viewGroup, viewModel) as BaseViewHolder<ListItem<*>> }
                )
            )

            register(
                Entry(
                    OptionGroupViewHolder::class,
                    { it is OptionGroupItem },
                    { viewGroup -> OptionGroupViewHolder(viewGroup) as BaseViewHolder<ListItem<*>> }
                )
            )

            register(
                Entry(
                    OptionFooterViewHolder::class,
                    { it is OptionFooterItem },
                    { viewGroup -> OptionFooterViewHolder(viewGroup) as BaseViewHolder<ListItem<*>> }
                )
            )
        }
        return MageAdapter(manager)
    }

    /**
     * The clicked view is compared with each button looked up by id, and the first match runs its
     * view model action; clicks from any other view do nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            requireView().findViewById(ResourceIds.ViewIds.btnAddCart) as Button -> viewModel.addToCart()
            requireView().findViewById(ResourceIds.ViewIds.btnPlus) as Button -> viewModel.increaseQuantity()
            requireView().findViewById(ResourceIds.ViewIds.btnMinus) as Button -> viewModel.decreaseQuantity()
        }
    }

    /**
     * The flexbox manager lays the option rows out horizontally from the start edge and wraps them
     * onto further lines instead of using one column. It is set only when the base fragment
     * supplies a recyclerView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = recyclerView
        if (recyclerView != null) {
            val layoutManager = FlexboxLayoutManager(activity)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.justifyContent = JustifyContent.FLEX_START
            recyclerView.layoutManager = layoutManager
        }
        // All three buttons share this fragment as listener, and onClick tells them apart.
        requireView().findViewById<Button>(ResourceIds.ViewIds.btnAddCart).setOnClickListener(this)
        requireView().findViewById<Button>(ResourceIds.ViewIds.btnPlus).setOnClickListener(this)
        requireView().findViewById<Button>(ResourceIds.ViewIds.btnMinus).setOnClickListener(this)
    }

    companion object {
        @JvmStatic
        fun create(): SimpleOptionFragment {
            // Attaches an empty arguments Bundle, so the fragment is always created with non-null
            // arguments.
            return SimpleOptionFragment().apply { arguments = Bundle() }
        }
    }
}
