package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_review_item: its views with ids and its variables.
 */
public class VipReviewItemBinding extends ViewDataBinding {

    public final Button btnMoveToGrp;
    public final TextView ivRemoveLabel;
    public final View layoutPageIndicator;
    public final View layoutPhoto;
    public final View ratingBar;
    public final TextView tvNickName;
    public final TextView tvPageCount;
    public final TextView tvPageIndex;
    public final Button tvReviewMoreReadButton;
    public final TextView tvReviewOption;
    public final TextView tvReviewText;
    public final TextView tvReviewTextFull;
    /**
     * A ViewPager2; its adapter and page changes are left to callers and are not set here.
     */
    public final ViewPager2 vpReview;
    /**
     * Read back only through getEventCode.
     */
    protected Object mEventCode;

    public VipReviewItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.btnMoveToGrp = root.findViewById(R.id.btn_move_to_grp);
        this.ivRemoveLabel = root.findViewById(R.id.iv_remove_label);
        this.layoutPageIndicator = root.findViewById(R.id.layout_page_indicator);
        this.layoutPhoto = root.findViewById(R.id.layout_photo);
        this.ratingBar = root.findViewById(R.id.rating_bar);
        this.tvNickName = root.findViewById(R.id.tv_nick_name);
        this.tvPageCount = root.findViewById(R.id.tv_page_count);
        this.tvPageIndex = root.findViewById(R.id.tv_page_index);
        this.tvReviewMoreReadButton = root.findViewById(R.id.tv_review_more_read_button);
        this.tvReviewOption = root.findViewById(R.id.tv_review_option);
        this.tvReviewText = root.findViewById(R.id.tv_review_text);
        this.tvReviewTextFull = root.findViewById(R.id.tv_review_text_full);
        this.vpReview = root.findViewById(R.id.vp_review);
        setRootTag(root);
    }

    public static VipReviewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VipReviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipReviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.vip_review_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipReviewItemBinding(bindingComponent, root);
    }

    public static VipReviewItemBinding bind(View view) {
        return bind(view, null);
    }

    public static VipReviewItemBinding bind(View view, Object bindingComponent) {
        // Reuses the binding tagged on the view when it is of this type, so eventCode set earlier
        // is kept. Otherwise a new binding starts with eventCode null.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof VipReviewItemBinding) {
            return (VipReviewItemBinding) bound;
        }
        return new VipReviewItemBinding(bindingComponent, view);
    }

    public Object getEventCode() {
        return mEventCode;
    }

    public void setEventCode(Object eventCode) {
        this.mEventCode = eventCode;
        notifyChange();
        // requestRebind only schedules the pass, so no binding work runs inside this setter.
        requestRebind();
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
        // Returning false means no observed field ever triggers a rebind.
        return false;
    }
}
