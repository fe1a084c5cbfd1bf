/*
 * Lists the player's info items in a RecyclerView fed from a PlayInfoData: a SellerInfo block, a
 * product header, products and an "all" button. onCreateView builds the item list, the adapter and
 * the click listener. setPlayInfoData then clears and refills that list and refreshes the adapter,
 * so it relies on the list that onCreateView creates. Clicks that cells pass on through
 * addClickableView arrive in one listener. It opens a product's landing URL, forwards the "all"
 * button to an AllButtonListener, or opens a SellerContactDialog for the call button, reporting
 * area codes to the hosting GMKTBaseActivity.
 */
package com.ebay.kr.homeshopping.player.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ebay.kr.base.data.ListItem;
import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.gmarketui.main.fragment.GMKTFragment;
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerTabActivity;
import com.ebay.kr.homeshopping.player.cell.PlayInfoCell;
import com.ebay.kr.homeshopping.player.cell.ProductCell;
import com.ebay.kr.syrotro.player.widget.SellerContactDialog;
import com.ebay.kr.widget.RecyclerViewCompat;

import de.greenrobot.event.EventBus;

import lib.core.app.feature.player.model.PlayInfoData;
import lib.core.app.feature.player.model.ProductItem;
import app.home.model2.SellerInfo;
import logging.AppLogger;

import java.util.ArrayList;

public class SyroTroPlayInfoFragment extends GMKTFragment {
    /**
     * Created in onCreateView and handed to the adapter; setPlayInfoData clears and refills this
     * same object instead of assigning a new list.
     */
    private ArrayList<ListItem> items;

    public static final String TAG = "SyroTroPlayInfoFragment";
    @ViewId(id = R.id.rv_player_info)
    private RecyclerViewCompat mRvPlayerInfo;

    private PlayInfoAdapter adapter;
    private PlayInfoData playInfoData;

    /**
     * Set by the host; a click on the "all" button does nothing while this is null.
     */
    private AllButtonListener allButtonListener;

    /**
     * Passes an empty argument bundle; all content comes later through setPlayInfoData.
     */
    public static SyroTroPlayInfoFragment newInstance() {
        SyroTroPlayInfoFragment fragment = new SyroTroPlayInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void setAllButtonListener(AllButtonListener allButtonListener) {
        this.allButtonListener = allButtonListener;
    }

    /**
     * A null argument only empties the list, and notifyDataSetChanged is skipped while no adapter
     * exists yet.
     */
    public void setPlayInfoData(PlayInfoData playInfoData) {
        if (items != null) items.clear();

        if(playInfoData != null) {
            items.addAll(playInfoData.getItems());
        }

        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so each created view registers once;
        // greenrobot EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
        View rootView = inflater.inflate(R.layout.home_shopping_player_info_fragment, container, false);
        ViewInjector.bind(this, rootView);
        items = new ArrayList<ListItem>();
        adapter = new PlayInfoAdapter(getContext());
        adapter.setItems(items);
        adapter.setListItemListener(new BaseListAdapter2.ListItemListener() {
            @Override
            public void onCellClick(View v, BaseCell cell) {
                // ProductCell registers itself as its clickable view, so here the clicked view is
                // the cell and its data is a ProductItem.
                if (v instanceof ProductCell) {
                    ProductItem info = (ProductItem) cell.getData();
                    if (info != null) {
                        CommonWebViewActivity.Companion.buildSpmIntent(getContext(), info.getLandingUrl(), false, null, null);
                        if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                            String logData = info.getAreaCode();
                            AppLogger.log("AreaCode", "player info : " + logData);
                            ((GMKTBaseActivity) getContext()).sendAreaCode(logData);
                        }
                    }
                } else if (v.getId() == R.id.tv_syrotro_all_button) {
                    // This click comes from AllButtonCell's button, which that cell hands to
                    // addClickableView.
                    if (allButtonListener != null) {
                        allButtonListener.onAllButtonClick();
                    }
                } else if (v.getId() == R.id.tv_call) {
                    // This click comes from PlayInfoCell's call button; that cell's data is its
                    // SellerInfo, which the dialog also receives.
                    SellerInfo detailData = (SellerInfo) cell.getData();
                    if (detailData != null && getContext() != null && getContext() instanceof GMKTBaseActivity) {
                        String logData = ((SellerInfo) cell.getData()).getCallAreaCode();
                        AppLogger.log("AreaCode", "player info : " + logData);
                        ((GMKTBaseActivity) getContext()).sendAreaCode(logData);

                    }
                    SellerContactDialog dialog = new SellerContactDialog(getContext(), detailData);
                    // Both callbacks report the tab string as the area code; a contact request
                    // also passes its tel URL to buildSpmIntent when it is non-empty.
                    dialog.setOnContactActionListener(new SellerContactDialog.OnContactActionListener() {
                        @Override
                        public void onCloseRequested(String tab) {
                            if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                                AppLogger.log("AreaCode", "player info : " + tab);
                                ((GMKTBaseActivity)getContext()).sendAreaCode(tab);
                            }
                        }

                        @Override
                        public void onContactRequested(String tab, String telurl) {
                            if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
                                AppLogger.log("AreaCode", "player info : " + tab);
                                ((GMKTBaseActivity)getContext()).sendAreaCode(tab);

                                if (!TextUtils.isEmpty(telurl)) {
                                    CommonWebViewActivity.Companion.buildSpmIntent(getContext(), telurl, false, null, null);
                                }
                            }

                        }
                    });
                    // The dialog is built first but shown only while the fragment is still
                    // attached to its activity.
                    if (!isAdded()) {
                        return;
                    }
                    dialog.show();
                }
            }
        });
        mRvPlayerInfo.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
        mRvPlayerInfo.setAdapter(adapter);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void refresh() {}

    /**
     * Header row above the products. Tapping its image reports the live-more area code when data
     * and a GMKTBaseActivity are present. It then starts SyroTroCornerTabActivity in every case.
     */
    public static class ProductHeaderCell extends BaseCell<SellerInfo> implements View.OnClickListener {

        @ViewId(id = R.id.iv_player_text, click = "this")
        private ImageView mLiveMore;

        public ProductHeaderCell(Context context) {
            super(context);
        }

        @Override
        public View createView(Context context, LayoutInflater inflater) {
            View rootView = inflater.inflate(R.layout.home_shopping_player_product_header_cell, null);
            ViewInjector.bind(this, rootView);
            return rootView;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_player_text:
                    if(getData() != null && getContext() != null && getContext() instanceof GMKTBaseActivity) {
                        String logData = getData().getLiveMoreAreaCode();
                        AppLogger.log("AreaCode", "player info : " + logData);
                        ((GMKTBaseActivity) getContext()).sendAreaCode(logData);
                    }

                    SyroTroCornerTabActivity.start(getContext());
                    break;
            }
        }

        @Override
        public void setData(SellerInfo item) {
            super.setData(item);
        }
    }

    /**
     * Holds the "all" button; addClickableView forwards its click to the fragment's list listener.
     */
    public static class AllButtonCell extends BaseCell {
        @ViewId(id = R.id.tv_syrotro_all_button, click = "this")
        private TextView mAllButton;

        public AllButtonCell(Context context) {
            super(context);
        }

        @Override
        public View createView(Context context, LayoutInflater inflater) {
            View rootView = inflater.inflate(R.layout.home_shopping_player_all_button, null);
            ViewInjector.bind(this, rootView);
            addClickableView(mAllButton);
            return rootView;
        }
    }


    private class PlayInfoAdapter extends BaseListAdapter2<ListItem> {

        public PlayInfoAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        // maps each item type of the play info list to its cell
        @Override
        protected void registerCells() {
            registerCell(PlayInfoData.ItemType.Info.ordinal(), PlayInfoCell.class);
            registerCell(PlayInfoData.ItemType.ProductDummyHeader.ordinal(), ProductHeaderCell.class);
            registerCell(PlayInfoData.ItemType.Product.ordinal(), ProductCell.class);
            registerCell(PlayInfoData.ItemType.AllButton.ordinal(), AllButtonCell.class);
        }
    }

    /**
     * Implemented by the host to react when the list's "all" button is tapped; registered through
     * setAllButtonListener.
     */
    public interface AllButtonListener {
        void onAllButtonClick();
    }
}
