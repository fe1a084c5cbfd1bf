/*
 * Shows a bottom-sheet dialog for picking a cart item's options and quantity, backed by a
 * fragment-scoped SimpleOptionViewModel. newInstance packs the cart data and tracking into
 * arguments, and onViewCreated reads them back to start a fetch. onCreateView binds the layout
 * first, so the setup in onViewCreated finds a binding. onViewCreated then sets up the list, the
 * sheet height and the buttons. observeViewModel sends view-model events to verification, count
 * checks and toasts, while the adapter maps each item type to its holder and the show* overrides
 * switch the loading and content layouts.
 */
package com.ebay.kr.welmetec.simpleoption.frament

import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.list.holder.CartItemViewHolder
import app.list.holder.OptionViewHolder
import app.list.holder.PlaceholderViewHolder
import app.list.holder.SubTextViewHolder
import app.list.holder.TextViewHolder
import com.ebay.kr.mage.common.EnabledStateDelegate
import com.ebay.kr.welmetec.simpleoption.data.CartInfo
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ebay.kr.mage.common.extension.updateValue
import decoration.SpacingItemDecoration
import app.arch.event.EventObserver
import app.diff3.CartItemDiff as CartItem
import app.diff3.OptionItemDiff as OptionItem
import app.diff3.PlaceholderItem
import app.diff3.ItemLabelDiff as SubTextItem
import app.diff3.ItemCodeDiff as TextItem
import app.text.style.WeakLifecycleObserver
import app.device.CommonUtils
import option.viewmodel.SimpleOptionViewModel

class RenewalSimpleOptionDialogFragment : Hilt_RenewalSimpleOptionDialogFragment<SimpleOptionViewModel>() {

    /**
     * Set in onCreateView from the inflated view; every use goes through a safe call, so a call
     * before that does nothing.
     */
    var binding: DeliveryOptionDialogViewBinding? = null

    override val viewModel: SimpleOptionViewModel by viewModels()

    /**
     * Read once, on the first layout pass that sizes the sheet.
     */
    private val screenHeight: Int by lazy { resources.displayMetrics.heightPixels }

    /**
     * The safe cast gives null when the argument is missing or holds another type.
     */
    private val cartInfoArgument: CartInfo? by lazy { arguments?.getSerializable("CART_INFO") as? CartInfo }

    private val itemNo by lazy { cartInfoArgument?.itemNo }

    // Shows a short toast, either from a message or from a string resource with format arguments
    fun showMessage(
        message: String? = null,
        resId: Int? = null,
        args: Array<out Any> = emptyArray()
    ) {
        // With no context, as when detached, nothing is shown.
        val context = context ?: return
        // Text wins over a resource: showMessage("", resId = r) shows resource r, while an empty
        // message and a null resId show nothing.
        when {
            !message.isNullOrEmpty() -> CommonUtils.showToast(context, message, Toast.LENGTH_SHORT)
            resId != null -> CommonUtils.showFormattedToast(context, Toast.LENGTH_SHORT, resId, *args)
        }
    }

    /** The count buttons' tracking (COUNT_UTS), read once. */
    val layoutLazy: Lazy<Any?> = lazy(SimpleOptionArgumentProvider(this, 3))

    /**
     * The sheet's view model under the name the quantity stepper's decrease button reads it
     * (app.dispatch.ActionClickListener kind 20, the mirror of SectionClickListener kind 15).
     */
    val optionViewModel: SimpleOptionViewModel
        get() = viewModel

    /** The decrease button's tracking: the count buttons' tracking (COUNT_UTS, [layoutLazy]). */
    val decreaseTracking: Lazy<com.ebay.kr.montelena.data.UTSTrackingDataV2?> =
        lazy { layoutLazy.value as com.ebay.kr.montelena.data.UTSTrackingDataV2? }

    /**
     * Shows an option message: its string resource with the arguments when it carries a code,
     * otherwise its text when there is any (as HomeWidgetLambda kind 6 does for the compiled
     * observer).
     */
    fun showMessage(message: com.ebay.kr.vip.presentation.option.viewmodels.OptionMessage?) {
        // A code takes precedence, so the text is used only when the code is null; past the null
        // check, message is smart-cast to non-null.
        val code = message?.code
        if (code != null) {
            showMessage(code = code, args = message.args)
        } else if (!message?.message.isNullOrEmpty()) {
            showMessage(message?.message)
        }
    }

    /**
     * Shows a string resource's message with its format arguments (an option message that carries
     * a code; missing arguments format with none).
     */
    fun showMessage(code: Int, args: Array<out Any?>?) {
        // A null array becomes an empty one, so the resource is formatted with no arguments.
        @Suppress("UNCHECKED_CAST")
        showMessage(resId = code, args = (args ?: emptyArray<Any>()) as Array<out Any>)
    }

    /**
     * Binds to the view the base class inflated instead of inflating a second one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = DeliveryOptionDialogViewBinding.bind(view)
        return view
    }

    /**
     * Removes the observers registered with the fragment as owner, since that owner outlives the
     * view. It also clears the option list so a re-created view does not start from the previous
     * list.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.selectedOptionLiveData.removeObservers(this)
        viewModel.cartInfoLiveData.removeObservers(this)
        viewModel.errorLiveData2.removeObservers(this)
        viewModel.combinationLiveData.removeObservers(this)
        viewModel.optionListLiveData.updateValue(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Background setup
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)

        // RecyclerView setup: flex layout with a 4dp spacing decoration
        recyclerView?.apply {
            layoutManager = FlexboxLayoutManager(activity).apply { setFlexDirection(0) }
            // Converts 4dp with the system density; at density 2.75 this is 4 × 2.75 = 11px.
            addItemDecoration(SpacingItemDecoration((4 * Resources.getSystem().displayMetrics.density).toInt(), 2))
        }

        // Open the sheet at the laid-out content height, capped to the screen height
        view.viewTreeObserver.addOnGlobalLayoutListener {
            (dialog as? BottomSheetDialog)?.behavior?.peekHeight = minOf(view.height, screenHeight)
        }

        // Click listeners and accessibility
        binding?.apply {
            // Show all options
            textView.setOnClickListener { viewModel.requestShowAllOption() }

            // Confirm button
            confirmButton.setOnClickListener { viewModel.requestVerifyOptions() }

            // Cancel button
            cancelButton.setOnClickListener { viewModel.requestVerifyOptions() }
            cancelButton.setAccessibilityDelegate(EnabledStateDelegate(false, 0))

            // Close button
            closeButton.setOnClickListener { dismiss() }

            // Title accessibility
            titleView.contentDescription = getString(2131886222, viewModel.deliveryInfo?.state ?: 1)
        }

        // Set initial data
        val cartInfo = arguments?.getSerializable("CART_INFO") as? CartInfo
        // Fetches only when an item number exists and the view model does not already hold an
        // equal CartInfo. Because the view model outlives the view, re-creating the view does not
        // fetch again.
        if (cartInfo != null && cartInfo.itemNo != null && viewModel.cartInfoLiveData.value != cartInfo) {
            viewModel.fetchData(cartInfo.itemNo, false)
            // Stored after the fetch starts, so the equality check above blocks a repeat for the
            // same cart.
            viewModel.cartInfoLiveData.updateValue(cartInfo)
        }

        // Set initial option count
        viewModel.selectedOptionLiveData.updateValue(1)
    }

    /**
     * The getter builds a new registry and adapter on each access. Each registration pairs a type
     * test for an item with a factory for its view holder.
     */
    override val adapter: GroupedAdapter get() =
        GroupedAdapter(
            ItemRegistry().apply {
                register(CallbackPair(
                    { item: Any -> item is TextItem },
                    { parent: ViewGroup -> TextViewHolder(parent) }))
                register(CallbackPair(
                    { item: Any -> item is SubTextItem },
                    { parent: ViewGroup -> SubTextViewHolder(parent) }))
                register(CallbackPair(
                    { item: Any -> item is OptionItem },
                    { parent: ViewGroup ->
                        OptionViewHolder(parent) { item ->
                            viewModel.updateSimpleOptionGroupSelected(item)
                            // Runs after the group selection is updated, with the clicked item's
                            // group id.
                            viewModel.setSelectedOptionLiveData(item.groupId)
                        }
                    }))
                register(CallbackPair(
                    { item: Any -> item is PlaceholderItem },
                    { parent: ViewGroup -> PlaceholderViewHolder(parent) }))
                register(CallbackPair(
                    { item: Any -> item is CartItem },
                    { parent: ViewGroup -> CartItemViewHolder(parent) }))
            }
        )

    // =========== ObserverViewModel
    override fun observeViewModel() {
        // The base observers are registered before this fragment's own.
        super.observeViewModel()

        viewModel.apply {
            // Tied to the view lifecycle, so it stops when the view is destroyed.
            stateMap.observe(viewLifecycleOwner, SimpleOptionListObserver())
            // Observe option list
            this.optionListLiveData.observe(this@RenewalSimpleOptionDialogFragment, Observer {
                // Every option-list emission triggers a new verification request.
                requestVerifyOptions()
            })
            selectedOptionLiveData.observe(this@RenewalSimpleOptionDialogFragment, Observer {
                // Gets the initial count of 1 set in onViewCreated, then each later value.
                checkInputCountAvailable(it)
            })

            // Which showMessage overload runs depends on the message's type.
            errorLiveData2.observe(this@RenewalSimpleOptionDialogFragment, WeakLifecycleObserver { message ->
                showMessage(message)
            })

            combinationLiveData.observe(
                viewLifecycleOwner,
                EventObserver(this@RenewalSimpleOptionDialogFragment) { showMessage(it) }
            )
        }
    }

    /**
     * Hides both the loading and the content layouts before showing the error and closing.
     */
    override fun showEmptyState(message: String?) {
        super.showEmptyState(message)
        binding?.apply {
            loadingLayout.isGone = true
            rootLayout.isGone = true
        }
        // Uses the plain-text overload, so the toast shows this fixed text.
        showMessage("죄송합니다. 상품정보를 불러올 수 없습니다.")
        // Allows state loss, so the dismissal still happens after the fragment's state has been
        // saved.
        dismissAllowingStateLoss()
    }

    override fun showContent() {
        super.showContent()
        // Only the content layout is shown here.
        binding?.rootLayout?.isVisible = true
    }

    override fun showLoading() {
        super.showLoading()
        binding?.apply {
            // Loading hides the content, the reverse of showEmptyState, which hides both.
            loadingLayout.isVisible = true
            rootLayout.isGone = true
        }
    }

    companion object {
        /**
         * The option sheet for one cart item: the cart data under CART_INFO and the count, cart and
         * close tracking under COUNT_UTS, CART_UTS and OPTIONCLOSE_UTS (read by
         * SimpleOptionArgumentProvider).
         */
        @JvmStatic
        fun newInstance(
            cartInfo: CartInfo,
            countUts: com.ebay.kr.montelena.data.UTSTrackingDataV2?,
            cartUts: com.ebay.kr.montelena.data.UTSTrackingDataV2?,
            optionCloseUts: com.ebay.kr.montelena.data.UTSTrackingDataV2?
        ): RenewalSimpleOptionDialogFragment = RenewalSimpleOptionDialogFragment().apply {
            // The keys must match the readers: CART_INFO is read back by cartInfoArgument and
            // onViewCreated, and the tracking values may be null.
            arguments = Bundle().apply {
                putSerializable("CART_INFO", cartInfo)
                putParcelable("COUNT_UTS", countUts)
                putParcelable("CART_UTS", cartUts)
                putParcelable("OPTIONCLOSE_UTS", optionCloseUts)
            }
        }
    }
}
