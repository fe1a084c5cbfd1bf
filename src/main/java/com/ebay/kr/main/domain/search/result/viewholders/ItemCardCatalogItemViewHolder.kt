/*
 * Binds one search-result card for a catalog item: image size and background, block tags, flag
 * badge, price, card info, compare price, and the catalog's epin attributes. The epin attributes
 * appear either as one colored inline text or as a horizontal list of group rows. The holder
 * registers itself on the binding and sets up its nested RecyclerView in init, so one adapter
 * serves every later bind. bindItem reruns all bind steps each time the row is reused. Click
 * handlers called through the binding read currentItem, send tracking, and then hand off to the
 * view model or launch a screen.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.ebay.kr.main.domain.search.result.viewholders.ext.setTagWithVisible
import cardinfo.ItemCardInfo
import color.ColorParser
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarket.databinding.CarouselHeaderBinding
import com.ebay.kr.gmarket.databinding.ItemCardCatalogItemBinding
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.emit
import com.ebay.kr.mage.common.extension.getColorExtension
import com.ebay.kr.mage.common.extension.gone
import com.ebay.kr.mage.common.extension.isNarrowScreen
import com.ebay.kr.mage.common.extension.toLogValue
import com.ebay.kr.mage.common.extension.visibleIf
import com.ebay.kr.main.domain.search.result.data.BlockTag
import com.ebay.kr.main.domain.search.result.data.CatalogEpin
import com.ebay.kr.main.domain.search.result.data.CatalogInfo
import com.ebay.kr.main.domain.search.result.data.ComparePrice
import com.ebay.kr.main.domain.search.result.data.ItemCardCatalogItem
import com.ebay.kr.main.domain.search.result.data.PelvaTorCatalogGroupViewModel
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.welmetec.simpleoption.data.CartInfo
import com.ralmelix.gds.component.common.ItemScaleType
import decoration.SpacingItemDecoration
import itemview.ItemViewHelper
import landing.LandingRouter
import intent.IntentSender
import price.PriceWithCoupon
import routing.createLauncher
import tracking.EventTracker

/**
 * The default binding is inflated with attachToRoot false, so the RecyclerView that owns this
 * holder attaches the item view itself.
 */
class ItemCardCatalogItemViewHolder(
    parent: ViewGroup,
    private val viewModel: SrpViewModel,
    intentSender: IntentSender,
    viewLifecycleOwner: LifecycleOwner,
    binding: ItemCardCatalogItemBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            2131558701,
            parent,
            false,
        ),
) : SearchBaseTrackingViewHolder<ItemCardCatalogItem, ItemCardCatalogItemBinding>(binding, viewLifecycleOwner, intentSender) {
    /**
     * Declared above init on purpose: property initializers run in order, so this lazy must exist
     * before setupRecycler reads adapter during init.
     */
    private val adapterLazy =
        lazy {
            createAdapter(
                this,
                viewLifecycleOwner,
                intentSender,
            )
        }

    /**
     * Assigned only in createPopup, which showGuidePopup calls before any close-button click can
     * reach popupWindow.dismiss().
     */
    private lateinit var popupWindow: PopupWindow

    init {
        // Registering the holder lets the layout's click bindings call onAddToCartClick,
        // onLpClickEntry, onDetailClick and showGuidePopup.
        binding.setViewHolder(this)
        setupRecycler()
    }

    /**
     * The content view is inflated on the first guide tap and then reused by every PopupWindow
     * made afterwards.
     */
    private val popupContentLazy =
        lazy {
            createPopupContent(this)
        }

    private val adapter: MageAdapter
        get() = adapterLazy.value

    private val popupContent: View
        get() = popupContentLazy.value

    private fun createAdapter(
        holder: ItemCardCatalogItemViewHolder,
        owner: LifecycleOwner,
        intentSender: IntentSender,
    ): MageAdapter {
        // Only PelvaTorCatalogGroupViewModel rows are registered, so the adapter can only hold the
        // group entries built in bindEpinList.
        val registry =
            ViewHolderFactory().apply {
                map<ListItem<*>, PelvaTorCatalogGroupViewHolder>(
                        { model ->
                            model is PelvaTorCatalogGroupViewModel
                        },
                        { viewGroup ->
                            PelvaTorCatalogGroupViewHolder(
                                viewGroup,
                                holder.viewModel,
                                owner,
                                intentSender,
                            )
                        })
            }

        // No plugins are installed; the adapter's content is replaced through setItems in
        // bindEpinList.
        return MageAdapter(
            viewTypeRegistry = registry,
            plugins = emptyArray(),
        )
    }

    private fun applyFlagBadge() {
        // The badge shows only when showFlagBadge is exactly true, so null data or a null flag
        // hides it.
        if (currentItem.data?.general?.showFlagBadge == true) {
            binding.setShowFlagBadge(true)
        } else {
            binding.setShowFlagBadge(false)
        }
    }

    private fun addToCart() {
        val viewModelData = currentItem.data?.general
        // Login gate: when the item requires login and the user is logged out, a toast is shown
        // and the method returns before any cart work.
        if (viewModelData?.requiresLogin == true && !LoginPreferences.isLoggedIn()) {
            Toast.makeText(holderContext, 2131887062,   0).show()
            LoginWebViewActivity.buildSpmIntent(holderContext)
            return
        }

        // The selection key reaches onItemSelected only when present and non-empty.
        viewModelData
            ?.selectionInfo
            ?.key
            ?.let { id ->
                if (id.isNotEmpty()) {
                    viewModel.onItemSelected(id)
                }
            }

        if (viewModelData != null) {
            val hasOptions = viewModelData.hasOptions
            // Items with option information go through the option sheet
            if (hasOptions != null) {
                // The quantity is the string "1", and the referrer comes from the view model.
                val cartInfo =
                    CartInfo(
                        viewModelData.itemInfo?.itemLog?.code,
                        viewModelData.itemInfo?.detailLog?.code,
                        viewModelData.itemInfo?.detailLog?.label,
                        viewModelData.goodsCode,
                        "1",
                        viewModel.cartReferrer,
                        null,
                    )
                viewModel.addToCartWithOptions(
                    cartInfo,
                    binding.cartButton,
                    viewModelData.decision,
                    hasOptions,
                    activity.supportFragmentManager,
                )
                return
            }

            // Without option information the item is added directly with a quantity of 1.
            viewModel.addToCart(
                viewModelData.goodsCode,
                1,
                binding.cartButton,
                viewModelData.decision,
            )
        }
    }

    /**
     * A new window is built on every call, full width and wrapping its content height; focusable
     * plus outside-touchable lets a tap outside close it.
     */
    private fun createPopup() {
        popupWindow =
            PopupWindow(popupContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                it.isFocusable = true
                it.isTouchable = true
                it.isOutsideTouchable = true
            }
    }

    private companion object {
        fun createPopupContent(holder: ItemCardCatalogItemViewHolder): View =
            (holder.holderContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(2131558652, null)
    }

    private fun bindImageLayout() =
        binding.run {
            // Converts dp to pixels with the system density, for example 104 dp × 3.0 = 312 px on
            // a narrow screen and 136 × 3.0 = 408 px otherwise.
            val itemSize =
                (
                    (
                        if (holderContext.isNarrowScreen()) {
                            104
                        } else {
                            136
                        }
                    ) * Resources.getSystem().displayMetrics.density
                ).toInt()
            imageLayout.layoutParams.width = itemSize
            // The content's minimum height equals the image width, so the text column is never
            // shorter than the image.
            contentLayout.minHeight = itemSize

            // Uses the item's parsed background color when one is given, otherwise falls back to a
            // color resource.
            val colorCode =
                currentItem.backgroundColor?.let { colorType ->
                    ColorParser.parse(colorType)
                } ?: ContextCompat.getColor(holderContext, 2131099849)
            backgroundLayout.setBackgroundColor(colorCode)

            divider.visibility =
                if (currentItem.isDividerVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

    private fun bindCardInfo() {
        // The card info is built at MEDIUM scale and without the VAS option.
        binding.cardInfoView.setCardInfo(
            ItemCardInfo.from(
                currentItem.data?.general,
                ItemScaleType.MEDIUM,
                containVasOption = false,
            ),
        )
    }

    private fun setupRecycler() {
        binding.epinRecyclerView.apply {
            // Spacing is 2 dp on each side and 8 dp above and below, for example 4 px and 16 px at
            // density 2.0.
            addItemDecoration(
                SpacingItemDecoration(
                    leftOffset = (2 * Resources.getSystem().displayMetrics.density).toInt(),
                    rightOffset = (2 * Resources.getSystem().displayMetrics.density).toInt(),
                    topOffset = (8 * Resources.getSystem().displayMetrics.density).toInt(),
                    bottomOffset = (8 * Resources.getSystem().displayMetrics.density).toInt(),
                ),
            )
            // With no item animator, swapping rows on rebind shows no change animations.
            itemAnimator = null
            layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false,
                )
            adapter =
                this@ItemCardCatalogItemViewHolder.adapter
        }
    }

    private fun bindComparePrice(comparePrice: ComparePrice?) =
        binding.run {
            comparePriceView
                .setData(
                    comparePrice,
                )
        }

    private fun bindEpinList(epinList: List<CatalogEpin>?) {
        // Entries missing an id, name or value are dropped, so three entries with one null value
        // give two rows. Each surviving row gets the view model's catalogGroupHandler and this
        // item's formatter factory.
        val epinViewModels =
            epinList?.filter {
                it.id != null &&
                    it.name != null &&
                    it.value != null
            }?.map {
                PelvaTorCatalogGroupViewModel(it, viewModel.catalogGroupHandler).apply { setFormatterFactory(currentItem.formatterFactory) }
            } ?: emptyList()

        binding.run {
            // Group mode and simple mode share space, so the inline text is hidden first.
            simpleEpinLayout.gone()

            // Visibility follows whether any rows survived, and the rows are handed to the shared
            // adapter in the lambda.
            epinRecyclerView
                .visibleIf(
                    epinViewModels.isNotEmpty(),
                ) {
                    this@ItemCardCatalogItemViewHolder.adapter.setItems(epinViewModels)
                }
        }
    }

    private fun bindCatalogInfo(catalogInfo: CatalogInfo?) {
        // The type string is compared with the value of each enum entry; a null catalogInfo or any
        // other type hides both epin views.
        when (catalogInfo?.catalogType) {
            CatalogInfo.CatalogType.Simple.value -> {
                bindSimpleEpin(
                    epinList = catalogInfo?.epinList,
                )
            }

            CatalogInfo.CatalogType.Group.value -> {
                bindEpinList(epinList = catalogInfo?.epinList)
            }

            else -> {
                binding.run {
                    simpleEpinLayout.gone()
                    epinRecyclerView.gone()
                }
            }
        }
    }

    private fun bindSimpleEpin(epinList: List<CatalogEpin>?) {
        // Builds "name value · name value", with separate colors for the separator, names and
        // values. For example, (A,1),(B,2) gives "A 1 · B 2".
        val builder = SpannableStringBuilder()
        epinList?.forEachIndexed { index, epin ->
            if (index != 0) {
                // The separator goes only between entries, never before the first.
                SpannableString(" \u00B7 ").also {
                    it.setSpan(
                        ForegroundColorSpan(holderContext.getColorExtension(2131099837)),
                        0,
                        it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    builder.append(it)
                }
            }

            SpannableString(epin.name).also {
                it.setSpan(
                    ForegroundColorSpan(holderContext.getColorExtension(2131099841)),
                    0,
                    it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                builder.append(it)

                // A non-breaking space keeps each name on the same line as its value when the text
                // wraps.
                builder.append("\u00A0")
            }

            SpannableString(epin.value).also {
                it.setSpan(
                    ForegroundColorSpan(holderContext.getColorExtension(2131099843)),
                    0,
                    it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                builder.append(it)
            }
        }

        binding.run {
            epinRecyclerView.gone()
            // An empty or null list leaves the builder at length 0, which keeps the layout from
            // being shown.
            simpleEpinLayout.visibleIf(
                builder.length > 0,
            ) {
                simpleEpinText.text = builder
            }
        }
    }

    private fun sendEventTrack(
        eventName: String,
        arg1: String,
    ) {
        // The item code prefers the ad log code and falls back to the item log code; the price is
        // passed through toLogValue.
        EventTracker.sendEvent(
            eventName,
            currentItem.data?.general?.adInfo?.log?.code ?: currentItem.data?.general?.itemInfo?.itemLog?.code,
            arg1,
            null,
            null,
            null,
            currentItem.data?.general?.goodsCode,
            currentItem.data?.general?.itemInfo?.detailLog?.code,
            currentItem.data?.general?.itemInfo?.priceInfo?.price.toLogValue(),
            null,
        )
    }

    private fun bindBlockTags(blockTagList: List<BlockTag>?) {
        // Only the first two tags are shown. A null list or a shorter one passes null for each
        // missing slot.
        blockTagList?.getOrNull(0).also { blockTag ->
            binding.firstBlockTag.setTagWithVisible(blockTag)
        }

        blockTagList?.getOrNull(1).also { blockTag ->
            binding.secondBlockTag.setTagWithVisible(blockTag)
        }
    }

    private fun bindPriceWithCoupon() {
        // When from returns null, the price view is left untouched.
        PriceWithCoupon
            .from(
                currentItem.data?.general,
                scaleType = ItemScaleType.MEDIUM,
            )?.let {
                binding.priceView.setPriceWithCoupon(it)
            }
    }

    private fun bindPopupContent() {
        // Binds the header layout onto the shared popup view each time it opens.
        CarouselHeaderBinding.bind(popupContent).run {
            // Without guidePopup data the method returns early, and the title is overwritten only
            // when non-null.
            val group = currentItem.data?.general?.guidePopup ?: return
            group.title?.let { title ->
                titleText.text = title
            }
            closeButton.contentDescription =
                holderContext.resources.getString(2131887350)
            // The listener dismisses whatever popupWindow holds when clicked, which is the window
            // created by the latest showGuidePopup.
            closeButton.setOnClickListener {
                popupWindow.dismiss()
            }
        }
    }

    override fun bindItem(item: ItemCardCatalogItem) {
        val data = item.data?.general
        binding.apply {
            // setData comes first so the layout's expressions see the new item before the manual
            // bind steps run.
            setData(
                item.data,
            )

            bindImageLayout()
            bindBlockTags(blockTagList = data?.blockTags)
            applyFlagBadge()
            bindPriceWithCoupon()
            bindCardInfo()
            data
                ?.itemInfo
                ?.let { bindComparePrice(comparePrice = it.comparePrice) }
            bindCatalogInfo(item.data?.catalogInfo)
            // The cart button is visible only when isCartButtonVisible is exactly true.
            ItemViewHelper.bind(itemView, binding.cartButton, data?.isCartButtonVisible == true)
            // Forces pending binding expressions to apply now rather than on the next frame, so a
            // recycled row never shows the previous item's values.
            executePendingBindings()
        }
    }

    /**
     * Binds the content, builds a fresh window, and then shows it anchored below guideButton.
     */
    fun showGuidePopup(view: View) {
        bindPopupContent()
        createPopup()

        if (::popupWindow.isInitialized) {
            popupWindow.showAsDropDown(binding.guideButton)
        }
    }

    fun onAddToCartClick(view: View) {
        // All tracking runs before addToCart, so these events are sent even when the login gate
        // stops the cart action.
        viewModel.sendUTSClickPelvaTor(
            view,
            currentItem.data?.general?.cartLog,
        )
        sendEventTrack("add_to_cart", EventTracker.ServiceType.cartService())

        currentItem.data?.general?.cartLog?.tracking?.getClick()?.also {
            trackClick(holderContext, it)
        }
        addToCart()
    }

    fun onLpClickEntry(view: View) {
        // Nothing happens when the item has no compare price. Otherwise it tracks the click, opens
        // the compare-price log URL through LandingRouter, and then sends the UTS click.
        currentItem.data
            ?.general
            ?.itemInfo
            ?.comparePrice
            ?.let { h ->
                sendTracking {
                    click {
                        context {
                            holderContext
                        }

                        trackingData {
                            h
                                .log
                                ?.tracking
                                ?.getClick()
                        }
                    }
                }

                LandingRouter.createLauncher(
                    holderContext,
                    h.log?.url,
                ).launch(holderContext)

                viewModel.sendUTSClickPelvaTor(
                    view,
                    h.log,
                )
            }
    }

    fun onDetailClick(view: View) {
        // Order: UTS click, item selection, detail click tracking, and finally the item click
        // event emitted to the view model.
        viewModel.sendUTSClickPelvaTor(
            view,
            currentItem.data?.general?.itemInfo?.detailLog,
        )

        currentItem.data
            ?.general
            ?.let {
                // Unlike addToCart, this path uses isNullOrEmpty, so a null or empty key skips
                // onItemSelected.
                val id = it.selectionInfo?.key
                if (!id.isNullOrEmpty()) {
                    viewModel.onItemSelected(id)
                }
            }
        currentItem.data
            ?.general
            ?.let {
                it
                    .itemInfo
                    ?.detailLog
                    ?.tracking
                    ?.getClick()
                    ?.also { click ->
                        trackClick(holderContext, click)
                    }
            }

        // The event is built from itemInfo and goodsCode, either of which may be null when general
        // data is missing.
        viewModel.itemClickEvent.emit(
            createItemClickEvent(
                currentItem.data?.general?.itemInfo,
                currentItem.data?.general?.goodsCode,
            ),
        )
    }
}
