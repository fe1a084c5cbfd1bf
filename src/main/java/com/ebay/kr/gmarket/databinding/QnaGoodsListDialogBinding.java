/*
 * Looks up the close button and goods list in the qna_goods_list_dialog layout and keeps two
 * untyped variables, creator and predicate. Views come from an inflate overload, all of which end
 * in the four-argument form, or from bind, which returns a binding already tagged on the view.
 * Each setter stores its value, notifies observers and schedules a rebind. Because executeBindings
 * is empty, the values reach no view and are read back only through the getters.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/qna_goods_list_dialog: its views with ids and its variables.
 */
public class QnaGoodsListDialogBinding extends ViewDataBinding {

    public final Button closeButton;
    /** The goods list (QnaGoodsListDialog sets its adapter and scrolls it to the selected goods). */
    public final RecyclerView recyclerView;
    /**
     * Null until setCreator is called; typed as Object, so readers must cast.
     */
    protected Object mCreator;
    protected Object mPredicate;

    public QnaGoodsListDialogBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // findViewById returns null for an id the view lacks, so these final fields can be null
        // when bind is given a view from another layout.
        this.closeButton = root.findViewById(R.id.close_button);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
    }

    public static QnaGoodsListDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static QnaGoodsListDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static QnaGoodsListDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent, which may be null, is used only for layout params here; attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.qna_goods_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new QnaGoodsListDialogBinding(bindingComponent, root);
    }

    public static QnaGoodsListDialogBinding bind(View view) {
        return bind(view, null);
    }

    public static QnaGoodsListDialogBinding bind(View view, Object bindingComponent) {
        // Reusing the tagged instance keeps any creator and predicate set earlier, where a new
        // binding would start with both null.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof QnaGoodsListDialogBinding) {
            return (QnaGoodsListDialogBinding) bound;
        }
        return new QnaGoodsListDialogBinding(bindingComponent, view);
    }

    public Object getCreator() {
        return mCreator;
    }

    public void setCreator(Object creator) {
        this.mCreator = creator;
        // notifyChange tells callbacks registered on this binding that all properties changed,
        // before requestRebind queues a pass.
        notifyChange();
        requestRebind();
    }

    public Object getPredicate() {
        return mPredicate;
    }

    public void setPredicate(Object predicate) {
        this.mPredicate = predicate;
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
