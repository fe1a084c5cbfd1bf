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

    public ItemCardOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView thumbnail, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView badgeText, AppCompatTextView priceText, ConstraintLayout topContainer, ConstraintLayout middleContainer, ConstraintLayout bottomContainer, ConstraintLayout footerContainer, ConstraintLayout actionContainer, AppCompatCheckedTextView selectBox, View topDivider, View bottomDivider, FrameLayout overlayFrame, Group topGroup, Group middleGroup, Group bottomGroup, Group footerGroup, AppCompatImageView icon, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5, AppCompatTextView label6, AppCompatTextView label7, AppCompatTextView label8) {
        super(bindingComponent, root, thumbnail, titleText, subtitleText, badgeText, priceText, topContainer, middleContainer, bottomContainer, footerContainer, actionContainer, selectBox, topDivider, bottomDivider, overlayFrame, topGroup, middleGroup, bottomGroup, footerGroup, icon, label1, label2, label3, label4, label5, label6, label7, label8);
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
