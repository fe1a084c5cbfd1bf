/*
 * View binding for a layout whose ConstraintLayout root holds a RecyclerView. inflate creates the
 * layout and delegates to bind, which looks up the list by id and throws at once if it is absent.
 */
package app.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.ralmelix.R;

public final class VipListBinding2 implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public VipListBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /** Inflates layout/vip_list2 into parent's layout params and binds it. */
    public static VipListBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with a parent but without attaching keeps parent-derived layout params on the
        // root. The view is then added only when attachToParent is true, and that case needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.vip_list2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated layout/vip_list2: its ConstraintLayout root and the list with id recyclerView. */
    public static VipListBinding2 bind(View rootView) {
        RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (list == null) {
            // The message carries the resource name of the expected id rather than its number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView));
        }
        // The cast requires the root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new VipListBinding2((ConstraintLayout) rootView, list);
    }
}
