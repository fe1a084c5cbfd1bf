/*
 * Supplies objects for a LorriZaPagedHolder, choosing what to build from the mode given at
 * construction. Mode 0 binds the two child RecyclerViews, mode 1 builds a two-span vertical grid
 * layout manager, and any other mode builds an EventObserver around a BubbleClickHandler. Each
 * mode returns a different type, so a caller must cast the result to the type of its own mode.
 */
package app.binding;

import app.arch.event.EventObserver;
import kotlin.jvm.functions.Function0;
import app.home.holder.SyroTroSpanSizeLookup;
import app.ui.binding.RecyclerRowBinding;

import com.ralmelix.elbenix.im.message.detail.bubble.BubbleClickHandler;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class GridFactory implements Function0 {
    /**
     * Chooses the branch of invoke and stays fixed for the factory's life.
     */
    public final int switching_field;
    public final LorriZaPagedHolder holder;

    public GridFactory(LorriZaPagedHolder arg, int mode) {
        this.switching_field = mode;
        this.holder = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0: {
                LorriZaPagedHolder viewHolder = this.holder;
                View rootView = viewHolder.itemView;
                // i holds the ID just looked up, so the exception names the first child that was
                // missing.
                int i = 2131363707;
                RecyclerView bestRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363707);
                if (bestRecycler != null) {
                    i = 2131363708;
                    RecyclerView eventRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363708);
                    if (eventRecycler != null) {
                        // The root must be a RelativeLayout, or the cast fails.
                        return new RecyclerRowBinding((RelativeLayout) rootView, bestRecycler, eventRecycler);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
            }
            case 1: {
                RecyclerView.ViewHolder viewHolder = this.holder;
                viewHolder.itemView.getContext();
                // Span count 2, orientation 1 (vertical), not reversed. The span size lookup
                // decides how many of the two spans each position takes.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(viewHolder.itemView.getContext(), 2, 1, false);
                gridLayoutManager.setSpanSizeLookup(new SyroTroSpanSizeLookup(viewHolder, 7));
                return gridLayoutManager;
            }
            // Every mode other than 0 and 1 ends here.
            default: {
                LorriZaPagedHolder viewHolder2 = this.holder;
                BubbleClickHandler bubbleClickHandler = new BubbleClickHandler(viewHolder2, 14);
                return new EventObserver(viewHolder2, bubbleClickHandler);
            }
        }
    }
}
