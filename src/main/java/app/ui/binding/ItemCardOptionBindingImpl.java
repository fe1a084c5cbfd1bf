package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.search.viewholder.FilterToggleHolder;

/**
 * The air-ticket finder card's binding as its holder ({@link FilterToggleHolder}) drives it: the
 * holder sets {@link #holder} and raises {@link #dirtyFlags} before asking for a rebind. The rebind
 * hands the holder on to {@link #detailViewModel}, which the concrete binding
 * ({@link ItemCardOptionBinding2}) binds, and turns the raised flags into a full rebind of it.
 * Written by part app-ui from the holder.
 */
public abstract class ItemCardOptionBindingImpl extends ItemMobileAirTicketFinderToggleBinding {
    public FilterToggleHolder holder;
    public long dirtyFlags;
    /**
     * The card's tagged views under the names the app mapper (pelvator_itemcard_mobile_airticket_finder's
     * case) clears their tags by, each named for its binding slot.
     */
    public final AppCompatImageView imageView2;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView24;
    public final ConstraintLayout constraintLayout9;
    public final ConstraintLayout constraintLayout17;
    public final ConstraintLayout constraintLayout6;
    public final ConstraintLayout constraintLayout12;
    public final ConstraintLayout rootLayout;
    public final AppCompatCheckedTextView checkedTextView23;
    public final FrameLayout frameLayout21;
    public final Group group20;
    public final Group group19;
    public final Group group15;
    public final Group group14;
    public final AppCompatImageView imageView16;
    public final AppCompatTextView textView10;
    public final AppCompatTextView textView18;
    public final AppCompatTextView textView11;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView13;
    public final AppCompatTextView textView8;
    public final AppCompatTextView textView22;
    public final AppCompatTextView textView1;

    public ItemCardOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView thumbnail, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView badgeText, AppCompatTextView priceText, ConstraintLayout topContainer, ConstraintLayout middleContainer, ConstraintLayout bottomContainer, ConstraintLayout footerContainer, ConstraintLayout actionContainer, AppCompatCheckedTextView selectBox, View topDivider, View bottomDivider, FrameLayout overlayFrame, Group topGroup, Group middleGroup, Group bottomGroup, Group footerGroup, AppCompatImageView icon, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5, AppCompatTextView label6, AppCompatTextView label7, AppCompatTextView label8) {
        super(bindingComponent, root, thumbnail, titleText, subtitleText, badgeText, priceText, topContainer, middleContainer, bottomContainer, footerContainer, actionContainer, selectBox, topDivider, bottomDivider, overlayFrame, topGroup, middleGroup, bottomGroup, footerGroup, icon, label1, label2, label3, label4, label5, label6, label7, label8);
        this.imageView2 = thumbnail;
        this.textView5 = titleText;
        this.textView4 = subtitleText;
        this.textView3 = badgeText;
        this.textView24 = priceText;
        this.constraintLayout9 = topContainer;
        this.constraintLayout17 = middleContainer;
        this.constraintLayout6 = bottomContainer;
        this.constraintLayout12 = footerContainer;
        this.rootLayout = actionContainer;
        this.checkedTextView23 = selectBox;
        this.frameLayout21 = overlayFrame;
        this.group20 = topGroup;
        this.group19 = middleGroup;
        this.group15 = bottomGroup;
        this.group14 = footerGroup;
        this.imageView16 = icon;
        this.textView10 = label1;
        this.textView18 = label2;
        this.textView11 = label3;
        this.textView7 = label4;
        this.textView13 = label5;
        this.textView8 = label6;
        this.textView22 = label7;
        this.textView1 = label8;
    }

    @Override
    public void requestRebind() {
        boolean raised;
        synchronized (this) {
            raised = dirtyFlags != 0L;
            dirtyFlags = 0L;
        }
        if (raised) {
            detailViewModel = holder;
            // invalidateAll marks everything dirty and asks for the rebind again.
            invalidateAll();
            return;
        }
        super.requestRebind();
    }
}
