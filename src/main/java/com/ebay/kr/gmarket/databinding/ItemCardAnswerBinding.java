/*
 * Wraps the item_card_answer layout, keeping its answer list view by id and three variables: data,
 * firstText and secondText. The constructor finds the view and tags the root. inflate creates the
 * tree, and bind reuses a binding already tagged on a view. Each setter stores its value, notifies
 * property callbacks and requests a rebind. The rebind runs an empty executeBindings, so the texts
 * and data are held and announced but not shown by this class.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_card_answer: its views with ids and its variables.
 */
public class ItemCardAnswerBinding extends ViewDataBinding {

    /**
     * Typed only as View, so callers must cast to use it as a list; null if answer_list is absent.
     */
    public final View answerList;
    /**
     * The three variables start null and accept any object without checks.
     */
    protected Object mData;
    protected Object mFirstText;
    protected Object mSecondText;

    /**
     * Runs the single lookup and then tags the root for bind().
     */
    public ItemCardAnswerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.answerList = root.findViewById(R.id.answer_list);
        setRootTag(root);
    }

    public static ItemCardAnswerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemCardAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemCardAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The false attachToRoot argument returns the item root; attaching is done below when
        // requested.
        View root = inflater.inflate(R.layout.item_card_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCardAnswerBinding(bindingComponent, root);
    }

    public static ItemCardAnswerBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemCardAnswerBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // An already tagged view yields its existing binding, so no second lookup takes place.
        if (bound instanceof ItemCardAnswerBinding) {
            return (ItemCardAnswerBinding) bound;
        }
        return new ItemCardAnswerBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    /**
     * Store, notify, rebind: registered callbacks see the new data before the rebind is queued.
     */
    public void setData(Object data) {
        this.mData = data;
        notifyChange();
        requestRebind();
    }

    public Object getFirstText() {
        return mFirstText;
    }

    /**
     * Handled exactly like setData; a null text is stored and announced too.
     */
    public void setFirstText(Object firstText) {
        this.mFirstText = firstText;
        notifyChange();
        requestRebind();
    }

    public Object getSecondText() {
        return mSecondText;
    }

    /**
     * Same sequence as setFirstText, for the second text.
     */
    public void setSecondText(Object secondText) {
        this.mSecondText = secondText;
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

    /**
     * Returns false for every id, so field changes never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
