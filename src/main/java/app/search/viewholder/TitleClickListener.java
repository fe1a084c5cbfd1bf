/*
 * Handles two kinds of click, depending on which constructor built the listener. Built with a
 * title holder, it handles tooltip clicks: mode 0 dismisses the tooltip and any other mode toggles
 * it. Built with a title, a popup holder and a card binding, it first tracks a view for the
 * title's link and then posts a UX-element click event carrying that link and Boolean.FALSE. In
 * that form, mode 0 tracks the header layout and any other mode tracks the content layout. When
 * the title has no link, that click does nothing.
 */
package app.search.viewholder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.main.domain.search.result.event.SrpEvent;
import app.listing.TrackedLinkData;
import app.ui.binding.AbstractProductCardBinding;

import com.ebay.kr.main.domain.search.result.data.Title;
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

public final class TitleClickListener implements View.OnClickListener {
    public final int mode;
    public final Title title;
    public final ItemCardPopupHolder holder;
    public final AbstractProductCardBinding binding;

    /** The search title list's header ({@link TitleViewHolder}) whose tooltip this click opens or closes; null for the card header. */
    public TitleViewHolder titleHolder;

    /**
     * The title list's tooltip clicks: kind 0 is the tooltip's close icon, any other kind the
     * list's info icon, which opens or closes the tooltip.
     */
    public TitleClickListener(TitleViewHolder titleViewHolder, int i) {
        this.mode = i;
        this.title = null;
        this.holder = null;
        this.binding = null;
        this.titleHolder = titleViewHolder;
    }

    public TitleClickListener(Title title, ItemCardPopupHolder itemCardPopupHolder, AbstractProductCardBinding abstractProductCardBinding, int i) {
        this.mode = i;
        this.title = title;
        this.holder = itemCardPopupHolder;
        this.binding = abstractProductCardBinding;
    }

    @Override
    public final void onClick(View view) {
        // The four-argument constructor never sets titleHolder, so it stays null there. In the
        // tooltip form the card fields are null, which is why this branch has to return before the
        // switch.
        if (this.titleHolder != null) {
            if (this.mode == 0) {
                this.titleHolder.dismissTooltip();
            } else {
                this.titleHolder.toggleTooltip();
            }
            return;
        }
        switch (this.mode) {
            case 0: {
                TrackedLinkData link = this.title.getTitle();
                // Tracking runs before the event is posted, and both use the same link with the
                // header layout as the tracked view.
                if (link != null) {
                    ItemCardPopupHolder itemCardPopupHolder = this.holder;
                    ConstraintLayout headerLayout = this.binding.headerLayout;
                    SrpViewModel.trackView$default(itemCardPopupHolder.viewModel, headerLayout, link, null, null, null, 28);
                    Boolean notSelected = Boolean.FALSE;
                    SrpEvent params = new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, link, null, null, null, null,
                            null, notSelected, null, null, null, null, 522222);
                    itemCardPopupHolder.viewModel.postEvent(params);
                }
                return;
            }
            default: {
                TrackedLinkData link2 = this.title.getTitle();
                if (link2 != null) {
                    ItemCardPopupHolder itemCardPopupHolder2 = this.holder;
                    ConstraintLayout contentLayout = this.binding.contentLayout;
                    // This branch differs from mode 0 only in tracking the content layout instead
                    // of the header layout; the posted event is the same.
                    SrpViewModel.trackView$default(itemCardPopupHolder2.viewModel, contentLayout, link2, null, null, null, 28);
                    Boolean notSelected = Boolean.FALSE;
                    SrpEvent params = new SrpEvent(PelvaTorEvent.CLICK_UX_ELEMENT, null, null, link2, null, null, null, null,
                            null, notSelected, null, null, null, null, 522222);
                    itemCardPopupHolder2.viewModel.postEvent(params);
                }
                return;
            }
        }
    }
}
