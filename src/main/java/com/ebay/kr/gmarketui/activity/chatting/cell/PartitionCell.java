/*
 * List cell for the date dividers between chat messages. createView inflates the partition layout
 * and binds its date view, and setData writes the ChatMessage's message text into that view, so
 * the divider's label is the message text itself.
 */
package com.ebay.kr.gmarketui.activity.chatting.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.gmarketui.activity.chatting.model.ChatMessage;

/**
 * 채팅방 아이템의 파티션 셀 클래스
 */
public class PartitionCell extends BaseCell<ChatMessage> {
    @ViewId(id = R.id.date_text)
    private TextView mDateText;

    public PartitionCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.chatting_cell_partition, null);
        ViewInjector.bind(this, view);
        return view;
    }

    @Override
    public void setData(ChatMessage data) {
        super.setData(data);

        mDateText.setText(data.getMessage());
    }
}
