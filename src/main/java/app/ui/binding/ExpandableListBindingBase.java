/*
 * Gives a concrete ViewDataBinding subclass typed references to an expandable layout, an arrow
 * icon, a list and a title. The constructor declares zero observed local fields and stores the
 * four views as passed. It clears no tags and runs no binding pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.main.domain.search.category.ui.ExpandableLayout;

public abstract class ExpandableListBindingBase extends ViewDataBinding {

    public final ExpandableLayout expandableLayout;
    public final AppCompatImageView arrowIcon;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;

    public ExpandableListBindingBase(DataBindingComponent component, View root, ExpandableLayout layout,
                                     AppCompatImageView icon, RecyclerView list, AppCompatTextView title){
        super(0, root, component);

        expandableLayout = layout;
        arrowIcon = icon;
        recyclerView = list;
        titleView = title;
    }
}
