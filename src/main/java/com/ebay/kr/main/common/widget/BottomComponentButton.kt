/*
 * Custom ConstraintLayout that inflates a data-bound bottom button layout into itself and copies a
 * component model and an expanded flag into that binding's variables. The binding is created
 * lazily, and the init block forces that creation. Each property setter writes straight through to
 * the binding, so the layout always shows the value set last.
 */
package com.ebay.kr.main.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel
import app.ui.binding.BottomButtonBinding

class BottomComponentButton @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated without attaching, so init can add the root as this view's only child. Attaching
     * here too would leave the root with a parent before addView.
     */
    private val bindingLazy = lazy { BottomButtonBinding.inflate(LayoutInflater.from(context), this, false) }

    val binding: BottomButtonBinding
        get() = bindingLazy.value

    init {
        addView(binding.root)
        // Gives the layout expressions a reference to this view.
        binding.buttonView = this
    }

    var bottomButtonComponent: TabComponentModel.BottomButtonComponentModel? = null
        set(value) {
            // Setting null clears every binding variable, because each one is read through value?.
            field = value
            with(binding) {
                this.component = value?.component
                this.subtitle = value?.subtitle
                this.description = value?.description
                this.iconResId = value?.iconResId
                this.label = value?.label
                this.title = value?.title?.toString()
                this.isEnabled = value?.isEnabled
                this.isVisible = value?.isVisible
            }
        }

    var expanded: Boolean = false
        set(value) {
            field = value
            // Stored in the field and pushed to isExpand together, so isExpanded() and the layout
            // stay in step.
            binding.isExpand = value
        }

    var clickCallback: (() -> Any?)? = null

    // Kotlin callers set these properties through setter calls; the JVM names differ from the
    // properties' own setters.
    @JvmName("applyBottomButtonComponent")
    fun setBottomButtonComponent(component: TabComponentModel.BottomButtonComponentModel?) {
        bottomButtonComponent = component
    }

    @JvmName("applyClickCallback")
    fun setClickCallback(callback: (() -> Any?)?) {
        clickCallback = callback
    }

    @JvmName("applyExpanded")
    fun setExpanded(value: Boolean) {
        expanded = value
    }

    /** Whether the list under the button is open ([expanded]). */
    fun isExpanded(): Boolean = expanded

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }
}
