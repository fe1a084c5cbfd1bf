package app.customs.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_stock_option_layout (the customs-info row of the stock option list): the
 * tooltip's compose view, the tooltip button image and the row's text, as StockOptionViewHolder
 * finds them.
 */
public final class StockOptionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ComposeView tooltipView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    public StockOptionBinding(ConstraintLayout rootView, ComposeView tooltipView, AppCompatImageView imageView,
            AppCompatTextView textView) {
        this.rootView = rootView;
        this.tooltipView = tooltipView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
