// The card base of the design-system views (Label, Thumbnail, Button, Chip) as a Kotlin class: its
// Kotlin subclasses override `binding` as a property, which the Java abstract getter of
// BaseCardView.java (left out of the build) does not allow.
package app.view2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding

abstract class BaseCardView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    abstract val binding: ViewDataBinding

    /**
     * Does nothing here; a card that shows a title overrides this.
     */
    open fun setTitle(title: String?) {
    }

    open fun setPrimaryColor(color: Int) {
    }
}
