/*
 * Binds a sent text message to a chat list row. It sets and formats the text, chooses the bubble
 * drawable and top margin from the group-header and failed flags, and shows either the alert
 * button or the date and sending indicator.
 */
package com.ebay.kr.gmarketui.activity.chatting.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import o.DisplayUtils;
import com.ebay.kr.gmarketui.activity.chatting.model.ChatMessage;
import com.ebay.kr.gmarketui.activity.chatting.util.MessageTextFormatter;

public class SentTextCell extends BaseCell<ChatMessage> implements View.OnClickListener
{
    @ViewId(id = R.id.date_text)
    private TextView mDateText;
    @ViewId(id = R.id.message_text)
    private TextView mMessageText;
    @ViewId(id = R.id.sending_image)
    private ImageView mSendingImage;
    @ViewId(id = R.id.alert_button, click = "this")
    private ImageView mAlertButton;

    public SentTextCell(Context context)
    {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater)
    {
        View _view = inflater.inflate(R.layout.chatting_cell_sent_text, null);
        ViewInjector.bind(this, _view);
        return _view;
    }

    @Override
    public void onClick(View view) {
        handleClick(view.getId(), position);
    }

    @Override
    public void setData(ChatMessage data) {
        super.setData(data);

        // This params object is changed in place below, so the margins apply to the message view's
        // own layout params.
        ViewGroup.MarginLayoutParams layoutPars =(ViewGroup.MarginLayoutParams)mMessageText.getLayoutParams();


		// The header bubble and the 15 dp top margin are defaults. Only a message that has not
		// failed and is not a group header switches to the plain bubble with 2 dp.
		mMessageText.setBackgroundResource(R.drawable.chatting_cell_sent_header);
        layoutPars.topMargin = (int) DisplayUtils.dpToPx(getContext(), 15.0F);

        mMessageText.setText(data.getMessage());
		// Runs on the view after setText, so it formats this message's text.
		MessageTextFormatter.format(mMessageText);
        
        // A failed message keeps the header bubble and the 15 dp margin whatever its group-header
        // flag, and hides the date and sending image.
        if (data.isFailed()) {
            mAlertButton.setVisibility(View.VISIBLE);
            mDateText.setVisibility(View.GONE);
            mSendingImage.setVisibility(View.GONE);
        } else {
            mAlertButton.setVisibility(View.GONE);

            if(!data.isGroupHeader()) {
                mMessageText.setBackgroundResource(R.drawable.chatting_cell_sent);
                layoutPars.topMargin = (int) DisplayUtils.dpToPx(getContext(), 2.0F);
            }

            mDateText.setText(data.getDateText());
            if (data.isShowDate()) {
                mDateText.setVisibility(View.VISIBLE);
            } else {
                // Uses GONE, so a hidden date frees its space, unlike the INVISIBLE date in the
                // image cells.
                mDateText.setVisibility(View.GONE);
            }

            if (data.isSending()) {
                mSendingImage.setVisibility(View.VISIBLE);
            } else {
                mSendingImage.setVisibility(View.GONE);
            }
        }
    }
}
