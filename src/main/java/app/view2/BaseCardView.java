/*
 * Abstract FrameLayout base for card views, where subclasses supply their data binding and may
 * override the empty setTitle and setPrimaryColor hooks.
 */
package app.view2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCardView extends FrameLayout {

    public abstract ViewDataBinding getBinding();

    public BaseCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setTitle(String title) {
    }

    public void setPrimaryColor(int color) {

    }
}
