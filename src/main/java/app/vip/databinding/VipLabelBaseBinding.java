/*
 * Base for bindings of a layout with a Label, a RecyclerView and a title text view, bound to a
 * GeneralPickStaticModuleResponse item. It registers no observable fields with ViewDataBinding.
 * Subclasses read the item field during their own rebind.
 */
package app.vip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.vip.presentation.detail.data.GeneralPickStaticModuleResponse;
import com.ralmelix.gds.component.Label;

public abstract class VipLabelBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public GeneralPickStaticModuleResponse item;

    public final Label label;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleView;

    public VipLabelBaseBinding(DataBindingComponent component, View root, Label label, RecyclerView recyclerView, AppCompatTextView titleView) {
        super(0, root, component);
        this.label = label;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
