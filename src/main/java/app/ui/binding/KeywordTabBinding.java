package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listing.ClassifiedKeywordItem;

/**
 * Binding base of a classified keyword tab: the keyword item it shows, which the click on the tab
 * reads for its tracking link.
 */
public abstract class KeywordTabBinding extends ViewDataBinding {

    public ClassifiedKeywordItem keywordItem;

    public KeywordTabBinding(DataBindingComponent bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
