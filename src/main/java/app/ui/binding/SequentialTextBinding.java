package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.feature.vip.customview.SequentialTextView;

import java.util.List;

/**
 * Binding for a sequential text layout. The view fields are final and set once. The m-prefixed
 * fields hold bound values that can change after construction.
 */
public abstract class SequentialTextBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final ProgressBar progressBar;
    public final SequentialTextView sequentialText;

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;

    public final AppCompatTextView fourthText;

    public List mFirstItems;

    public CharSequence mFirstLabel;

    public CharSequence mSecondLabel;

    public List mItems;

    public List mSecondItems;

    public String mDefaultText;

    // The same views under the names SequentialListBinding binds them by (in the layout's order):
    // the first label, the icon text items, the sequential texts, the second label and the
    // default (amount) text.
    public final AppCompatTextView firstLabelView;

    public final AppCompatTextView iconTextView;

    public final SequentialTextView sequentialTextView;

    public final AppCompatTextView secondLabelView;

    public final AppCompatTextView defaultTextView;

    public SequentialTextBinding(DataBindingComponent component, View view, ProgressBar progressBar, SequentialTextView sequentialTextView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(0, view, component);
        this.progressBar = progressBar;
        this.sequentialText = sequentialTextView;
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
        this.thirdText = appCompatTextView3;
        this.fourthText = appCompatTextView4;
        this.firstLabelView = appCompatTextView;
        this.iconTextView = appCompatTextView2;
        this.sequentialTextView = sequentialTextView;
        this.secondLabelView = appCompatTextView3;
        this.defaultTextView = appCompatTextView4;
    }

    /**
     * Subclasses supply these setters. Only first items, first label, second items and second label have one
     * declared here.
     */
    public abstract void setFirstItems(List list);

    public abstract void setFirstLabel(CharSequence charSequence);

    public abstract void setSecondItems(List list);

    public abstract void setSecondLabel(CharSequence charSequence);
}
