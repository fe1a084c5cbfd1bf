/*
 * Binds a banner row with one text view. It holds the text view, a program banner holder model and
 * the text value, and a subclass sets the text through setTextValue.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.home.holder.ProgramBannerHolder;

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

    /**
     * Inflates the one-line program banner (layout home_shopping_program_banner_viewholder) and
     * binds its text view.
     */
    public static TextValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and added by hand below, so the returned
        // binding's root is always the inflated view, not the parent. Passing true for
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(com.ebay.kr.ralmelix.R.layout.home_shopping_program_banner_viewholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        AppCompatTextView text = root.findViewById(com.ebay.kr.ralmelix.R.id.program_banner_text);
        // The binding is built with a null binding component.
        return new TextValueBindingImpl(null, root, text);
    }
}
