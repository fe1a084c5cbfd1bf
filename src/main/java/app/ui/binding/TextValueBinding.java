package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.home.holder.ProgramBannerHolder;

/**
 * Holds one text view. Subclasses implement setTextValue and decide how textValue reaches the
 * view.
 */
public abstract class TextValueBinding extends androidx.databinding.ViewDataBinding {

    public static final int sVersion = 0;

    public final AppCompatTextView textView;

    public ProgramBannerHolder viewModel;

    public String textValue;

    public TextValueBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView) {
        super(0, view, dataBindingComponent);
        this.textView = appCompatTextView;
    }

    public abstract void setTextValue(String str);
}
