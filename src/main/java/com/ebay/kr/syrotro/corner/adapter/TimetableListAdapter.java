/*
 * Feeds a RecyclerView with a day's timetable rows and also supplies the header views that group
 * them. registerCells maps each TimetableData.ViewType to the cell class that draws that row, so
 * every item's getViewTypeId picks its cell. getItemId, onCreateViewHolder and onBindViewHolder
 * work together on the header side: live items all share one id and show the header layout, while
 * VOD items use their start hour as id. A VOD header is marked past or upcoming by comparing its
 * start time with server time. The three nested cells are navigation rows, and each one needs a
 * click delegate set before createView runs.
 */
package com.ebay.kr.syrotro.corner.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.gmarketui.main.adapter.common.HomeFooterRecyclerCell;
import com.ebay.kr.syrotro.corner.cell.TimetableLiveItemCell;
import com.ebay.kr.syrotro.corner.cell.TimetableVodItemCell;

import com.ebay.kr.base.ui.list.BaseListCell;
import common.BaseRecyclerAdapter;
import com.ebay.kr.base.model.ListItem;
import common.ServerTime;
import common.StickyHeaderAdapter;
import common.TimeUtil;
import common.TimetableData;
import common.TimetableEmptyCell;
import common.TimetableVodItem;
import o.ViewId;
import o.ViewInjector;

public final class TimetableListAdapter extends BaseRecyclerAdapter<ListItem> implements StickyHeaderAdapter {
    /**
     * Holds the header view inflated in onCreateViewHolder and caches its header, past and
     * upcoming sections and their time labels, so binding only has to switch visibility and set
     * text.
     */
    public final class TimetableViewHolder extends RecyclerView.ViewHolder {
        private TimetableListAdapter adapter;
        private LinearLayout headerLayout;
        private LinearLayout pastLayout;
        private TextView pastTimeText;
        private LinearLayout upcomingLayout;
        private TextView upcomingTimeText;

        public TimetableViewHolder(View itemView) {
            super(itemView);
            this.adapter = TimetableListAdapter.this;
            this.headerLayout = (LinearLayout) itemView.findViewById(2131427910);
            this.pastLayout = (LinearLayout) itemView.findViewById(2131427912);
            this.upcomingLayout = (LinearLayout) itemView.findViewById(2131427914);
            this.pastTimeText = (TextView) itemView.findViewById(2131427913);
            this.upcomingTimeText = (TextView) itemView.findViewById(2131427915);
        }
    }

    /**
     * Row with a fixed label that leads to the next day's timetable; it binds no item data.
     */
    public static class DayAfterCell extends BaseListCell {
        @ViewId(id = 2131427812)
        private TextView mGotimetable;

        public DayAfterCell(Context context) {
            super(context);
        }

        @Override
        public final View createView(Context context, LayoutInflater inflater) {
            View returnView = inflater.inflate(2130903139, this, false);
            ViewInjector.injectViews((Object) this, (KeyEvent.Callback) returnView);
            ViewInjector.bindClickListeners(this);
            // The label is set in code rather than taken from data, so the row looks the same for
            // every item.
            this.mGotimetable.setText("다음날 편성표 보기");
            // Clicks are routed through the delegate, so it has to be set first.
            if (getClickDelegate() == null) {
                throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
            }
            // Only the label is made clickable here, not the whole row.
            this.mGotimetable.setOnClickListener(this.clickListener);
            return returnView;
        }
    }

    /**
     * Mirror of DayAfterCell that leads to the previous day's timetable, with its own layout and
     * label.
     */
    public static class DayBeforeCell extends BaseListCell {
        @ViewId(id = 2131427813)
        private TextView mGotimetable;

        public DayBeforeCell(Context context) {
            super(context);
        }

        @Override
        public final View createView(Context context, LayoutInflater inflater) {
            View returnView = inflater.inflate(2130903140, this, false);
            ViewInjector.injectViews((Object) this, (KeyEvent.Callback) returnView);
            ViewInjector.bindClickListeners(this);
            this.mGotimetable.setText("이전날 편성표 보기");
            // Clicks are routed through the delegate, so it has to be set first.
            if (getClickDelegate() == null) {
                throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
            }
            this.mGotimetable.setOnClickListener(this.clickListener);
            return returnView;
        }

        @Override
        public void setData(Object data) {
            super.setData(data);
        }
    }

    /**
     * Row whose header view is the click target; it reads nothing from its ListItem.
     */
    public static class PrevItemCell extends BaseListCell<ListItem> {
        @ViewId(id = 2131427900)
        private LinearLayout mHeaderView;

        public PrevItemCell(Context context) {
            super(context);
        }

        @Override
        public final View createView(Context context, LayoutInflater inflater) {
            View returnView = inflater.inflate(2130903155, this, false);
            ViewInjector.injectViews((Object) this, (KeyEvent.Callback) returnView);
            ViewInjector.bindClickListeners(this);
            // Clicks are routed through the delegate, so it has to be set first.
            if (getClickDelegate() == null) {
                throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
            }
            this.mHeaderView.setOnClickListener(this.clickListener);
            return returnView;
        }
    }

    public TimetableListAdapter(Context context) {
        super(context);
    }

    /**
     * Each view type an item can report through getViewTypeId is paired here with the cell class
     * built for it; FOOTER and EMPTY reuse shared cells from other packages.
     */
    @Override
    protected final void registerCells() {
        this.cellTypes.put(TimetableData.ViewType.DAY_BEFORE, DayBeforeCell.class);
        this.cellTypes.put(TimetableData.ViewType.PREV_ITEM, PrevItemCell.class);
        this.cellTypes.put(TimetableData.ViewType.LIVE_ITEM, TimetableLiveItemCell.class);
        this.cellTypes.put(TimetableData.ViewType.VOD_ITEM, TimetableVodItemCell.class);
        this.cellTypes.put(TimetableData.ViewType.DAY_AFTER, DayAfterCell.class);
        this.cellTypes.put(TimetableData.ViewType.FOOTER, HomeFooterRecyclerCell.class);
        this.cellTypes.put(TimetableData.ViewType.EMPTY, TimetableEmptyCell.class);
    }

    @Override
    public final long getItemId(int position) {
        // With no list at all, the result is -1, the same id given to rows that belong to no
        // header group.
        if (this.items == null) {
            return -1;
        }
        ListItem data = this.items.get(position);
        // Every live item returns the same fixed id, so all of them fall under one header group.
        if (data.getViewTypeId() == TimetableData.ViewType.LIVE_ITEM) {
            return 20171206;
        }
        if (data.getViewTypeId() == TimetableData.ViewType.VOD_ITEM) {
            // VOD items use their start hour as id: "14" gives 14, so items starting in the same
            // hour share one group. startHour must be a plain integer string, or parseInt throws
            // NumberFormatException.
            return (long) Integer.parseInt(((TimetableVodItem) data).startHour);
        }
        return -1;
    }

    @Override
    public final TimetableViewHolder onCreateViewHolder(RecyclerView parent) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // adds the view itself.
        return new TimetableViewHolder(LayoutInflater.from(parent.getContext()).inflate(2130903157, parent, false));
    }

    @Override
    public final void onBindViewHolder(TimetableViewHolder holder, int position) {
        TimetableViewHolder timetableHolder = holder;
        ListItem data = this.items.get(position);
        StringBuilder sb;
        // A null entry leaves the holder showing whatever it was last bound to.
        if (data == null) {
            return;
        }
        // A live header shows only the header layout; both time sections are hidden (8 is GONE, 0
        // is VISIBLE).
        if (data.getViewTypeId() == TimetableData.ViewType.LIVE_ITEM) {
            timetableHolder.pastLayout.setVisibility(8);
            timetableHolder.upcomingLayout.setVisibility(8);
            timetableHolder.headerLayout.setVisibility(0);
        } else if (data.getViewTypeId() == TimetableData.ViewType.VOD_ITEM) {
            String startTime;
            String startHourStr = ((TimetableVodItem) data).startHour;
            int startHourInt = Integer.parseInt(startHourStr);
            sb = new StringBuilder();
            // Converts to a 12-hour label with an AM or PM prefix: "9" gives "오전 9시", "15" gives
            // "오후 3시", "12" stays "오후 12시" because only hours above 12 are reduced, and "0" gives
            // "오전 0시".
            boolean am = startHourInt < 12;
            if (am) {
                startTime = "오전 ";
            } else {
                startTime = "오후 ";
                if (startHourInt > 12) {
                    startHourInt -= 12;
                }
            }
            sb.append(startTime);
            // The sign of the start time minus ServerTime's current time picks the section: zero
            // or more, meaning starting now or later, fills the upcoming label; a negative
            // difference fills the past label.
            if (TimeUtil.parseTime(((TimetableVodItem) data).startTimeMillis) - ServerTime.getInstance().currentTimeMillis() >= 0) {
                timetableHolder.pastLayout.setVisibility(8);
                timetableHolder.upcomingLayout.setVisibility(0);
                timetableHolder.upcomingTimeText.setText(sb.append(startHourInt).append("시").toString());
            } else {
                timetableHolder.pastLayout.setVisibility(0);
                timetableHolder.upcomingLayout.setVisibility(8);
                timetableHolder.pastTimeText.setText(sb.append(startHourInt).append("시").toString());
            }
            // The header layout belongs to live rows, so it is hidden for every VOD header.
            timetableHolder.headerLayout.setVisibility(8);
        }
    }

    @Override
    public final int getItemCount() {
        return super.getItemCount();
    }
}
