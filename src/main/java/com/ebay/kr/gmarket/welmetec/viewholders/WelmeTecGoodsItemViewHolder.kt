/*
 * Binds one goods item into a data-bound list row and handles the row's taps: open the item page,
 * toggle a favorite, change the order quantity, add to the cart or open the option page, and show
 * a group-item dialog. Most tap handlers read the bound GoodsInfo through runOnData, do the
 * action, then send a click trace. The trace's unique name is set only when it is non-empty. Cart
 * requests go through a cart manager that posts results into a LiveData of events; bindItem calls
 * observeData, which subscribes to that LiveData and passes each result back to the manager. With
 * accessibility on, the row's spoken description is rebuilt after binding and after every quantity
 * change.
 */
package com.ebay.kr.gmarket.welmetec.viewholders

import android.content.res.Resources
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.common.ToastBar
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.apps.AppFeatures
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarket.databinding.SmileDeliveryGoodsItemBinding
import com.ebay.kr.ralmelix.welmetec.repository.WelmeTecPelvaTorRepository
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecGoodsItemViewData
import com.ebay.kr.gmarketui.activity.cart.GlobalCartManager as CartManager
import com.ebay.kr.gmarketui.activity.cart.CartResult
import com.ebay.kr.gmarketui.common.viewholder.DataBindingViewHolder
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.common.ViewHelper
import com.ebay.kr.mage.common.extension.getLifecycleOwner
import com.ebay.kr.mage.common.extension.isAccessibilityEnabled
import com.ebay.kr.mage.common.extension.parseInt
import com.ebay.kr.mage.concurrent.Concurrency
import com.ebay.kr.mage.ui.googletag.GoogleTag
import com.ebay.kr.smiledelivery.home.fragment.WelmeTecGroupItemDialogFragment
import com.ebay.kr.smiledelivery.home.viewholder.BenefitInfoBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.UUID
import listener.ItemEventListener
import action.ActionRegistry
import cartrequest.SmileFreshItem
import cartrequest.SmileFreshModel
import goodsinfo.GoodsInfo
import cartgoods.CartGoodsItem
import groupitem.GroupItemArgs
import cartinfo.CartItemInfo
import tracking.TrackingInfo

/**
 * The holder is its own binding listener and an EventHandler, so layout taps arrive at the
 * overridden click methods below.
 */
internal class WelmeTecGoodsItemViewHolder(parent: ViewGroup, private val repository: WelmeTecPelvaTorRepository) :
    DataBindingViewHolder<GoodsInfo, WelmeTecGoodsItemViewData, SmileDeliveryGoodsItemBinding>(
        SmileDeliveryGoodsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ),
    ItemEventListener, EventHandler {

    /** The item's binding: this holder is always built from one, so it is there from construction on. */
    override val binding: SmileDeliveryGoodsItemBinding
        get() = super.binding!!

    /**
     * Used only by favoriteProc to run the favorite add and delete calls on the dispatcher that
     * Concurrency supplies.
     */
    private val coroutineScope = CoroutineScope(Concurrency.dispatcher())

    /**
     * Set once in init to a random UUID, so each holder instance carries its own key.
     */
    private var _eventHandleKey: String
    override val eventHandleKey: String get() = _eventHandleKey

    /**
     * The cart manager posts its results here, and observeData consumes them; each result is
     * wrapped in an Event.
     */
    private val cartEvent: MutableLiveData<Event<CartResult>> = MutableLiveData()

    private val cartManager =
        CartManager(
            cartEvent,
        )

    init {
        _eventHandleKey = UUID.randomUUID().toString()

        // Without this assignment, taps in the layout would reach none of the handlers below.
        binding.listener = this
    }

    /**
     * FreeDeliveryTag 너비를 수동으로 계산 후 설정함
     */
    fun bindFreeDeliveryTag() = runOnBinding {
        runOnData {
            if (it.isFreeForWelmeTec) {
                // The stored width is in dp and is scaled by the system display density to pixels.
                // For example, 40 at a density of 2.75 gives 110 px. The width is left as laid out
                // when delivery is not free.
                freeDeliveryTag.layoutParams.width =
                    (it.freeDeliveryTagWidth * Resources.getSystem().displayMetrics.density).toInt()
            }
        }
    }

    /**
     * Builds a comma-separated spoken description in a fixed order: rank, brand logo, brand, name,
     * price, unit, free delivery, review title and score, buy count, benefit texts, and quantity.
     * Parts with no value are skipped.
     */
    fun bindRootLayoutAccessibility() = runOnBinding {
        runOnData {
            val accessibilityDesc = StringBuilder()
            if (it.rank > 0) {
                accessibilityDesc.append(context.getString(R.string.smiledljh_goods_rank, it.rank.toString()) + ",")
            }

            if (it.officialSellerInfo?.imageUrl.isNullOrEmpty().not()) {
                accessibilityDesc.append(context.getString(R.string.brand_name) + ",")
            }

            if (it.displayBrandName.isNullOrEmpty().not()) {
                accessibilityDesc.append("${it.displayBrandName}" + ",")
            }

            if (it.displayName.isNullOrEmpty().not()) {
                accessibilityDesc.append("${it.displayName}" + ",")
            }

            if (it.displayPrice.isNullOrEmpty().not()) {
                accessibilityDesc.append("${it.displayPrice}" + ",")
            }

            if (it.priceUnit.isNullOrEmpty().not()) {
                accessibilityDesc.append("${it.priceUnit}" + ",")
            } else {
                // When no unit is given, the default unit string is used, and no comma follows it.
                accessibilityDesc.append(context.getString(R.string.price_unit))
            }

            if (it.isFreeForWelmeTec) {
                accessibilityDesc.append(context.getString(R.string.smile_goods_free_delivery) + ",")
            }

            if (it.reviewInfo?.title.isNullOrEmpty().not()) {
                accessibilityDesc.append(
                    context.getString(
                        R.string.smile_goods_review_title,
                        it.reviewInfo?.title
                    ) + ","
                )
            }

            if (it.reviewInfo?.score.isNullOrEmpty().not()) {
                accessibilityDesc.append(
                    context.getString(
                        R.string.smile_goods_review_score,
                        it.reviewInfo?.score
                    ) + ","
                )
            }

            // Buy count is read only when display is switched on and the count is above zero. The
            // title is appended without a comma, so the title and the number run together.
            if (it.isShowBuyCount && (it.buyCount ?: 0L) > 0L) {
                if (it.buyTitle.isNullOrEmpty().not()) {
                    accessibilityDesc.append(it.buyTitle)
                }

                it.buyCount?.let { buyCount ->
                    accessibilityDesc.append("${buyCount}" + ",")
                }
            }

            // Drops null texts and the literal text "null", then joins the rest with commas plus a
            // trailing comma; for example, ["A","B"] becomes "A,B,".
            val benefitInfoList =
                it.transInfoDisplayTextInfos
                ?.filter { item -> item.text != null && item.text != "null" }
                ?.map { item -> item.text }
                ?.joinToString(separator = ",", postfix = ",")
            if (!benefitInfoList.isNullOrEmpty()) {
                accessibilityDesc.append(benefitInfoList)
            }

            // The quantity falls back to 1 when no order quantity is bound.
            accessibilityDesc.append(context.getString(R.string.smiledljh_ab_goods_cnt, "${getOrderQty() ?: 1}"))
            itemLayout.contentDescription = accessibilityDesc.toString()
        }
    }

    /**
     * Reads the count from the displayed text rather than from the item; empty text counts as 1.
     * The result stays within 1..99: plus at 99 stays 99, and minus at 1 stays 1. The count is
     * then written to both the item and the binding.
     */
    @Synchronized
    private fun changeItemCount(item: CartGoodsItem, isPlus: Boolean) = runOnBinding {
        val str = goodsCountText.text.toString()
        var currentCount = if (!TextUtils.isEmpty(str)) str.parseInt() else 1
        if (isPlus) {
            // 최대 99개까지
            if (currentCount < 99) {
                currentCount++
            }
        } else {
            if (currentCount > 1) {
                currentCount--
            }
        }

        item.orderQty = currentCount
        setOrderQty(item.orderQty)
        goodsCountText.announceForAccessibility(context.resources.getString(R.string.smiledljh_cs_cnt_n, currentCount))

        // The minus button is disabled at a count of 1, so the control cannot go below the lower
        // limit.
        val isCountDown = currentCount > 1
        ViewHelper.setViewEnabled(countDownButton, isCountDown)
        // Rebuilt so the spoken quantity matches the new count.
        if (context.isAccessibilityEnabled()) {
            bindRootLayoutAccessibility()
        }
    }

    /**
     * Toggles the favorite state first, then traces the tap using the favorite tracking data.
     */
    override fun clickFavorite(view: View) = runOnData {
        favoriteProc(it)

        launchTrackClickNow(view) { tracker ->
            val trackingInfo = it.trackingDataFavorite as? TrackingInfo
            trackingInfo?.uniqueName
                ?.takeIf { name -> name.isNotEmpty() }
                ?.let { name ->
                    tracker.uniqueName { name }
                }

            tracker.origin { trackingInfo?.origin }
        }
    }

    /**
     * A logged-out user gets a toast and returns early, so the repository is not called. A
     * logged-in user gets a delete or an add, depending on the item's current favorite flag.
     */
    private fun favoriteProc(item: CartGoodsItem) = runOnBinding {
        if (AppFeatures.isLoggedIn().not()) {
            Toast.makeText(context, R.string.pdp_need_login, Toast.LENGTH_SHORT).show()
            LoginWebViewActivity.buildSpmIntent(context)
            return@runOnBinding
        } else {
            coroutineScope.launch {
                val itemCode = item.goodsCode ?: ""
                if (item.isFavorite) {
                    // Callbacks in order: success, failure, then two that disable and re-enable
                    // the favorite animation view.
                    repository.deleteFavoriteItem(
                        itemCode,
                        {
                            // Progress 0 shows the unfilled heart. The removal tag is sent as a
                            // custom event, unlike the add path.
                            favoriteAnimationView.setProgress(0f)
                            setItemTag(
                                GoogleTag.EventName.removeFromWishlist(),
                                GoogleTag.Service.wishlist(),
                                true
                            )
                            // The item and the binding are both updated, so a later rebind shows
                            // the same state.
                            item.isFavorite = false
                            binding.setIsFavorite(false)
                        },
                        { exception ->
                            val navigator = ActionRegistry.create(context, exception.apiResult?.errorUrl)
                            navigator.open(context)
                        },
                        {
                            favoriteAnimationView.isEnabled = false
                        },
                        {
                            favoriteAnimationView.isEnabled = true
                        }
                    )
                } else {
                    repository.addFavoriteItem(
                        itemCode,
                        {
                            activity?.window?.decorView?.let { view ->
                                ToastBar.make(view).show()
                            }
                            // Progress 1 shows the filled heart, after a ToastBar is shown on the
                            // activity's decor view if there is one.
                            favoriteAnimationView.setProgress(1f)
                            setItemTag("add_to_wishlist", GoogleTag.Service.wishlist())
                            item.isFavorite = true
                            binding.setIsFavorite(true)
                        },
                        { exception ->
                            val navigator = ActionRegistry.create(context, exception.apiResult?.errorUrl)
                            navigator.open(context)
                        },
                        {
                            favoriteAnimationView.isEnabled = false
                        },
                        {
                            favoriteAnimationView.isEnabled = true
                        }
                    )
                }
            }
        }
    }

    /**
     * Adult items for users who are not verified, and option items that are not V2, open their
     * landing page instead of going to the cart. Everything else is requested into the cart with
     * the bound quantity as text, for example orderQty 3 becomes "3".
     */
    private fun putItemProc(data: GoodsInfo, view: View? = null) {
        if (!AppFeatures.isAdultVerified() && data.isAdult) {
            data.landingUrl?.let { landingUrl ->
                val navigator = ActionRegistry.create(context, landingUrl)
                navigator.open(context)
            }
        } else if (data.hasOption && !data.isV2Item) {
            data.landingUrl?.let { landingUrl ->
                val navigator = ActionRegistry.create(context, landingUrl)
                navigator.open(context)
            }
        } else {
            val cartItemInfo = CartItemInfo(
                data.displayBrandName,
                data.goodsName,
                data.imageUrl,
                data.goodsCode,
                data.orderQty.toString(),
                data.keyword,
                data.keywordSeqNo.toString()
            )

            // The view, when given, anchors the cart toast; onSelectOption passes none.
            cartManager.requestCartByCartInfo(
                data.hasOption,
                cartItemInfo,
                listOf(
                    SmileFreshItem(
                        cartItemInfo.goodsCode,
                        cartItemInfo.orderQuantity
                    )
                ),
                activity!!.supportFragmentManager,
                options = SmileFreshModel.Options(anchorView = view, showCartToast = true)
            )
        }
    }

    /**
     * Opens the landing page only if one is set; the trace is sent either way.
     */
    override fun clickItem(view: View) = runOnData {
        it.landingUrl?.let { landingUrl ->
            val navigator = ActionRegistry.create(context, landingUrl)
            navigator.open(context)
        }

        launchTrackClickNow(view) { tracker ->
            val trackingInfo = it.trackingData as? TrackingInfo
            trackingInfo?.uniqueName
                ?.takeIf { name -> name.isNotEmpty() }
                ?.let { name ->
                    tracker.uniqueName { name }
                }

            tracker.origin { trackingInfo?.origin }
        }
    }

    /**
     * Takes the same path as adding to the cart, but with no toast anchor and no Google tag.
     */
    override fun onSelectOption(view: View) = runOnData { data ->
        putItemProc(data)

        launchTrackClickNow(view) { tracker ->
            val trackingInfo = data.trackingDataSelectOption as? TrackingInfo
            trackingInfo?.uniqueName
                ?.takeIf { name -> name.isNotEmpty() }
                ?.let { name ->
                    tracker.uniqueName { name }
                }

            tracker.origin { trackingInfo?.origin }
        }
    }

    override fun onAddCart(view: View) = runOnData { data ->
        putItemProc(data, view)
        // The add_to_cart tag is sent whichever branch putItemProc took.
        setItemTag("add_to_cart", GoogleTag.Service.cart())

        launchTrackClickNow(view) { tracker ->
            val trackingInfo = data.trackingDataAddCart as? TrackingInfo
            trackingInfo?.uniqueName
                ?.takeIf { name -> name.isNotEmpty() }
                ?.let { name ->
                    tracker.uniqueName { name }
                }

            tracker.origin { trackingInfo?.origin }
        }
    }

    /**
     * The dialog receives the group number as text and the layer tracking data. Showing the dialog
     * and tracing the tap both happen only when the activity has a fragment manager.
     */
    override fun clickGroupItemLayer(view: View) = runOnData {
        val dialog = WelmeTecGroupItemDialogFragment.newInstance(
            GroupItemArgs(item.data.groupNo.toString()),
            item.data.trackingDataGroupItemLayer as? TrackingInfo
        )
        activity?.supportFragmentManager?.let { fragmentManager ->
            dialog.show(fragmentManager, "SD_GROUP_ITEM_DIALOG_FRAGMENT")

            launchTrackClickNow(view) { tracker ->
                val trackingInfo = it.trackingDataGroupItem as? TrackingInfo
                trackingInfo?.uniqueName
                    ?.takeIf { name -> name.isNotEmpty() }
                    ?.let { name ->
                        tracker.uniqueName { name }
                    }

                tracker.origin { trackingInfo?.origin }
            }
        }
    }

    /**
     * Data is set first because every runOnData call below reads it. The group item is shown only
     * when more than one item is grouped: a count of 1 hides it.
     */
    override fun bindItem(item: WelmeTecGoodsItemViewData) = runOnBinding {
        setData(item.data)

        runOnData { data ->
            setIsFavorite(data.isFavorite)
            setOrderQty(data.orderQty)

            bindFreeDeliveryTag()
            BenefitInfoBinder.bind(this@runOnBinding, item.data.benefitInfoList, context.isAccessibilityEnabled())

            if (context.isAccessibilityEnabled()) {
                bindRootLayoutAccessibility()
            }

            setGroupItemCount(data.groupItemCount)
            setShowGroupItem(data.groupItemCount > 1)
        }

        // Runs on every bind, so each bind registers another observer with the activity's
        // lifecycle owner.
        observeData()

        ViewHelper.setOnClick(itemLayout) {
            clickItem(it)
        }

        // The accessibility count actions go to the same up and down handlers as the buttons; a
        // null view is ignored.
        ViewHelper.setCountAccessibilityAction(
            countLayout,
            context.getString(2131820671),
            { view ->
                if (view != null) {
                    onGoodsCntUp(view)
                }
            },
            { view ->
                if (view != null) {
                    onGoodsCntDown(view)
                }
            }
        )

        // A quantity that is not an Int is treated as 1, which leaves the minus button disabled.
        ViewHelper.setViewEnabled(countDownButton, (getOrderQty() as? Int ?: 1) > 1)
    }

    override fun onGoodsCntDown(view: View) = runOnData {
        changeItemCount(it, false)

        launchTrackClickNow(view) { tracker ->
            val trackingInfo = it.trackingDataCount as? TrackingInfo
            trackingInfo?.uniqueName
                ?.takeIf { name -> name.isNotEmpty() }
                ?.let { name ->
                    tracker.uniqueName { name }
                }

            tracker.origin { trackingInfo?.origin }
        }
    }

    override fun onGoodsCntUp(view: View) = runOnData {
        changeItemCount(it, true)

        launchTrackClickNow(view) { tracker ->
            val trackingInfo = it.trackingDataCount as? TrackingInfo
            trackingInfo?.uniqueName
                ?.takeIf { name -> name.isNotEmpty() }
                ?.let { name ->
                    tracker.uniqueName { name }
                }

            tracker.origin { trackingInfo?.origin }
        }
    }

    /**
     * Nothing is observed when there is no activity or lifecycle owner. Each cart result is passed
     * back to the cart manager with an empty completion block.
     */
    fun observeData() {
        val activity: AppCompatActivity = activity ?: return
        activity.let { appCompatActivity ->
            appCompatActivity.getLifecycleOwner()?.let { owner ->
                cartEvent.observe(
                    owner,
                    EventObserver(this) { cartResult, _ ->
                        cartManager.handleCartResult(context, cartResult, true, cartResult.message, null) {}
                    }
                )
            }
        }
    }

    internal fun setItemTag(
        event: String,
        service: String,
        isCustomEvent: Boolean = false
    ) {
        // This does nothing unless the bound item is a WelmeTecGoodsItemViewData.
        val viewData = item as? WelmeTecGoodsItemViewData ?: return

        // The brand comes from the official seller info when present, otherwise from the display
        // brand. The price text is parsed to an int before it is sent.
        val goodsInfo = viewData.data as GoodsInfo

        val brandName = goodsInfo.officialSellerInfo?.brandName ?: goodsInfo.displayBrandName
        // The flag picks a custom event over a standard one; only the favorite removal passes
        // true.
        if (isCustomEvent) {
            GoogleTag.sendCustomEvent(
                event, brandName,
                service,
                null, null, null,
                goodsInfo.goodsCode,
                goodsInfo.goodsName,
                goodsInfo.displayPrice.parseInt(),
                goodsInfo.orderQty
            )
        } else {
            GoogleTag.sendEvent(
                event, brandName,
                service,
                null, null, null,
                goodsInfo.goodsCode,
                goodsInfo.goodsName,
                goodsInfo.displayPrice.parseInt(),
                goodsInfo.orderQty
            )
        }
    }
}
