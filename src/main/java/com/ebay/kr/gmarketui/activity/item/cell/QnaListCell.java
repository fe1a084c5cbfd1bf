/*
 * Shows one question of an item's Q&A list as a header row that can expand to show its answer.
 * createView wires the header layout to the cell click delegate. setData maps a GoodsQuestion's
 * writer, title, secret flag, answered state, list position, open state and seller answer onto the
 * views. The cell only reads the model, so the expanded look always follows IsOpened as it was
 * when setData ran.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarketapi.data.item.GoodsQnaSection.GoodsQuestion;

import o.ViewId;
import o.ViewInjector;

public class QnaListCell extends BaseListCell<GoodsQuestion> {

	@ViewId(2131428322)
	RelativeLayout item_qna_list_rl;
	
	@ViewId(2131428323)
	ImageView item_qna_list_status_iv;
	
	@ViewId(2131428324)
	TextView item_qna_list_writer_tv;
	
	@ViewId(2131428325)
	TextView item_qna_list_title_tv;
	
	@ViewId(2131428326)
	ImageView item_qna_list_secreticon_iv;
	
	@ViewId(2131428327)
	ImageView item_qna_list_arrow_iv;
	
	@ViewId(2131428328)
	LinearLayout item_qna_text_line;
	
	@ViewId(2131428329)
	LinearLayout item_qna_list_answer_ll;
	
	@ViewId(2131428330)
	TextView item_qna_list_contents_tv;
	
	@ViewId(2131428331)
	LinearLayout item_qna_list_serlleranswer_ll;
	
	@ViewId(2131428332)
	TextView item_qna_list_answer_date_tv;
	
	@ViewId(2131428333)
	TextView item_qna_list_answer_contents_tv;
	
	public QnaListCell(Context context) {
		super(context);
    }

	 @Override
	 public final View createView(Context context, LayoutInflater inflater) {
		 View cellView = inflater.inflate(2130903239, null); 
	     ViewInjector.inject(this, cellView );
	     ViewInjector.bind(this);
	     
	     // Header taps go to cellClickListener, so the delegate must be set before the view is
	     // created, or this throws IllegalStateException.
	     if (getOnListCellClickDelegate() == null) {
	         throw new IllegalStateException("Adapter\ub098 Cell\uc5d0 OnListCellClickDelegate \ub97c \uc124\uc815\ud55c \ud6c4\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.");
	     }
	     item_qna_list_rl.setOnClickListener(cellClickListener);
	     return cellView;
	 }

	 @Override
	 public void setData(GoodsQuestion data) {
		 super.setData(data);
		 item_qna_list_writer_tv.setText(data.RegInfo);
		 item_qna_list_title_tv.setText(data.QuestionTitle);
		 
		 if ( data.IsMySecret )
		 {
			 item_qna_list_secreticon_iv.setVisibility(View.VISIBLE);
		 }
		 else
		 {
			 item_qna_list_secreticon_iv.setVisibility(View.GONE);
		 }
		 
		 if ( data.IsAnswered )
		 {
			 item_qna_list_status_iv.setImageResource(2130838105);
		 }
		 else
		 {
			 item_qna_list_status_iv.setImageResource(2130838118);
		 }
		 
		 // The arrow is made visible on every bind. Only its image changes below, depending on
		 // IsOpened.
		 item_qna_list_arrow_iv.setVisibility(View.VISIBLE);
		 
		 // The last row uses its own header and answer backgrounds and drops the divider line.
		 if (data.IsLastItem == true) {
			 item_qna_list_rl.setBackgroundResource(2130838183);
			 item_qna_text_line.setVisibility(View.GONE);
			 item_qna_list_answer_ll.setBackgroundResource(2130838114);
		 } else {
			 item_qna_list_rl.setBackgroundResource(2130838182);
			 item_qna_text_line.setVisibility(View.VISIBLE);
			 item_qna_list_answer_ll.setBackgroundResource(2130838184);
		 }
		 
		 // This is applied after the last-item block and overrides part of it. For example, an
		 // opened last row gets the non-last header background and no divider line, but keeps the
		 // last-item answer background set above.
		 if ( data.IsOpened )
		 {
			 item_qna_list_rl.setBackgroundResource(2130838182);
			 item_qna_list_arrow_iv.setImageResource(2130838056);
			 item_qna_list_answer_ll.setVisibility(View.VISIBLE);
			 
			item_qna_text_line.setVisibility(View.GONE);
			
		 }
		 else
		 {
			 item_qna_list_arrow_iv.setImageResource(2130838055);
			 item_qna_list_answer_ll.setVisibility(View.GONE);
		 }
		 
		 // Every branch writes all three answer text views, so no text from an earlier setData
		 // call remains. Content is shown whenever SellerAnswer exists. The seller reply block
		 // (date and reply) appears only when AnswerContent is non-empty. For example, an answer
		 // with Content set and AnswerContent "" shows only the content.
		 if ( data.SellerAnswer == null ){
			 item_qna_list_serlleranswer_ll.setVisibility(View.GONE);
			 item_qna_list_contents_tv.setText("");
			 item_qna_list_answer_date_tv.setText("");
			 item_qna_list_answer_contents_tv.setText("");
		 }else{
			 item_qna_list_contents_tv.setText(data.SellerAnswer.Content);
			 if (TextUtils.isEmpty(data.SellerAnswer.AnswerContent)){
				 item_qna_list_serlleranswer_ll.setVisibility(View.GONE);
				 item_qna_list_answer_date_tv.setText("");
				 item_qna_list_answer_contents_tv.setText("");
			 }else{
				 item_qna_list_serlleranswer_ll.setVisibility(View.VISIBLE);
				 item_qna_list_answer_date_tv.setText(data.SellerAnswer.RegDate);
				 item_qna_list_answer_contents_tv.setText(data.SellerAnswer.AnswerContent);
			 }
		 }
	 }
	
}
