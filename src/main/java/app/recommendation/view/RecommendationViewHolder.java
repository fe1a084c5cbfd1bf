/*
 * Binds one related item row to a view binding assembled by hand from the inflated layout. The
 * main constructor looks up each required child view in turn. It either builds
 * ItemRecommendationBinding or throws, naming the first missing view. The second constructor adds
 * a click handler and leaves the composable lambda null. bindData hands each
 * QnaRelatedItemViewData to a DetailBindingFunction that fills the binding.
 */
package app.recommendation.view;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.dispatch.DetailBindingFunction;
import app.qna.data.QnaRelatedItemViewData;
import app.scale.DispatchingComposableLambda;
import app.ui.binding.ItemRecommendationBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;

public final class RecommendationViewHolder extends GroupedViewHolder {
    public final DispatchingComposableLambda composableLambda;
    public final ItemRecommendationBinding binding;

    public RecommendationViewHolder(ViewGroup parent, DispatchingComposableLambda composableLambda) {
        super(parent, 2131559126);
        this.composableLambda = composableLambda;
        View itemView = this.itemView;
        // missingId is set to each id just before its lookup, so when a lookup returns null the
        // exception below reports that id's resource name.
        int missingId = 2131362157;
        ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131362157);
        if (layout != null) {
            missingId = 2131362955;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, 2131362955);
            if (imageView != null) {
                missingId = 2131363309;
                // This view must be present but is not kept in the binding.
                if ((LinearLayout) ViewBindings.findChildViewById(itemView, 2131363309) != null) {
                    missingId = 2131364167;
                    AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131364167);
                    if (firstText != null) {
                        missingId = 2131364194;
                        AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131364194);
                        if (secondText != null) {
                            missingId = 2131364567;
                            View childView = ViewBindings.findChildViewById(itemView, 2131364567);
                            if (childView != null) {
                                // The root is itemView cast to LinearLayout, so the layout's root
                                // view must be a LinearLayout.
                                binding = new ItemRecommendationBinding((LinearLayout) itemView, layout, imageView,
                                        firstText, secondText, childView);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException, not the NullPointerException below,
        // if the id has no resource.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The related item list's row: [itemClickHandler] gets the row's item when it is tapped
     * (ActionClickListener kind 27).
     */
    public RecommendationViewHolder(ViewGroup parent, Function1 itemClickHandler) {
        // Runs the full view lookup first, so this constructor throws the same way on a missing
        // view; composableLambda stays null.
        this(parent, (DispatchingComposableLambda) null);
        this.itemClickHandler = itemClickHandler;
    }

    /** The handler a tapped row's item goes to; null for a row made without one. */
    public Function1 itemClickHandler;

    @Override
    public final void bindData(DiffableItem data) {
        // Any other DiffableItem type fails here with ClassCastException.
        QnaRelatedItemViewData item = (QnaRelatedItemViewData) data;
        DetailBindingFunction binder = new DetailBindingFunction(item, 26, this);
        ItemRecommendationBinding binding = this.binding;
        // The constructors either assign binding or throw, so this check passes for every
        // constructed holder.
        if (binding != null) {
            binder.invoke(binding);
        }
    }
}
