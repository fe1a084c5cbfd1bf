package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.model2.TitleComponentModel;
import app.home.model2.ItemTemplateModel;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import com.ebay.kr.main.common.widget.ActionComponentButton;
import com.ebay.kr.ralmelix.R;

/**
 * Abstract holder of an action list. headerLayout is itself a nested ItemCardInfoBinding2.
 */
public abstract class ActionListBinding extends ViewDataBinding {

    /**
     * Passes 1 as the first ViewDataBinding constructor argument, where the other classes here pass 0.
     * viewModel and item stay null until assigned.
     */
    public ActionListBinding(DataBindingComponent _bindingComponent, View _root, ActionComponentButton actionButton, ItemCardInfoBinding2 headerLayout, AppCompatImageView iconView, TouchAwareRecyclerView recyclerView) {
        super(1, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
    }

    public final ActionComponentButton actionButton;

    public final ItemCardInfoBinding2 headerLayout;

    public TitleComponentModel viewModel;

    /** The section's title model, whose texts the header layout shows. */
    public abstract void setTitle(TitleComponentModel title);

    public final AppCompatImageView iconView;

    public ItemTemplateModel item;

    public abstract void setItem(ItemTemplateModel item);

    public final TouchAwareRecyclerView recyclerView;

    /** Inflates the item carousel section (layout section_item_carousel, bound as ModuleHeaderBinding). */
    public static ActionListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ActionListBinding) DataBindingUtil.inflate(inflater, R.layout.section_item_carousel, parent, attachToParent);
    }
}
