/*
 * List cell for chat messages that carry a button. setData fills the message, the button title and
 * the date, and keeps the message's link URL. A tap on the customer center button reports that URL
 * through notifyClick, together with the id of the tapped view.
 */
package com.ebay.kr.gmarketui.activity.chatting.cell;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.gmarketui.activity.chatting.model.ChatMessage;

/**
 * 채팅방 아이템의 버튼 메세지 셀 클래스
 */
public class ButtonCell extends BaseCell<ChatMessage> implements View.OnClickListener {

    @ViewId(id = R.id.message_text)
    private TextView mMessageText;
    @ViewId(id = R.id.date_text)
    private TextView mDateText;
    @ViewId(id = R.id.button_text)
    private TextView mButtonText;
    @ViewId(click = "this", id = R.id.customer_center_button)
    private LinearLayout mCustomerCenterButton;

    private String clickUrl;

    public ButtonCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.chatting_cell_button, null);
        ViewInjector.bind(this, view);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while the message has no link URL, so listeners never get an empty URL.
        if (!TextUtils.isEmpty(clickUrl)) {
            notifyClick(v.getId(), clickUrl);
        }
    }

    @Override
    public void setData(ChatMessage data) {
        super.setData(data);

        mMessageText.setText(data.getMessage());
        mButtonText.setText(data.getTitle());
        mDateText.setText(data.getDateText());

        // This is replaced on each setData, so a click always uses the link of the message bound
        // last.
        clickUrl = data.getLinkUrl();
    }
}
