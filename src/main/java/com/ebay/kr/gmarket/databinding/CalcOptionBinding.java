/*
 * Gives typed access to the calc option layout's button, five EditTexts and a summary TextView. It
 * also keeps four untyped variables: action, area code, long flag and props. The constructor finds
 * each view by id and tags the root, so bind can return an existing instance. Setters store a
 * value, notify observers and request a rebind. The variables and the views are not linked by
 * anything in this class.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/calc_option: its views with ids and its variables.
 */
public class CalcOptionBinding extends ViewDataBinding {

    /**
     * A field whose id is missing from the inflated layout stays null. Callers should check it
     * before reading or writing text.
     */
    public final Button calcButton;
    public final EditText editText;
    public final EditText etFirstValue;
    public final EditText etPrice;
    public final EditText etSecondValue;
    public final EditText input;
    public final TextView tvSummary;
    /**
     * These are untyped Objects that start as null, and the setters accept any value.
     */
    protected Object mAction;
    protected Object mAreaCode;
    protected Object mIsLong;
    protected Object mProps;

    public CalcOptionBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Every lookup runs once, here. The EditText fields keep pointing at the same views for
        // the life of the binding.
        this.calcButton = root.findViewById(R.id.calc_button);
        this.editText = root.findViewById(R.id.edit_text);
        this.etFirstValue = root.findViewById(R.id.et_first_value);
        this.etPrice = root.findViewById(R.id.et_price);
        this.etSecondValue = root.findViewById(R.id.et_second_value);
        this.input = root.findViewById(R.id.input);
        this.tvSummary = root.findViewById(R.id.tv_summary);
        setRootTag(root);
    }

    public static CalcOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static CalcOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static CalcOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The root is inflated unattached, then added by hand only when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.calc_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CalcOptionBinding(bindingComponent, root);
    }

    public static CalcOptionBinding bind(View view) {
        return bind(view, null);
    }

    public static CalcOptionBinding bind(View view, Object bindingComponent) {
        // A matching binding already tagged on the view is returned with its four variables
        // intact. Otherwise a new one starts with all of them null.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof CalcOptionBinding) {
            return (CalcOptionBinding) bound;
        }
        return new CalcOptionBinding(bindingComponent, view);
    }

    public Object getAction() {
        return mAction;
    }

    public void setAction(Object action) {
        // Storing before notifyChange means listeners reading getAction see the new value. The
        // rebind request follows.
        this.mAction = action;
        notifyChange();
        requestRebind();
    }

    public Object getAreaCode() {
        return mAreaCode;
    }

    public void setAreaCode(Object areaCode) {
        this.mAreaCode = areaCode;
        notifyChange();
        requestRebind();
    }

    public Object getIsLong() {
        return mIsLong;
    }

    public void setIsLong(Object isLong) {
        // The long flag is an Object, so a Boolean, null or any other value is kept without
        // unboxing.
        this.mIsLong = isLong;
        notifyChange();
        requestRebind();
    }

    public Object getProps() {
        return mProps;
    }

    public void setProps(Object props) {
        // Props are stored as given, with no copy made here, so later changes a caller makes to
        // the same object are visible through getProps.
        this.mProps = props;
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
