/*
 * Wraps the item_feedback_recommend layout: a delivery tags view, a feedback header frame and
 * text, item and sub images, a price view, and rating, title and zzim count texts. It has no
 * variables, so its state is the nine view references set once in the constructor. inflate builds
 * a detached root and adds it to the parent only when attachToParent is true. bind returns the
 * binding already tagged on a view when it is of this class, and otherwise builds a new one.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_feedback_recommend: its views with ids.
 */
public class ItemFeedbackRecommendBinding extends ViewDataBinding {

    public final View deliveryTagsView;
    public final FrameLayout feedbackHeaderLayout;
    public final ImageView ivItemImage;
    public final ImageView ivSubImage;
    public final View priceView;
    public final TextView tvFeedbackHeader;
    public final TextView tvRating;
    public final TextView tvTitle;
    public final TextView tvZzimCount;

    public ItemFeedbackRecommendBinding(Object bindingComponent, View root) {
        // Each lookup returns null when its id is absent from the inflated tree.
        super(0, root, bindingComponent);
        // The ids deliveryTagsView and tvTitle are written in camel case, unlike the other ids
        // here. A layout that spells them differently leaves these two fields null.
        this.deliveryTagsView = root.findViewById(R.id.deliveryTagsView);
        this.feedbackHeaderLayout = root.findViewById(R.id.feedback_header_layout);
        this.ivItemImage = root.findViewById(R.id.iv_item_image);
        this.ivSubImage = root.findViewById(R.id.iv_sub_image);
        this.priceView = root.findViewById(R.id.price_view);
        this.tvFeedbackHeader = root.findViewById(R.id.tv_feedback_header);
        this.tvRating = root.findViewById(R.id.tv_rating);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.tvZzimCount = root.findViewById(R.id.tv_zzim_count);
        setRootTag(root);
    }

    public static ItemFeedbackRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemFeedbackRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemFeedbackRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating detached returns the item root, the view this binding is built on, not the
        // parent.
        View root = inflater.inflate(R.layout.item_feedback_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemFeedbackRecommendBinding(bindingComponent, root);
    }

    public static ItemFeedbackRecommendBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemFeedbackRecommendBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A tagged binding of this class is reused as is, so repeated binds on one recycled row
        // give the same instance.
        if (bound instanceof ItemFeedbackRecommendBinding) {
            return (ItemFeedbackRecommendBinding) bound;
        }
        return new ItemFeedbackRecommendBinding(bindingComponent, view);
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
