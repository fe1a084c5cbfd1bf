/*
 * Builds and caches one measured timetable view per adapter item id. getTimetableView returns the
 * cached view when one exists. Otherwise it inflates the layout, checks the required child views
 * and shows the live, upcoming-title or VOD row according to the item's timetable type and start
 * time. It then measures the view against the parent's size and padding, using the sizer's
 * orientation, lays it out at the origin and stores it under the id. The cache is created lazily
 * on first lookup.
 */
package app.timetable.view;

import app.R;
import app.binding.LayoutBinding;
import app.click.TimetableAdapter;
import app.click.TimetableViewHolder;
import app.diff2.DiffableItem;
import factory.ServiceFactory;
import orientation.OrientationProvider;
import app.messaging.MessagingHelper;
import app.sticky.StickyHeaderAdapter;
import util.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.syrotro.corner.tabs.data.BroadcastItemModel;
import com.ebay.kr.syrotro.corner.tabs.data.CornerTimetableResult;
import com.ebay.kr.syrotro.data.Broadcast;
import com.ebay.kr.mage.time.TimeUtils;

import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TimetableItemBinder {
    public final StickyHeaderAdapter source;
    public final OrientationProvider sizer;
    /**
     * Lazily holds the LongSparseArray of built views keyed by item id. No entry is removed here,
     * so a view lives as long as this binder.
     */
    public final Lazy viewCache$delegate;

    public TimetableItemBinder(StickyHeaderAdapter source, OrientationProvider sizer) {
        this.source = source;
        this.sizer = sizer;
        this.viewCache$delegate = LazyKt.lazy(new ServiceFactory(11));
    }

    public final View getTimetableView(RecyclerView parent, int position) {
        // source must be a TimetableAdapter, or the cast throws.
        TimetableAdapter adapter = (TimetableAdapter) source;
        long itemId = adapter.getItemId(position);
        Lazy lazy = this.viewCache$delegate;
        View cachedView = (View) ((LongSparseArray) lazy.getValue()).get(itemId);
        // A hit is returned without rebinding, so later changes to an item with the same id are
        // not shown.
        if (cachedView != null) {
            return cachedView;
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.timetable_view2, parent, false);
        // i tracks the id being checked, so the final exception names the first missing child.
        int i = R.id.live_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.live_layout);
        if (linearLayout != null) {
            i = R.id.title_layout;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.title_layout);
            if (linearLayout2 != null) {
                i = R.id.vod_layout;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.vod_layout);
                if (linearLayout3 != null) {
                    i = R.id.txt_live_channel;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_live_channel);
                    if (textView != null) {
                        i = R.id.txt_title_channel;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_title_channel);
                        if (textView2 != null) {
                            i = R.id.txt_vod_channel;
                            // txt_vod_channel only has to exist; it is not passed to the binding.
                            if (ViewBindings.findChildViewById(inflate, R.id.txt_vod_channel) != null) {
                                LayoutBinding binding = new LayoutBinding((RelativeLayout) inflate, linearLayout, linearLayout2, linearLayout3, textView, textView2, 1);
                                TimetableViewHolder timetableViewHolder = new TimetableViewHolder(binding);
                                DiffableItem findItem = adapter.findItem(position, false);
                                // Items that are not a BroadcastItemModel skip the visibility
                                // setup and keep the layout's defaults.
                                BroadcastItemModel broadcastItemModel = findItem instanceof BroadcastItemModel ? (BroadcastItemModel) findItem : null;
                                if (broadcastItemModel != null) {
                                    CornerTimetableResult.TimetableType timetableType = broadcastItemModel.getTimetableType();
                                    int iOrdinal = timetableType.ordinal();
                                    View liveLayout = timetableViewHolder.liveLayout;
                                    View titleLayout = timetableViewHolder.titleLayout;
                                    View vodLayout = timetableViewHolder.vodLayout;
                                    // Ordinal 2 shows only the live row, ordinal 3 chooses between
                                    // the title and VOD rows, and any other ordinal leaves
                                    // visibility untouched; 8 is GONE and 0 is VISIBLE.
                                    if (iOrdinal == 2) {
                                        vodLayout.setVisibility(8);
                                        titleLayout.setVisibility(8);
                                        liveLayout.setVisibility(0);
                                    } else if (iOrdinal == 3) {
                                        String hourText = broadcastItemModel.getHour();
                                        int hour = AppUtils.parseInt(hourText);
                                        String str;
                                        // Builds a 12-hour label with the Korean AM and PM
                                        // prefixes: 9 gives 오전 9시, 12 gives 오후 12시, 15 gives 오후
                                        // 3시, and 0 stays 오전 0시.
                                        if (hour < 12) {
                                            str = "오전 " + hour + "시";
                                        } else if (hour == 12) {
                                            str = "오후 " + hour + "시";
                                        } else {
                                            str = "오후 " + (hour - 12) + "시";
                                        }
                                        Broadcast broadcast = broadcastItemModel.getBroadcast();
                                        Date startDate = TimeUtils.parseDate(broadcast != null ? broadcast.getStartDate() : null);
                                        // A null date becomes 0, which takes the VOD branch
                                        // whenever the current time plus sessionStartTime is
                                        // positive. A start time exactly equal to that sum counts
                                        // as upcoming.
                                        long time = startDate != null ? startDate.getTime() : 0L;
                                        // Upcoming broadcasts show the title row, past ones the VOD row.
                                        if (time - (System.currentTimeMillis() + MessagingHelper.sessionStartTime) >= 0) {
                                            vodLayout.setVisibility(8);
                                            titleLayout.setVisibility(0);
                                            timetableViewHolder.titleText.setText(str);
                                        } else {
                                            vodLayout.setVisibility(0);
                                            titleLayout.setVisibility(8);
                                            timetableViewHolder.vodText.setText(str);
                                        }
                                        liveLayout.setVisibility(8);
                                    }
                                }
                                View rootView = timetableViewHolder.itemView;
                                // A view without params gets WRAP_CONTENT (-2) in both directions
                                // before measuring.
                                if (rootView.getLayoutParams() == null) {
                                    rootView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                                }
                                OrientationProvider orientationProvider = this.sizer;
                                // 1073741824 is MeasureSpec.EXACTLY and 0 is UNSPECIFIED. When
                                // getOrientation returns 1 the width is exact and the height free;
                                // otherwise it is the reverse.
                                int iMakeMeasureSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), orientationProvider.getOrientation(parent) == 1 ? 1073741824 : 0);
                                int iMakeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), orientationProvider.getOrientation(parent) == 1 ? 0 : 1073741824);
                                // getChildMeasureSpec subtracts the parent's padding: an exact
                                // width of 1080 px with 16 px of padding on each side and a
                                // WRAP_CONTENT child gives AT_MOST 1048. An unspecified parent
                                // dimension stays unspecified.
                                int childMeasureSpec = ViewGroup.getChildMeasureSpec(iMakeMeasureSpec, parent.getPaddingRight() + parent.getPaddingLeft(), rootView.getLayoutParams().width);
                                int childMeasureSpec2 = ViewGroup.getChildMeasureSpec(iMakeMeasureSpec2, parent.getPaddingBottom() + parent.getPaddingTop(), rootView.getLayoutParams().height);
                                rootView.measure(childMeasureSpec, childMeasureSpec2);
                                // Laying the view out at the origin with its measured size fixes
                                // its bounds before it is cached.
                                rootView.layout(0, 0, rootView.getMeasuredWidth(), rootView.getMeasuredHeight());
                                ((LongSparseArray) lazy.getValue()).put(itemId, rootView);
                                return rootView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; getResourceName turns the id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
