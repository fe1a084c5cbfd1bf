/*
 * Shows one product question as a list row: the writer, the title, a private-question icon, and an
 * image for answered or pending status. setData runs three blocks in order. The last-item flag
 * picks the backgrounds and the divider. The opened flag then overrides some of them and shows or
 * hides the answer box. The seller-answer block fills or clears the answer texts. createView
 * inflates the layout, binds the annotated fields and registers the whole row as the cell's click
 * view.
 */
package com.ebay.kr.gmarketui.activity.miniitem.fragment.inner.adapter.recyclercell;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.item.GoodsQnaSection;

public class QnaListCell extends BaseCell<GoodsQnaSection.GoodsQuestion> {

    @ViewId(id = R.id.item_qna_list_rl)
    RelativeLayout item_qna_list_rl;

    @ViewId(id = R.id.item_qna_list_writer_tv)
    TextView item_qna_list_writer_tv;

    @ViewId(id = R.id.item_qna_list_title_tv)
    TextView item_qna_list_title_tv;

    @ViewId(id = R.id.item_qna_list_status_iv)
    ImageView item_qna_list_status_iv;

    @ViewId(id = R.id.item_qna_list_secreticon_iv)
    ImageView item_qna_list_secreticon_iv;

    @ViewId(id = R.id.item_qna_list_arrow_iv)
    ImageView item_qna_list_arrow_iv;

    /**
     * Divider under the row, bound to the divider_notice id; it ends up visible only when the item
     * is neither the last item nor opened.
     */
    @ViewId(id = R.id.divider_notice)
    LinearLayout item_qna_text_line;

    @ViewId(id = R.id.item_qna_list_answer_ll)
    LinearLayout item_qna_list_answer_ll;

    @ViewId(id = R.id.item_qna_list_answer_date_tv)
    TextView item_qna_list_answer_date_tv;

    @ViewId(id = R.id.item_qna_list_answer_contents_tv)
    TextView item_qna_list_answer_contents_tv;

    @ViewId(id = R.id.item_qna_list_serlleranswer_ll)
    LinearLayout item_qna_list_serlleranswer_ll;

    @ViewId(id = R.id.item_qna_list_contents_tv)
    TextView item_qna_list_contents_tv;

    public QnaListCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.item_qna_list_cell, null);
        ViewInjector.bind(this, root);
        // The outer row is the registered click target, so a tap anywhere on the row goes through
        // the cell's click handling instead of a child view.
        registerClickView(item_qna_list_rl);
        return root;
    }

    @Override
    public void setData(GoodsQnaSection.GoodsQuestion data) {
        super.setData(data);
        GoodsQnaSection.GoodsQuestion item = data;
        item_qna_list_writer_tv.setText(item.RegInfo);
        item_qna_list_title_tv.setText(item.QuestionTitle);

        if(item.IsMySecret){
            item_qna_list_secreticon_iv.setVisibility(View.VISIBLE);
        }else{
            item_qna_list_secreticon_iv.setVisibility(View.GONE);
        }

        if(item.IsAnswered){
            item_qna_list_status_iv.setImageResource(R.drawable.home_vip_img_answer);
        }else{
            item_qna_list_status_iv.setImageResource(R.drawable.home_vip_img_examination);
        }

        // The arrow is always made visible; only its image changes below, depending on the opened
        // state.
        item_qna_list_arrow_iv.setVisibility(View.VISIBLE);

        // This block must run before the opened block, because that block overwrites the row
        // background and the divider visibility set here.
        if(item.IsLastItem){
            item_qna_list_rl.setBackgroundResource(R.drawable.home_vip_review_3bg);
            item_qna_text_line.setVisibility(View.GONE);
            item_qna_list_answer_ll.setBackgroundResource(R.drawable.home_vip_img_contentsbox_bg);
        }else{
            item_qna_list_rl.setBackgroundResource(R.drawable.home_vip_review_2bg);
            item_qna_text_line.setVisibility(View.VISIBLE);
            item_qna_list_answer_ll.setBackgroundResource(R.drawable.home_vip_review_4bg);
        }


        // The opened state wins over the last-item state. For example, an opened last item ends
        // with the row background 2bg and the divider hidden, while the answer box keeps the
        // contentsbox background set above.
        if(item.IsOpened){
            item_qna_list_rl.setBackgroundResource(R.drawable.home_vip_review_2bg);
            item_qna_list_arrow_iv.setImageResource(R.drawable.home_vip_btn_contentsmore_p);
            item_qna_list_answer_ll.setVisibility(View.VISIBLE);
            item_qna_text_line.setVisibility(View.GONE);
        }else{
            item_qna_list_arrow_iv.setImageResource(R.drawable.home_vip_btn_contentsmore_n);
            item_qna_list_answer_ll.setVisibility(View.GONE);
        }

        // With no seller answer, every answer text is set to empty and the answer section is
        // hidden, so text from an earlier setData call on this cell does not remain.
        if(item.SellerAnswer == null ){
            item_qna_list_serlleranswer_ll.setVisibility(View.GONE);
            item_qna_list_contents_tv.setText("");
            item_qna_list_answer_date_tv.setText("");
            item_qna_list_answer_contents_tv.setText("");
        }else{
            // Content is shown whenever SellerAnswer exists, even when AnswerContent is empty.
            item_qna_list_contents_tv.setText(item.SellerAnswer.Content);
            // TextUtils.isEmpty treats null and "" the same, so either one hides the answer
            // section and clears its date and text.
            if(TextUtils.isEmpty(item.SellerAnswer.AnswerContent)){
                item_qna_list_serlleranswer_ll.setVisibility(View.GONE);
                item_qna_list_answer_date_tv.setText("");
                item_qna_list_answer_contents_tv.setText("");
            }else {
                item_qna_list_serlleranswer_ll.setVisibility(View.VISIBLE);
                item_qna_list_answer_date_tv.setText(item.SellerAnswer.RegDate);
                item_qna_list_answer_contents_tv.setText(item.SellerAnswer.AnswerContent);
            }

        }

    }
}
