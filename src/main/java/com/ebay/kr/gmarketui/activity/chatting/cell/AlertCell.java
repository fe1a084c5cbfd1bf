/*
 * List cell for the notice rows in a chat room. createView inflates the alert layout and binds the
 * annotated text view, and setData shows the message text of the given ChatMessage. createView
 * must run before setData, because ViewInjector.bind is what fills the view field.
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
 * 채팅방 아이템의 알림셀 클래스
 */
public class AlertCell extends BaseCell<ChatMessage> {
    @ViewId(id = R.id.alert_text)
    private TextView mAlertText;

    public AlertCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.chatting_cell_alert, null);
        ViewInjector.bind(this, view);
        return view;
    }

    @Override
    public void setData(ChatMessage data) {
        super.setData(data);

        mAlertText.setText(data.getMessage());
    }
}
