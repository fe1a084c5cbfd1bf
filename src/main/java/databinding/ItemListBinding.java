/*
 * Wraps layout home_item_list. inflate builds the view tree, attaches it to the parent only when
 * asked and a parent is given, and passes the root to bind. bind casts the root to FrameLayout and
 * looks up the RecyclerView by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.ralmelix.R;

/** View binding of layout home_item_list: the home deal list holder's nested list. */
public final class ItemListBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView recyclerView;

    private ItemListBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so inflate returns the new root itself; with true it
        // would return the parent, and the FrameLayout cast in bind would then apply to the wrong
        // view.
        View root = inflater.inflate(R.layout.home_item_list, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemListBinding bind(View root) {
        return new ItemListBinding((FrameLayout) root, (RecyclerView) root.findViewById(R.id.recyclerView));
    }
}
