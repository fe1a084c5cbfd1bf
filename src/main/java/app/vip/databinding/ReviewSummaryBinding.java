package app.vip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The best question row's binding, as its binding branch ({@code DetailBindingFunction} kind 16)
 * reads it: the number, title and content texts, the divider under the title, and the image with
 * its container. It has no bound variables.
 */
public abstract class ReviewSummaryBinding extends ViewDataBinding {
    public final TextView numberText;
    public final TextView titleText;
    public final TextView contentText;
    public final View divider;
    public final View imageContainer;
    public final ImageView imageView;

    protected ReviewSummaryBinding(DataBindingComponent bindingComponent, View root, TextView numberText,
            TextView titleText, TextView contentText, View divider, View imageContainer, ImageView imageView) {
        super(0, root, bindingComponent);
        this.numberText = numberText;
        this.titleText = titleText;
        this.contentText = contentText;
        this.divider = divider;
        this.imageContainer = imageContainer;
        this.imageView = imageView;
    }
}
