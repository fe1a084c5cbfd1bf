package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Also keeps an anchor view, but getRoot returns the constraint layout, not anchorView.
 */
public final class RecyclerLayoutViewBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final View anchorView;

    public RecyclerLayoutViewBinding(View anchorView, ConstraintLayout root, RecyclerView listView){
        this.root = root;
        this.recyclerView = listView;
        this.anchorView = anchorView;
    }

    /**
     * Binds an inflated group list view: it needs the app bar, the list and the divider (the anchor
     * view); a missing one throws with its resource name, and the root must be a ConstraintLayout.
     */
    public static RecyclerLayoutViewBinding bind(View view) {
        int missingId = 2131361829;
        if (ViewBindings.findChildViewById(view, 2131361829) != null) {
            missingId = 2131363725;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131363725);
            if (recyclerView != null) {
                missingId = 2131364565;
                View dividerView = ViewBindings.findChildViewById(view, 2131364565);
                if (dividerView != null) {
                    return new RecyclerLayoutViewBinding(dividerView, (ConstraintLayout) view, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public final View getRoot() {
        return (View) this.root;
    }

}
