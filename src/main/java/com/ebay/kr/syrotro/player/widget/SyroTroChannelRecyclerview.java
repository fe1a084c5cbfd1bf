/*
 * Wraps a horizontal RecyclerView of broadcast channels inside a LinearLayout and forwards channel
 * taps to a caller-supplied listener. setChannelList refills a shared list, tags each item with a
 * portrait or landscape view type based on the current orientation, and rebuilds the adapter,
 * which picks one of two cell classes from that type. onConfigurationChanged updates the
 * orientation flag, retags the same items and refreshes the adapter, so cells switch layouts
 * without the data being reloaded. The item decoration adds a left inset before the first channel
 * only.
 */
package com.ebay.kr.syrotro.player.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.data.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.gmarket.R;
import o.DisplayUtils;
import com.ebay.kr.syrotro.common.CenterLayoutManager;
import data.core.app.homeshopping.common.model.ChannelItem;

import java.util.ArrayList;

// [홈쇼핑] 방송 플레이어 내 채널을 포함하는 recyclerview 커스텀 뷰
public class SyroTroChannelRecyclerview extends LinearLayout {
    public static final String TAG = "SyroTroChannel";

    @ViewId(id = R.id.rv_syrotro_company)
    private RecyclerView mChannelRecyclerView;
    private ChannelAdapter adapter;

    /**
     * The adapter's getItemCount reads this field directly, so clearing or refilling it changes
     * what the adapter reports.
     */
    private ArrayList<ChannelItem> channelList = new ArrayList<>();

    /**
     * Starts as true, so a list set before any configuration change uses portrait cells.
     */
    private boolean isPortrait = true;

    public OnChannelSelectListener channelListener;

    public SyroTroChannelRecyclerview(Context context) {
        super(context);
        this.setupView(context);
    }


    public SyroTroChannelRecyclerview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setupView(context);
    }

    public SyroTroChannelRecyclerview(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setupView(context);
    }

    private void setupView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.home_shopping_player_tab, this, true);
        // Fills the @ViewId fields; mChannelRecyclerView is null until this binding runs.
        ViewInjector.bind(this, v);

        LinearLayoutManager layoutManager = new CenterLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mChannelRecyclerView.setLayoutManager(layoutManager);
        mChannelRecyclerView.addItemDecoration(new ChannelItemDecoration());
    }

    /**
     * Called on every setChannelList, so each new list replaces the previous adapter and click
     * listener.
     */
    private void setupAdapter() {
        adapter = new ChannelAdapter(getContext());
        adapter.setListItemListener(new BaseListAdapter2.ListItemListener() {
            @Override
            public void onListItemClick(View view, BaseCell baseCell) {
                int viewId = view.getId();
                switch (viewId) {
                    // Only taps on a cell root that carries ChannelItem data are forwarded; the
                    // adapter is refreshed after any tap so that cells re-read each item's
                    // selected flag.
                    case R.id.ll_root:
                        if(baseCell.getData() instanceof ChannelItem) {
                            if(channelListener != null)
                                channelListener.onChannelSelected((ChannelItem) baseCell.getData());
                        }
                        break;
                }
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setItems(channelList);
        mChannelRecyclerView.setAdapter(adapter);
        // The loop does not stop at the first match; every selected index issues its own scroll
        // call, in list order.
        for(int i = 0; i < channelList.size(); i++) {
            if(channelList.get(i).isSelected())
                mChannelRecyclerView.smoothScrollToPosition(i);
        }

    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        // Any other orientation value leaves the previous flag unchanged.
        if(orientation == Configuration.ORIENTATION_PORTRAIT)
            isPortrait = true;
        else if(orientation == Configuration.ORIENTATION_LANDSCAPE)
            isPortrait = false;

        if(channelList != null) {
            // The view type id is the enum ordinal, which is the key registered in
            // registerCellTypes, so the adapter switches cell classes for the same items.
            for (ChannelItem channelItem : channelList) {
                if (isPortrait)
                    channelItem.setViewTypeId(ChannelItem.ViewType.Portrait.ordinal());
                else
                    channelItem.setViewTypeId(ChannelItem.ViewType.Landscape.ordinal());
            }
            if(adapter != null)
                adapter.notifyDataSetChanged();
        }
    }

    public void setChannelList(ArrayList<ListItem> channelList) {
        // The list is cleared in place rather than replaced, so the adapter keeps reading the same
        // list instance.
        if(this.channelList != null)
            this.channelList.clear();

        for(ListItem channel : channelList) {
            if(isPortrait)
                channel.setViewTypeId(ChannelItem.ViewType.Portrait.ordinal());
            else
                channel.setViewTypeId(ChannelItem.ViewType.Landscape.ordinal());
            // Every element must actually be a ChannelItem, or this cast throws ClassCastException
            // after its view type has already been set.
            this.channelList.add((ChannelItem) channel);
        }

        setupAdapter();
    }

    public void setOnChannelListListener(OnChannelSelectListener listener) { channelListener = listener; }
    public interface OnChannelSelectListener {
        void onChannelSelected(ChannelItem item);
    }

    private class ChannelAdapter extends BaseListAdapter2<ChannelItem> {

        public ChannelAdapter(Context context) {
            super(context);
        }

        @Override
        protected void registerCellTypes() {
            // These keys must match the ordinals passed to setViewTypeId; an item tagged with any
            // other id has no registered cell.
            addCellType(ChannelItem.ViewType.Portrait.ordinal(), ChannelItemCellPortrait.class);
            addCellType(ChannelItem.ViewType.Landscape.ordinal(), ChannelItemCellLandscape.class);
        }


        @Override
        public int getItemCount() {
            // The count comes from the outer channelList, not from the adapter's own item storage.
            return channelList.size();
        }
    }

    /**
     * Its binding is identical to the landscape cell's; only the inflated layout differs.
     */
    public static class ChannelItemCellPortrait extends BaseCell<ChannelItem> {
        @ViewId(id = R.id.tv_player_channel)
        private TextView mChannel;
        @ViewId(id = R.id.ll_root)
        private LinearLayout mRoot;
        public ChannelItemCellPortrait(Context context) {
            super(context);
        }

        @Override
        public View createView(Context context, LayoutInflater inflater) {
            View v = inflater.inflate(R.layout.home_shopping_player_channel_item_portrait, null);
            ViewInjector.bind(this, v);
            return v;
        }

        @Override
        protected void onConfigurationChanged(Configuration newConfig) {
            super.onConfigurationChanged(newConfig);
        }

        @Override
        public void setData(ChannelItem data) {
            super.setData(data);

            if(data != null) {
                mChannel.setText(data.getChannelName());
                // Both branches are needed because cells are recycled: a reused cell must clear a
                // selected flag left over from a previous item.
                if (data.isSelected()) {
                    mChannel.setSelected(true);
                } else {
                    mChannel.setSelected(false);
                }
                // Binding the root makes taps reach onListItemClick with the ll_root id, which is
                // the only id that handler forwards.
                bindClickListener(mRoot);
            }
        }
    }

    /**
     * Mirrors the portrait cell but inflates the landscape item layout.
     */
    public static class ChannelItemCellLandscape extends BaseCell<ChannelItem> {
        @ViewId(id = R.id.tv_player_channel)
        private TextView mChannel;
        @ViewId(id = R.id.ll_root)
        private LinearLayout mRoot;
        public ChannelItemCellLandscape(Context context) {
            super(context);
        }

        @Override
        public View createView(Context context, LayoutInflater inflater) {
            View v = inflater.inflate(R.layout.home_shopping_player_channel_item_landscape, null);
            ViewInjector.bind(this, v);
            return v;
        }

        @Override
        protected void onConfigurationChanged(Configuration newConfig) {
            super.onConfigurationChanged(newConfig);
        }

        @Override
        public void setData(ChannelItem data) {
            super.setData(data);

            if(data != null) {
                mChannel.setText(data.getChannelName());
                if (data.isSelected()) {
                    mChannel.setSelected(true);
                } else {
                    mChannel.setSelected(false);
                }
                // Without this binding, taps on landscape cells would not reach the channel
                // listener.
                bindClickListener(mRoot);
            }
        }
    }

    private class ChannelItemDecoration extends RecyclerView.ItemDecoration {

        public ChannelItemDecoration() {
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // Returns NO_POSITION (-1) for a view whose adapter position is unknown, so such a
            // view gets no inset.
            int position = parent.getChildAdapterPosition(view);
            parent.getAdapter().getItemCount();
            // Only position 0 gets a left inset, converted from 16 dp; all other items get no
            // offset from this decoration.
            if (position == 0) { outRect.left = (int) DisplayUtils.dpToPx(getContext(), 16.0F); }
        }
    }
}
