/*
 * A classic view row for a ranked search keyword. The constructor inflates the row and looks up
 * its delete icon, rank, rank change and keyword views before the base class receives the binding.
 * bindData hands the RankKeywordItem to a DetailBindingFunction, which runs through withBinding.
 * The click listener is optional and stays null when the short constructor is used.
 */
package app.search.compose;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.dispatch.DetailBindingFunction;
import app.diff2.DiffableItem;
import app.search.RankKeywordItem;
import app.tracking.view.TrackingViewHolder;


import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel;

public final class SearchItemViewHolder extends TrackingViewHolder {
    public final ViewGroup parent;
    /**
     * May be null. SearchViewModelLambda passes its kind-0 lambda here.
     */
    public final SearchViewModelLambda itemClickListener;

    public SearchItemViewHolder(
            ViewGroup parent,
            LifecycleOwner lifecycleOwner,
            SearchViewModel searchViewModel,
            SearchViewModelLambda itemClickListener
    ) {
        // createBinding is static because it must run before super, while no instance fields exist
        // yet.
        super(createBinding(parent), lifecycleOwner, searchViewModel);
        this.parent = parent;
        this.itemClickListener = itemClickListener;
    }

    /**
     * A row built by a list that has no keyword holder to hand clicks to (the search result row
     * lists, x_2 kinds 22 and 23): the row binds as usual and has no click listener.
     */
    public SearchItemViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, SearchViewModel searchViewModel) {
        this(parent, lifecycleOwner, searchViewModel, null);
    }

    // Inflates the row and looks up its child views; a missing one fails with its resource name
    private static RankKeywordBinding createBinding(ViewGroup parent) {
        // The row is inflated without attaching it to parent, which supplies only the layout
        // parameters.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558863, parent, false);
        // i tracks the id currently being looked up, so the error below names the first view that
        // is missing.
        int i = 2131363067;

        AppCompatImageView deleteView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131363067);
        if (deleteView != null) {
            // The layout's root must be a ConstraintLayout, or this cast fails.
            ConstraintLayout root = (ConstraintLayout) inflate;
            i = 2131364317;
            AppCompatTextView rankView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131364317);
            if (rankView != null) {
                i = 2131364318;
                AppCompatTextView rankChangeView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131364318);
                if (rankChangeView != null) {
                    i = 2131364320;
                    AppCompatTextView keywordView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131364320);
                    if (keywordView != null) {

                        return new RankKeywordBinding(root, deleteView, rankView, rankChangeView, keywordView);
                    }
                }
            }
        }

        String missingId = inflate.getResources().getResourceName(i);
        // If the rank view is absent, for example, i still holds its id and the message ends with
        // that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void bindData(DiffableItem item) {
        RankKeywordItem data = (RankKeywordItem) item;

        this.withBinding(new DetailBindingFunction(this, 6, data));
    }
}
