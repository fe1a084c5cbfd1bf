/*
 * Binds one thumbnail row or opens the row's landing link, depending on which constructor built
 * the object. Passing data then holder gives mode 0; passing holder then data gives mode 1. In
 * mode 0, invoke takes the row's ThumbnailItemBinding and pushes the ActionHandler2 into it. It
 * then fills the texts, tag color, click listeners, action button and delivery tags, and finally
 * flushes the pending bindings. In mode 1 it takes a UrlExecutorFactory and returns whether the
 * link ran. ThumbnailViewHolder.bindData builds the mode-0 form and hands it to withBinding.
 */
package app.vip.ui

import android.content.res.Resources
import android.graphics.Color
import app.ui.product.isEmptySummary
import androidx.fragment.app.a_2
import app.annotations.ClickDispatcher
import kotlinx.collections.immutable.ImmutableList
import app.compose.support.AppUtils2
import deliverytag.VipDeliveryTags
import app.display.image.ImageDisplayText
import app.dispatch.DetailBindingFunction
import app.model.ThumbnailObject
import app.navigation.UrlExecutorFactory
import app.shop.viewdata.ActionHandler2
import util.AppUtils
import app.vip.databinding.ThumbnailItemBinding
import app.vip.databinding.ItemCardBinding2 as ThumbnailItemBindingImpl
import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface
import com.ebay.kr.mage.ui.common.toSpannableListDefault
import com.ralmelix.elbenix.impl.im.accs.isTouchExplorationOn
import log.LogDispatcher

internal class BindThumbnailAction : Function1<Any?, Any?> {
    /**
     * Set to 0 or 1 only by the constructor that ran, and never changed afterwards; invoke
     * branches on it.
     */
    private val mode: Int
    private val data: ActionHandler2
    private val holder: ThumbnailViewHolder

    constructor(data: ActionHandler2, holder: ThumbnailViewHolder) {
        this.mode = 0
        this.data = data
        this.holder = holder
    }

    constructor(holder: ThumbnailViewHolder, data: ActionHandler2) {
        this.mode = 1
        this.data = data
        this.holder = holder
    }

    /**
     * The argument's type depends on the mode: a ThumbnailItemBinding for 0, a UrlExecutorFactory
     * for 1. Passing the wrong one throws a ClassCastException at the cast.
     */
    override fun invoke(`object`: Any?): Any? {
        when (mode) {
            0 -> {
                val itemFavoriteBinding = `object` as ThumbnailItemBinding
                // Set the bound item, mark it dirty and schedule a rebind
                val bindingImpl = itemFavoriteBinding as ThumbnailItemBindingImpl
                bindingImpl.actionHandler = data
                // The dirty flag is set under the binding's own lock so that it does not race with
                // other updates to the same flags. The rebind request then picks the flag up.
                synchronized(bindingImpl) {
                    bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 4L
                }
                bindingImpl.notifyPropertyChanged(57)
                bindingImpl.requestRebind()
                // The three texts do not follow their names: the title gets the discount rate, the
                // price gets the origin price, and the subtitle gets the final price.
                itemFavoriteBinding.title = toSpannableListDefault(
                    data.finalExposureDiscountRate, holder.itemView.context, false, false, 14
                )
                itemFavoriteBinding.price = toSpannableListDefault(
                    data.finalExposureOriginPrice, holder.itemView.context, false, false, 14
                )
                itemFavoriteBinding.subtitle = toSpannableListDefault(
                    data.finalExposurePrice, holder.itemView.context, false, false, 14
                )
                itemFavoriteBinding.priceView.setTextAppearance(holder.titleTextAppearance)
                // Only the two medium styles get a fixed line height. Style 18 gets 20dp and style
                // 16 gets 18dp, so at density 3.0 these are 60px and 54px. Any other style keeps
                // its own line height.
                if (holder.titleTextAppearance == R.style.VipText_Medium_18) {
                    itemFavoriteBinding.priceView.setLineHeight(
                        (20 * Resources.getSystem().displayMetrics.density).toInt()
                    )
                } else if (holder.titleTextAppearance == R.style.VipText_Medium_16) {
                    itemFavoriteBinding.priceView.setLineHeight(
                        (18 * Resources.getSystem().displayMetrics.density).toInt()
                    )
                }
                itemFavoriteBinding.thumbnailSize = holder.size
                val leftTopTag: ThumbnailObject.Tag? =
                    (data.thumbnail as ThumbnailObject).getLeftTopTag()
                if (leftTopTag != null) {
                    val backgroundColor = leftTopTag.getBackgroundColor()
                    if (backgroundColor != null) {
                        var backgroundColorTag: Int
                        // Normalizes the tag color before parsing it. Whitespace is removed, a '#'
                        // is added if missing, and the string is cut to 9 characters, so "FF 00
                        // 00" becomes "#FF0000". An empty string or an unparseable value falls
                        // back to black after the error is logged.
                        try {
                            val sb = StringBuffer(AppUtils.removeWhitespace(backgroundColor))
                            if (sb.isEmpty()) {
                                throw IllegalArgumentException("Empty string is invalid")
                            }
                            if (!sb.contains('#')) {
                                sb.insert(0, '#')
                            }
                            if (sb.length > 9) {
                                sb.setLength(9)
                            }
                            backgroundColorTag = Color.parseColor(sb.toString())
                        } catch (th: Throwable) {
                            LogDispatcher.instance.logError(th)
                            backgroundColorTag = Color.BLACK
                        }
                        // The parsed tag color is stored in the binding's count. If there is no
                        // tag or no background color, count is left as it was.
                        itemFavoriteBinding.count = backgroundColorTag
                    }
                }
                itemFavoriteBinding.root.setOnClickListener(
                    ClickDispatcher(holder, data, itemFavoriteBinding)
                )
                // The item number is set on the action button before any listener captures that
                // button.
                var inner: ThumbnailObject.ActionButton? = (data.thumbnail as ThumbnailObject).getActionButton()
                if (inner != null) {
                    inner.setExtraValue(data.itemNo)
                }
                val actionButton: ThumbnailObject.ActionButton? =
                    (data.thumbnail as ThumbnailObject).getActionButton()
                if (actionButton != null) {
                    val actionType = actionButton.type
                    // Only CART and PICK get a listener: CART on the hero image, PICK on the pick
                    // button. OPTION and any other type leave both views' listeners untouched.
                    if (actionType == ThumbnailObjectInterface.ActionButtonType.CART.value) {
                        itemFavoriteBinding.heroImage.setOnClickListener(
                            TrackedClickListener(holder, actionButton, 0)
                        )
                    } else if (actionType == ThumbnailObjectInterface.ActionButtonType.PICK.value) {
                        itemFavoriteBinding.pickButton.setOnClickListener(
                            TrackedClickListener(holder, actionButton, 1)
                        )
                    } else if (actionType == ThumbnailObjectInterface.ActionButtonType.OPTION.value) {
                    } else {
                        actionType == ThumbnailObjectInterface.ActionButtonType.NONE.value
                    }
                }
                // Each fee becomes an ImageDisplayText built from its first text and its image.
                // With no fees, VipDeliveryTags gets null.
                val additionalFees = data.additionalFees
                var immutableList: ImmutableList<Any?>? = null
                if (additionalFees != null) {
                    val arrayList = ArrayList<ImageDisplayText>(additionalFees.size)
                    for (bVar in additionalFees) {
                        arrayList.add(
                            ImageDisplayText(
                                bVar.text?.get(0), bVar.image
                            )
                        )
                    }
                    immutableList = AppUtils2.toImmutableList(arrayList)
                }
                val vipDeliveryTags = VipDeliveryTags(immutableList)
                val deliveryTagsView = (holder.binding as ThumbnailItemBinding).deliveryTags
                val isEmpty = vipDeliveryTags.isEmptySummary()
                // Here 8 is View.GONE and 0 is View.VISIBLE. An empty summary hides the tags view
                // without updating its content.
                deliveryTagsView.visibility = if (isEmpty) 8 else 0
                if (!isEmpty) {
                    deliveryTagsView.setDeliveryTags(vipDeliveryTags)
                }
                // The action button is bound again through the holder only while touch exploration
                // is on.
                if (isTouchExplorationOn(holder.itemView.context)) {
                    val actionButton2: ThumbnailObject.ActionButton? =
                        (data.thumbnail as ThumbnailObject).getActionButton()
                    holder.withBinding(DetailBindingFunction(actionButton2, 12, holder))
                }
                // Applies the queued binding changes now instead of on the next frame, so the row
                // is complete when invoke returns.
                itemFavoriteBinding.executePendingBindings()
                return Unit
            }
            else -> {
                // Mode 1 resolves an executor for the row's landing URL using the row view's
                // context. It returns the Boolean result of running that executor.
                val factory = `object` as UrlExecutorFactory
                val view = holder.itemView
                return executeIn(
                    view, factory.resolveExecutorFromString(view.context, data.landingUrl, false, true)
                )
            }
        }
    }
}

/** Opens [handler]'s link with [view]'s context; true when it was opened. */
private fun executeIn(view: android.view.View, handler: uri.UriHandler): Boolean = handler.execute(view.context)
