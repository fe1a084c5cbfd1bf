/*
 * Binds layout/fragment_review: a header view, back, text, previous, next and scroll-to-top
 * buttons, a review list, the selected goods' image and index text, a goods-list dialog button,
 * and a loading layout with a progress bar. All twelve views are found once in the constructor and
 * kept in final fields. Two variables, area code and option, are held behind setters that notify
 * observers and schedule a rebind, though executeBindings writes nothing to the views.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/fragment_review: its views with ids and its variables.
 */
public class FragmentReviewBinding extends ViewDataBinding {

    public final Button btnBack;
    public final Button btnScrollTop;
    public final Button btnTxt;
    public final Button goodsListDialogButton;
    public final View header;
    public final FrameLayout loadingLayout;
    public final ProgressBar loadingProgress;
    public final Button nextBtn;
    public final Button prevBtn;
    public final View reviewList;
    public final ImageView selectedGoodsImage;
    public final TextView selectedGoodsIndexText;
    protected Object mAreaCode;
    protected Object mOption;

    public FragmentReviewBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each field is a single findViewById on root; an id missing from the layout leaves that
        // final field null, and a view of another class throws ClassCastException on assignment.
        this.btnBack = root.findViewById(R.id.btnBack);
        this.btnScrollTop = root.findViewById(R.id.btn_scroll_top);
        this.btnTxt = root.findViewById(R.id.btn_txt);
        this.goodsListDialogButton = root.findViewById(R.id.goods_list_dialog_button);
        this.header = root.findViewById(R.id.header);
        this.loadingLayout = root.findViewById(R.id.loading_layout);
        this.loadingProgress = root.findViewById(R.id.loading_progress);
        this.nextBtn = root.findViewById(R.id.next_btn);
        this.prevBtn = root.findViewById(R.id.prev_btn);
        this.reviewList = root.findViewById(R.id.review_list);
        this.selectedGoodsImage = root.findViewById(R.id.selected_goods_image);
        this.selectedGoodsIndexText = root.findViewById(R.id.selected_goods_index_text);
        setRootTag(root);
    }

    public static FragmentReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static FragmentReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static FragmentReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing parent with attach false lets the inflater build the root's layout params from
        // parent; the root is then added only if asked, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentReviewBinding(bindingComponent, root);
    }

    public static FragmentReviewBinding bind(View view) {
        return bind(view, null);
    }

    public static FragmentReviewBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof FragmentReviewBinding) {
            return (FragmentReviewBinding) bound;
        }
        return new FragmentReviewBinding(bindingComponent, view);
    }

    public Object getAreaCode() {
        return mAreaCode;
    }

    public void setAreaCode(Object areaCode) {
        this.mAreaCode = areaCode;
        // notifyChange reports every property as changed to the binding's observers, after the
        // field is set so they read the new value.
        notifyChange();
        requestRebind();
    }

    public Object getOption() {
        return mOption;
    }

    /**
     * Takes any Object, null included, with no type check; replacing it always notifies and
     * requests a rebind, even when the value is unchanged.
     */
    public void setOption(Object option) {
        this.mOption = option;
        notifyChange();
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
        return false;
    }
}
