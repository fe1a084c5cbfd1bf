/*
 * Each instance is fixed to one RecyclerView, position and mode at construction, and every run
 * repeats that same action.
 */
package com.ebay.kr.mage.common.extension;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.G_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l0_2;

import com.ebay.kr.vip.presentation.group.ui.GroupDetailFragment;

import java.util.concurrent.atomic.AtomicInteger;

import scroll.CustomSmoothScroller;
import app.syrotro.corner.EnabledToggler;

/**
 * Runs a RecyclerView action for a position, chosen by mode: smooth scroll to it,
 * scroll by the offset that centers its item horizontally, or post a delayed action on its child view.
 */
public final class DuplicateNotificationFilter implements Runnable {
    /**
     * 0 smooth-scrolls, 1 centers horizontally, and any other value posts the delayed action.
     */
    public final int mode;
    public final RecyclerView recyclerView;
    public final int position;

    public DuplicateNotificationFilter(RecyclerView recyclerView, int position, int mode) {

        this.mode=mode;
        this.recyclerView=recyclerView;
        this.position=position;
    }
    @Override
    public final void run() {switch(mode){

        case 0:

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Without a layout manager, mode 0 does nothing.
            if (layoutManager != null) {

                Context context = null;

                G_2 smoothScroller;
                // Only an l0_2 layout manager gets a CustomSmoothScroller; any other leaves it
                // null, and nothing scrolls.
                if (!(layoutManager instanceof l0_2))
                {
                    smoothScroller = null;
                }
                else
                {
                    context = recyclerView.getContext();
                    smoothScroller = new CustomSmoothScroller(layoutManager, context, 2);

                }
                if (smoothScroller != null)
                {
                    // position is stored on the scroller before the scroller is handed to the
                    // layout manager.
                    smoothScroller.a = position;
                    layoutManager.Z0(smoothScroller);

                }
            }

            break;
        case 1:

            AtomicInteger counter = GroupDetailFragment.counter;

            RecyclerView.ViewHolder targetView = recyclerView.I(position);
            int offset = 0;
            // If no view holder comes back, offset stays 0.
            if (targetView != null) {

                // Distance from the item's left edge to the left edge it would have if centered.
                // For example, left 300, RecyclerView width 1000 and item width 200 give 300 - 400
                // = -100. Integer division truncates odd halves.
                offset = (targetView.itemView.getLeft() - (recyclerView.getMeasuredWidth() - targetView.itemView.getWidth()) / 2);

            }

            recyclerView.n0(offset, 0, false);
            break;
        default:

            if(recyclerView.s == true){

                // position is used as an index into the currently attached child views, not as an
                // adapter position.
                final View item = recyclerView.getChildAt(position);

                EnabledToggler toggler = new EnabledToggler(item, 24);

                // The wrapped toggler runs after 300 ms on the item's message queue.
                item.postDelayed(new androidx.media3.ui.f_2(toggler, 18), 300L);
            }

            break;
    }}
}
