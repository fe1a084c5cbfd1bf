package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.listing.MobileAirTicketFinderData;
import app.search.viewholder.FilterToggleHolder;

/**
 * The views and variables of the air-ticket finder card that opens and closes (layout
 * pelvator_itemcard_mobile_airticket_finder): the toggle thumbnail, the title lines, the containers
 * of the finder's rows, the direct-flight select box, the row groups and the eight labels (departure,
 * arrival, dates, passengers, ...). {@link ItemCardOptionBinding2} binds them; its holder
 * ({@link FilterToggleHolder}) and the click router (ClickRouter kind 9) read them by these names.
 * The constructor takes the views in the order of the generated binding's slots. Written by part
 * app-ui.
 */
public abstract class ItemMobileAirTicketFinderToggleBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView thumbnail;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView badgeText;
    public final AppCompatTextView priceText;
    public final ConstraintLayout topContainer;
    public final ConstraintLayout middleContainer;
    public final ConstraintLayout bottomContainer;
    public final ConstraintLayout footerContainer;
    /** The container of the finder's rows, whose height the toggle animates. */
    public final ConstraintLayout actionContainer;
    /** The direct-flights-only box. */
    public final AppCompatCheckedTextView selectBox;
    public final View topDivider;
    public final View bottomDivider;
    public final FrameLayout overlayFrame;
    public final Group topGroup;
    public final Group middleGroup;
    public final Group bottomGroup;
    public final Group footerGroup;
    public final AppCompatImageView icon;
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    public final AppCompatTextView label3;
    public final AppCompatTextView label4;
    public final AppCompatTextView label5;
    public final AppCompatTextView label6;
    public final AppCompatTextView label7;
    public final AppCompatTextView label8;

    /** The finder's data. */
    public MobileAirTicketFinderData pricing;
    /** The holder the clicks go to (through the click router). */
    public FilterToggleHolder detailViewModel;
    /** Whether only direct flights are asked for (the select box's state). */
    public boolean expanded;

    public ItemMobileAirTicketFinderToggleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView thumbnail, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView badgeText, AppCompatTextView priceText, ConstraintLayout topContainer, ConstraintLayout middleContainer, ConstraintLayout bottomContainer, ConstraintLayout footerContainer, ConstraintLayout actionContainer, AppCompatCheckedTextView selectBox, View topDivider, View bottomDivider, FrameLayout overlayFrame, Group topGroup, Group middleGroup, Group bottomGroup, Group footerGroup, AppCompatImageView icon, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5, AppCompatTextView label6, AppCompatTextView label7, AppCompatTextView label8) {
        super(0, root, bindingComponent);
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
        this.priceText = priceText;
        this.topContainer = topContainer;
        this.middleContainer = middleContainer;
        this.bottomContainer = bottomContainer;
        this.footerContainer = footerContainer;
        this.actionContainer = actionContainer;
        this.selectBox = selectBox;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.overlayFrame = overlayFrame;
        this.topGroup = topGroup;
        this.middleGroup = middleGroup;
        this.bottomGroup = bottomGroup;
        this.footerGroup = footerGroup;
        this.icon = icon;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
    }

    /** Sets the select box's state and rebinds. */
    public abstract void setExpanded(boolean expanded);

    public abstract void setPricing(MobileAirTicketFinderData pricing);

    /** The select box's state, as the holder sets it ({@link #setExpanded}). */
    public final void setChecked(boolean checked) {
        setExpanded(checked);
    }

    /** The direct-flights-only state, as the click router sets it ({@link #setExpanded}). */
    public final void setDirectChecked(boolean checked) {
        setExpanded(checked);
    }

    /** Whether only direct flights are asked for. */
    public final boolean isDirectOnly() {
        return expanded;
    }
}
