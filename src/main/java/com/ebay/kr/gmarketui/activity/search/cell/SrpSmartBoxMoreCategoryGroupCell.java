/*
 * Shows one row of up to two category tiles in the smart box list, where a checked tile with a
 * non-empty DetailApiBody that is not yet expanded gets an extra narrow button. setData fills slot
 * i from Items entry i, taking the checked state from the adapter, which also acts as the
 * SmartBoxTileView.Listener. onClick either toggles the narrowTile on the listener's tileView and
 * records a click event, or selects or deselects the item, and in both cases then refreshes the
 * adapter. The main view and the narrow button both carry the slot index as their tag, and the
 * view id tells them apart.
 */
package com.ebay.kr.gmarketui.activity.search.cell;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.search.search.SearchSmartBoxResult;

import app.tracking.click.ClickTracker;
import common.SmartBoxTileView;
import o.ViewInjector;
import o.ViewId;

import org.json.JSONObject;

/**
 * category depth 가 Sub 가 있는 group cell.
 */
public class SrpSmartBoxMoreCategoryGroupCell extends BaseListCell<SearchSmartBoxResult.TileGroupRow> implements
        View.OnClickListener {

    /**
     * 그룹내의 개별 아이템의 객체
     */
    private class SrpSmartBoxGropupItemCell {
        /**
         * 메인 Layout.
         */
        @ViewId(value = R.id.main)
        View cellMain;
        /**
         * owner.
         */
        private SrpSmartBoxMoreCategoryGroupCell owner;
        /**
         * Narrow View.
         */
        @ViewId(value = R.id.narrow)
        View cellNarrow;
        /**
         * 선택상태 체크박스.
         */
        @ViewId(value = R.id.checkbox)
        ImageView cellCheckbox;
        /**
         * 아이템 텍스트.
         */

        @ViewId(value = R.id.name)
        TextView cellText;

        /**
         * 
         * 생성자.
         * 
         * @param view view
         */
        public SrpSmartBoxGropupItemCell(View view) {
            owner = SrpSmartBoxMoreCategoryGroupCell.this;

            // Binds the annotated main, narrow, checkbox and name fields against this slot's view,
            // keeping the two slots' same-id children apart.
            ViewInjector.inject(this, view);
        }
    }

    /**
     * 아이템 id 값들.
     */
    private int[] itemIds = new int[] { R.id.item0, R.id.item1 };
    /**
     * 개별 아이템 객체.
     */
    private SrpSmartBoxGropupItemCell[] itemCells = new SrpSmartBoxGropupItemCell[itemIds.length];

    /**
     * 생성자.
     * 
     * @param context context
     */
    public SrpSmartBoxMoreCategoryGroupCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View convertView = inflater.inflate(R.layout.srp_smartbox_more_cell_group_category_with_sub, null);

        // Holders follow itemIds order and each slot's main view starts invisible until setData
        // fills it.
        for (int i = 0; i < itemIds.length; i++) {
            View item = convertView.findViewById(itemIds[i]);
            itemCells[i] = new SrpSmartBoxGropupItemCell(item);
            itemCells[i].cellMain.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public void setData(SearchSmartBoxResult.TileGroupRow data) {
        super.setData(data);

        // 데이터 매핑
        for (int i = 0; i < itemIds.length; i++) {
            // Slots are reset because the view is rebound to other rows; a slot with no matching
            // entry stays hidden.
            itemCells[i].cellMain.setVisibility(View.INVISIBLE);
            itemCells[i].cellText.setVisibility(View.GONE);
        }

        // Entry i lands in slot i, so a null entry leaves a gap; Items must hold at most two
        // entries.
        for (int i = 0; i < data.Items.size(); i++) {
            if (data.Items.get(i) == null) {
                continue;
            }

            if (data.Items.get(i).get() == null) {
                continue;
            }

            final SearchSmartBoxResult.TileItem item = data.Items.get(i).get();
            SrpSmartBoxGropupItemCell cell = itemCells[i];
            cell.cellMain.setVisibility(View.VISIBLE);

            cell.cellMain.setTag(i);
            cell.cellMain.setOnClickListener(this);

            // The adapter object is the listener that reports whether the item is checked.
            SmartBoxTileView.Listener op = null;
            if (adapterReference != null && adapterReference.get() != null) {
                op = (SmartBoxTileView.Listener) adapterReference.get();
            }
            boolean isSelect = op.isChecked(item);

            cell.cellCheckbox.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
            cell.cellCheckbox.setTag(Boolean.valueOf(isSelect));
            // Checked tiles get the highlight text color and all others the normal one, so
            // rebinding always overwrites the previous color.
            if (isSelect) {
                cell.cellText.setTextColor(Color.parseColor("#2e8de5"));
            } else {
                cell.cellText.setTextColor(Color.parseColor("#5e636d"));
            }

            // The narrow button appears only for a checked item with a non-empty DetailApiBody
            // that is not expanded; a checked item with IsExpand true, for example, gets the plain
            // background and no button.
            if (isSelect && !TextUtils.isEmpty(item.DetailApiBody) && !item.IsExpand) {
                cell.cellMain.setBackgroundResource(R.drawable.sl_smartbox_type_2_sub_1depth_bg);

                cell.cellNarrow.setVisibility(View.VISIBLE);
                cell.cellNarrow.setTag(i);
                cell.cellNarrow.setOnClickListener(this);
            } else {
                cell.cellMain.setBackgroundResource(R.drawable.sl_smartbox_type_2_sub_bg);

                cell.cellNarrow.setVisibility(View.INVISIBLE);
                // Clearing the tag and listener keeps a reused, hidden narrow button from acting
                // on a stale index; onClick also returns early on a null tag.
                cell.cellNarrow.setTag(null);
                cell.cellNarrow.setOnClickListener(null);
            }

            cell.cellText.setVisibility(View.VISIBLE);
            cell.cellText.setText(item.Name);
        }

    }

    /*-**************************************************
     * 클릭
     ***************************************************/
    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        if (v.getTag() == null) {
            return;
        }

        // The index is the slot number stored by setData; the main view and the narrow button
        // share it.
        int index = (int)v.getTag();
        SearchSmartBoxResult.TileGroupRow data = (SearchSmartBoxResult.TileGroupRow) cellData;
        SearchSmartBoxResult.TileItem item = data.Items.get(index).get();
        if (v.getId() == R.id.narrow) {
            SmartBoxTileView.Listener callback =  null;
            if (adapterReference != null && adapterReference.get() != null) {
                callback = (SmartBoxTileView.Listener) adapterReference.get();
            }

            // If the tapped item is already the narrow tile, matched by Code ignoring case, the
            // narrow tile is cleared; any other item replaces it, e.g. a current Code "ab" and a
            // tapped Code "AB" clear it.
            SearchSmartBoxResult.TileItem check = SmartBoxTileView.getState(callback.tileView).narrowTile;
            if (SmartBoxTileView.getState(callback.tileView).narrowTile != null &&
                    check.Code.equalsIgnoreCase(item.Code)) {
                SmartBoxTileView.setNarrowTile(callback.tileView, null);
            } else {
                SmartBoxTileView.setNarrowTile(callback.tileView, item);
            }

            // 펼침 버튼 클릭
            GMKTBaseActivity activity = (GMKTBaseActivity) callback.tileView.getContext();
            // The item's PdsLogJson is parsed and its Parameter value sent with the click event;
            // any parsing or tracking exception is caught so the refresh below still runs.
            String json = item.PdsLogJson;
            try {
                JSONObject object = new JSONObject(json);
                ClickTracker.getInstance().track(activity.getPageId(), "click",
                        "200000070", "Utility", object.optString("Parameter"));
            } catch (Exception e) {
            }
        } else {
            // Main tile taps decide by the item's own isSelected flag: an unselected item is
            // selected and a selected one deselected.
            if (!item.isSelected()) {
                SmartBoxTileView.Listener op = null;
                if (adapterReference != null && adapterReference.get() != null) {
                    op = (SmartBoxTileView.Listener) adapterReference.get();
                }
                op.select(item);
            } else {
                SmartBoxTileView.Listener op = null;
                if (adapterReference != null && adapterReference.get() != null) {
                    op = (SmartBoxTileView.Listener) adapterReference.get();
                }
                op.deselect(item);
            }
        }

        // Both branches end with one refresh so the row redraws with the new selection or narrow
        // tile.
        BaseListAdapter adapter = null;
        if (adapterReference != null && adapterReference.get() != null) {
            adapter = (BaseListAdapter) adapterReference.get();
        }
        adapter.notifyDataSetChanged();
    }
}
