/*
 * Builds a fixed view-all row from item_corner_timetable_view_all. A click on its viewall
 * container runs ActionClickListener with this holder and action code 2, and bindData ignores its
 * item.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.syrotro.corner.tabs.ui.CornerTimetableViewModel;

public final class ViewAllViewHolder extends GroupedViewHolder {

    public final CornerTimetableViewModel viewModel;

    public ViewAllViewHolder(ViewGroup parent, CornerTimetableViewModel viewModel) {
        super((LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_corner_timetable_view_all, parent, false));
        View view = itemView;
        LinearLayout viewAllButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.viewall);
        // If the layout lacks viewall, construction throws a NullPointerException naming the
        // missing resource.
        if (viewAllButton == null) {
            String resourceName = view.getResources().getResourceName(R.id.viewall);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.viewModel = viewModel;
        // Action code 2 marks the view-all action; the next-day and previous-day rows use 0 and 1
        // with the same listener class.
        viewAllButton.setOnClickListener(new ActionClickListener(this, 2));
    }

    @Override
    public final void bindData(DiffableItem item) {
        // Static content; the click handler is set up in the constructor.
    }
}
