/*
 * Keeps a timetable row's text views and row containers, all taken from a LayoutBinding whose root
 * is a RelativeLayout. Binders can then show or hide parts of the row without looking views up
 * again.
 */
package app.click;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.binding.LayoutBinding;

public final class TimetableViewHolder extends RecyclerView.ViewHolder {

    public final TextView timeText;
    public final TextView titleText;
    public final LinearLayout liveContainer;
    public final LinearLayout timeTitleContainer;
    public final LinearLayout vodContainer;

    /** The rows under the names the hour header's builder (TimetableItemBinder) shows and hides them by. */
    public final LinearLayout liveLayout;
    public final LinearLayout titleLayout;
    public final LinearLayout vodLayout;

    /** The VOD row's label (txt_vod_channel, which the binding leaves out), where past hours are shown. */
    public final TextView vodText;

    public TimetableViewHolder(LayoutBinding binding) {
        super((RelativeLayout) binding.root);
        LinearLayout linearLayout = (LinearLayout) binding.liveContainer;
        this.liveContainer = linearLayout;
        LinearLayout linearLayout2 = (LinearLayout) binding.vodContainer;
        this.vodContainer = linearLayout2;
        LinearLayout linearLayout3 = (LinearLayout) binding.timeTitleContainer;
        this.timeTitleContainer = linearLayout3;
        this.timeText = (TextView) binding.timeText;
        this.titleText = (TextView) binding.titleText;
        // liveLayout, titleLayout and vodLayout are the same objects as liveContainer,
        // timeTitleContainer and vodContainer. Changing visibility through either name changes the
        // one shared view.
        this.liveLayout = linearLayout;
        this.titleLayout = linearLayout3;
        this.vodLayout = linearLayout2;
        // The label comes from the VOD container by id rather than from the binding. findViewById
        // returns null if that container has no txt_vod_channel.
        this.vodText = linearLayout2.findViewById(R.id.txt_vod_channel);
    }
}
