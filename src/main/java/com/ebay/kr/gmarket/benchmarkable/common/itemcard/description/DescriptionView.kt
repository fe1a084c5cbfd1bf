/*
 * Renders an item card's description as a list of nudging labels followed by a title text.
 * setDescriptionData is the entry point: it fills the label list first, then styles and fills the
 * title, and finally sets the content description. The title's start margin depends on whether
 * there are any labels.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcard.description

import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.description.nudgingLabel.NudgingLabelViewHolder
import com.ebay.kr.gmarket.benchmarkable.databinding.DescriptionBinding
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.isAccessibilityEnabled
import com.ebay.kr.mage.common.extension.setStartMargin
import decoration.SpacingItemDecoration

class DescriptionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflated with attachToParent set to true, so the layout's views become direct children of
     * this ConstraintLayout.
     */
    val binding = DescriptionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Preview content for the layout editor
        if (isInEditMode) {
            // In the layout editor, the preview layout is inflated into this view in addition to
            // the bound layout.
            inflate(context, AppResources.LayoutIds.descriptionViewPreview, this)
        }
    }

    private fun setNudgingLabels(data: DescriptionData) {
        // Null or empty contents hide the list and return early, so whatever adapter an earlier
        // call set is left in place.
        if (data.contents.isNullOrEmpty()) {
            binding.nudgingLabels.visibility = View.GONE
            return
        }

        binding.nudgingLabels.apply {
            visibility = View.VISIBLE

            // The factory maps every DescriptionItem to a NudgingLabelViewHolder.
            val factory = ViewHolderFactory().apply {
                addMapper(Mapper(NudgingLabelViewHolder::class, { it is DescriptionItem }) { parentView ->
                    NudgingLabelViewHolder(parentView)
                })
            }
            // Each call builds a new adapter over the current contents.
            adapter = MageAdapter(factory).apply {
                setItems(data.contents.orEmpty())
            }
            // Without this guard, every rebind would add another 4dp spacing decoration and the
            // gaps would keep growing; for example, 4dp at density 2.5 is 10px.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacingItemDecoration((4 * Resources.getSystem().displayMetrics.density).toInt()))
            }
        }
    }

    private fun setTitleTextView(data: DescriptionData) {
        binding.title.apply {
            // With no labels the title sits flush at 0; otherwise the margin is data.count in dp,
            // for example count 20 at density 2 gives 40px.
            setStartMargin(
                when (data.contents.isNullOrEmpty()) {
                    true -> 0
                    else -> (data.count * Resources.getSystem().displayMetrics.density).toInt()
                }
            )

            TextViewCompat.setTextAppearance(this, data.lineSpacing)

            data.iconSize?.let {
                // iconSize is converted from dp to px and used as extra line spacing with a
                // multiplier of 1; when it is null, the spacing from the text appearance is kept.
                setLineSpacing(it * Resources.getSystem().displayMetrics.density, 1f)
            }

            // The maximum line count comes from data.spacing.
            maxLines = data.spacing

            text = SpannableStringBuilder().apply {
                when (data) {
                    is CardInfoData -> {
                        // Only CardInfoData can show a colored label ahead of the title.
                        val labelText = data.label
                        if (!labelText.isNullOrEmpty()) {
                            val label = SpannableString(labelText)
                            label.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context, AppResources.Colors.descriptionLabel
                                    )
                                ),
                                0,
                                label.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )

                            append(label)
                            // A non-breaking space keeps the label and the start of the title from
                            // being split across a line break.
                            append("\u00a0")
                        }

                        data.title?.takeIf { it.isNotEmpty() }?.let {
                            append(it)
                        } ?: run {
                            append(data.title.orEmpty())
                        }
                    }

                    else -> {
                        // Every other DescriptionData type shows only its title, with null shown
                        // as empty text.
                        append(data.title.orEmpty())
                    }
                }
            }
        }
    }

    fun setDescriptionData(data: DescriptionData) {
        setNudgingLabels(data)
        setTitleTextView(data)

        // The content description is set only while accessibility is enabled; otherwise any
        // previous value is left unchanged.
        if (context.isAccessibilityEnabled()) {
            binding.root.contentDescription = data.descriptionText
        }
    }
}
