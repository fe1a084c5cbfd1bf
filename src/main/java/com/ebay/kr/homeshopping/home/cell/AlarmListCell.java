/*
 * Shows a titled card of broadcast alarms, with a nested vertical RecyclerView and a more button.
 * createView binds the views, sets a LinearLayoutManager, creates the adapter and adds the divider
 * decoration. setData then picks the title and view type from the content's alarm type and hands
 * the tagged items to the adapter. AlarmAdapter maps the two view types to AlarmBestItemCell and
 * MyAlarmItemCell, and DividerDecoration spaces the items and draws a line between neighbours. The
 * more button reports an area code and opens SyroTroCornerTabActivity.
 */
package com.ebay.kr.homeshopping.home.cell;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.model.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import o.DisplayUtils;
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerTabActivity;

import lib.core.app.homeshopping.corner.model.item.AlarmBestItemData;
import lib.core.app.homeshopping.home.model.CellData;
import lib.core.app.homeshopping.home.model.HomeShoppingTabContent;

import java.util.ArrayList;
import java.util.List;

public class AlarmListCell extends BaseCell<CellData> implements View.OnClickListener {

    /**
     * The inflated root view; setData hides or shows the whole cell through it.
     */
    private View container;

    private AlarmAdapter adapter;

    @ViewId(id = R.id.tv_alarm_title)
    private TextView mAlarmTitle;
    @ViewId(id = R.id.tv_alarm_additional_text)
    private TextView mAdditionalText;
    @ViewId(click = "this", id = R.id.rl_alarm_more)
    private RelativeLayout mAlarmMore;
    @ViewId(id = R.id.rv_alarm)
    private RecyclerView mAlarmList;

    public AlarmListCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.home_shopping_tab_cell_alarm, null);

        ViewInjector.bind(this, view);

        container = view;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mAlarmList.setLayoutManager(linearLayoutManager);
        // The adapter is created here but attached only in setData, after its items are set.
        adapter = new AlarmAdapter(getContext());

        // Added once per created view; a null drawable still gives the spacing but no line.
        mAlarmList.addItemDecoration(new DividerDecoration(ContextCompat.getDrawable(getContext(), R.drawable.home_shopping_alarm_line_divider)));

        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_alarm_more:
                if (getData() != null) {
                    // The area code is sent only when content exists, but the launch with
                    // getTabParam happens whether or not content exists.
                    if(getContext() != null && getContext() instanceof GMKTBaseActivity && getData().getContent() != null) {
                        String areaCode = getData().getContent().getMoreAreaCode();
                        ((GMKTBaseActivity)getContext()).sendAreaCode(areaCode);
                    }
                    // Both launch variants receive 2. With no item, the plain launch is used and
                    // no tab parameters are passed.
                    SyroTroCornerTabActivity.launchWithParam(getContext(), 2, getData().getTabParam());
                } else {
                    SyroTroCornerTabActivity.launch(getContext(), 2);
                }
                break;
        }
    }

    @Override
    public void setData(CellData data) {
        super.setData(data);

        // Missing data or missing content hides the whole cell.
        if (data != null && data.getContent() != null) {
            HomeShoppingTabContent alarmData = data.getContent();

            // A null or empty item list hides both the cell and the more button.
            if (alarmData.getAlarmItems() != null && alarmData.getAlarmItems().size() > 0) {
                container.setVisibility(View.VISIBLE);
                mAlarmMore.setVisibility(View.VISIBLE);
                mAdditionalText.setText(alarmData.getAdditionalText());

                List<ListItem> adapterItemList = new ArrayList<>();

                // The alarm type picks the title and the view type written onto every item, and
                // that view type decides which cell class the adapter uses. Any other type sets no
                // title and adds no items, so the adapter gets zero items while the cell stays
                // visible.
                if (TextUtils.equals("ALARMBEST", alarmData.getAlarmType())) {
                    mAlarmTitle.setText("많이 등록된 방송알림");

                    for (ListItem item : alarmData.getAlarmItems()) {
                        // Items are changed in place: the view type is written onto the content's
                        // own ListItem objects.
                        item.setViewTypeId(AlarmBestItemData.ViewType.Alarm_best.ordinal());
                        adapterItemList.add(item);
                    }
                } else if (TextUtils.equals("MYALARM", alarmData.getAlarmType())) {
                    mAlarmTitle.setText("나의 방송알림");

                    for (ListItem item : alarmData.getAlarmItems()) {
                        item.setViewTypeId(AlarmBestItemData.ViewType.My_alarm.ordinal());
                        adapterItemList.add(item);
                    }
                }

                // The adapter is null only before createView has run; setAdapter is called on
                // every setData, after setItems.
                if(adapter != null) {
                    adapter.setItems(adapterItemList);
                    mAlarmList.setAdapter(adapter);
                }

            } else {
                container.setVisibility(View.GONE);
                mAlarmMore.setVisibility(View.GONE);
            }
        } else {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * 방송알림 카드 RecyclerView Adapter
     * MyAlarmItemCell
     * AlarmBestItemCell로 나뉨
     */
    public class AlarmAdapter extends BaseListAdapter2<ListItem> {

        public AlarmAdapter(Context context) {
            super(context);
        }

        @Override
        protected void registerCellTypes() {
            // The ordinals written onto items in setData are the keys registered here, one per
            // cell class.
            addCellType(AlarmBestItemData.ViewType.Alarm_best.ordinal(), AlarmBestItemCell.class);
            addCellType(AlarmBestItemData.ViewType.My_alarm.ordinal(), MyAlarmItemCell.class);
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }
    }

    /**
     * Adds vertical spacing around each item and draws the divider in the gap below every item
     * except the last.
     */
    public class DividerDecoration extends RecyclerView.ItemDecoration {

        private Drawable divider;
        private int spacing;

        public DividerDecoration(Drawable divider) {
            this.divider = divider;
            // The spacing is 14dp converted to pixels once, using the outer cell's context.
            spacing = (int)DisplayUtils.dpToPx(getContext(), 14.0F);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Each item gets the spacing at both its top and its bottom, so two neighbours are
            // separated by twice the spacing.
            outRect.top = spacing;
            outRect.bottom = spacing;
            if (divider != null) {
            }
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Without a drawable, only the default drawing runs.
            if (divider == null) {
                super.onDrawOver(c, parent, state);
                return;
            }

            if (parent.getChildCount() == 0)
                return;

            int childCount = parent.getChildCount();

            // The divider is drawn below every child except the last one.
            for (int childIndex = 0; childIndex < childCount; childIndex++) {
                if(childIndex < childCount-1) {
                    View view = parent.getChildAt(childIndex);

                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // Left and right extend past the child across its horizontal margins.
                    int left = view.getLeft() - params.leftMargin;
                    int right = view.getRight() + params.rightMargin;
                    // The line starts one spacing below the child's bottom margin, halfway into
                    // the 2 × spacing gap when the margins are zero. For example, with child
                    // bottom 300, margin 0 and spacing 42, top is 342, and a 2px intrinsic height
                    // gives bottom 344.
                    int top = view.getBottom() + params.bottomMargin + spacing;
                    int bottom = top + divider.getIntrinsicHeight();

                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        }
    }
}
