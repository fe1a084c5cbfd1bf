/*
 * Binds the item_offer_notice_and_report layout, exposing its single WebView found by id and no
 * variables. Creation goes through inflate, which uses the parent only for layout parameters and
 * adds the root itself when asked. It can also go through bind, which returns the binding already
 * stored on the view when that binding is of this class. Because the class holds no variables,
 * invalidateAll only schedules a rebind.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_offer_notice_and_report: its views with ids.
 */
public class ItemOfferNoticeAndReportBinding extends ViewDataBinding {

    public final WebView webView;

    public ItemOfferNoticeAndReportBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.webView = root.findViewById(R.id.webView);
        setRootTag(root);
    }

    public static ItemOfferNoticeAndReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemOfferNoticeAndReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemOfferNoticeAndReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing false here and calling addView afterwards means the root gets layout parameters
        // generated by the parent but is added before the binding exists. With attachToParent
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_offer_notice_and_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemOfferNoticeAndReportBinding(bindingComponent, root);
    }

    public static ItemOfferNoticeAndReportBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemOfferNoticeAndReportBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemOfferNoticeAndReportBinding) {
            return (ItemOfferNoticeAndReportBinding) bound;
        }
        return new ItemOfferNoticeAndReportBinding(bindingComponent, view);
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
