/*
 * Shows a two-column grid of delivery shops for a DailyFoodList, and hides the whole cell when the
 * list has no shops. createView inflates and binds the layout, then gives the RecyclerView a
 * vertical two-column grid and a divider decoration. setData marks which shops sit in the grid's
 * last row and passes them to one ShopTimetableAdapter, which renders each DailyFoodShop as a
 * ShopTimetableItem. The adapter is created on the first non-empty setData and reused by later
 * calls.
 */
package com.ebay.kr.expressshop.home.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.data.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.expressshop.data.model.DailyFoodList;
import com.ebay.kr.expressshop.data.model.DailyFoodShop;
import com.ebay.kr.expressshop.common.LineDividerDecoration;
import com.ebay.kr.gmarket.R;

import java.util.ArrayList;

public class ShopShippingTimetableCell extends BaseCell<DailyFoodList> {
    public ShopShippingTimetableCell(Context context) {
        super(context);
    }

    /**
     * Kept so setData can show or hide the whole cell. It stays null until createView runs, so
     * setData must not be called before createView.
     */
    private View rootView = null;

    @ViewId(id = R.id.express_shop_list)
    RecyclerView mShopTimeList;

    private ShopTimetableAdapter timetableAdapter;


    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.express_shop_home_shipping_timetable,null);
        ViewInjector.bind(this,view);
        rootView = view;

        setupTimetableList();


        return view;
    }


    /**
     * Called once from createView. Calling it again would add a second divider decoration.
     */
    private void setupTimetableList(){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2, GridLayoutManager.VERTICAL,false);
        mShopTimeList.setLayoutManager(gridLayoutManager);
        mShopTimeList.addItemDecoration(new LineDividerDecoration(ContextCompat.getDrawable(getContext(),R.drawable.express_shop_timetable_divider)));


    }


    @Override
    public void setData(DailyFoodList data) {
        super.setData(data);
        if(data!=null && data.getShops()!=null && data.getShops().size()>0) {
            rootView.setVisibility(View.VISIBLE);

            // With 5 shops the threshold is (5 - 1) / 2 * 2 = 4, so only index 4 is a bottom item.
            // With 4 shops it is 3 / 2 * 2 = 2, so indexes 2 and 3 are. The flag is written for
            // every shop, true or false, so it always matches the current list size.
            int listSize = data.getShops().size();
            ArrayList<ListItem> list = new ArrayList<>();
            for(int i=0;i<data.getShops().size();i++) {
                DailyFoodShop shop = data.getShops().get(i);
                // the items in the last row of the two-column grid form the bottom row
                if(i >= (listSize - 1) / 2 * 2)
                    shop.setBottomItem(true);
                else
                    shop.setBottomItem(false);
                list.add(shop);
            }
            // Later calls replace the items and refresh the existing adapter rather than setting a
            // new one.
            if(timetableAdapter!=null){
                timetableAdapter.setItems(list);
                timetableAdapter.notifyDataSetChanged();
            }else {
                timetableAdapter = new ShopTimetableAdapter(getContext());
                timetableAdapter.setItems(list);
                mShopTimeList.setAdapter(timetableAdapter);
            }

        }else {
            rootView.setVisibility(View.GONE);
        }
    }

    public class ShopTimetableAdapter extends BaseListAdapter2<ListItem>{

        public ShopTimetableAdapter(Context context) {
            super(context);
        }

        @Override
        protected void registerViewTypes() {
            // Maps DailyFoodShop items to ShopTimetableItem cells. This is the only type
            // registered here.
            registerType(DailyFoodShop.class,ShopTimetableItem.class);
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }
    }
}
