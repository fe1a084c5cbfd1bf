/*
 * Holds a section header's icon, title, count and more texts and an item list as an abstract data
 * binding. It also has three public data fields and an abstract setHeaderTitle that subclasses
 * implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.model2.KeywordsTemplateModel;
import app.qna.ui.QnaListViewHolder;

public abstract class SectionHeaderBinding3 extends ViewDataBinding {
    // UI components
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView icon;
    public final RecyclerView itemList;
    public final AppCompatTextView titleText;
    public final AppCompatTextView countText;
    public final AppCompatTextView moreText;
    /** The more text under the name the keyword section's fold toggle reads: it shows the collapsed or expanded label. */
    public final AppCompatTextView toggleText;

    // Data fields
    public String headerTitle;
    public QnaListViewHolder viewModel;
    public KeywordsTemplateModel sectionData;

    /**
     * The parameters come in a different order from the fields: root, icon, the three texts,
     * rootLayout, the binding component and finally the list. A subclass must pass them in exactly
     * this order.
     */
    public SectionHeaderBinding3(View root, AppCompatImageView icon,
                                 AppCompatTextView titleText, AppCompatTextView countText, AppCompatTextView moreText,
                                 ConstraintLayout rootLayout, DataBindingComponent bindingComponent, RecyclerView itemList) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.itemList = itemList;
        this.titleText = titleText;
        this.countText = countText;
        this.moreText = moreText;
        // Both names refer to the same view, so a change made through either one shows in the
        // other.
        this.toggleText = moreText;
    }

    public abstract void setHeaderTitle(String title);
}
