package app.ui2

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import bindings.ImageTextBinding
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView

/**
 * Runs before the next draw of an ImageDisplayTextView: gives its image the end margin and caps
 * the text beside it to what the root leaves after the image and that margin.
 */
class ImageEndMarginRunnable(
    private val imageView: View,
    private val binding: ImageTextBinding,
    private val imageEndMargin: Int,
    private val view: ImageDisplayTextView,
) : Runnable {
    override fun run() {
        imageView.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginEnd = imageEndMargin }
        binding.textView.maxWidth = binding.rootLayout.measuredWidth - imageView.measuredWidth - imageEndMargin
        view.requestLayout()
    }
}
