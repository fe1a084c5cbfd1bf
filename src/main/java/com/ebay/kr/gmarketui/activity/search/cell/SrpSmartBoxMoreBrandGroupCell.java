/*
 * Shows one row of up to three brand tiles in the smart box list and toggles a brand's selection
 * when its tile is tapped. createView wraps each of the item0 to item2 slots in an inner holder,
 * and setData reuses those holders, first hiding every slot and then filling slot i from Items
 * entry i. The adapter held in adapterReference serves both as the list adapter and as the
 * SmartBoxTileView.Listener that reports, selects and deselects items. onClick maps the tapped
 * slot back to its item through the index stored in the view tag.
 */
package com.ebay.kr.gmarketui.activity.search.cell;

import android.content.Context;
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
 * 브랜드 그룹 Cell의 객체.
 */
public class SrpSmartBoxMoreBrandGroupCell extends
        BaseListCell<SearchSmartBoxResult.TileGroupRow> implements View.OnClickListener {

    /**
     * 그룹내의 개별 아이템의 객체
     */
    private class SrpSmartBoxGropupItemCell {
        /**
         * owner.
         */
        private SrpSmartBoxMoreBrandGroupCell owner;
        /**
         * root view.
         */
        View rootView;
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
         * 아이템 이미지.
         */
        @ViewId(value = R.id.image)
        ImageView cellImage;

        /**
         * 
         * 생성자.
         * 
         * @param view view
         */
        public SrpSmartBoxGropupItemCell(View view) {
            owner = SrpSmartBoxMoreBrandGroupCell.this;
            rootView = view;

            // Binds the annotated checkbox, name and image fields against this slot's view, so
            // each slot gets its own children even though all three use the same child ids.
            ViewInjector.inject(this, view);
        }
    }

    /**
     * 아이템 id 값들.
     */
    private int[] itemIds = new int[] { R.id.item0, R.id.item1, R.id.item2 };
    /**
     * 개별 아이템 객체.
     */
    private SrpSmartBoxGropupItemCell[] itemCells = new SrpSmartBoxGropupItemCell[itemIds.length];

    /**
     * 생성자.
     * 
     * @param context context
     */
    public SrpSmartBoxMoreBrandGroupCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View convertView = inflater.inflate(R.layout.srp_smartbox_more_cell_brand_group, null);

        // Holders are built in itemIds order, so itemCells[i] always belongs to itemIds[i]; every
        // slot starts invisible until setData fills it.
        for (int i = 0; i < itemIds.length; i++) {
            View item = convertView.findViewById(itemIds[i]);
            itemCells[i] = new SrpSmartBoxGropupItemCell(item);
            itemCells[i].rootView.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public void setData(SearchSmartBoxResult.TileGroupRow data) {
        super.setData(data);

        // 데이터 매핑
        for (int i = 0; i < itemIds.length; i++) {
            // Every slot is reset first because the same view is rebound to different rows;
            // without it a row with fewer items would keep tiles from the previous one.
            itemCells[i].rootView.setVisibility(View.INVISIBLE);
            itemCells[i].cellImage.setVisibility(View.INVISIBLE);
            itemCells[i].cellText.setVisibility(View.GONE);
        }

        // Entry i always lands in slot i, so a null entry leaves a hidden gap instead of shifting
        // later tiles; Items must hold at most three entries.
        for (int i = 0; i < data.Items.size(); i++) {
            if (data.Items.get(i) == null) {
                continue;
            }

            if (data.Items.get(i).get() == null) {
                continue;
            }

            final SearchSmartBoxResult.TileItem item = data.Items.get(i).get();
            SrpSmartBoxGropupItemCell cell = itemCells[i];
            cell.rootView.setVisibility(View.VISIBLE);

            // The slot index goes into the tag so onClick can find this item again in Items.
            cell.rootView.setTag(i);
            cell.rootView.setOnClickListener(this);

            // The adapter object itself is the listener that says whether the item is checked.
            SmartBoxTileView.Listener op = null;
            if (adapterReference != null && adapterReference.get() != null) {
                op = (SmartBoxTileView.Listener) adapterReference.get();
            }
            boolean isSelect = op.isChecked(item);

            cell.cellCheckbox.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
            cell.cellCheckbox.setTag(Boolean.valueOf(isSelect));

            // A tile shows its image when Image is non-empty and falls back to the name text
            // otherwise, never both at once.
            if (!TextUtils.isEmpty(item.Image)) {
                // 이미지 있음
                cell.cellImage.setVisibility(View.VISIBLE);
                cell.cellText.setVisibility(View.GONE);

                loadImage(item.Image, cell.cellImage, false);
            } else {
                // 이미지 없음.
                cell.cellImage.setVisibility(View.GONE);
                cell.cellText.setVisibility(View.VISIBLE);

                cell.cellText.setText(item.Name);
            }
        }

    }

    /*-**************************************************
     * 클릭
     ***************************************************/
    @Override
    public void onClick(View v) {
        if (v.getTag() == null) {
            return;
        }

        // The tag is the slot index from setData, which equals the item's position in the current
        // row's Items.
        int index = (Integer)v.getTag();
        SearchSmartBoxResult.TileGroupRow data = (SearchSmartBoxResult.TileGroupRow) cellData;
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
        // An unchecked item is selected and a checked one deselected, both through the adapter
        // acting as listener.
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
