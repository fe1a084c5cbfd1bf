/*
 * Base binding for a layout with one text view, fixed at construction, plus a public detailItem
 * field that subclasses read; assigning detailItem here marks nothing dirty and schedules no pass.
 */
package app.vip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailItem;

public abstract class TextOnlyBindingBase extends ViewDataBinding {

    public final AppCompatTextView textView;

    public DetailItem detailItem;

    public TextOnlyBindingBase(DataBindingComponent bindingComponent, View view, AppCompatTextView textView) {
        super(0, view, bindingComponent);
        this.textView = textView;
    }
}
