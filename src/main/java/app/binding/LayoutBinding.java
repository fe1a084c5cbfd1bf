package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the timetable's hour header (layout timetable_view2, built by
 * TimetableItemBinder): the live row, the upcoming-hour title row and the VOD row, the live row's
 * label and the title row's label, under the names TimetableViewHolder reads them by. [kind] is
 * kept as given.
 */
public final class LayoutBinding implements ViewBinding {
    public final RelativeLayout root;
    public final LinearLayout liveContainer;
    public final LinearLayout timeTitleContainer;
    public final LinearLayout vodContainer;
    public final TextView timeText;
    public final TextView titleText;
    public final int kind;

    public LayoutBinding(RelativeLayout root, LinearLayout liveContainer, LinearLayout timeTitleContainer,
            LinearLayout vodContainer, TextView timeText, TextView titleText, int kind) {
        this.root = root;
        this.liveContainer = liveContainer;
        this.timeTitleContainer = timeTitleContainer;
        this.vodContainer = vodContainer;
        this.timeText = timeText;
        this.titleText = titleText;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
