/*
 * Binds the sf_gauge layout: a progress bar and two text labels, each looked up once in the
 * constructor, plus three untyped variables for a gauge amount, a goal text and a satisfied text.
 * Each setter stores its value, notifies property observers and schedules a rebind.
 * executeBindings sets nothing, so the bar and the labels change only when callers write to them
 * through the view fields, for example with values read back through the getters.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/sf_gauge: its views with ids and its variables.
 */
public class SfGaugeBinding extends ViewDataBinding {

    public final TextView firstLabel;
    /**
     * No code here copies the gauge amount into the bar's progress; callers set the progress
     * themselves, within the range the layout gives the bar.
     */
    public final ProgressBar progressBar;
    public final TextView secondLabel;
    protected Object mGaugeAmount;
    protected Object mGoalText;
    protected Object mSatisfiedText;

    public SfGaugeBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.firstLabel = root.findViewById(R.id.first_label);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.secondLabel = root.findViewById(R.id.second_label);
        setRootTag(root);
    }

    public static SfGaugeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SfGaugeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SfGaugeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.sf_gauge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SfGaugeBinding(bindingComponent, root);
    }

    public static SfGaugeBinding bind(View view) {
        return bind(view, null);
    }

    public static SfGaugeBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SfGaugeBinding) {
            return (SfGaugeBinding) bound;
        }
        return new SfGaugeBinding(bindingComponent, view);
    }

    public Object getGaugeAmount() {
        return mGaugeAmount;
    }

    /**
     * The amount is an Object, so a number, a string or null are all accepted. Any scaling or
     * clamping to the bar's range has to happen wherever the value is applied.
     */
    public void setGaugeAmount(Object gaugeAmount) {
        this.mGaugeAmount = gaugeAmount;
        notifyChange();
        requestRebind();
    }

    public Object getGoalText() {
        return mGoalText;
    }

    public void setGoalText(Object goalText) {
        this.mGoalText = goalText;
        notifyChange();
        requestRebind();
    }

    public Object getSatisfiedText() {
        return mSatisfiedText;
    }

    public void setSatisfiedText(Object satisfiedText) {
        this.mSatisfiedText = satisfiedText;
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
