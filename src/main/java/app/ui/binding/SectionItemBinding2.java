/*
 * Binds a section item whose header comes from an included ModuleHeaderText20Binding. It holds a
 * section view model and a title model, and a subclass receives the item through setItem.
 */
package app.ui.binding;

import android.view.View;

import com.ebay.kr.main.domain.home.content.section.viewholder.LinkItemViewHolder;

import app.home.model2.TitleComponentModel;
import app.view.listener.ViewLifecycleListener;

public abstract class SectionItemBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int sVersion = 0;
    public final ModuleHeaderText20Binding container;
    public LinkItemViewHolder sectionViewModel;
    public TitleComponentModel vm;

    public SectionItemBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view, ModuleHeaderText20Binding headerBinding) {
        super(1, view, dataBindingComponent);
        this.container = headerBinding;
    }

    public abstract void setItem(ViewLifecycleListener viewLifecycleListener);
}
