/*
 * Binds a WelvoRia entry into the shared card layout at a fixed 60dp size. Its onDetach opens the
 * entry's link and then records the location and click tracking. Binding starts from the
 * superclass's lazily created card binding. It resizes the card, thumbnail and title, fills the
 * image, label and new-flag, and flushes pending bindings before it sets an accessibility
 * description. Both bindData and onDetach cast the item to WelvoRia, so the adapter must only hand
 * this holder WelvoRia items.
 */
package app.main.welvoria;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.main.domain.welvoria.data.local.WelvoRia;

import app.diff2.DiffableItem;
import app.analytics.EcommerceEvents;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;
import app.ui.binding.ItemCardStateBinding;

public final class MiddleWelvoRiaHolder extends WelvoRiaHolder {
    /**
     * The only constructor sets this to true, so the resize branch in bindWelvoRia runs on every
     * bind.
     */
    public final boolean smallSize;

    public MiddleWelvoRiaHolder(ViewGroup parent) {
        super(parent, true);
        this.smallSize = true;
    }

    @Override
    public final void bindData(DiffableItem item) {
        bindWelvoRia((WelvoRia) item);
    }

    /**
     * Opens the item's link, logs the location as "middle" and then tracks the click data. The
     * current item must be a WelvoRia.
     */
    @Override
    public final void onDetach(View view) {
        UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.instance;
        View itemView = this.itemView;
        Context context = itemView.getContext();
        urlExecutorFactory.create(context, ((WelvoRia) getItem()).getLnkUrl(), false, true).open(this.itemView.getContext());
        EcommerceEvents.logLocation(((WelvoRia) getItem()).getServiceNm(), "middle");
        ClickTracker.track(view, ((WelvoRia) getItem()).getUts(), null, null, null, null, 60);
    }

    @Override
    public final void bindWelvoRia(WelvoRia data) {
        // The value comes from the superclass's Lazy, so it is created on the first bind. If it
        // yields null, nothing is bound and no description is set.
        ItemCardStateBinding cardBinding = (ItemCardStateBinding) binding.getValue();
        if (cardBinding != null) {
            boolean smallSize = this.smallSize;
            View root = cardBinding.getRoot();
            if (smallSize) {
                // Shrink the card, its thumbnail and its title to 60dp.
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                // Each size converts dp to pixels with the system display density and then
                // truncates. For example, at density 2.75, 60dp becomes 165 pixels.
                layoutParams.width = (int) (Resources.getSystem().getDisplayMetrics().density * 60.0f);
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) cardBinding.cardView.getLayoutParams();
                layoutParams2.width = (int) (Resources.getSystem().getDisplayMetrics().density * 60.0f);
                layoutParams2.height = (int) (Resources.getSystem().getDisplayMetrics().density * 60.0f);
                FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) cardBinding.thumbnail.getLayoutParams();
                layoutParams3.width = (int) (Resources.getSystem().getDisplayMetrics().density * 60.0f);
                layoutParams3.height = (int) (Resources.getSystem().getDisplayMetrics().density * 60.0f);
                AppCompatTextView appCompatTextView = cardBinding.titleText;
                ConstraintLayout.LayoutParams layoutParams4 = (ConstraintLayout.LayoutParams) appCompatTextView.getLayoutParams();
                layoutParams4.width = (int) (Resources.getSystem().getDisplayMetrics().density * 60.0f);
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the title is 11dp and does not follow
                // the user's font scale.
                appCompatTextView.setTextSize(1, 11.0f);
            }
            cardBinding.setClickHandler(this);
            cardBinding.emphasize();
            cardBinding.setImageUrl(data.getImageUrl());
            cardBinding.setLabel(data.getServiceNm());
            cardBinding.setVisible(Boolean.valueOf(data.isNew()));
            // Flushing applies the new image, label and flag right away rather than on the next
            // frame.
            if (cardBinding.hasPendingBindings()) {
                cardBinding.executePendingBindings();
            }
            // The description is the localized new text, a space, then the service name. For an
            // item that is not new it starts with a lone space, as in " name".
            String string = data.isNew() ? this.itemView.getContext().getString(R.string.new_string) : "";
            StringBuilder sb = new StringBuilder();
            sb.append(string);
            sb.append(' ');
            sb.append(data.getServiceNm());
            root.setContentDescription(sb.toString());
        }
    }
}
