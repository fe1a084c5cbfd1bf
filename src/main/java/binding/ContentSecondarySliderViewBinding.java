package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The lorriza free-delivery gauge popup (layout fragment_content_secondary_slider_view, a view
 * binding that ESGaugeAnimationDialogFragment builds from the views it looks up): the shop image,
 * the gauge bar, the free-delivery amount and the normal text. kind is the shrunk merged binding's
 * layout number, kept as the caller passes it.
 */
public final class ContentSecondarySliderViewBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView shopImage;
    public final ProgressBar gaugeBar;
    public final TextView freeAmountTextView;
    public final TextView normalTextView;
    public final int kind;

    public ContentSecondarySliderViewBinding(RelativeLayout rootView, ImageView shopImage, ProgressBar gaugeBar,
                                             TextView freeAmountTextView, TextView normalTextView, int kind) {
        this.rootView = rootView;
        this.shopImage = shopImage;
        this.gaugeBar = gaugeBar;
        this.freeAmountTextView = freeAmountTextView;
        this.normalTextView = normalTextView;
        this.kind = kind;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /** The gauge bar, under the name the gauge dialog's end-of-animation step reads it by. */
    public ProgressBar getProgressBar() {
        return gaugeBar;
    }

    /** The free-shipping amount text, under the name the gauge dialog's update steps read it by. */
    public TextView getValueText() {
        return freeAmountTextView;
    }
}
