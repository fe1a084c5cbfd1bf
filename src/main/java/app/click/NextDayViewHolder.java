/*
 * Builds a fixed row from item_corner_next_day. Its text view shows a constant label, and a click
 * runs ActionClickListener with this holder and action code 0. bindData ignores its item, so every
 * position using this holder looks the same.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.syrotro.corner.tabs.ui.CornerTimetableViewModel;

public final class NextDayViewHolder extends GroupedViewHolder {

    public final CornerTimetableViewModel viewModel;

    public NextDayViewHolder(ViewGroup parent, CornerTimetableViewModel viewModel) {
        super((LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_corner_next_day, parent, false));
        View view = itemView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.corner_next_day_text);
        // The layout must contain corner_next_day_text; otherwise construction fails at once with
        // a NullPointerException naming the missing resource.
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(R.id.corner_next_day_text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.viewModel = viewModel;
        textView.setText("다음날 편성표 보기");
        // Action code 0 selects this row's behaviour in the shared listener; the previous-day row
        // passes 1 and the view-all row 2.
        textView.setOnClickListener(new ActionClickListener(this, 0));
    }

    @Override
    public final void bindData(DiffableItem item) {
        // Static content; the text and click handler are set up in the constructor.
    }
}
