/*
 * Binds a header row made of a linear container and one label as an abstract data binding. Its
 * clickListener field holds a FootCompanyInfo.CompanyInfoItem and has no setter here, so assigning
 * it triggers no rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.gnb.FootCompanyInfo;

public abstract class ListHeaderBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatTextView labelText;

    // Data fields
    public FootCompanyInfo.CompanyInfoItem clickListener;

    public ListHeaderBinding(DataBindingComponent bindingComponent, View root, LinearLayout container, AppCompatTextView labelText) {
        super(0, root, bindingComponent);
        this.container = container;
        this.labelText = labelText;
    }
}
