/*
 * Binds a titled region card whose layout visibility and click handling depend on the data's
 * tierName and on zeroAd. Only the default tier without zeroAd shows the container and builds a
 * tooltip popup anchored under iconView. That popup reuses one lazily inflated content view and
 * gets a new PopupWindow on each such bind. popupShown is cleared at every bind and set by
 * showPopup, which does nothing until a popup window has been created. A tap on the icon opens the
 * popup, and an accessibility action toggles it.
 */
package app.search.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.option.accessibility.StateAccessibilityDelegate
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.base.BaseViewHolder
import app.ui.binding.AbstractProductCardBinding
import app.ui.binding.TitleCardBinding
import com.ebay.kr.gmarketui.widget.TypedAccessibilityDelegate
import com.ebay.kr.main.domain.search.result.data.Title
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.ui.common.toSpannableListDefault
import com.google.common.reflect.w_2
import app.diff2.DiffableItem
import app.header.ActionClickListener
import app.header.ClickDispatcher
import app.listing.ItemCardModuleRegionItem

class ItemCardPopupHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    @JvmField val viewModel: SrpViewModel,
) :
    BaseViewHolder<AbstractProductCardBinding>(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_card_popup,
            parent,
            false
        ),
        lifecycleOwner,
        viewModel
    ) {

    /** The search result's view model ([viewModel]) under the name the Java click listener reads it by. */
    @JvmField
    val searchViewModel: SrpViewModel = viewModel

    /**
     * Used only to inflate the shared popup content.
     */
    val inflater: LayoutInflater =
        itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Assigned only in the default branch when zeroAd is false. A holder later bound to another
     * tier keeps the window from its earlier bind.
     */
    lateinit var popupWindow: PopupWindow

    /**
     * Reset to false at every bind and set to true when showPopup opens the window. Dismissing the
     * window does not clear it in this code.
     */
    @JvmField
    var popupShown = false

    /**
     * Inflated once, with no parent, on first use. The same view then backs every PopupWindow this
     * holder creates, and each bind overwrites or clears its text.
     */
    private val popupContent by lazy {
        inflater.inflate(
            R.layout.dummy_popup,
            null
        )
    }

    override fun bindData(item: DiffableItem) {
        item as ItemCardModuleRegionItem
        binding?.run binding@{
            (this as TitleCardBinding).toggleModel = item
            zeroAd = item.zeroAd
            // The card counts as expanded only when the item is visible and its data has a title.
            expanded = item.visible && item.data?.title != null
            popupShown = false

            item.data?.run {
                // The tier decides which layout gets a click listener and whether the container
                // stays hidden. Only the default branch without zeroAd shows the container.
                when (tierName) {
                    Title.Tier.RepeatPurchase.type -> {
                        containerLayout.isGone = true
                    }

                    Title.Tier.SuggestKeywordItem.type -> {
                        containerLayout.isGone = true
                        // For this tier the listener goes on titleView, not on one of the layouts.
                        titleView.setOnClickListener(
                            ActionClickListener(
                                this@ItemCardPopupHolder,
                                9,
                                this
                            )
                        )
                    }

                    // Smile and Fresh share one branch, which hides the container and puts the
                    // listener on the header.
                    Title.Tier.Smile.type,
                    Title.Tier.Fresh.type,
                        -> {
                        containerLayout.isGone = true
                        headerLayout.setOnClickListener(
                            TitleClickListener(
                                this,
                                this@ItemCardPopupHolder,
                                this@binding,
                                0
                            )
                        )
                    }

                    else -> {
                        // A zeroAd card hides the container and takes clicks on the content layout
                        // instead. No popup is built in this case.
                        if(item.zeroAd) {
                            containerLayout.isGone = true
                            contentLayout.setOnClickListener(
                                TitleClickListener(
                                    this,
                                    this@ItemCardPopupHolder,
                                    this@binding,
                                    1
                                )
                            )
                        } else {
                            containerLayout.isGone = false
                            // The container is shown in this case only, with its own click
                            // dispatcher.
                            containerLayout.setOnClickListener(
                                ClickDispatcher(
                                    this@ItemCardPopupHolder,
                                    4,
                                    containerLayout,
                                    this
                                )
                            )

                            // The shared content's tooltip text is set when tooltipTitle or tooltip
                            // is non-empty; otherwise it is cleared.
                            w_2.bindAppCompatViews(popupContent).run {
                                (item as ItemCardModuleRegionItem).data?.run {
                                    when {
                                        // Either field being non-empty is enough, but the text is
                                        // always taken from tooltip. For example, a set
                                        // tooltipTitle with a null tooltip still lands here and
                                        // sets the text to null.
                                        !tooltipTitle.isNullOrEmpty() || !tooltip.isNullOrEmpty() -> {
                                            (tertiary as AppCompatTextView).apply {
                                                text = tooltip
                                                contentDescription = tooltip
                                            }

                                            // The close label and the dismiss listener are set
                                            // only in this branch. The else branch clears the text
                                            // but leaves any earlier listener on secondary.
                                            val contentDescription =
                                                itemView.context.resources.getString(R.string.talkback_image_close)
                                            (secondary as AppCompatImageView).apply {
                                                this.contentDescription = contentDescription
                                                setOnClickListener { popupWindow.dismiss() }
                                            }
                                        }
                                        else -> (tertiary as AppCompatTextView).apply {
                                            text = null
                                            contentDescription = null
                                        }
                                    }
                                }
                            }

                            // A new window is made around the shared content on every such bind.
                            // Being focusable and outside-touchable lets a touch outside the
                            // window dismiss it.
                            popupWindow = PopupWindow(popupContent, MATCH_PARENT, WRAP_CONTENT).apply {
                                isFocusable = true
                                isTouchable = true
                                isOutsideTouchable = true
                            }

                            iconView.apply {
                                // This refers to the private delegate property below. It is
                                // initialised during construction, before any bind runs.
                                setAccessibilityDelegate(this@ItemCardPopupHolder.accessibilityDelegate)
                                setOnClickListener { showPopup() }
                            }
                        }


                    }
                }

                // The three layouts get the delegate only when the link is null or empty. A link
                // on a later bind does not remove a delegate set earlier.
                if (title?.link.isNullOrEmpty()) {
                    contentLayout.accessibilityDelegate = TypedAccessibilityDelegate(1)
                    containerLayout.accessibilityDelegate = TypedAccessibilityDelegate(1)
                    headerLayout.accessibilityDelegate = TypedAccessibilityDelegate(1)
                }

                // Set for every tier, after the tier-specific setup.
                countView.text = registerStyledText.toSpannableListDefault(
                    context = itemView.context,
                    withIcon = false,
                    backgroundStyle = true,
                )
            }

            // Applies the binding variables set above right away instead of waiting for the next
            // frame.
            executePendingBindings()
        }
    }

    /**
     * Opens or closes the popup from an accessibility action, depending on whether it is showing.
     * It reads popupWindow without checking that it has been assigned.
     */
    private val accessibilityDelegate = StateAccessibilityDelegate {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        } else {
            showPopup()
        }
    }

    /**
     * Does nothing when no popup window has been created yet, or when the holder's current item
     * has no data. Otherwise it reports a view of iconView with the data's register, then shows
     * the window below iconView.
     */
    fun showPopup() {
        if (::popupWindow.isInitialized) {
            (item as ItemCardModuleRegionItem).run {
                data?.let {
                    // Set before the window is shown, and left set after it is dismissed.
                    popupShown = true
                    binding?.iconView?.apply {
                        viewModel.trackView(this, it.register)
                    }
                    popupWindow.showAsDropDown(binding?.iconView)
                }
            }
        }
    }

}
