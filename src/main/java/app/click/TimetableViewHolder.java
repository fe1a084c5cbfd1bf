package app.click;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import uts.UtsParams;

/**
 * A plain holder, not a GroupedViewHolder. It only exposes views taken from the binding.
 */
public final class TimetableViewHolder extends RecyclerView.ViewHolder {

    public final TextView timeText;
    public final TextView titleText;
    public final LinearLayout liveContainer;
    public final LinearLayout timeTitleContainer;
    public final LinearLayout vodContainer;

    /**
     * Each binding field is cast to its expected widget type. If the layout changes any of these
     * views to another type, this throws ClassCastException.
     */
    public TimetableViewHolder(UtsParams binding) {
        super((RelativeLayout) binding.root);
        LinearLayout linearLayout = (LinearLayout) binding.liveContainer;
        this.liveContainer = linearLayout;
        LinearLayout linearLayout2 = (LinearLayout) binding.vodContainer;
        this.vodContainer = linearLayout2;
        LinearLayout linearLayout3 = (LinearLayout) binding.timeTitleContainer;
        this.timeTitleContainer = linearLayout3;
        this.timeText = (TextView) binding.timeText;
        this.titleText = (TextView) binding.titleText;
    }
}
