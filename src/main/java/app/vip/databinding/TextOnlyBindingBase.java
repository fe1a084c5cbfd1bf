package app.vip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.f_2;
import androidx.databinding.s_2;

import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailItem;

/**
 * Holds a single text view, fixed at construction, and the bound DetailItem.
 */
public abstract class TextOnlyBindingBase extends s_2 {

    public final AppCompatTextView textView;

    public DetailItem detailItem;

    public TextOnlyBindingBase(f_2 bindingComponent, View view, AppCompatTextView textView) {
        super(0, view, bindingComponent);
        this.textView = textView;
    }
}
