/*
 * Shows a horizontally scrolling row of ad items inside a list cell, with an info panel that a
 * button toggles on and off. setData rebuilds the row from the model's item list and tags each
 * item view with its list index. It registers this cell as the click listener for every item view,
 * so onClick can look the index up in the current data, send the tracking URLs and open the item's
 * link. The info panel is created on the first setData that has a non-null item list, and
 * impression URLs are reported only at that moment. The static getters hand the scroll view, item
 * box, item row, progress bar and info panel to code outside the class.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.os.AsyncTaskCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;

import app.tracking.click.ClickTracker;
import common.ClickUrlTask;
import o.LinkNavigator;
import common.ScrollListener;
import o.ViewId;
import o.ViewInjector;

public class DetailPowerClickAdListCell extends BaseListCell<GoodsGroupData.PowerClickAdListInfo>
    implements View.OnClickListener {

    @ViewId(id = R.id.item_detail_detail_cpcbanner_list_cell)
    private RelativeLayout item_detail_detail_cpcbanner_list_cell;
    @ViewId(id = R.id.item_detail_detail_cpcbanner_list_cell_scrollview)
    private HorizontalScrollView item_detail_detail_cpcbanner_list_cell_scrollview;
    @ViewId(id = R.id.item_detail_detail_cpcbanner_list_cell_items)
    private LinearLayout item_detail_detail_cpcbanner_list_cell_items;
    @ViewId(id = R.id.item_detail_detail_cpcbanner_list_cell_itembox)
    private LinearLayout item_detail_detail_cpcbanner_list_cell_itembox;
    @ViewId(id = R.id.item_detail_detail_cpcbanner_list_cell_info_button, click = "this")
    private ImageButton item_detail_detail_cpcbanner_list_cell_info_button;
    @ViewId(id = R.id.item_detail_detail_cpcbanner_list_cell_scroll_progressbar)
    private ProgressBar item_detail_detail_cpcbanner_list_cell_scroll_progressbar;
    /**
     * Panel overlaid on the root layout. It stays null until the first setData with a non-null
     * item list, and is then reused for the life of the cell.
     */
    private DetailPowerClickAdInfoCell infoCell = null;

    public static HorizontalScrollView getScrollView(DetailPowerClickAdListCell cell) {
        return cell.item_detail_detail_cpcbanner_list_cell_scrollview;
    }

    public static LinearLayout getItemBox(DetailPowerClickAdListCell cell) {
        return cell.item_detail_detail_cpcbanner_list_cell_itembox;
    }

    public static LinearLayout getItems(DetailPowerClickAdListCell cell) {
        return cell.item_detail_detail_cpcbanner_list_cell_items;
    }

    public static ProgressBar getProgressBar(DetailPowerClickAdListCell cell) {
        return cell.item_detail_detail_cpcbanner_list_cell_scroll_progressbar;
    }

    public static DetailPowerClickAdInfoCell getInfoCell(DetailPowerClickAdListCell cell) {
        return cell.infoCell;
    }

    public DetailPowerClickAdListCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        // Inflated without a parent; the injector then fills the @ViewId fields, so those fields
        // are null until this point.
        View rootView = inflater.inflate(R.layout.item_detail_detail_cpcbanner_list_cell, null);
        ViewInjector.inject(this, rootView);
        ViewInjector.injectListeners(this);

        // Scroll changes of the horizontal scroll view are reported to a ScrollListener that holds
        // this cell.
        item_detail_detail_cpcbanner_list_cell_scrollview.getViewTreeObserver().addOnScrollChangedListener(new ScrollListener(this));

        return rootView;
    }

    /**
     * Handles clicks from two sources: the info button, and the item views added in setData, which
     * carry their list index as a tag.
     */
    @Override public void onClick(View view) {
        if(view.getId() == R.id.item_detail_detail_cpcbanner_list_cell_info_button) {
            if(infoCell != null) {
                // Flips between VISIBLE and INVISIBLE, so the panel keeps its layout space while
                // hidden; before the panel exists the click does nothing.
                infoCell.setVisibility(infoCell.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            }
        }
        else {
            // 배너 클릭 이벤트
            if(view.getTag() != null && data.PowerClickAdListResult.Items != null) {
                // The tag is the Integer index set in setData; the range check below ignores an
                // index outside the current list, e.g. tag 3 when the list holds 2 items.
                int index = (Integer)view.getTag();
                if(index >= 0 && index < data.PowerClickAdListResult.Items.size()) {

                    // The monitoring URL is sent only when the context is a GMKTBaseActivity and
                    // the URL is not empty.
                    String URL=data.PowerClickAdListResult.Items.get(index).TrackingUrl;
                    // 모니터링
                    if(getContext() instanceof GMKTBaseActivity){
                        GMKTBaseActivity activity = (GMKTBaseActivity)getContext();
                        if(!TextUtils.isEmpty(URL)) {
                            GMKTBaseActivity.trackUrl(activity.getTracker(), URL);
                        }
                    }
                    // The click URL is sent on a parallel background task, and only while the
                    // click tracker is enabled. Any throwable from starting that task is
                    // swallowed, so navigation below still runs.
                    if(!TextUtils.isEmpty(data.PowerClickAdListResult.Items.get(index).PdsClickUrl)) {
                        ClickTracker tracker = ClickTracker.getInstance();
                        String pdsClickUrl = data.PowerClickAdListResult.Items.get(index).PdsClickUrl;
                        if(tracker.isEnabled()) {
                            try {
                                AsyncTaskCompat.executeParallel(new ClickUrlTask(tracker), new String[]{pdsClickUrl});
                            } catch(Throwable e) {
                                // 실패는 무시한다.
                            }
                        }
                    }

                    // With an empty LinkURL the click is only tracked and nothing opens; otherwise
                    // the link opens with a push animation.
                    if(!TextUtils.isEmpty(data.PowerClickAdListResult.Items.get(index).LinkURL)) {
                        LinkNavigator.open(getContext(), data.PowerClickAdListResult.Items.get(index).LinkURL, "ANIM_TYPE_PUSH");
                    }
                }
            }

        }
    }

    @Override
    public void setData(GoodsGroupData.PowerClickAdListInfo model) {
        // Storing the model as data first lets onClick resolve item indices against this model;
        // clearing the row stops repeated binds from stacking items.
        super.setData(model);
        item_detail_detail_cpcbanner_list_cell_items.removeAllViews();
        // If the result or its item list is null, the row stays empty and the info panel is left
        // as it was.
        if(model.PowerClickAdListResult != null && model.PowerClickAdListResult.Items != null) {
            if(infoCell == null) {
                // Panel is 174x70 dp, placed 100 dp from the left and 40 dp from the top, each
                // converted to pixels; e.g. at density 2.0 the size becomes 348x140 px.
                RelativeLayout.LayoutParams infoCellLayoutParams = new RelativeLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 174, getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics()));
                infoCellLayoutParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
                infoCellLayoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
                infoCell = new DetailPowerClickAdInfoCell(getContext());
                infoCell.initView(getContext(), model);
                item_detail_detail_cpcbanner_list_cell.addView(infoCell, infoCellLayoutParams);

                // Impression URLs are tracked here, inside the one-time panel creation, so binding
                // again does not report them again.
                if(model.PowerClickAdListResult.ImpressionUrlList != null) for(int i = 0; i < model.PowerClickAdListResult.ImpressionUrlList.size(); i++) {
                    ClickTracker.getInstance().track(model.PowerClickAdListResult.ImpressionUrlList.get(i));
                }
            }

            // Hidden on every bind, so a panel opened for an earlier model does not stay open.
            infoCell.setVisibility(View.INVISIBLE);

            // Each item is 148 dp wide, with 1 dp dividers between items; e.g. 3 items at density
            // 2.0 give 3*296 + 2*2 = 892 px of content for the scroll view.
            int cellWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 148, getResources().getDisplayMetrics());
            int dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

            for(int listIndex = 0; listIndex < model.PowerClickAdListResult.Items.size(); listIndex++) {
                // A divider goes before every item except the first, so n items get n-1 dividers.
                if (listIndex > 0) {
                    View divider = new View(getContext());
                    divider.setBackgroundColor(Color.parseColor("#f4f4f4"));
                    divider.setLayoutParams(new ViewGroup.LayoutParams(dividerWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                    item_detail_detail_cpcbanner_list_cell_items.addView(divider);

                }
                DetailPowerClickAdItemCell cell = new DetailPowerClickAdItemCell(getContext());
                cell.initView(getContext(), model.PowerClickAdListResult.Items.get(listIndex));
                // The list index stored here is what onClick reads back to find the clicked item.
                cell.setTag(listIndex);
                cell.setOnClickListener(this);
                cell.setData(model.PowerClickAdListResult.Items.get(listIndex));

                LinearLayout.LayoutParams cellLayoutParams = new LinearLayout.LayoutParams(cellWidth, ViewGroup.LayoutParams.MATCH_PARENT);

                cell.setLayoutParams(cellLayoutParams);
                item_detail_detail_cpcbanner_list_cell_items.addView(cell);
            }
        }
    }
}
