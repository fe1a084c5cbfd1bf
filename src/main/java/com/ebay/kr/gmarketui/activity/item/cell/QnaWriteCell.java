/*
 * Drives the inline Q&A write form on an item page. The form starts collapsed behind an open
 * button. onClick opens it only for a logged-in user, closes it again (hiding the keyboard and
 * clearing input), toggles the secret flag and opens the inquiry-kind dialog. The send button goes
 * to the click delegate instead. setData rebuilds the form from a QnaWriteInfo and attaches a
 * TextWatcher that copies every edit into data.QnaInsertRequest. The static helpers give outside
 * code the kind list and a way to reach the cell message listener.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.app.AlertDialog;
import android.content.Context;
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
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData.GoodsTitleDescriptionData;
import com.ebay.kr.gmarketapi.data.item.GoodsQnaSection.GoodsQuestionKindInfo;
import com.ebay.kr.gmarketapi.data.item.GoodsQnaSection.QnaWriteInfo;
import com.ebay.kr.gmarketui.activity.item.VIPActivity;

import java.util.ArrayList;
import java.util.List;

import util.ApiUrls;
import util.QnaKindSelectListener;
import o.ViewId;
import o.ViewInjector;

public class QnaWriteCell extends BaseListCell<QnaWriteInfo> implements OnClickListener {

	/**
	 * context and inflater are stored by createView. setData inflates the alert rows with
	 * inflater, so createView must run before setData.
	 */
	private Context context;
	private LayoutInflater inflater;
	/**
	 * kindList and kindTitles are parallel: setData fills kindTitles[i] from kindList.get(i), so
	 * dialog position i names kindList.get(i).
	 */
	private List<GoodsQuestionKindInfo> kindList = new ArrayList<GoodsQuestionKindInfo>();
	private String kindTitles[] = new String[0];
	/**
	 * This is kept so the next setData can detach it. Without that, watchers would pile up, each
	 * writing into the QnaWriteInfo it captured.
	 */
	private TextWatcher contentsWatcher;
	
	@ViewId(2131428335)
	TextView item_qna_write_info_tv;
	
	@ViewId(value = 2131428336, on = "this")
	Button item_qna_write_open_input;
	
	@ViewId(2131428337)
	RelativeLayout item_qna_write_input_rl;
	
	@ViewId(value = 2131428344, on = "this")
	Button item_qna_write_close_input;
	
	@ViewId(value = 2131428340, on = "this")
	public TextView item_qna_write_kind_tv;
	
	@ViewId(2131428338)
	ImageView item_qna_write_secret_check_iv;
	
	@ViewId(value = 2131428339, on = "this")
	TextView item_qna_write_secret_check_tv;
	
	@ViewId(2131428341)
	EditText item_qna_write_contents_et;
	
	@ViewId(value = 2131428345, on = "this")
	Button item_qna_write_send_question;
	
	@ViewId(2131428348)
	LinearLayout item_qna_write_alert_ll;
	
	@ViewId(2131428347)
	TextView item_qna_write_alert_title_tv;
	
	/**
	 * Sends message code 0 with a null payload and this cell to the cell message listener. Throws
	 * IllegalStateException if no listener is set.
	 */
	public static void sendCellMessage(QnaWriteCell cell) {
		if (cell.getCellMessageListener() == null) {
			throw new IllegalStateException("Adapter\ub098 Cell\uc5d0 OnListCellMessageListener \ub97c \uc124\uc815\ud55c \ud6c4\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.");
		}
		cell.getCellMessageListener().onCellMessage(0, null, cell);
	}
	
	/**
	 * Returns the list last assigned by setData itself, not a copy. It is raw-typed, so callers
	 * cast its elements.
	 */
	public static List getKindList(QnaWriteCell cell) {
		return cell.kindList;
	}
	
	public QnaWriteCell(Context context) {
		super(context);
    }

	 @Override
	 public final View createView(Context context, LayoutInflater inflater) {
		
		 View cellView = inflater.inflate(2130903241, null);
	     ViewInjector.inject(this, cellView );
	     ViewInjector.bind(this);
	     
	     this.context = context;
	     this.inflater = inflater;
	     
	     // Only the send button goes through cellClickListener, so the click delegate must be set
	     // before the view is created. The open, close, kind and secret ids are handled in onClick
	     // below.
	     if (getOnListCellClickDelegate() == null) {
	         throw new IllegalStateException("Adapter\ub098 Cell\uc5d0 OnListCellClickDelegate \ub97c \uc124\uc815\ud55c \ud6c4\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.");
	     }
	     item_qna_write_send_question.setOnClickListener(cellClickListener);
	     
	     return cellView;
	 }

	 @Override
	 public void setData(final QnaWriteInfo data) {
		 super.setData(data);
		 
		 // The open state lives in the model, so a rebound cell opens or closes to match IsOpened.
		 // The input is then cleared in both the request and the views.
		 setInputOpened(data.IsOpened !=false);
		 data.QnaInsertRequest.resetInput();
		 resetInputView();
		 
		 // QnaKindList must be non-null. An empty list gives an empty kind dialog.
		 kindList = data.QnaKindList;
		 kindTitles = new String[kindList.size()];
		 for (int i = 0; i < kindList.size(); i++) {
			 GoodsQuestionKindInfo kind = kindList.get(i);
			 kindTitles[i] = kind.QnaKindTitle;
		 }		 
		 
		 // 비밀글 체크 기본 셋팅.
		 if(data.QnaInsertRequest.isSecret()==true){
			 // Runs after resetInput, so the icon shows whatever secret flag the reset request
			 // holds.
			 item_qna_write_secret_check_iv.setImageResource(2130838086);
		 }else{
			 item_qna_write_secret_check_iv.setImageResource(2130838085);
		 }
		 
		 // 문구 색상 구분
		 String secretDescriptionTitle = "판매자에게 ";
		 String secretDescriptionTitle02 = "상품, 배송, 취소, 교환, 반품";
		 String secretDescriptionTitle03 = " 등의\n궁금한 내용을 문의 하세요.";
		 String entryStr = secretDescriptionTitle+ secretDescriptionTitle02 + secretDescriptionTitle03;
		 SpannableStringBuilder sb = new SpannableStringBuilder(entryStr); 
		 // Only the middle part is colored. The first part is 6 characters and the second 18, so
		 // the span runs from index 6 to 24. EXCLUSIVE_EXCLUSIVE keeps text inserted at either
		 // edge from taking the color.
		 sb.setSpan(new ForegroundColorSpan(Color.parseColor("#2E8DE5")), secretDescriptionTitle.length(), secretDescriptionTitle.length()+secretDescriptionTitle02.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		 item_qna_write_info_tv.setText(sb);
		 
		 // 길게 누르기 방지
		 item_qna_write_contents_et.setOnLongClickListener(new OnLongClickListener() {
				
				@Override
				public boolean onLongClick(View v) {
					// Returning true marks the long press as handled, so the EditText's own
					// long-press handling, such as text selection, does not run.
					return true;
				}
			});
		 item_qna_write_contents_et.setOnTouchListener(new OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// 터치 방지 -> 드래그 무반응.	
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						// Focus is requested by hand because the down event is consumed here.
						// Since the EditText never receives the down, later move events start no
						// drag or selection.
						item_qna_write_contents_et.setFocusableInTouchMode(true);
						item_qna_write_contents_et.requestFocus();
						return true;
					}
					return false;
				}
			});
		 
		 if (contentsWatcher != null) {
			 item_qna_write_contents_et.removeTextChangedListener(contentsWatcher);
		 }
		 // Every change stores the full current text as the question content, including the empty
		 // text set later by resetInputView when the form is closed.
		 item_qna_write_contents_et.addTextChangedListener(contentsWatcher = new TextWatcher() {
			@Override				
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				data.QnaInsertRequest.setQuestionContent(s.toString());
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		 });

		 if(!TextUtils.isEmpty(data.QnaAlertTitle)){
			 item_qna_write_alert_title_tv.setVisibility(View.VISIBLE);
			 item_qna_write_alert_title_tv.setText(data.QnaAlertTitle);
		 }
		 else{
			 item_qna_write_alert_title_tv.setVisibility(View.GONE);
		 }
		 
		 // Old rows are cleared first so repeated setData calls don't add the alert rows twice. A
		 // null QnaAlertList leaves the area empty.
		 this.item_qna_write_alert_ll.removeAllViews();
		 if (data.QnaAlertList != null)
		 {
			 ViewGroup subArea = this.item_qna_write_alert_ll;
			 for (GoodsTitleDescriptionData subInfo : data.QnaAlertList)
			 {
				 View subInfoView = inflater.inflate(2130903240, null);
				 ((TextView) subInfoView.findViewById(2131428334)).setText(subInfo.SubDescription);
				 subArea.addView(subInfoView);
			 }
		 }
	 }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
			// Open: logs the click when hosted in a GMKTBaseActivity, then requires a login.
			case 2131428336:
				if(getContext() instanceof GMKTBaseActivity){
					((GMKTBaseActivity)getContext()).sendClickLog("200000399", "Utility");
				}
			
				// For a logged-out user this shows a toast and builds the login intent from the
				// mobile URL. Returning here leaves IsOpened unchanged, so the form stays closed.
				if(!RalmelixApplication.getInstance().getLoginInfo().isLoggedIn()){
					Toast.makeText(getContext(), "로그인이 필요합니다.", Toast.LENGTH_SHORT).show();
					String mobileUrl = ApiUrls.getMobileUrl(getContext());
					LoginWebViewActivity.Companion.buildSpmIntent(getContext(), mobileUrl, 7000);
					return;
				}
				
				((QnaWriteInfo) data).IsOpened = true;
				setInputOpened(((QnaWriteInfo) data).IsOpened != false);
				break;
				
			// Close: hides the soft keyboard only when hosted in a VIPActivity that has a focused
			// view. It then collapses the form, clears the views and turns the request's secret
			// flag off.
			case 2131428344:
				if (getContext() instanceof VIPActivity) {
					VIPActivity activity = (VIPActivity) getContext();
					View view = activity.getCurrentFocus();
					if (view != null) {
						InputMethodManager ipnut = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
						ipnut.hideSoftInputFromWindow(view.getWindowToken(), 0);
					}
				}
				
				((QnaWriteInfo) data).IsOpened = false;
				setInputOpened(((QnaWriteInfo) data).IsOpened != false);
				resetInputView();
				((QnaWriteInfo) data).QnaInsertRequest.setMySecretYN(false);
				break;
				
			// Kind: lists kindTitles in a dialog. The chosen index goes to a QnaKindSelectListener
			// that is given this cell.
			case 2131428340: {
				new AlertDialog.Builder(getContext())
						.setItems(kindTitles, new QnaKindSelectListener(this)).show();
				break;
			}
			
			case 2131428339:
				if(getContext() instanceof GMKTBaseActivity){
					((GMKTBaseActivity)getContext()).sendClickLog("200000400", "Utility");
				}
				
				// Secret toggle: flips the request's flag and swaps the check icon in the same
				// step, so the icon and the flag stay in step.
				if ((((QnaWriteInfo) data).QnaInsertRequest.isSecret() == true)) {
					((QnaWriteInfo) data).QnaInsertRequest.setMySecretYN(false);
					item_qna_write_secret_check_iv.setImageResource(2130838085);
				} else {
					((QnaWriteInfo) data).QnaInsertRequest.setMySecretYN(true);
					item_qna_write_secret_check_iv.setImageResource(2130838086);
				}
				
				break;
				
			default:
				break;
		}
	}
	
	/**
	 * Resets only the views: the kind label goes back to its prompt and color, the content is
	 * cleared and the non-secret icon is shown. The request's secret flag is left to the caller.
	 */
	private void resetInputView() {
		item_qna_write_kind_tv.setText("문의 종류를 선택");
		item_qna_write_kind_tv.setTextColor(Color.parseColor("#757C8A"));
		item_qna_write_contents_et.setText("");
		item_qna_write_secret_check_iv.setImageResource(2130838085);
	}
	
	/**
	 * The alert list and input area are shown together, and the open button only while they are
	 * hidden, so exactly one of the two states is visible.
	 */
	private void setInputOpened(boolean opened) {
		if (opened == true) {
			item_qna_write_alert_ll.setVisibility(View.VISIBLE);
			item_qna_write_input_rl.setVisibility(View.VISIBLE);
			item_qna_write_open_input.setVisibility(View.GONE);
		} else {
			item_qna_write_alert_ll.setVisibility(View.GONE);
			item_qna_write_input_rl.setVisibility(View.GONE);
			item_qna_write_open_input.setVisibility(View.VISIBLE);
		}
	}
}
