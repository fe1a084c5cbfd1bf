/*
 * Shows one row of up to two second-level category tiles and toggles an item's selection when its
 * tile is tapped. createView wraps the item0 and item1 slots in inner holders; setData hides every
 * slot, then fills slot i from Items entry i, taking the checked look from the item's own
 * isSelected. Only items with a non-empty Code are shown and clickable. onClick turns the tag back
 * into an index, refreshes the adapter and asks the adapter, acting as SmartBoxTileView.Listener,
 * to select or deselect the item.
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
import com.ebay.kr.gmarketapi.data.search.search.SearchSmartBoxResult;

import common.SmartBoxTileView;
import o.ViewInjector;
import o.ViewId;

/**
 * category depth 가 Sub 가 있는 group cell.
 */
public class SrpSmartBoxMoreCategoryGroupSubCell extends
        BaseListCell<SearchSmartBoxResult.TileSubGroupRow> implements View.OnClickListener {

    /**
     * 그룹내의 개별 아이템의 객체
     */
    private class SrpSmartBoxGropupItemCell {
        /**
         * owner.
         */
        private SrpSmartBoxMoreCategoryGroupSubCell owner;
        /**
         * 아이템 텍스트.
         */

        @ViewId(value = R.id.name)
        TextView cellText;
        /**
         * card view.
         */
        @ViewId(value = R.id.main)
        View mainView;
        /**
         * 선택상태 체크박스.
         */
        @ViewId(value = R.id.checkbox)
        ImageView cellCheckbox;


        /**
         * 
         * 생성자.
         * 
         * @param view view
         */
        public SrpSmartBoxGropupItemCell(View view) {
            owner = SrpSmartBoxMoreCategoryGroupSubCell.this;

            // Binds the name, main and checkbox fields against this slot's view so the two slots'
            // same-id children stay apart.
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
    public SrpSmartBoxMoreCategoryGroupSubCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View convertView = inflater.inflate(R.layout.srp_smartbox_more_cell_group_category_with_sub_2, null);

        // Holders follow itemIds order, and each main view starts invisible until setData fills
        // it.
        for (int i = 0; i < itemIds.length; i++) {
            View item = convertView.findViewById(itemIds[i]);
            itemCells[i] = new SrpSmartBoxGropupItemCell(item);

            itemCells[i].mainView.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public void setData(SearchSmartBoxResult.TileSubGroupRow data) {
        super.setData(data);

        // 데이터 매핑
        for (int i = 0; i < itemIds.length; i++) {
            // All three parts of every slot are reset because the view is rebound to other rows;
            // without it stale tiles from a previous row would remain.
            itemCells[i].mainView.setVisibility(View.INVISIBLE);
            itemCells[i].cellCheckbox.setVisibility(View.INVISIBLE);
            itemCells[i].cellText.setVisibility(View.GONE);
        }

        // Entry i lands in slot i and null entries leave a gap; Items must hold at most two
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
            // Here the checked look comes from the item itself, not from the adapter, and picks
            // the highlight or normal text color.
            boolean isSelect = item.isSelected();
            if (isSelect) {
                cell.cellText.setTextColor(Color.parseColor("#2e8de5"));
            } else {
                cell.cellText.setTextColor(Color.parseColor("#5e636d"));
            }

            // An item without a Code stays in the hidden slot left by the reset and loses its
            // click listener, so a reused slot cannot fire for it.
            if (!TextUtils.isEmpty(item.Code)) {
                cell.mainView.setVisibility(View.VISIBLE);

                cell.mainView.setTag(i);
                cell.mainView.setOnClickListener(this);
                // The selection is mirrored onto the main view's selected state as well as the
                // checkbox and its Boolean tag.
                cell.mainView.setSelected(isSelect);

                cell.cellCheckbox.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
                cell.cellCheckbox.setTag(Boolean.valueOf(isSelect));

                cell.cellText.setVisibility(View.VISIBLE);
                cell.cellText.setText(item.getName());
            } else {
                cell.mainView.setOnClickListener(null);
                cell.cellCheckbox.setVisibility(View.INVISIBLE);

                cell.cellText.setVisibility(View.GONE);
            }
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

        // The tag is the slot index from setData, matching the item's position in the row's Items.
        int index = (int)v.getTag();
        SearchSmartBoxResult.TileSubGroupRow data = (SearchSmartBoxResult.TileSubGroupRow) cellData;
        SearchSmartBoxResult.TileItem item = data.Items.get(index).get();
        BaseListAdapter adapter = null;
        if (adapterReference != null && adapterReference.get() != null) {
            adapter = (BaseListAdapter) adapterReference.get();
        }

        adapter.notifyDataSetChanged();

        SmartBoxTileView.Listener listener = null;
        if (adapterReference != null && adapterReference.get() != null) {
            listener = (SmartBoxTileView.Listener) adapterReference.get();
        }
        // The toggle asks the adapter, as listener, whether the item is checked: unchecked items
        // are selected and checked ones deselected.
        boolean checked = listener.isChecked(item);

        if (!checked) {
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
}
