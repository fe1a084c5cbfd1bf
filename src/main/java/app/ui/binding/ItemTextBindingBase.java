/*
 * A base binding that keeps a title view and a width-aware description view passed in by a
 * subclass, plus two mutable fields, for the section holder and the group item model, that start
 * null for a subclass or caller to set.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.gmarketui.widget.BreakStrategyWidthTextView;
import com.ebay.kr.main.domain.home.content.section.viewholder.SimpleSectionViewHolder;
import app.home.model2.GroupItemModel;

public abstract class ItemTextBindingBase extends ViewDataBinding {
    public final BreakStrategyWidthTextView descriptionText;
    public final AppCompatTextView titleText;
    public SimpleSectionViewHolder itemViewHolder;
    public GroupItemModel strategy;

    public ItemTextBindingBase(DataBindingComponent dataBindingComponent, View rootView, AppCompatTextView titleTextView, BreakStrategyWidthTextView descriptionTextView) {
        super(0, rootView, dataBindingComponent);
        this.titleText = titleTextView;
        this.descriptionText = descriptionTextView;
    }
}
