/*
 * Feeds a home-shopping broadcast timetable to a RecyclerView that has a sticky header. Each
 * item's view type id, an ordinal of TimetableItemType.ViewType, picks the cell class registered
 * for it, and the same id decides the header. Live items share one header showing the current tag.
 * VOD items are grouped by hour, and their header shows either an upcoming or a past tag with that
 * hour in Korean AM/PM form. Day-before, day-after and earlier-items entries are simple button
 * cells defined here.
 */
package com.ebay.kr.homeshopping.corner.tabs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.model.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.homeshopping.common.DateParser;
import com.ebay.kr.homeshopping.common.ServerClock;
import com.ebay.kr.homeshopping.corner.tabs.cell.HSTimetableLiveItemCell;
import com.ebay.kr.homeshopping.corner.tabs.cell.NoScheduleCell;
import com.ebay.kr.homeshopping.corner.tabs.cell.TimetableVodItemCell;
import com.ebay.kr.homeshopping.corner.tabs.widget.sticky.StickyHeaderAdapter;

import app.core.feature.list.cell.footer.view.FooterCell;
import app.core.feature.homeshopping.timetable.data.model.TimetableItemType;
import app.core.feature.homeshopping.timetable.data.model.TimetableVodItemData;

public class TimetableListAdapter extends BaseListAdapter2<ListItem> implements StickyHeaderAdapter<RecyclerView.ViewHolder> {

    public TimetableListAdapter(Context context) {
        super(context);
    }

    /**
     * The keys are enum ordinals, so they must match the ids that list items return from
     * getViewTypeId.
     */
    @Override
    protected void onRegisterCellTypes() {
        registerCellType(TimetableItemType.ViewType.DayBefore.ordinal(), DayBeforeCell.class);
        registerCellType(TimetableItemType.ViewType.PrevTime.ordinal(), PrevItemCell.class);
        registerCellType(TimetableItemType.ViewType.Live.ordinal(), HSTimetableLiveItemCell.class);
        registerCellType(TimetableItemType.ViewType.Vod.ordinal(), TimetableVodItemCell.class);
        registerCellType(TimetableItemType.ViewType.DayAfter.ordinal(), DayAfterCell.class);
        registerCellType(TimetableItemType.ViewType.Footer.ordinal(), FooterCell.class);
        registerCellType(TimetableItemType.ViewType.NoSchedule.ordinal(), NoScheduleCell.class);

    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_shopping_sticky_header, parent, false);
        return new TimetableViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int i) {
        TimetableViewHolder headerViewHolder = (TimetableViewHolder) viewholder;
        // Reads the item at the header's position. Types other than Live and Vod change nothing,
        // so the holder keeps whatever an earlier bind showed.
        ListItem data = (ListItem) getItems().get(i);
        if (data != null) {
            if (data.getViewTypeId() == TimetableItemType.ViewType.Live.ordinal()) {
                headerViewHolder.prevTag.setVisibility(View.GONE);
                headerViewHolder.nextTag.setVisibility(View.GONE);
                headerViewHolder.currentTag.setVisibility(View.VISIBLE);
            } else if (data.getViewTypeId() == TimetableItemType.ViewType.Vod.ordinal()) {
                TimetableVodItemData itemData = (TimetableVodItemData) data;

                // getHour must be a decimal string, because a non-numeric value throws
                // NumberFormatException.
                int timeInt = Integer.parseInt(itemData.getHour());
                StringBuilder builderStart = new StringBuilder();

                // Hours below 12 get the AM prefix, and 12 and above get the PM prefix with 12
                // subtracted past noon. For example, "9" gives 오전 9시, "12" gives 오후 12시 and "15"
                // gives 오후 3시.
                if (timeInt < 12) {
                    builderStart.append("오전").append(" ").append(timeInt).append("시");
                } else if (timeInt >= 12) {
                    if (timeInt > 12)
                        timeInt -= 12;
                    builderStart.append("오후").append(" ").append(timeInt).append("시");
                }
                // Compares the item's start with the server clock, not the device clock. A start
                // at or after now counts as upcoming and shows the next tag with the hour; an
                // earlier start shows the previous tag.
                boolean isAfter = (DateParser.toMillis(itemData.getStartDate()) - ServerClock.getInstance().currentTimeMillis()) >= 0;

                if (isAfter) {
                    headerViewHolder.prevTag.setVisibility(View.GONE);
                    headerViewHolder.nextTag.setVisibility(View.VISIBLE);
                    headerViewHolder.nextHourText.setText(builderStart.toString());

                } else {
                    headerViewHolder.prevTag.setVisibility(View.VISIBLE);
                    headerViewHolder.nextTag.setVisibility(View.GONE);
                    headerViewHolder.hourText.setText(builderStart.toString());
                }
                headerViewHolder.currentTag.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public long getHeaderId(int position) {
        // Equal ids mark positions that share a sticky header. All Live items return one fixed
        // value, and each VOD item returns its hour so consecutive items in the same hour group
        // together. Every other type, or a null list, returns -1.
        if(getItems() != null) {
            ListItem data = (ListItem) getItems().get(position);
            if (data.getViewTypeId() == TimetableItemType.ViewType.Live.ordinal()) {
                return 20171206;
            } else if (data.getViewTypeId() == TimetableItemType.ViewType.Vod.ordinal()) {
                TimetableVodItemData itemData = (TimetableVodItemData) data;
                return Integer.parseInt(itemData.getHour());
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Holds the header's three tags, of which a bind for a live or VOD item leaves exactly one
     * visible, and the two hour labels used by the past and upcoming tags.
     */
    public class TimetableViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout currentTag;
        private LinearLayout prevTag;
        private LinearLayout nextTag;
        private TextView hourText;
        private TextView nextHourText;

        public TimetableViewHolder(View itemView) {
            super(itemView);
            currentTag = itemView.findViewById(R.id.ll_tag_current);
            prevTag = itemView.findViewById(R.id.ll_tag_prev);
            nextTag = itemView.findViewById(R.id.ll_tag_next);
            hourText = itemView.findViewById(R.id.tv_hour);
            nextHourText = itemView.findViewById(R.id.tv_hour_next);
        }
    }

    public static class DayBeforeCell extends BaseCell {

        @ViewId(id = R.id.tv_day_before)
        private TextView mGotimetable;

        public DayBeforeCell(Context context) {
            super(context);
        }

        @Override
        public View createCellView(Context context, LayoutInflater layoutInflater) {
            View view = layoutInflater.inflate(R.layout.home_shopping_day_before_button, this, false);
            ViewInjector.bind(this, view);
            mGotimetable.setText("이전날 편성표 보기");

            bindClickView(mGotimetable);
            return view;
        }

        @Override
        public void setData(Object data) {
            // Only defers to BaseCell; this cell shows no item data.
            super.setData(data);
        }
    }

    /**
     * Works like DayBeforeCell but for the following day, with its own layout and label.
     */
    public static class DayAfterCell extends BaseCell {

        @ViewId(id = R.id.tv_day_after)
        private TextView mGotimetable;

        public DayAfterCell(Context context) {
            super(context);
        }

        @Override
        public View createCellView(Context context, LayoutInflater layoutInflater) {
            View view = layoutInflater.inflate(R.layout.home_shopping_day_after_button, this, false);
            ViewInjector.bind(this, view);
            mGotimetable.setText("다음날 편성표 보기");

            bindClickView(mGotimetable);
            return view;
        }
    }

    /**
     * Cell made of a single header row that is passed to bindClickView after binding; it sets no
     * text of its own.
     */
    public static class PrevItemCell extends BaseCell<ListItem> {

        @ViewId(id = R.id.ll_btn_prev)
        private LinearLayout mHeaderView;

        public PrevItemCell(Context context) {
            super(context);
        }

        @Override
        public View createCellView(Context context, LayoutInflater layoutInflater) {
            View view = layoutInflater.inflate(R.layout.home_shopping_prev_header, this, false);
            ViewInjector.bind(this, view);
            bindClickView(mHeaderView);
            return view;
        }
    }
}
