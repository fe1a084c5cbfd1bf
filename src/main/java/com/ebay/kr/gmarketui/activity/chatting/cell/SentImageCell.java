/*
 * Binds a sent image message to a chat list row. setData loads the image from its remote URL when
 * one is set, and otherwise from its local file path. It widens the image view to fit the loaded
 * bitmap, then sets the date, alert, progress and sending indicators from the message's failed,
 * sending and show-date flags. The new-image flag is cleared on the first local load, so it
 * affects only that bind. Taps on the image or the alert button go to the inherited click handler
 * with the row position.
 */
package com.ebay.kr.gmarketui.activity.chatting.cell;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.gmarketui.activity.chatting.model.ChatMessage;

import app.core.lib.util.ImageLoader;

import java.io.File;

public class SentImageCell extends BaseCell<ChatMessage> implements View.OnClickListener
{
	@ViewId(id = R.id.date_text)
	private TextView mTextViewDate;
	@ViewId(id = com.facebook.R.id.progress_bar)
	private View mProgressBar;
	@ViewId(id = R.id.message_image, click = "this")
	private ImageView mMessageImage;
	@ViewId(id = R.id.sending_image)
	private ImageView mSendingImage;
	@ViewId(id = R.id.alert_button, click = "this")
	private ImageView mAlertButton;


	public SentImageCell(Context context)
	{
		super(context);
	}

	@Override
	public View createView(Context context, LayoutInflater inflater)
	{
		View _view = inflater.inflate(R.layout.chatting_cell_sent_image, null);
		ViewInjector.bind(this, _view);
		return _view;
	}
	
	 @Override
	 public void onClick(View view) {
		 // Passes the tapped child's id, either the image or the alert button, so the receiver can
		 // tell them apart.
		 handleClick(view.getId(), position);
	 }

	@Override
	public void setData(ChatMessage data) {
		super.setData(data);

		// The remote URL wins over the local path. When neither is present, no load starts and the
		// image view keeps its current content.
		if (!TextUtils.isEmpty(data.getImageUrl())) {
			ImageLoader.getInstance().load(getContext(), data.getImageUrl(), mMessageImage, new ImageLoader.ImageLoadListener() {
				@Override
				public void onLoaded(String url, Bitmap bitmap) {
					// Keep the bitmap's aspect ratio at the view's current height
					float imageRatio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
					// Skipped while the view has no height yet, because a zero height would give a
					// zero width. A 300×150 bitmap in a 100-pixel-tall view gives a ratio of 2.0
					// and a width of 200.
					if (mMessageImage.getHeight() > 0) {
						mMessageImage.getLayoutParams().width = (int) (mMessageImage.getHeight() * imageRatio);
					}
				}

				@Override
				public void onFailed() {}
			});
		} else if (data.getLocalImagePath() != null) {
			String imageUrl = Uri.fromFile(new File(data.getLocalImagePath())).toString();
			// The placeholder shows only when the message is not flagged as a new image.
			ImageLoader.getInstance().load(getContext(), imageUrl, mMessageImage, new ImageLoader.ImageOptions().setShowPlaceholder(!data.isNewImage()), new ImageLoader.ImageLoadListener() {
				@Override
				public void onLoaded(String url, Bitmap bitmap) {
					// The result equals the bitmap's pixel
					// width.
					float imageRatio = (float) bitmap.getWidth() / (float) mMessageImage.getHeight();
					mMessageImage.getLayoutParams().width = (int) (mMessageImage.getHeight() * imageRatio);
				}

				@Override
				public void onFailed() {}
			}, 0);
			// Cleared right after the load starts, so a later bind of the same message passes
			// setShowPlaceholder(true).
			data.setNewImage(false);
		}

		mTextViewDate.setText(data.getDateText());
		
		// Each branch sets all four indicator views, so nothing carries over from the row's
		// previous message.
		if (data.isFailed()) {
            mAlertButton.setVisibility(View.VISIBLE);
            mTextViewDate.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.GONE);
            mSendingImage.setVisibility(View.GONE);
        } else {
            mAlertButton.setVisibility(View.GONE);
            mTextViewDate.setVisibility(View.VISIBLE);

            if (data.isShowDate()) {
                mTextViewDate.setVisibility(View.VISIBLE);
            } else {
                mTextViewDate.setVisibility(View.INVISIBLE);
            }


            if (data.isSending()) {
                mProgressBar.setVisibility(View.VISIBLE);
                mSendingImage.setVisibility(View.VISIBLE);
            } else {
                mProgressBar.setVisibility(View.GONE);
                mSendingImage.setVisibility(View.GONE);
            }
        }
	}
}
