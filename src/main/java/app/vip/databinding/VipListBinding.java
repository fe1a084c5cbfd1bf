/*
 * View binding for the vip_list layout, whose root is a ConstraintLayout holding a RecyclerView
 * with id list. inflate builds the layout with the parent's layout params and attaches it only on
 * request. bind looks up the list and throws at once when it is absent.
 */
package app.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.ralmelix.R;

import androidx.viewbinding.ViewBinding;

public final class VipListBinding implements ViewBinding {

    public final RecyclerView list;

    public final ConstraintLayout root;

    public VipListBinding(ConstraintLayout root, RecyclerView list) {
        super();
        this.root = root;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /** Inflates layout/vip_list into parent's layout params and binds it. */
    public static VipListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent for layout params. parent must be
        // non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.vip_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds an inflated layout/vip_list: its ConstraintLayout root and the list with id list. */
    public static VipListBinding bind(View rootView) {
        RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.list));
        }
        // Throws ClassCastException if the inflated root is not a ConstraintLayout.
        return new VipListBinding((ConstraintLayout) rootView, list);
    }
}
