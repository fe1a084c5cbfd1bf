/*
 * Abstract data-binding base that holds two image views and a text view from one layout, plus the
 * two strings and the holder that subclasses bind. Subclasses supply the two string setters;
 * holder is a public field with no setter here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import syrotro.corner.timetable.CornerCompanyHolder;

public abstract class ImageTextBinding4 extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final AppCompatImageView firstImage;

    public final AppCompatImageView secondImage;

    public final TextView textView;

    public String firstText;

    public String secondText;

    public CornerCompanyHolder holder;

    public ImageTextBinding4(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView) {
        // The 0 tells ViewDataBinding that this binding observes no fields.
        super(0, view, dataBindingComponent);
        this.firstImage = appCompatImageView;
        this.secondImage = appCompatImageView2;
        this.textView = textView;
    }

    public abstract void setFirstText(String str);

    public abstract void setSecondText(String str);
}
