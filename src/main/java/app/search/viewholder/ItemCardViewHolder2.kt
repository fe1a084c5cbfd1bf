/*
 * Binds the first entry of a banner card's item list into a general item card: block and event
 * tags, price, card info, attribute text, hooking tag, an accessibility cart action, and a bottom
 * text line cut with an ellipsis to fit beside the image. Screen-dependent widths are worked out
 * once, at construction. While bound, the holder observes the shared TimeTickerLiveData with an
 * empty onChanged, and unregisterEvents releases that observation. onResume sends exposure
 * tracking for the same first entry of the current item.
 */
package app.search.viewholder

import com.ebay.kr.mage.common.setCustomActions
import android.content.res.Resources
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.analytics.events.ExposureKeyHolder
import app.search.blocktag.BlockTagBinder
import color.ColorParser
import app.diff2.DiffableItem
import app.image.ImageUtils
import app.listing.ItemCardSuperDealViewModelData
import app.listing.ItemCardWithSimpleTextBannerItem
import app.base.BaseViewHolder
import app.ui.binding.ItemCardGeneralBindingBase
import util.ViewUtils
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.mage.common.CustomAction
import com.ebay.kr.mage.common.CustomTypefaceSizeColorSpan
import com.ebay.kr.mage.ui.common.toSpannableListPlain
import com.ebay.kr.mage.ui.common.toSpannedText
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ralmelix.gds.component.common.ItemScaleType
import com.ralmelix.elbenix.impl.im.accs.getScreenWidth
import com.ralmelix.elbenix.impl.im.accs.isSmallScreen
import app.search.viewholder.SrpCardInfoFactory as u_2
import item.display.ItemCardGeneralUiData
import item.display.ItemScaleTextModel

class ItemCardViewHolder2(
    parent: ViewGroup,
    @JvmField
    val viewModel: SrpViewModel,
    lifecycleOwner: LifecycleOwner,
    @JvmField
    val fragmentManager: FragmentManager
) : BaseViewHolder<ItemCardGeneralBindingBase>(
    DataBindingUtil.inflate<ItemCardGeneralBindingBase>(
        LayoutInflater.from(parent.context),
        R.layout.item_card_2,
        parent,
        false
    ),
    lifecycleOwner,
    viewModel
), Observer<Long> {

    /**
     * Compact screens get a 16 dp image slot and others 160 dp. At density 2 that is 32 or 320 px.
     */
    val isCompactScreen = isSmallScreen(itemView.context)
    val imageWidthPx =
        ((if (isCompactScreen) 16f else 160f) * Resources.getSystem().displayMetrics.density).toInt()
    /**
     * Screen width minus 16 dp and the image slot. Example: a 1080 px screen at density 3, not
     * compact, gives 1080 - (48 + 480) = 552 px for the bottom text.
     */
    val availableWidthPx = itemView.context.getScreenWidth() -
            ((16 * Resources.getSystem().displayMetrics.density).toInt() + imageWidthPx)

    /**
     * First entry of the most recently bound item. It is null when that item's list is missing or
     * empty.
     */
    @JvmField
    var itemData: ItemCardSuperDealViewModelData? = null
    @JvmField
    var popupWindow: PopupWindow? = null

    /**
     * Makes this holder the card handler for the layout's binding expressions.
     */
    init {
        (binding as ItemCardGeneralBindingBase).cardHandler = this
    }

    /**
     * Inflated once, on first access, with no parent view.
     */
    @JvmField val inflatedView = lazy {
        (itemView.context.getSystemService("layout_inflater") as LayoutInflater).inflate(2131558649, null)
    }

    override fun bindData(item: DiffableItem) {
        val itemCardWithSimpleTextBannerItem = item as ItemCardWithSimpleTextBannerItem
        // getOrNull(0) gives null for a null or empty list, and most of the steps below then skip
        // their work.
        itemData = itemCardWithSimpleTextBannerItem.data.itemList?.getOrNull(0)
        // A local val is needed so the when below can smart-cast after its null check.
        val itemData = this.itemData
        val owner = this.lifecycleOwner

        (binding as ItemCardGeneralBindingBase).apply {
            // Registers on every bind. unregisterEvents removes the registration.
            TimeTickerLiveData.getInstance().bindLiveData(owner, this@ItemCardViewHolder2)
            setLifecycleOwner(owner)

            // When no entry exists, the binding's itemData keeps whatever it held before.
            itemData?.let { this.itemData = it }

            // Second card width: 104 dp on small screens, otherwise 136 dp. At density 3 that is
            // 312 or 408 px.
            val scale = if (isSmallScreen(itemView.context)) 104 else 136
            secondCardView.layoutParams.width =
                (scale * Resources.getSystem().displayMetrics.density).toInt()

            // Recomputes rightLayout's outline once, just before the next draw, when its laid-out
            // size is known.
            OneShotPreDrawListener.add(rightLayout, Runnable { rightLayout.invalidateOutline() })

            // The first two nudging signals go to the two tag views. A missing signal passes null.
            val tagList = itemData?.getNudgingSignal()
            BlockTagBinder.bindBlockTag(imageTextView, tagList?.getOrNull(0))
            BlockTagBinder.bindBlockTag(secondImageTextView, tagList?.getOrNull(1))

            val eventTag = itemData?.getEventTags()?.getOrNull(0)
            // textView7 is shown only when an event tag exists. Its text is set only in that case.
            ViewUtils.showIf(textView7, eventTag != null) {
                textView7.text = eventTag?.getText()
            }

            val scaleType = ItemScaleType.MEDIUM
            // A sold-out entry gets a scale-only model and any other entry gets full price data.
            // With no entry, the price view is left as it was.
            val priceData = when {
                itemData == null -> null
                itemData.soldOut == true -> ItemScaleTextModel(scaleType)
                else -> ItemCardGeneralUiData(itemData, true, scaleType)
            }
            if (priceData != null) {
                priceWithCouponView.setPriceWithCoupon(priceData)
            }

            cardInfoView.setCardInfo(u_2.d(itemData, scaleType, false, 60))

            val attrTagList =
                itemData?.getAttrTagList() ?: emptyList()
            // Example: ["Free", "Fast", "New"] becomes "Free · Fast · New". Only the first
            // separator, at indices 4 to 7, is colored blue.
            val text = attrTagList.joinToString(" · ")
            val spannable = SpannableStringBuilder(text)
            val index = text.indexOf(" · ")

            if (index != -1) {
                val blue = itemView.context.getColor(R.color.blue_60)
                spannable.setSpan(
                    ForegroundColorSpan(blue),
                    index,
                    index + " · ".length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // An empty attribute list gives empty text, which hides textView6.
            val isAttrTextVisible = text.isNotEmpty()
            textView6.visibility = if (isAttrTextVisible) View.VISIBLE else View.GONE
            if (isAttrTextVisible) {
                textView6.text = spannable
            }
            // leftLayout is hidden whenever an entry exists. It is never reshown here.
            itemData?.let {
                leftLayout.isVisible = false
            }
            itemData?.getCommonItemInfo()?.let { data ->
                priceCompareView.setData(data.getComparePrice())
                val hookingTag = data.getHookingTag()
                val hookingTagBgColor = data.getHookingTagBgColor()
                // The hooking tag is shown only when it is non-empty. Its background changes only
                // when a color string is given, and it uses the resource color when ColorParser
                // returns null.
                val isHookingTagVisible = !hookingTag.isNullOrEmpty()
                textView3.visibility = if (isHookingTagVisible) View.VISIBLE else View.GONE
                if (isHookingTagVisible) {
                    if (hookingTagBgColor != null) {
                        textView3.setBackgroundColor(
                            ColorParser.parseColor(hookingTagBgColor)
                                ?: textView3.context.getColor(2131099862)
                        )
                    }
                    textView3.text = if (hookingTag != null) {
                        toSpannedText(hookingTag, textView3.context, false, true, 10)
                    } else null
                }
            }
            // Sets the accessibility actions on every bind with an entry. The list is empty when
            // the cart is hidden, and otherwise holds one action that clicks icon2.
            itemData?.let {
                val isBagVisible = it.isCartVisible()
                val actions = ArrayList<CustomAction>()
                if (isBagVisible) {
                    actions.add(
                        CustomAction(icon2.id, itemView.context.getString(2131886123)) {
                            icon2.performClick()
                        }
                    )
                }
                itemView.setCustomActions(actions)
            }

            (textView1.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = imageWidthPx
            icon6.run {
                // icon6 is shown, and its image loaded, only on non-compact screens.
                isVisible = !isCompactScreen
                if (!isCompactScreen) {
                    ImageUtils.loadImage(this, "img/finder_smileee.png")
                }
            }
            itemCardWithSimpleTextBannerItem.data.getBottomTextList()?.let { bottomTextList ->
                val text = toSpannableListPlain(itemView.context, bottomTextList)
                // Measured with a plain anti-aliased paint, not with textView1's own paint.
                val textPaint = TextPaint().apply {
                    isAntiAlias = true
                }
                val textWidth =
                    Layout.getDesiredWidth(text, textPaint)
                // Text that already fits is shown unchanged.
                if (textWidth <= availableWidthPx) {
                    textView1.text = text
                } else {
                    // The full text is set first, so it stays shown if trimming throws.
                    textView1.text = text
                    // Drop characters from the end of the first line until it fits with a trailing ellipsis.
                    runCatching {
                        // Only the first line is cut. With no newline the cut starts from the end
                        // of the whole text.
                        val newlineIndex = text.indexOf("\n").takeIf { it != -1 } ?: text.length

                        var index = newlineIndex
                        var end: Int
                        // Starting both widths at MAX_VALUE makes the loop run at least once.
                        var ellipsizedTextWidth = Float.MAX_VALUE
                        var originalTextWidth = Float.MAX_VALUE

                        // Each pass removes one more character before the cut point, then checks
                        // whether the remaining text plus one ellipsis fits availableWidthPx.
                        while (ellipsizedTextWidth + originalTextWidth > availableWidthPx) {
                            end = index
                            index -= 1
                            // delete changes text in place, so the removals add up across passes
                            // and the measured width keeps shrinking.
                            ellipsizedTextWidth = Layout.getDesiredWidth(text.delete(index, end), textPaint)
                            // Takes the CustomTypefaceSizeColorSpan on the last kept character, so
                            // the ellipsis gets the same styling.
                            val spans = text.getSpans(
                                index - 1,
                                index,
                                CustomTypefaceSizeColorSpan::class.java
                            )
                            val span = SpannableString("…").apply {
                                setSpan(
                                    spans.getOrNull(0),
                                    0,
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                                )
                            }
                            originalTextWidth = Layout.getDesiredWidth(span, textPaint)

                            // On a fit, "ABCD\nXY" becomes "ABCD…\nXY". If no cut fits, index
                            // reaches -1, delete throws, and textView1 keeps the full text set
                            // before the loop.
                            if (ellipsizedTextWidth + originalTextWidth <= availableWidthPx) {
                                text.insert(index, span)
                                textView1.text = text
                                break
                            }
                        }
                    }
                }
            }

            // Applies pending binding changes at once, so the views show this item before the next
            // draw.
            executePendingBindings()

        }
    }

    /**
     * Matches the bindLiveData call made in bindData.
     */
    override fun unregisterEvents() {
        TimeTickerLiveData.getInstance().unbind(this@ItemCardViewHolder2)
    }

    /**
     * Ticks are received but ignored.
     */
    override fun onChanged(value: Long) {
    }

    /**
     * Exposure comes from the first entry of the current item. The item must also implement
     * ExposureKeyHolder, or the cast throws.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val context = itemView.context
        val exposure = (item as ItemCardWithSimpleTextBannerItem).data.itemList?.getOrNull(0)
            ?.getCommonItemInfo()?.item?.aTracking?.exposure
        this@ItemCardViewHolder2.sendATrackExposure(context, exposure, item as ExposureKeyHolder)
    }


}
