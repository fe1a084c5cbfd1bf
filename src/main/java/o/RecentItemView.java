/*
 * A recent item tile built entirely in code: an 80dp square, center-cropped picture above a name
 * of at most two lines at 11sp, with 6dp padding around both. The image view is left empty here. A
 * tap anywhere on the tile reports the tile and its item to the listener, if one is set.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.ralmelix.dao.recentitem.RecentItem;

/** One recent item in the search screen's recent items row: its picture and name; a tap goes to its listener. */
public class RecentItemView extends LinearLayout {
    /** Hears taps on a recent item. */
    public interface OnRecentItemEventListener {
        void onRecentItemClick(RecentItemView view, RecentItem item);
    }

    public final RecentItem item;
    public final ImageView imageView;
    public final TextView nameView;
    private OnRecentItemEventListener listener;

    public RecentItemView(Context context, RecentItem item) {
        super(context);
        this.item = item;
        setOrientation(VERTICAL);
        // Values in dp are converted to pixels for the screen; at density 2, the tile is 160px and
        // the gap is 12px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        setPadding(gap, gap, gap, gap);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(size, size));
        nameView = new TextView(context);
        nameView.setMaxLines(2);
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        nameView.setTextSize(11);
        nameView.setText(item.goodsName);
        addView(nameView, new LayoutParams(size, LayoutParams.WRAP_CONTENT));
        // Taps that come before setOnRecentItemEventListener is called are ignored.
        setOnClickListener(this::onTap);
    }

    private void onTap(View v) {
        if (listener != null) {
            listener.onRecentItemClick(this, item);
        }
    }

    /**
     * A new listener replaces the old one, and passing null stops the reports.
     */
    public void setOnRecentItemEventListener(OnRecentItemEventListener listener) {
        this.listener = listener;
    }
}
