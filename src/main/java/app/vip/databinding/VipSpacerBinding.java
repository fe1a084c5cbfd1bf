/*
 * Base binding for a spacer row with an image-and-text tag view, a Space and a divider view. It
 * registers no observable local fields, and the concrete class supplies the views from its mapped
 * layout.
 */
package app.vip.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;

public abstract class VipSpacerBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    @NonNull
    public final ImageDisplayTextView channelTag;

    @NonNull
    public final View divider;

    @NonNull
    public final Space spacer;

    /** The title tag ({@link #channelTag}, the binding's one image-and-text view), under the name the description nudging row binds its tag through. */
    @NonNull
    public final ImageDisplayTextView imageTitle;

    /**
     * Arguments arrive in tag, spacer, divider order, which the concrete class follows by passing
     * slots 3, 2 and 1.
     */
    public VipSpacerBinding(@Nullable final DataBindingComponent bindingComponent,
            final View root,
            final ImageDisplayTextView channelTag,
            final Space spacer,
            final View divider
    ) {
        super(0, root, bindingComponent);
        this.channelTag = channelTag;
        this.spacer = spacer;
        this.divider = divider;
        this.imageTitle = channelTag;
    }
}
