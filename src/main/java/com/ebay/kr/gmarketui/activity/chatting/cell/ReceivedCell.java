/*
 * Binds a received text message to a chat list row. It sets and formats the text, shows the
 * sender's avatar and name with the header bubble only on group-header messages, picks the avatar
 * drawable from the message's view type, and shows or removes the date.
 */
package com.ebay.kr.gmarketui.activity.chatting.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.gmarketui.activity.chatting.model.ChatMessage;
import com.ebay.kr.gmarketui.activity.chatting.model.MessageViewType;
import com.ebay.kr.gmarketui.activity.chatting.util.MessageTextFormatter;

public class ReceivedCell extends BaseCell<ChatMessage>
{
	@ViewId(id = R.id.profile_name)
	private TextView mProfileName;
	@ViewId(id = R.id.message_date)
	private TextView mMessageDate;
    @ViewId(id = R.id.message_text)
	private TextView mMessageText;
	@ViewId(id = R.id.profile_image)
	private ImageView mProfileImage;

	public ReceivedCell(Context context)
	{
		super(context);
	}

	@Override
	public View createView(Context context, LayoutInflater inflater)
	{
		View _view = inflater.inflate(R.layout.chatting_cell_received, null);
		ViewInjector.bind(this, _view);
		return _view;
	}

	@Override
	public void setData(ChatMessage data) {
		super.setData(data);

        mMessageText.setText(data.getMessage());
		// Runs on the text view after setText, so the formatter works on this message's text.
		MessageTextFormatter.format(mMessageText);

        // Group headers get the avatar, the name and the header bubble. Other messages drop the
        // avatar and name with GONE, so those views take no space.
        if(data.isGroupHeader()) {
            mProfileImage.setVisibility(View.VISIBLE);
            mProfileName.setVisibility(View.VISIBLE);
            mMessageText.setBackgroundResource(R.drawable.chatting_cell_header);
        }else {
            mProfileImage.setVisibility(View.GONE);
            mProfileName.setVisibility(View.GONE);
            mMessageText.setBackgroundResource(R.drawable.chatting_cell);
        }

		// The name is set even when the view is hidden, so it is already correct if a later bind
		// shows it.
		mProfileName.setText(data.getSenderName());
		// This compares against the enum's ordinal, so reordering the MessageViewType constants
		// changes which rows get which avatar.
		if (data.getViewTypeId() == MessageViewType.RECEIVED.ordinal())
			mProfileImage.setImageResource(R.drawable.chatting_received_profile);
		else
			mProfileImage.setImageResource(R.drawable.etc_top_logo_icon);
		mMessageDate.setText(data.getDateText());
		// A hidden date here is GONE and frees its space, unlike the INVISIBLE date in the image
		// cells.
		if (data.isShowDate())
			mMessageDate.setVisibility(View.VISIBLE);
		else
			mMessageDate.setVisibility(View.GONE);
	}
}
