/*
 * Chat cell that shows a message's order items as a horizontal, reverse-laid-out RecyclerView
 * inside the outer list. createView stores the inflater and sets up the layout manager, the
 * spacing decoration and the adapter. setData refreshes the adapter and scrolls to the last item,
 * or hides the list when there are no items. The adapter reads items straight from the cell's
 * current ChatMessage, and the last item can show an alert button when the message asks for it. A
 * tap on that button reports the whole message. A tap on order detail reports a contract URL built
 * from the item's cart number.
 */
package com.ebay.kr.gmarketui.activity.chatting.cell;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.context.AppComponents;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.common.AppUtils;
import com.ebay.kr.gmarketui.activity.chatting.model.ChatMessage;
import com.ebay.kr.gmarketui.activity.chatting.model.OrderItem;

import image.loader.core.display.option.ImageOptions;
import image.loader.core.display.transform.corner.CornerType;

/**
 * 채팅방 아이템의 상품 리스트 셀 클래스
 */
public class ItemListCell extends BaseCell<ChatMessage> {
    /**
     * Set in createView and used by onCreateViewHolder. Holders are only created after setAdapter
     * runs in createView, so this field is set in time.
     */
    private LayoutInflater inflater;

    @ViewId(id = R.id.item_list)
    private RecyclerView mItemList;

    /**
     * 상품 리스트 어댑터
     */
    private RecyclerView.Adapter<ViewHolder> adapter = new RecyclerView.Adapter<ViewHolder>() {
        @Override
        public int getItemCount() {
            // Returns zero before any data is bound, so the list can lay out empty.
            return getData() != null ? getData().getItems().size() : 0;
        }

        @Override
        public void onBindViewHolder(ItemListCell.ViewHolder holder, int position) {
            // The alert flag goes only to the final position, and only when the message turns the
            // alert on.
            holder.bind(getData().getItems().get(position), getData().isAlertVisible() && position == getData().getItems().size() - 1);
        }

        @Override
        public ItemListCell.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = inflater.inflate(R.layout.chatting_cell_item_list_item, null);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }
    };

    /**
     * Spacing in pixels. Every item gets itemSpacing on both sides. Position 0 gets
     * firstItemRightMargin on its right, and the last position gets lastItemLeftMargin on its
     * left, minus scrollInset when the alert is visible.
     */
    private int lastItemLeftMargin = AppComponents.getInstance().getDisplayHelper().dpToPx(50);
    private int scrollInset = AppComponents.getInstance().getDisplayHelper().dpToPx(24);
    private int firstItemRightMargin = AppComponents.getInstance().getDisplayHelper().dpToPx(15);
    private int itemSpacing = AppComponents.getInstance().getDisplayHelper().dpToPx(5);

    public ItemListCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater) {
        inflater = layoutInflater;

        View view = layoutInflater.inflate(R.layout.chatting_cell_item_list, null);
        ViewInjector.bind(this, view);

        // reverseLayout is true, so position 0 sits at the right edge and later items run toward
        // the left.
        mItemList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));
        mItemList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                outRect.left = itemSpacing;
                outRect.right = itemSpacing;
                // Example: with the alert visible, the last item's left offset is 50dp - 24dp =
                // 26dp; without it, 50dp. With a single item, position 0 is also the last item,
                // but only the first-item branch applies.
                if (position == 0) {
                    outRect.right = firstItemRightMargin;
                } else if (position == getData().getItems().size() - 1) {
                    outRect.left = lastItemLeftMargin - (getData().isAlertVisible() ? scrollInset : 0);
                }
            }
        });
        mItemList.setAdapter(adapter);

        return view;
    }

    @Override
    public void setData(ChatMessage data) {
        super.setData(data);

        adapter.notifyDataSetChanged();
        // Scrolling to the last index brings the far end of the reversed row into view.
        if (data.getItems().size() > 0) {
            mItemList.scrollToPosition(data.getItems().size() - 1);
            mItemList.setVisibility(View.VISIBLE);
        } else {
            mItemList.setVisibility(View.GONE);
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @ViewId(id = R.id.thumbnail_image)
        private ImageView mThumbnailImage;
        @ViewId(id = R.id.date_text)
        private TextView mDateText;
        @ViewId(id = R.id.state_text)
        private TextView mStateText;
        @ViewId(id = R.id.title_text)
        private TextView mTitleText;
        @ViewId(id = R.id.option_text)
        private TextView mOptionText;
        @ViewId(id = R.id.count_text)
        private TextView mCountText;

        @ViewId(click = "this", id = R.id.alert_button)
        private View mAlertButton;
        @ViewId(click = "this", id = R.id.order_detail_button)
        private View mOrderDetailButton;

        private String contractUrl;

        public ViewHolder(View itemView) {
            super(itemView);
            ViewInjector.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            switch(v.getId()) {
                case R.id.alert_button:
                    notifyClick(v.getId(), getData());
                    break;
                case R.id.order_detail_button:
                    if (!TextUtils.isEmpty(contractUrl)) {
                        notifyClick(v.getId(), contractUrl);
                    }
                    break;
            }
        }

        public void bind(OrderItem data, boolean isLast) {
            // Example: option "Red" with count 2 gives option text "Red" and count text ", 2개".
            // With no option, the count text is just "2개".
            String option = TextUtils.isEmpty(data.getOption()) ? "" : data.getOption();
            String count = (TextUtils.isEmpty(data.getOption()) ? "" : ", ") + data.getCount() + "개";

            ImageOptions options = new ImageOptions();
            options.setRoundCorner(13, CornerType.TOP);
            // The scrolling flag follows whether the outer list's adapter reports scrolling. It is
            // false when the cell has no adapter.
            options.setScrolling(ItemListCell.this.getAdapter() != null && ItemListCell.this.getAdapter().isScrolling());
            loadImage(data.getImageUrl(), mThumbnailImage, options);

            mDateText.setText(data.getDate());
            mStateText.setText(data.getState());
            mTitleText.setText(data.getTitle());
            mOptionText.setText(option);
            mCountText.setText(count);

            // Built again on each bind, so a tap opens the detail for the item this holder shows
            // now.
            contractUrl = AppUtils.getContractBaseUrl() + "/Contract/ContractDetail?cartNo=" + data.getCartNo();

            if (isLast) {
                mAlertButton.setVisibility(View.VISIBLE);
            } else {
                mAlertButton.setVisibility(View.GONE);
            }
        }
    }
}
