/*
 * Holds the views of a section layout for a concrete data binding to fill. These are the action
 * and bottom buttons, the container, inner and footer layouts, an included header binding, the
 * start and end icons, a tags row, a panel layout, two recycler views and the title and
 * description texts. The concrete class implements setDataItem and setTitleArea. mDataItem and
 * mViewModel have the types those two setters take. Every view field is final and is set once in
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.model2.ItemTemplateModel;
import app.home.model2.TitleComponentModel;

import com.ebay.kr.main.common.widget.ActionComponentButton;
import com.ebay.kr.main.common.widget.BottomComponentButton;

public abstract class ComponentBinding extends ViewDataBinding {

    public final ActionComponentButton actionButton;
    public final ConstraintLayout container;
    public final BottomComponentButton bottomButton;
    public final ConstraintLayout innerLayout;
    public final ConstraintLayout footerLayout;
    public final ItemCardInfoBinding2 includedBinding;
    public final AppCompatImageView iconStart;
    public final AppCompatImageView iconEnd;
    public final LinearLayout tagsContainer;
    public final RelativeLayout panelLayout;
    public TitleComponentModel mViewModel;
    public final RecyclerView listView;
    public final RecyclerView gridView;
    public final TextView titleView;
    public final TextView descriptionView;
    public ItemTemplateModel mDataItem;

    public ComponentBinding(DataBindingComponent bindingComponent, View root, ActionComponentButton actionButtonView, ConstraintLayout containerLayout, BottomComponentButton bottomButtonView,
                               ConstraintLayout innerLayout, ConstraintLayout footerLayout, ItemCardInfoBinding2 headerBinding, AppCompatImageView iconStart,
                               AppCompatImageView imageView32,
                               AppCompatTextView titleText,
                               AppCompatImageView iconEnd2, LinearLayout tagsContainer2,
                               RelativeLayout headerLayout,
                               RecyclerView listView,
                               RecyclerView middleListView,
                               RecyclerView gridView,
                               TextView titleView,
                               TextView descriptionView) {
        // Passes 1, the root and the binding component to ViewDataBinding before any view field is
        // stored.
        super(1, root, bindingComponent);

        this.actionButton = actionButtonView;
        this.container = containerLayout;
        this.bottomButton = bottomButtonView;
        this.innerLayout = innerLayout;
        this.footerLayout = footerLayout;
        // The header is a nested binding, so its views are reached through includedBinding and not
        // through fields of this class.
        this.includedBinding = headerBinding;

        this.iconStart = iconStart;

        this.iconEnd = iconEnd2;
        this.tagsContainer = tagsContainer2;
        this.panelLayout = headerLayout;
        this.listView = listView;
        this.gridView = gridView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    /**
     * Abstract: each concrete binding decides which of the views above the item template updates.
     */
    public abstract void setDataItem(ItemTemplateModel tagItem);

    /** The section's title model, whose texts the included header shows. */
    public abstract void setTitleArea(TitleComponentModel titleArea);


}
