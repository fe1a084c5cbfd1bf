/*
 * Supplies objects for a LorriZaGroupHolder by mode. Mode 0 binds its pair of RecyclerViews, mode
 * 1 builds a vertical grid layout manager with two spans, and any other mode builds an
 * EventObserver wrapping a BubbleClickHandler. The return type differs per mode, so the caller has
 * to cast the result according to the mode it asked for.
 */
package app.binding;

import app.arch.event.EventObserver;
import kotlin.jvm.functions.Function0;
import app.home.holder.SyroTroSpanSizeLookup;
import app.ui.binding.RecyclerPairBinding;

import com.ralmelix.elbenix.im.message.detail.bubble.BubbleClickHandler;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class ListFactory implements Function0 {
    /**
     * Picks the invoke branch once, at construction.
     */
    public final int switching_field;
    public final LorriZaGroupHolder holder;

    public ListFactory(LorriZaGroupHolder arg, int mode) {
        this.switching_field = mode;
        this.holder = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0: {
                LorriZaGroupHolder viewHolder = this.holder;
                View rootView = viewHolder.itemView;
                // i tracks the most recent lookup, so a missing view is reported by its resource
                // name.
                int i = 2131363703;
                RecyclerView bestRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363703);
                if (bestRecycler != null) {
                    i = 2131363704;
                    RecyclerView eventRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363704);
                    if (eventRecycler != null) {
                        // The root view is cast to RelativeLayout, which fails for any other type.
                        return new RecyclerPairBinding((RelativeLayout) rootView, bestRecycler, eventRecycler);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
            }
            case 1: {
                RecyclerView.ViewHolder viewHolder = this.holder;
                viewHolder.itemView.getContext();
                // Two spans, orientation 1 (vertical), no reversal. Per-position span sizes come
                // from the lookup set next.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(viewHolder.itemView.getContext(), 2, 1, false);
                gridLayoutManager.setSpanSizeLookup(new SyroTroSpanSizeLookup(viewHolder, 6));
                return gridLayoutManager;
            }
            // Any mode other than 0 or 1 lands here.
            default: {
                LorriZaGroupHolder viewHolder2 = this.holder;
                BubbleClickHandler bubbleClickHandler = new BubbleClickHandler(viewHolder2, 12);
                return new EventObserver(viewHolder2, bubbleClickHandler);
            }
        }
    }
}
