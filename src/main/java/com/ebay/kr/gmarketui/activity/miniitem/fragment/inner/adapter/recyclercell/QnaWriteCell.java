/*
 * Provides the form for writing a question to the seller, backed by a QnaWriteInfo whose
 * QnaInsertRequest collects the kind, the private flag and the typed text. setData resets both the
 * request and the views, builds the kind titles and wires listeners on the text field. It also
 * fills the alert title and rows. onClick handles four buttons: open the form (only when logged
 * in), close and reset it, pick a kind from a dialog, and toggle the private flag. The IsOpened
 * flag lives on the data object, so the open state comes back when setData is called with the same
 * data.
 */
package com.ebay.kr.gmarketui.activity.miniitem.fragment.inner.adapter.recyclercell;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.AppStateHolder;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.AppUtils;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketapi.data.item.GoodsQnaSection;

import lib.ui.common.dialog.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

public class QnaWriteCell extends BaseCell<GoodsQnaSection.QnaWriteInfo> implements View.OnClickListener{

    /**
     * Event id that the text field's touch listener passes to sendCellEvent.
     */
    public static final int defaultValue = 0;
    private Context context;
    private LayoutInflater inflater;

    @ViewId(id = R.id.item_qna_write_close_input, click = "this")
    Button item_qna_write_close_input;

    @ViewId(id = R.id.item_qna_write_secret_check_tv, click = "this")
    TextView item_qna_write_secret_check_tv;

    @ViewId(id = R.id.item_qna_write_contents_et)
    EditText item_qna_write_contents_et;

    @ViewId(id = R.id.item_qna_write_secret_check_iv)
    ImageView item_qna_write_secret_check_iv;

    @ViewId(id = R.id.item_qna_write_send_question, click = "this")
    Button item_qna_write_send_question;

    @ViewId(id = R.id.item_qna_write_kind_tv, click = "this")
    TextView item_qna_write_kind_tv;

    @ViewId(id = R.id.item_qna_write_info_tv)
    TextView item_qna_write_info_tv;

    @ViewId(id = R.id.item_qna_write_open_input, click = "this")
    Button item_qna_write_open_input;

    @ViewId(id = R.id.layout_contents)
    RelativeLayout item_qna_write_input_rl;

    @ViewId(id = R.id.item_qna_write_alert_ll)
    LinearLayout item_qna_write_alert_ll;

    @ViewId(id = R.id.item_qna_write_alert_title_tv)
    TextView item_qna_write_alert_title_tv;

    /**
     * The alert rows and the input area show only while the form is open, and the open button
     * shows only while it is closed.
     */
    private void setQnaInputVisibility(boolean IsOpend){
        if(IsOpend == true){
            item_qna_write_alert_ll.setVisibility(View.VISIBLE);
            item_qna_write_input_rl.setVisibility(View.VISIBLE);
            item_qna_write_open_input.setVisibility(View.GONE);
        }else{
            item_qna_write_alert_ll.setVisibility(View.GONE);
            item_qna_write_input_rl.setVisibility(View.GONE);
            item_qna_write_open_input.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs the inflater stored by createView, so it must not run before createView.
     */
    private View createAlertRow(String data){
        View rowview = inflater.inflate(R.layout.item_qna_write_alert_row, null);
        ((TextView)rowview.findViewById(R.id.item_qna_write_alert_content_tv)).setText(data);
        return rowview;
    }

    public QnaWriteCell(Context context) {
        super(context);
    }

    /**
     * Both start empty, so the kind dialog lists no items until setData fills them.
     */
    private List<GoodsQnaSection.GoodsQuestionKindInfo> kindList = new ArrayList<>();
    private String[] kindTitles = new String[0];
    /**
     * The watcher attached by the last setData call; it is kept so the next setData can detach it.
     */
    private TextWatcher contentsWatcher;

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.item_qna_write_cell, null);
        ViewInjector.bind(this, root);
        // The context is stored for the kind dialog, and the inflater for createAlertRow.
        this.context = context;
        this.inflater = inflater;
        // The send button is registered as a cell click view and is not handled in onClick below.
        registerClickView(item_qna_write_send_question);
        return root;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.item_qna_write_open_input:
            {
                trackEvent("200001399","utility");
                // Opening the form needs a login. Without one, the code shows a toast and calls
                // the login intent builder with the redirect from AppUtils and request code 7000.
                if (AppStateHolder.instance.isLoggedIn())
                {
                    ((GoodsQnaSection.QnaWriteInfo)getData()).IsOpened = true;
                    setQnaInputVisibility(((GoodsQnaSection.QnaWriteInfo)getData()).IsOpened);
                }
                else
                {
                    Toast.makeText(getContext(), "로그인이 필요합니다.", Toast.LENGTH_SHORT).show();
                    String opener = AppUtils.getLogInRedirect();
                    LoginWebViewActivity.Companion.buildSpmIntent(getContext(), opener, 7000);
                }
            }
            break;
            case R.id.item_qna_write_close_input:
            {
                trackEvent("200001412","utility");
                ((GoodsQnaSection.QnaWriteInfo)getData()).IsOpened = false;
                setQnaInputVisibility(((GoodsQnaSection.QnaWriteInfo)getData()).IsOpened);
                ((GoodsQnaSection.QnaWriteInfo)getData()).QnaInsertRequest.resetInput();
                resetInput();
            }
            break;
            case R.id.item_qna_write_kind_tv:
            {
                new AlertDialogBuilder(context).setItems(kindTitles, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((GoodsQnaSection.QnaWriteInfo)cellData).QnaInsertRequest.Kind = kindList.get(which).QnaKindValue;
                        item_qna_write_kind_tv.setText(kindList.get(which).QnaKindTitle);
                        // The chosen kind is shown in blue; resetInput puts back the grey color of
                        // the placeholder.
                        item_qna_write_kind_tv.setTextColor(Color.parseColor("#2E8de5"));
                    }

                }).show();
            }
            break;
            case R.id.item_qna_write_secret_check_tv:
            {
                trackEvent("200001411","utility");
                // Toggles the private flag on the request and swaps the check image to match: _p
                // for checked, _n for unchecked.
                if(((GoodsQnaSection.QnaWriteInfo)cellData).QnaInsertRequest.isSecret())
                {
                    ((GoodsQnaSection.QnaWriteInfo)cellData).QnaInsertRequest.setMySecretYN(false);
                    item_qna_write_secret_check_iv.setImageResource(R.drawable.home_vip_btn_secretselect_n);
                }else{
                    ((GoodsQnaSection.QnaWriteInfo)cellData).QnaInsertRequest.setMySecretYN(true);
                    item_qna_write_secret_check_iv.setImageResource(R.drawable.home_vip_btn_secretselect_p);
                }
            }
            break;
        }
    }

    /**
     * Clears only the views. Kind and the secret flag in QnaInsertRequest keep their values until
     * the request itself is reset. QaContent follows the field through the text watcher.
     */
    private void resetInput() {
        item_qna_write_kind_tv.setText("문의 종류를 선택");
        item_qna_write_kind_tv.setTextColor(Color.parseColor("#757C8A"));
        item_qna_write_contents_et.setText("");
        item_qna_write_secret_check_iv.setImageResource(R.drawable.home_vip_btn_secretselect_n);


    }

    @Override
    public void setData(GoodsQnaSection.QnaWriteInfo data) {
        super.setData(data);
        GoodsQnaSection.QnaWriteInfo info = data;
        // The old watcher is detached before resetInput clears the field. Otherwise the clear
        // would write "" into the data it was bound to before, and after rebinding two watchers
        // would write into two requests.
        if (contentsWatcher != null) {
            item_qna_write_contents_et.removeTextChangedListener(contentsWatcher);
        }
        setQnaInputVisibility(info.IsOpened);

        // The request is reset on every bind, so text typed into a closed or rebound form is not
        // kept across setData calls.
        info.QnaInsertRequest.resetInput();
        resetInput();

        kindList = info.QnaKindList;
        // The titles are kept parallel to kindList: for example, three kinds give titles at
        // indexes 0 to 2, and a dialog pick of 1 reads kindList.get(1).
        kindTitles = new String[kindList.size()];
        for(int i = 0; i < kindList.size(); i++)
            kindTitles[i] = kindList.get(i).QnaKindTitle;

        if(info.QnaInsertRequest.isSecret())
        {
            item_qna_write_secret_check_iv.setImageResource(R.drawable.home_vip_btn_secretselect_p);
        }
        else
        {
            item_qna_write_secret_check_iv.setImageResource(R.drawable.home_vip_btn_secretselect_n);
        }

        SpannableStringBuilder sb = new SpannableStringBuilder("판매자에게 " + "상품, 배송, 취소, 교환, 반품" + " 등의\n궁금한 내용을 문의 하세요.");
        // Offsets 6 to 24 cover exactly the middle phrase: the 6-character prefix, which includes
        // its space, followed by the 18-character list, so that phrase alone is colored blue.
        sb.setSpan(new ForegroundColorSpan( Color.parseColor("#2E8DE5")), 6, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        item_qna_write_info_tv.setText(sb);

        item_qna_write_contents_et.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so the field's default long-press
                // handling does not run.
                return true;
            }
        });

        item_qna_write_contents_et.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                if(e.getAction() == MotionEvent.ACTION_UP)
                {
                    try
                    {
                        // IllegalStateException from sendCellEvent is caught and ignored, so the
                        // touch still reaches the field.
                        sendCellEvent(defaultValue, null);
                    }
                    catch(IllegalStateException exception)
                    {

                    }
                }

                // Returning false lets the EditText handle the touch itself, so focus and cursor
                // placement still work.
                return false;
            }
        });

        contentsWatcher = new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher captures this call's info, so typed text goes into the request of
                // the data bound most recently.
                info.QnaInsertRequest.QaContent = s.toString();
            }
        };
        item_qna_write_contents_et.addTextChangedListener(contentsWatcher);

        if(!TextUtils.isEmpty(info.QnaAlertTitle))
        {
            item_qna_write_alert_title_tv.setVisibility(View.VISIBLE);
            item_qna_write_alert_title_tv.setText(info.QnaAlertTitle);
        }
        else
        {
            item_qna_write_alert_title_tv.setVisibility(View.GONE);
        }

        // Old rows are removed first so repeated setData calls do not stack alert rows; a null
        // list leaves the block empty.
        item_qna_write_alert_ll.removeAllViews();
        if(info.QnaAlertList != null) {
            for (GoodsGroupData.GoodsTitleDescriptionData item : info.QnaAlertList) {
                item_qna_write_alert_ll.addView(createAlertRow(item.SubDescription));
            }
        }
    }

    private void trackEvent(String eventCode, String eventArea)
    {
        // Tracking is sent only when the context is a GMKTBaseActivity; with any other context the
        // event is skipped.
        if(getContext() instanceof GMKTBaseActivity) {
            ((GMKTBaseActivity) getContext()).sendTrackingEvent(eventCode, eventArea);
        }
    }
}
