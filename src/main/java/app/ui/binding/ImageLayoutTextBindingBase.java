/*
 * Holds an image, a relative layout and a text view for a concrete ViewDataBinding subclass. The
 * constructor declares zero observed local fields and stores the three references as given, so any
 * binding work lives in the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutTextBindingBase extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final RelativeLayout layout;

    public final TextView textView;

    public ImageLayoutTextBindingBase(DataBindingComponent component, View root, AppCompatImageView imageView,
                                      RelativeLayout relativeLayout, TextView textView){
        super(0, root, component);
        this.imageView = imageView;
        this.layout = relativeLayout;
        this.textView = textView;
    }
}
