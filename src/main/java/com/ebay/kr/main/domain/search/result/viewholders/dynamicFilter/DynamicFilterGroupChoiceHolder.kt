/*
 * Binds one choice chip in a dynamic filter group list. The chip shows either a text title, bold
 * when selected, or a circular icon. The icon's check glyph reflects the selected and enabled
 * state. Its background comes from an image URL loaded through Glide, or from a parsed color code.
 * The init block ties data binding to the lifecycle owner and reports the chip to accessibility
 * services as a checkable toggle. bindItem clears the previous Glide target before any new load
 * and routes clicks to ChoiceClickListener. On tablets it later moves focus to the chip whose
 * title matches the listener's focused title.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ToggleButton
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import color.ColorUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.DynamicFilterGroupChoiceBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.isTablet
import com.ebay.kr.mage.common.extension.setOnClick
import logging.AppLogger

class DynamicFilterGroupChoiceHolder(
    parent: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    private val clickListener: ChoiceClickListener
) : MageViewHolder<DynamicFilterGroupChoiceModel>(parent, R.layout.dynamic_filter_group_choice) {

    /**
     * Nullable because DataBindingUtil.bind can return null; bindItem returns early and init skips
     * setup in that case.
     */
    private val binding: DynamicFilterGroupChoiceBinding? by lazy {
        DataBindingUtil.bind(itemView)
    }

    /**
     * Glide target of the last image load, kept so the next bindItem can clear it; null after a
     * text or color-code bind.
     */
    private var backgroundTarget: BackgroundTarget? = null

    init {
        binding?.run {
            lifecycleOwner = this@DynamicFilterGroupChoiceHolder.lifecycleOwner
            // 접근성 작업 설정
            root.accessibilityDelegate = object : View.AccessibilityDelegate() {
                // The checked state is read from the bound item each time node info is built, so
                // it follows the latest bind.
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfo
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.className = ToggleButton::class.java.name
                    info.isCheckable = true
                    info.isChecked = binding?.item?.isSelected == true
                }
            }
            // isTablet yields a nullable Boolean here; null is treated as not a tablet.
            if (context.isTablet() == true) {
                root.isFocusable = true
                root.isFocusableInTouchMode = true
            }
        }
    }

    /**
     * Paints the loaded drawable as the icon's background, so the check glyph set by
     * setImageResource stays in front of it.
     */
    class BackgroundTarget(
        private val binding: com.ebay.kr.gmarket.databinding.DynamicFilterGroupChoiceBinding
    ): CustomTarget<Drawable>() {
        override fun onLoadCleared(placeholder: Drawable?) {}

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = resource.run {
            binding.icon.run {
                // The tint is removed first because a color-code bind on this recycled view may
                // have left one that would tint the picture.
                backgroundTintList = null
                background = resource
            }
        }
    }

    override fun bindItem(item: DynamicFilterGroupChoiceModel) {
        val bd = binding ?: return
        // 이미지 없는 칩 처리
        bd.titleView.isVisible = !item.isImageChoice
        bd.icon.isVisible = item.isImageChoice
        bd.item = item
        // Cancels the previous load before rebinding; otherwise a slow earlier load could later
        // land on this recycled view while it shows another item.
        Glide.with(context).clear(backgroundTarget)
        backgroundTarget = null
        if (!item.isImageChoice) {
            bd.titleView.setTypeface(
                null,
                if (item.isSelected) Typeface.BOLD else Typeface.NORMAL
            )
        } else {
            // 이미지 있는 칩 처리
            bd.icon.run {
                // Glyph by state: selected and enabled gives ic_option_check_actv, selected and
                // disabled gives ic_option_check_dis_actv, unselected and disabled gives
                // ic_option_check_dis.
                setImageResource(
                    if (item.isSelected) {
                        if (item.isEnabled) R.drawable.ic_option_check_actv
                        else R.drawable.ic_option_check_dis_actv
                    } else {
                        if (item.isEnabled) R.drawable.ic_option_check
                        else R.drawable.ic_option_check_dis
                    }
                )
                contentDescription = item.title
            }
            // imageUrl wins over colorCode; the color code is only used when imageUrl is null.
            item.imageUrl?.let { imageUrl ->
                // 로드된 이미지를 아이콘 배경으로 설정
                Glide.with(context)
                    .load(imageUrl)
                    .circleCrop()
                    .into(BackgroundTarget(bd))
                    .also { backgroundTarget = it }
            } ?: item.colorCode?.let { colorCode ->
                bd.icon.run {
                    setBackgroundResource(R.drawable.selector_search_dynamic_filter_group_new_circle)
                    // The color code string is parsed by ColorUtil and applied as a tint over the
                    // circle selector background.
                    backgroundTintList = ColorStateList.valueOf(ColorUtil.parseColor(colorCode))
                }
            }
        }
        bd.root.setOnClick {
            // The listener receives the item captured at this bind, so the logged state is the one
            // before the click is handled.
            clickListener.onChoiceClick(item, it)
            AppLogger.log("click dynamicFilter ${item.title} ${if(item.isSelected) "제거" else "선택"}")
        }
        // 태블릿에서 포커스 대상 아이템이면 잠시 후 포커스를 옮긴다
        if (context.isTablet() == true && item.title == clickListener.focusedTitle()) {
            // Focus is requested 300 ms after binding; requestRootFocus drops it if the holder has
            // lost its adapter position by then.
            bd.root.postDelayed({
                requestRootFocus(bd)
            }, 300L)
        }
        // Runs pending binding expressions now, so the new item's values are applied before layout
        // rather than on a later frame.
        bd.executePendingBindings()
    }

    private fun requestRootFocus(binding: com.ebay.kr.gmarket.databinding.DynamicFilterGroupChoiceBinding) {
        // NO_POSITION means the holder's item was removed or the holder was recycled before the
        // delayed call ran.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
        binding.root.run {
            requestFocus()
            // Sends a state-change event so accessibility services notice the focus change.
            sendAccessibilityEvent(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED)
        }
    }
}
