/*
 * Binds the tabbed section's root once and keeps its header binding and tab list. The constructor
 * tags the root, so a later bind on the same view returns that instance. Nothing is ever marked
 * dirty, so a rebind pass changes no views.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout content_tab_section, the tabbed banner thumbnail section (D): its header and
 * the row of banner cards of the first tab. It has no variables.
 */
public class ContentTabSectionBinding extends ViewDataBinding {
    public final ContentTabSectionHeaderBinding headerView;
    public final RecyclerView tabList;

    public ContentTabSectionBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // The title, subtitle and badge are looked up inside the header view, not the whole
        // section.
        this.headerView = ContentTabSectionHeaderBinding.bind(root.findViewById(R.id.header_view));
        this.tabList = root.findViewById(R.id.tab_list);
        // Without this tag, getBinding in bind would find nothing and each call would build a new
        // binding.
        setRootTag(root);
    }

    public static ContentTabSectionBinding bind(View view, Object bindingComponent) {
        // A view tagged with a binding of another type falls through and gets a fresh
        // ContentTabSectionBinding.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ContentTabSectionBinding) {
            return (ContentTabSectionBinding) bound;
        }
        return new ContentTabSectionBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
