package com.ebay.kr.gmarketui.activity.myg;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ebay.kr.gmarket.R;

/**
 * Dialog for typing a photo description. The text leaves only through DescriptionSaveListener when
 * save is tapped; close and cancel discard it.
 */
public class AttachImageDescriptionDialog extends Dialog {

	private Context context;

	private EditText descriptionEditText;

	private DescriptionSaveListener saveListener;

	/**
	 * 사진 설명 텍스트를 저장버튼 클릭시 넘겨주기 위한 콜백 인터페이스
	 */
	public interface DescriptionSaveListener {

		/**
		 * 다이얼로그에서 저장 버튼이 눌렸을 때 실행
		 * @param text 다이얼로그에 입력되어 있는 텍스트
		 */
		public void onSave(String text);
	}

	public AttachImageDescriptionDialog(Context context) {
		super(context);

		this.context = context;

	}

	public AttachImageDescriptionDialog(Context context, int theme) {
		super(context, theme);

		this.context = context;
	}

	/**
	 * 다이얼로그 붙잡고 있던 EditText에서 키패드를 내리고 다이얼로그도 dismiss 하는 메소드
	 */
	private void hideKeyboardAndDismiss() {
		// 키패드 내림 처리
		InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is hidden through the EditText's window token before dismiss(), while the
		// EditText is still in the dialog window.
		inputMethodManager.hideSoftInputFromWindow(descriptionEditText.getWindowToken(), 0);
		
		dismiss();
	}

	/**
	 * 사진 설명 다이얼로그를 띄울 때 설명 EditText에 보여줄 문자열을 짚어넣어 주는 메소드
	 * @param text 설명 문자열
	 */
	public void setDescriptionText(String text) {
		// Has an effect only after onCreate has bound the EditText. A null or empty text leaves
		// the current contents unchanged.
		if(descriptionEditText!=null && !TextUtils.isEmpty(text)) {
			descriptionEditText.setText(text);
			// Places the cursor after the preset text.
			descriptionEditText.setSelection(text.length());
		}
	}

	/**
	 * 저장버튼클릭시 다이얼로그에 입력되어 있는 텍스트를 넘겨주기 위한 콜백을 설정하는 메소드
	 * @param listener 저장 버튼 클릭시 넘겨줄 콜백
	 */
	public void setSaveListener(DescriptionSaveListener listener) {
		this.saveListener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try{
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.my_premiumwrite_image_description_dialog);
			WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
			lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			lpWindow.dimAmount = 0.5f;
			lpWindow.gravity = Gravity.CENTER;
			getWindow().setAttributes(lpWindow);
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			
			getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
			getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
			
			setCancelable(true);
			// The back key cancels, but a touch outside does not, so typed text survives a stray
			// tap.
			setCanceledOnTouchOutside(false);

			descriptionEditText = (EditText)findViewById(R.id.et_description);

			findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The isShowing() check makes a repeated tap after dismissal do nothing.
					if(isShowing()) {
						hideKeyboardAndDismiss();
					}
				}
			});

			findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if(isShowing()) {
						hideKeyboardAndDismiss();
					}
				}
			});

			findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(isShowing()) {
						if(saveListener!=null) {
							// The listener gets the raw text, which may be empty. It runs before
							// the dialog is dismissed.
							saveListener.onSave(descriptionEditText.getText().toString());
						}
	
						hideKeyboardAndDismiss();
					}
				}
			});
		} catch(Exception e) {
			hideKeyboardAndDismiss();
		}
	}

}
