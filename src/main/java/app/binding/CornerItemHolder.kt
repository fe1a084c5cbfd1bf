/*
 * Binds one EventAndBestItem into a corner product row and owns the row's click wiring, cart calls
 * and accessibility text. The constructor attaches an ActionClickListener to each tappable view,
 * and those listeners call back into openDetailPage, updateCountDescription, showMessageDialog and
 * cartController. Cart results travel through liveData: GlobalCartManager is built around it,
 * bindData observes it for the lifecycle owner, and onDetached removes those observers. The Best
 * and Express view types decide whether the tag or the rank badge shows and which side the
 * big-smile image sits on.
 */
package app.binding

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.common.setCustomActions as B
import app.arch.event.EventKeyOwner
import app.arch.event.EventObserver
import app.color.parseColorOrNull
import app.databinding.ItemRowCornerBinding
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import app.res.StringResolver
import util.AppUtils
import app.dialog.DialogButtonListener
import app.navigation.UrlExecutorFactory
import com.ebay.kr.lorriza.common.ExpressDialog
import com.ebay.kr.lorriza.corner.data.EventAndBestItem
import com.ebay.kr.lorriza.corner.data.ItemModel
import com.ebay.kr.gmarketui.activity.cart.GlobalCartManager
import com.ebay.kr.mage.common.CustomAction
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleClickHandler
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper
import app.binding.CornerDialogAction as k_2
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.arch.event.ObserverWrapper
import com.ebay.kr.gmarketui.activity.cart.CartEvent

class CornerItemHolder(parent: ViewGroup, val lifecycleOwner: LifecycleOwner) : GroupedViewHolder(parent, R.layout.item_row_corner), EventKeyOwner {
    /**
     * This is a fresh random key for each holder instance, so one row's handled events are not
     * counted as handled by another row. cartEventOwner reports the same key.
     */
    private val eventHandleKey: String = UUID.randomUUID().toString()
    override fun getEventHandleKey(): String = eventHandleKey

    /**
     * The cart results (mage [Event]s, which the cart manager posts to [liveData]) count as handled
     * under this holder's own key, as its other events do.
     */
    private val cartEventOwner: EventAware = object : EventAware {
        override val uniqueId: String
            get() = eventHandleKey
    }

    /**
     * binding is lazy, so it is created by its first use in the init block. The four tag actions
     * below are created only when bindData first adds them.
     */
    val binding: ItemRowCornerBinding by lazy { CornerFactory(this, 0).invoke() as ItemRowCornerBinding }
    private val primaryTag: CustomAction by lazy { CornerFactory(this, 5).invoke() as CustomAction }
    private val firstTag: CustomAction by lazy { CornerFactory(this, 6).invoke() as CustomAction }
    private val secondTag: CustomAction by lazy { CornerFactory(this, 7).invoke() as CustomAction }
    private val thirdTag: CustomAction by lazy { CornerFactory(this, 8).invoke() as CustomAction }

    /**
     * The cart manager posts results to this liveData, and bindData observes it.
     */
    val liveData = MutableLiveData<Event<CartEvent>>()
    val cartController = GlobalCartManager(liveData)

    // itemView 전체 영역 : 상품정보 / 재고업데이트/ 장바구니/ 옵션
    // 1. 상품이미지
    // 2. 상품정보
    // 3. 재고업데이트
    // 4. 장바구니
    // 5. 옵션

    init {

        // 1. 상품이미지
        binding.ivItemImage.setOnClickListener(ActionClickListener(this, 4))
        // 2. 상품정보
        binding.tvShopName.setOnClickListener(ActionClickListener(this, 5))
        // These ids match the branches in ActionClickListener.onClick. Id 6 has no branch of its
        // own and falls to the default, which is tracked as item info.
        binding.layoutItemInfo.setOnClickListener(ActionClickListener(this, 6))
        // 3. 재고업데이트
        binding.btnMinus.setOnClickListener(ActionClickListener(this, 0))
        binding.btnPlus.setOnClickListener(ActionClickListener(this, 1))
        // 4. 장바구니
        binding.btnCart.setOnClickListener(ActionClickListener(this, 2))
        // 5. 옵션
        binding.btnOption.setOnClickListener(ActionClickListener(this, 3))

    }

    override fun bindData(item: DiffableItem) {
        val product = (item as EventAndBestItem)
        // An observer is added on every bind, with events wrapped by cartEventOwner so handling is
        // tracked under this holder's key. onDetached removes the observers by lifecycle owner.
        liveData.observe(lifecycleOwner, ObserverWrapper<CartEvent>(cartEventOwner) { event, message -> BubbleClickHandler(this, 13).invoke(event, message) })

        when (product.viewType) {
            ItemModel.ItemViewType.Best -> {
                binding.tvTag.apply {
                    // Best rows show tagLabel1 only when it has text. Otherwise the tag is hidden
                    // and the labelled return skips the rest of this apply block.
                    if (!AppUtils.hasText(product.item.tagLabel1)) {
                        visibility = View.GONE
                        return@apply
                    }

                    visibility = View.VISIBLE

                    text = product.item.tagLabel1

                    // When tagBgColor1 is null, or parseColorOrNull gives null, the notice_badge
                    // colour is used instead.
                    var color = product.item.tagBgColor1?.parseColorOrNull()
                    if (color == null) {
                        color = context.getColor(R.color.notice_badge)
                    }
                    setBackgroundColor(color)
                }

                binding.layoutIndex.apply {
                    visibility = View.GONE
                }
            }

            ItemModel.ItemViewType.Express -> {
                binding.tvTag.visibility = View.GONE
                binding.layoutIndex.apply {
                    visibility = View.VISIBLE
                    val index =  product.item.index
                    val indexText = String.format(Locale.getDefault(), "%d", index)
                    binding.tvIndex.apply {
                        text = indexText
                        // Ranks below 4 get the top badge, a negative top margin of 3dp and
                        // express_benefit_bg. For example, at system density 2.0 the margin is -6
                        // px. Higher ranks get no badge, a margin of 0 and the reverse background.
                        binding.indexTopBadge.visibility = if (index < 4) View.VISIBLE else View.GONE
                        val margin = if (index < 4) -(Resources.getSystem().displayMetrics.density * 3).toInt() else 0
                        // The cast requires tvIndex to sit in a LinearLayout. The params are
                        // assigned back so that the margin change takes effect.
                        val layoutParams = (layoutParams as LinearLayout.LayoutParams).also {
                            it.setMargins(0, margin, 0, 0)
                        }
                        binding.tvIndex.layoutParams = layoutParams
                    }
                    val res = if (index < 4) R.drawable.express_benefit_bg else R.drawable.express_benefit_reverse_bg
                    setBackgroundResource(res)
                }
            }

            else -> {

            }
        }

        // From here on, every field comes from this.item, the holder's current item, and not from
        // the item parameter cast above.
        val bound = this.item as EventAndBestItem

        binding.tvQuantity.text = String.format(Locale.getDefault(), "%d", bound.item.quantity)

        SpdyConnectionHelper.loadImageWithPlaceholder(binding.ivItemImage, bound.item.imageUrl, null)

        binding.tvItemName.text = bound.item.name

        binding.tvShopName.text = bound.item.shopName

        // The rupiah string is used as a format with the formatted price filled in. spanDigits
        // then gets a 19sp size, converted with the system scaled density, and a bold typeface.
        val price = String.format(StringResolver.resolve(itemView.context, R.string.rupiah), bound.item.priceFormatted)
        binding.tvPrice.text = AppUtils.spanDigits(price, (19 * Resources.getSystem().displayMetrics.scaledDensity).toInt(),
            android.graphics.Typeface.DEFAULT_BOLD, false)
        val contentDescription = buildContentDescription()
        binding.layoutItemInfo.contentDescription = contentDescription

        // These actions are the info area's custom accessibility actions. An item with options
        // gets only primaryTag and shows the option button. Otherwise the quantity controls show
        // and firstTag, secondTag and thirdTag come before primaryTag. Here a null hasOption
        // counts as no options, while the cart click sends null to the detail page.
        val actions = ArrayList<CustomAction>()

        val hasOption = bound.item.hasOption == true
        if (hasOption) {
            binding.layoutQuantity.visibility = View.GONE
            binding.btnOption.apply {
                visibility = View.VISIBLE
                actions.add(primaryTag)
            }
        } else {
            binding.btnOption.visibility = View.GONE
            binding.layoutQuantity.apply {
                visibility = View.VISIBLE
                actions.add(firstTag)
                actions.add(secondTag)
                actions.add(thirdTag)
                actions.add(primaryTag)
            }
        }

        binding.layoutItemInfo.B(actions)

        val bigSmileImage = binding.ivBigSmile

        // isBigSmileItem != false lets a null flag through, but the image still needs a non-empty
        // URL. Both side rules are cleared first so a rule from an earlier bind cannot remain.
        // Best rows then align it right and others left, and the return skips the hide below.
        if (bound.item.isBigSmileItem != false) {
            val url = bound.item.bigSmileImageUrl
            if (!url.isNullOrEmpty()) {
                bigSmileImage.visibility = View.VISIBLE
                SpdyConnectionHelper.loadImageWithPlaceholder(bigSmileImage, bound.item.bigSmileImageUrl, null)

                (bigSmileImage.layoutParams as RelativeLayout.LayoutParams).also {
                    it.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    it.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)

                    if (bound.viewType == ItemModel.ItemViewType.Best) {
                        it.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    } else {
                        it.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    }
                }.also {
                    bigSmileImage.layoutParams = it
                }

                return
            }
        }

        bigSmileImage.visibility = View.GONE
    }

    /**
     * This removes every observer this lifecycle owner has on liveData, including those added by
     * bindData.
     */
    override fun onDetached() {
        liveData.removeObservers(lifecycleOwner)
    }

    /**
     * This reads the item's current quantity, which is why updateCountDescription calls it again
     * after each minus or plus click.
     */
    fun buildContentDescription() : String {
        return (item as EventAndBestItem).item.shopName + " " +
                (item as EventAndBestItem).item.name + " " +
                (item as EventAndBestItem).item.priceFormatted +
                itemView.context.getString(R.string.common_quantity) + " " +
                itemView.context.getString(R.string.common_quantity_count, (item as EventAndBestItem).item.quantity)

    }

    /**
     * Called by the option, image and item-info clicks, and by the cart click for items that are
     * not explicitly option-free.
     */
    fun openDetailPage() {
        UrlExecutorFactory.instance
            .resolveExecutorFromString(itemView.context, (item as EventAndBestItem).item.landingUrl,
                false, true).execute(itemView.context)
    }

    /**
     * Sets and announces the new count for screen readers. It then rebuilds the info area's label
     * so that the label carries the same count.
     */
    fun updateCountDescription(count : Int) {
        val contentDescription = itemView.context.getString(R.string.common_quantity_count, count)
        binding.tvQuantity.contentDescription = contentDescription
        binding.tvQuantity.announceForAccessibility(contentDescription)
        binding.layoutItemInfo.contentDescription = buildContentDescription()
    }

    /**
     * The cancel button gets the lb_band_view text and the OK button the lb_ok text. onConfirm is
     * set to CornerDialogAction with kind 24, holding this holder.
     */
    fun showMessageDialog(message : String) {
        val dialog = ExpressDialog(itemView.context)

        dialog.findViewById<TextView>(R.id.tv_message).text = message

        val show = itemView.context.getString(R.string.lb_band_view)
        val close = itemView.context.getString(R.string.lb_ok)
        dialog.onConfirm = k_2(dialog, 24, this)

        dialog.findViewById<TextView>(R.id.tv_cancel).let {
            it.setOnClickListener(DialogButtonListener(dialog, 0))
            it.text = show
        }

        dialog.findViewById<TextView>(R.id.tv_ok).let {
            it.setOnClickListener(DialogButtonListener(dialog, 1))
            it.text = close
        }

        dialog.show()
    }

}

/**
 * The OK action of [CornerItemHolder.showMessageDialog], the dialog a product put in the cart raises
 * (kind 24): it opens the express shop's cart, the stored express_shop_cart_url or, when none is
 * stored, the default express shop cart, as the corner header's cart button (CartNavClickListener
 * kind 3) does. The dialog's OK handler closes the dialog afterwards.
 */
class CornerDialogAction(
    private val dialog: ExpressDialog,
    private val kind: Int,
    private val holder: CornerItemHolder,
) : () -> Unit {
    /**
     * Only kind 24 does anything; any other kind is a no-op.
     */
    override fun invoke() {
        when (kind) {
            24 -> {
                val context = holder.itemView.context
                val stored = com.ebay.kr.ralmelix.common.PrefsStore.getPrefs().getString("express_shop_cart_url", "")
                val url = if (stored.isNullOrEmpty()) "http://cart.shop.example/ko-m/cart/lorriza" else stored
                // This uses open, while the holder's other navigation calls use execute.
                UrlExecutorFactory.instance.resolveExecutorFromString(context, url, false, true).open(context)
            }
        }
    }
}
