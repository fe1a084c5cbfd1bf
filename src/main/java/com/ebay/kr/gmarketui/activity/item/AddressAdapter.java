package com.ebay.kr.gmarketui.activity.item;

import android.content.Context;

import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketui.activity.item.cell.MountLayerAddressCell;

import java.util.ArrayList;
import java.util.List;

/** The mount location search's result list: one address row (MountLayerAddressCell) per location found. */
public class AddressAdapter extends BaseListAdapter<GoodsGroupData.MountLocation> {
    public AddressAdapter(Context context) {
        super(context);
    }

    @Override
    protected void initCells() {
        addItemType(GoodsGroupData.MountLocation.class, MountLayerAddressCell.class);
    }

    /** Shows the locations of the latest search in place of the earlier ones. */
    public void updateItems(List<GoodsGroupData.MountLocation> locations) {
        setItems(new ArrayList<>(locations));
    }
}
