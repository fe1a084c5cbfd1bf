/*
 * Abstract data-binding holder for a section layout made of a header, a tab list, an action
 * button, a bottom button and a spacer. The constructor fixes the five view references for the
 * life of the binding. The model and visibility fields are public and are set through abstract
 * setters that subclasses implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.main.common.widget.ActionComponentButton;
import com.ebay.kr.main.common.widget.BottomComponentButton;
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel;
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel;

import app.home.decor.TabSectionViewHolder;
import app.view.listener.ViewLifecycleListener;
import app.home.model2.TitleComponentModel;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    public TabSectionViewHolder secondaryAction;
    public TabSectionViewHolder primaryAction;
    public TitleComponentModel presenter;
    public TabComponentModel.BottomButtonComponentModel bottomButtonModel;
    public ActionButtonComponentModel actionButtonModel;
    /**
     * Both visibility flags are boxed Booleans, so each can also be null as well as true or false.
     */
    public Boolean bottomVisible;
    public Boolean actionVisible;

    public final ActionComponentButton actionButton;

    public final BottomComponentButton bottomButton;

    public final ItemCardInfoBinding2 moduleHeader;

    public final RecyclerView tabList;

    public final Space spacer;

    public abstract void setActionVisible(Boolean visible);

    public abstract void setActionButtonModel(ActionButtonComponentModel buttonComponentModel);

    public abstract void setBottomVisible(Boolean visible);

    public abstract void setBottomButtonModel(TabComponentModel.BottomButtonComponentModel buttonComponentModel);

    public abstract void setCallback(ViewLifecycleListener callback);

    /** The section's title model, whose texts the included header shows (the holder's `title`). */
    public abstract void setTitle(TitleComponentModel title);

    /**
     * Reads presenter, so it returns null until presenter is assigned.
     */
    public TitleComponentModel getTitle() {
        return presenter;
    }

    public static final int DEFAULT_VALUE;
    
    public ActionButtonsBinding(
            DataBindingComponent component, View view,
            ActionComponentButton actionButton, BottomComponentButton bottomButton,
            ItemCardInfoBinding2 moduleHeader, RecyclerView tabList, Space spacer) {

        // Passes 1 to the base class together with the root view and the component, where
        // CardInfoBinding passes 0 in the same position.
        super(1, view, component);

        this.actionButton = actionButton;
        this.bottomButton = bottomButton;
        this.moduleHeader = moduleHeader;
        this.tabList = tabList;
        this.spacer = spacer;
    }

    static {
        // DEFAULT_VALUE gets its value here, in the static block, rather than in its declaration.
        DEFAULT_VALUE = 0;
    }
}
