/*
 * Binds a mini filter entry as a button: it styles the background from the entry's colors, routes
 * taps by filter type, and can show a looping animation popup under the button. A POPUP_FILTER
 * event from the handler's eventLiveData shows the popup with force. A successful fetchResult
 * shows it only while the handler is not already showing one. Both observers are registered in
 * bindItem, and only when the entry has info and a lifecycle owner exists. A successful fetch that
 * arrives while the view is detached is kept and replayed in onViewRecycled.
 */
package com.ebay.kr.main.domain.search.result.viewholders.minifilter

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.PopupWindow
import android.widget.ToggleButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.MiniFilterListItemBinding
import app.arch.event.ErrorEvent
import com.ebay.kr.mage.arch.event.EventAware
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.mage.common.extension.setBackgroundColorCode
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx
import app.listing.MiniFilterData
import com.ebay.kr.main.domain.search.result.data.MiniFilterListEntry
import com.ebay.kr.main.domain.search.result.data.MiniFilterType
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import java.util.UUID
import color.ColorHelper
import app.ui.theme.ThemeColors

class MiniFilterListItemViewHolder(
    parent: ViewGroup,
    val viewLifecycleOwner: LifecycleOwner?,
    private val viewModel: SrpViewModel,
    private val interactionHandler: MiniFilterInteractionHandler = viewModel
) : MageViewHolder<MiniFilterListEntry>(parent, R.layout.mini_filter_list_item), EventAware {
    /**
     * Holds a successful fetch that arrived while the root was detached; any non-success fetch, or
     * a popup attempt, clears it.
     */
    private var pendingEvent: ErrorEvent? = null
    private val binding: MiniFilterListItemBinding? by lazy { DataBindingUtil.bind(itemView) }
    /**
     * Created once per holder and reused as the popup content on every show.
     */
    private val animationView: LottieAnimationViewEx = LottieAnimationViewEx(context)
    /**
     * Being focusable and outside-touchable lets a tap outside the popup dismiss it.
     */
    private val popupWindow: PopupWindow by lazy {
        PopupWindow(animationView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true
        }
    }
    /**
     * These are kept as fields so each bind passes the same instance to observe; observing again
     * with the same owner adds no second subscription.
     */
    private val fetchObserver = Observer<ErrorEvent> { onFetchResult(it) }
    private val eventObserver = Observer<SrpEvent> { handleLpEvent(it) }
    private val accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = ToggleButton::class.java.name
            info.isCheckable = true
            // Read when accessibility queries the node, so the checked state follows the data
            // bound at that moment.
            info.isChecked = binding?.data?.hasColors == true
        }
    }

    private val uniqueId = UUID.randomUUID().toString()

    private fun handleItemClick(item: MiniFilterData, v: View) {
        viewModel.sendUTSClickPelvaTor(v, item.searchResultItem)
        // Simple filters receive only their searchResultItem, while every other type receives the
        // whole data object.
        if (item.type == MiniFilterType.Simple.code) {
            interactionHandler.onSimpleFilterClick(item.searchResultItem)
        } else {
            interactionHandler.onFilterClick(item)
        }
    }

    private fun handleLpEvent(event: SrpEvent) {
        when (event.event) {
            PelvaTorEvent.POPUP_FILTER -> showPopup(true)
            else -> {}
        }
    }

    private fun onFetchResult(event: ErrorEvent) {
        val status = event.fetchStatus(this)
        if (status == FetchStatus.SUCCESS && binding?.root?.isAttachedToWindow == true) {
            showPopup(false)
            pendingEvent = null
        } else {
            // A success that arrives while detached is kept for later; a non-success result drops
            // any kept event.
            pendingEvent = if (status == FetchStatus.SUCCESS) event else null
        }
    }

    private fun showPopup(force: Boolean) {
        // Force skips only the isShowing check, so isDisabled always blocks. Only the first
        // animation URL is used, and with no URL nothing happens.
        if (!interactionHandler.isDisabled && (force || !interactionHandler.isShowing)) {
            item.data?.info?.animationUrls?.getOrNull(0)?.let {
                itemView.postDelayed({
                    showAnimation(it)
                }, 200)
            }
        }
    }

    private fun showAnimation(url: String) {
        // Checked again because the handler's state can change during the 200 ms delay.
        if (interactionHandler.isShowing) {
            return
        }
        animationView.setAnimationFromUrl(url)
        animationView.setFailureListener { onAnimationFailure(it) }
        // A repeat count of -1 makes the Lottie animation loop until the popup is dismissed.
        animationView.setRepeatCount(-1)
        animationView.G()
        // When detached, the animation is loaded but no popup opens and nothing is marked shown.
        if (itemView.isAttachedToWindow) {
            // The y offset is -11 dp in pixels; at density 3.0 it is -33 px, which lifts the popup
            // over the button's lower edge.
            popupWindow.showAsDropDown(
                binding?.root,
                0,
                (-11 * Resources.getSystem().displayMetrics.density).toInt()
            )
            // The popup closes itself 5 seconds after it opens.
            binding?.root?.postDelayed(
                { dismissPopupAfterDelay() },
                5 * 1000,
            )
            // The popup is marked shown only after it actually opens, so later attempts without
            // force are skipped.
            interactionHandler.markAnimationShown(true)
        }
    }

    private fun onAnimationFailure(throwable: Throwable?) {
        popupWindow.dismiss()
    }

    private fun dismissPopupAfterDelay() {
        popupWindow.dismiss()
    }

    override fun getUniqueId(): String {
        return uniqueId
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        // Replays a success that came in while detached.
        if (pendingEvent != null) {
            showPopup(false)
            pendingEvent = null
        }
    }

    override fun bindItem(item: MiniFilterListEntry) {
        binding?.let {
            it.data = item.data
            it.executePendingBindings()
            item.data?.let { data ->
                if (data.searchResultItem != null) {
                    // The background is changed only when hasColors is set: a colors list gives a
                    // gradient, and without one the title is used as the color code.
                    if (data.hasColors) {
                        if (data.colors.isNullOrEmpty().not()) {
                            val gd = GradientDrawable()
                            gd.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                            gd.colors = data.colors!!.map {
                                // An unparseable entry becomes ThemeColors.black instead of being
                                // dropped, so the gradient keeps one stop per entry.
                                ColorHelper.parseColorOrNull(it) ?: ThemeColors.black
                            }.let { colorList ->
                                // a gradient needs at least two colors
                                if (colorList.size == 1) colorList.toMutableList().apply {
                                    // For example, ["#FF0000"] becomes [red, red], which draws as
                                    // a solid fill.
                                    add(colorList[0])
                                } else colorList
                            }.toIntArray()
                            gd.gradientType = GradientDrawable.LINEAR_GRADIENT
                            gd.shape = GradientDrawable.RECTANGLE
                            // 6 dp in pixels; at density 2.0 the radius is 12 px.
                            gd.cornerRadius = 6 * Resources.getSystem().displayMetrics.density
                            it.filterButton.background = gd
                        } else {
                            it.filterButton.setBackgroundColorCode(data.title)
                        }
                    }
                    // The toggle-style accessibility delegate is attached only to entries that
                    // have a searchResultItem.
                    it.filterButton.accessibilityDelegate = accessibilityDelegate
                }
                it.filterButton.setOnClickListener { v -> handleItemClick(data, v) }

                it.indicator.visibility = if (data.isVisible) View.VISIBLE else View.GONE
            }

            // fetchResult is observed only when the handler is an SrpViewModel; eventLiveData is
            // observed for any handler.
            if (item.data?.info != null && viewLifecycleOwner != null) {
                (interactionHandler as? SrpViewModel)?.fetchResult?.observe(viewLifecycleOwner, fetchObserver)
                interactionHandler.eventLiveData.observe(viewLifecycleOwner, eventObserver)
            }
        }
    }

    /**
     * Recolors the view's current background in place according to its drawable type. A null or
     * empty code, or any other drawable type, leaves the background as it is.
     */
    fun applyBackgroundColor(view: View, colorCode: String?) {
        if (colorCode.isNullOrEmpty()) {
            return
        }

        val bg = view.background
        if (bg is ShapeDrawable) {
            val shapeDrawable: ShapeDrawable = bg
            shapeDrawable.paint.setColor(ColorHelper.parseColor(colorCode))
        } else if (bg is GradientDrawable) {
            val gd: GradientDrawable = bg
            //this only changes the solid color
            gd.setColor(ColorHelper.parseColor(colorCode))
        } else if (bg is ColorDrawable) {
            val cd: ColorDrawable = bg
            cd.setColor(ColorHelper.parseColor(colorCode));
        }
    }
}
