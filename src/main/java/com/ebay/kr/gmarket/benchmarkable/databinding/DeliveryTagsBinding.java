/*
 * Wraps the delivery_tags layout's root view, finds its one RecyclerView by id, and holds four
 * untyped variables. An instance comes from inflate, which builds a new root from the layout, or
 * from bind, which first reuses any binding already tagged on the given root. Both paths end in
 * the constructor, which looks up the view and then tags the root so later bind calls find this
 * same object. Each setter stores its value, notifies observers, then asks for a rebind.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/delivery_tags: its views with ids and its variables.
 */
public class DeliveryTagsBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; it is null if the root holds no view with this id, since
     * findViewById returns null for a missing id.
     */
    public final RecyclerView recyclerView;
    /**
     * All four variables are plain Object with no checks, so any value, null included, is stored
     * and handed back unchanged by its getter; each is null until first set.
     */
    protected Object mBoundViewHolderFactory;
    protected Object mClazz;
    protected Object mIsInstance;
    protected Object mViewHolderFactory;

    public DeliveryTagsBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // Stores this binding as the root's tag; bind(root) depends on it to return this instance
        // instead of building a second one.
        setRootTag(root);
    }

    public static DeliveryTagsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static DeliveryTagsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static DeliveryTagsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating against parent without attaching gives the root layout params from parent but
        // returns the layout's own root, not parent; addView then attaches it. With attachToParent
        // true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.delivery_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DeliveryTagsBinding(bindingComponent, root);
    }

    public static DeliveryTagsBinding bind(View view) {
        return bind(view, null);
    }

    public static DeliveryTagsBinding bind(View view, Object bindingComponent) {
        // getBinding reads the tag set by setRootTag; a null tag or a binding of another class
        // falls through to a new instance, which retags the view.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof DeliveryTagsBinding) {
            return (DeliveryTagsBinding) bound;
        }
        return new DeliveryTagsBinding(bindingComponent, view);
    }

    public Object getBoundViewHolderFactory() {
        return mBoundViewHolderFactory;
    }

    public void setBoundViewHolderFactory(Object boundViewHolderFactory) {
        // No equality check: setting the same value twice still notifies observers and requests a
        // rebind both times.
        this.mBoundViewHolderFactory = boundViewHolderFactory;
        notifyChange();
        requestRebind();
    }

    public Object getClazz() {
        return mClazz;
    }

    public void setClazz(Object clazz) {
        this.mClazz = clazz;
        notifyChange();
        requestRebind();
    }

    public Object getIsInstance() {
        return mIsInstance;
    }

    public void setIsInstance(Object isInstance) {
        this.mIsInstance = isInstance;
        notifyChange();
        requestRebind();
    }

    public Object getViewHolderFactory() {
        return mViewHolderFactory;
    }

    public void setViewHolderFactory(Object viewHolderFactory) {
        this.mViewHolderFactory = viewHolderFactory;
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
