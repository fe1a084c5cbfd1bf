/*
 * Runs a customer-service question form: the user picks a main and a sub question category loaded
 * from the server, can link an order or an event chosen in a web view dialog, attaches up to four
 * photos from an image editor, and enters a title and contents. The chosen categories decide which
 * extra sections are visible, and validation checks the fields in a fixed order before anything is
 * sent. Submission first uploads any photos on a background task and turns each upload response
 * into an image URL. It then posts all form fields together with the logged-in customer's details.
 * Form state survives recreation through a nested bundle that is saved, then restored after the
 * views are set up in onCreate.
 */
package com.ebay.kr.gmarketui.activity.myg;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.base.callback.RequestCallback;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.gmarket.apps.AppStateHolder;
import com.ebay.kr.ralmelix.base.activity.BaseFragmentActivity;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.AppUtils;
import com.ebay.kr.gmarket.common.CacheSetting;
import com.ebay.kr.gmarket.common.ImageUtils;
import com.ebay.kr.gmarket.common.Logger;
import com.ebay.kr.gmarket.util.ui.display.DisplayUtils;
import com.ebay.kr.ralmelix.imageedit.ImageEditActivity;
import com.ebay.kr.gmarketapi.data.myg.QnACategoryCode;

import app.shared.lib.dialog.AlertDialogBuilder;
import app.shared.lib.api.qna.CategoryLoader;
import app.shared.lib.api.qna.QuestionSubmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MyQnaWriteActivity extends GMKTBaseActivity {
	
	/**
	 * Type selectors for the category helpers: groupType picks the main list and its field, and
	 * any other value picks the sub list.
	 */
	private static final int groupType = 0;
	private static final int subType = 1;
	
	/**
	 * Holds this activity once onCreate has run; the order-ask toast uses it.
	 */
	private Context context;
	/**
	 * Shown by attemptWrite for the whole submit. It is dismissed on upload failure or on either
	 * server outcome, and each dismiss call swallows any exception.
	 */
	private ProgressDialog progressDialog;

	// View 
	private ScrollView scrollView;
	private ProgressBar progressBar;
	
	private EditText groupCategoryView;
	private EditText subCategoryView;

	private EditText eventTitleEdit;
	private EditText orderTitleEdit;
	private Button orderAskButton;
			
	private EditText titleEdit;
	private EditText contentsEdit;
	private TextView contentsTitleView;
	
	/**
	 * The three id tables are parallel: entry i of each names the container, thumbnail and overlay
	 * icon of photo slot i. Their length sets how many entries every photo array below holds.
	 */
	private static final int[] photoLayoutIds = {R.id.v_qna_photo1, R.id.v_qna_photo2, R.id.v_qna_photo3, R.id.v_qna_photo4};
	private static final int[] photoImageIds = {R.id.iv_qna_photo_1, R.id.iv_qna_photo_2, R.id.iv_qna_photo_3, R.id.iv_qna_photo_4};
	private static final int[] photoButtonIds = {R.id.iv_qna_photo_btn_1, R.id.iv_qna_photo_btn_2, R.id.iv_qna_photo_btn_3, R.id.iv_qna_photo_btn_4};

	
	private Button writeButton;
	private Button cancelButton;
	
	private View orderSelectLayout;
	private View orderSelectBox;
	
	private View eventSelectLayout;
	private View eventSelectBox;
	
	private View imageUploadView;
	
	/**
	 * Both the order dialog and the event web view dialog return under selectRequestCode;
	 * onActivityResult tells them apart by the returned callback name, not by the request code.
	 */
	private final int selectRequestCode = 1;
	private final int imageRequestCode = 5;
	
	private View[] photoLayouts = new View[photoLayoutIds.length];
	private ImageView[] photoImageViews = new ImageView[photoLayoutIds.length];
	private ImageView[] photoButtons = new ImageView[photoLayoutIds.length];
	private String[] photoPaths = new String[photoLayoutIds.length];
	
	/**
	 * Slot that the image editor's result is written into. The photo click sets it just before the
	 * editor starts, and it is saved across recreation so that a result arriving afterwards still
	 * lands in the same slot.
	 */
	private int selectedPhotoIndex = 0;

	/**
	 * Order and event selections from the web view dialogs. They are null when nothing is chosen,
	 * and only non-empty ones are sent with the question.
	 */
	private String contrNo;
	private String goodsName;
	private String goodsCode;
	private String eid;
	private String eventName;
	
	/**
	 * Chosen categories. Picking a new main category nulls the sub choice, so an old sub choice
	 * does not outlive a changed main category.
	 */
	private QnACategoryCode selectedGroupCategory;
	private QnACategoryCode selectedSubCategory;
	
	/**
	 * Cached category lists. When a list is null or empty, the next tap on the matching field
	 * fetches it from the server instead of showing the picker at once.
	 */
	private ArrayList<QnACategoryCode> groupCategories = new ArrayList<QnACategoryCode>();
	private ArrayList<QnACategoryCode> subCategories = new ArrayList<QnACategoryCode>();
	
	/***
	 * 필수정보 입력되었는지 여부
     * 
     * @return 성공: 0, 실패: -1 ~ -n
	 */
	private int validateForm(final boolean showMessage) {
		
		// Checks run top to bottom and stop at the first failure, so the returned code names the
		// earliest problem: -1 no main category, -2 no sub category, -3 order required but not
		// picked, -4 event required but not picked, -5 empty title, -6 empty contents. With
		// showMessage false nothing is shown, which lets onKeyUp probe the form silently.
		String msg = "";

		// 메세지가 없다면 성공 
		if (selectedGroupCategory == null) {
			msg = "문의종류(대분류)를 선택해 주십시오.";
			if (showMessage) {
				scrollView.pageScroll(ScrollView.FOCUS_UP);
				Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();		
			}
			return -1;
		}
		else if (selectedSubCategory == null) {
			msg = "문의종류(중분류)를 선택해 주십시오.";
			if (showMessage) {
				scrollView.pageScroll(ScrollView.FOCUS_UP);
				Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();		
			}
			return -2;
		}
		else if ("Y".equals(selectedSubCategory.OrderGoodsYN) 
			&& TextUtils.isEmpty(orderTitleEdit.getText())) {
			// An order or event is demanded only when the sub category's flag is exactly "Y"; any
			// other value, including null, skips the check.
			msg = "주문상품를 선택해 주십시오.";
			if (showMessage) {
				scrollView.pageScroll(ScrollView.FOCUS_UP);
				Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();		
			}
			return -3;
		}
		else if ("Y".equals(selectedSubCategory.EventFindYN) 
				&& TextUtils.isEmpty(eventTitleEdit.getText())) {
				msg = "이벤트를 선택해 주십시오.";
				if (showMessage) {
					scrollView.pageScroll(ScrollView.FOCUS_UP);
					Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();		
				}
				return -4;
		}
		else if (TextUtils.isEmpty(titleEdit.getText())) {
			msg = "문의 제목을 입력해 주십시오.";
			if (showMessage) {
				scrollView.pageScroll(ScrollView.FOCUS_UP);
				// Title and contents failures also focus the empty field and raise the keyboard;
				// the earlier failures only scroll up and show a toast.
				focusAndShowKeyboard(titleEdit);
				Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();		
			}
			return -5;
		}
		else if (TextUtils.isEmpty(contentsEdit.getText())) {
			msg = "문의 내용을 입력해 주십시오.";
			if (showMessage) {
				scrollView.pageScroll(ScrollView.FOCUS_UP);
				focusAndShowKeyboard(contentsEdit);
				Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();		
			}
			return -6;
		}
		return 0;
    }
	
	/**
	 * Returns true only when the list for the type is non-null and has at least one entry.
	 * cancelWriting nulls the sub list, which this treats as empty.
	 */
	private boolean hasCategories(final int type) {
		final boolean isGroupCategory = type == groupType;
		final ArrayList<QnACategoryCode> categories = isGroupCategory ? groupCategories : subCategories;
		return categories != null && categories.size() != 0;
	}
	
	private void clearEventSelection() {
		eventName = null;
		eid = null;
		eventTitleEdit.setText("");
	}
	
	/**
	 * Returns the form to its freshly opened state without leaving the screen. Selections, cached
	 * sub categories, optional sections, photos and text are cleared. Both text fields become
	 * non-focusable again, so the touch listeners from initViews must re-enable them. The main
	 * category list is kept, so the next main category tap shows the picker without a fetch.
	 */
	private void cancelWriting() {
		Toast.makeText(getApplicationContext(), "입력취소 완료", Toast.LENGTH_SHORT)
		.show();
	
		selectedGroupCategory = null;
		selectedSubCategory = null;
		subCategories = null;
		
		groupCategoryView.setText("");
		subCategoryView.setText("");
			
		orderSelectLayout.setVisibility(View.GONE);
		eventSelectLayout.setVisibility(View.GONE);
		
		imageUploadView.setVisibility(View.GONE);
		
		clearOrderSelection();
		clearEventSelection();
		resetPhotos();
		
		eventTitleEdit.setText("");
		orderTitleEdit.setText("");
		
		titleEdit.setText("");
		titleEdit.setFocusableInTouchMode(false);
		titleEdit.setFocusable(false);
		
		contentsEdit.setText("");
		contentsEdit.setFocusableInTouchMode(false);
		contentsEdit.setFocusable(false);
		
		scrollView.pageScroll(ScrollView.FOCUS_UP);
	}
	
	private void clearOrderSelection() {
		orderTitleEdit.setText("");
		contrNo = null;
		goodsName = null;
		goodsCode = null;
	}
	
	/**
	 * Clearing every slot through setPhoto keeps tags, icons and photoPaths in step.
	 */
	private void resetPhotos() {
		for(int i = 0; i < photoLayouts.length; i++) {
			setPhoto(null, i);
		}
	}
	
	/**
	 * Fetches one category level into the matching cache. The main level is requested with class
	 * "M" and an empty parent code. The sub level uses class "S" and the chosen main category's
	 * Cd, or an empty code if none is chosen. The progress bar stays up until either callback.
	 * With showPicker true the picker opens after success and after error alike; callers pass true
	 * only when the list is empty, so a failed fetch normally ends in the load-failure toast.
	 */
	private void loadCategories(final int type, boolean showPicker) {
		setLoading(true);
		
		final boolean group = type == groupType;
		final String classType = group ? "M" : "S";
		
		String highCode = "";
		if (!group && selectedGroupCategory != null) highCode = selectedGroupCategory.Cd;
		
		new CategoryLoader(new RequestCallback(){
			@Override
			public void onComplete(Object object) {
				setLoading(false);
				if (group) {
					// The callback result is cast unchecked to a category list and replaces the
					// cache, even when it is empty.
					groupCategories = (ArrayList<QnACategoryCode>)object;
				}
				else {
					subCategories = (ArrayList<QnACategoryCode>)object;
				}
				
				if (showPicker) {
					showCategoryPicker(type);
				}
			}
			
			@Override
			public void onError(int code, String message) {
				setLoading(false);
				if (showPicker) {
					showCategoryPicker(type);
				}
			}
		}).load(classType, highCode);
	}
	
	/**
	 * Binds views and listeners. It must run after setContentView and before restoreForm, which
	 * writes into these views.
	 */
	private void initViews() {
	
		scrollView = (ScrollView)findViewById(R.id.main_scrollview);
		progressBar = (ProgressBar)findViewById(com.facebook.R.id.progress_bar);
		
		groupCategoryView = (EditText)findViewById(R.id.tv_qna_type1);
		subCategoryView = (EditText)findViewById(R.id.tv_qna_type2);
		groupCategoryView.setOnClickListener(clickListener);
		subCategoryView.setOnClickListener(clickListener);
		
		orderSelectLayout = findViewById(R.id.v_select_order);
		orderSelectBox = findViewById(R.id.v_qna_order_selectbox);
		orderSelectBox.setOnClickListener(clickListener);
		
		orderTitleEdit = (EditText)findViewById(R.id.edt_qna_order_title);
		orderAskButton = (Button)findViewById(R.id.btn_order_ask);
		orderAskButton.setOnClickListener(clickListener);
		
		eventSelectLayout = findViewById(R.id.v_select_event);
		eventSelectBox = findViewById(R.id.v_qna_event_selectbox);
		eventSelectBox.setOnClickListener(clickListener);
		
		eventTitleEdit = (EditText)findViewById(R.id.edt_qna_event_title);
		
		titleEdit = (EditText)findViewById(R.id.edt_qna_title);
		contentsEdit = (EditText)findViewById(R.id.edt_qna_contents);
		
		// Both text fields start non-focusable, so neither takes focus when the screen opens. A
		// touch-down re-enables focus, and returning false lets the EditText's own handling of
		// that same touch go on.
		titleEdit.setFocusableInTouchMode(false);
		titleEdit.setFocusable(false);
		
		titleEdit.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
			    if (event.getAction() == MotionEvent.ACTION_DOWN) {
			    	// Touching the title also unlocks the contents field, so focus can move on to
			    	// it afterwards.
			    	titleEdit.setFocusable(true);
			    	titleEdit.setFocusableInTouchMode(true);
			    	contentsEdit.setFocusable(true);
			    	contentsEdit.setFocusableInTouchMode(true);
			    }
			    return false;
			}
		});
		
		contentsEdit.setFocusableInTouchMode(false);
		contentsEdit.setFocusable(false);
		contentsEdit.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
			    if (event.getAction() == MotionEvent.ACTION_DOWN) {
			    	contentsEdit.setFocusable(true);
			    	contentsEdit.setFocusableInTouchMode(true);
			    }
			    return false;
			}
		});
		
		contentsTitleView = (TextView)findViewById(R.id.tv_qna_contents_title);
		contentsTitleView.setText(Html.fromHtml("<b>문의내용</b>&nbsp;(2000자 입력가능)"));
		
		imageUploadView = findViewById(R.id.v_image_upload);
		
		for(int i = 0; i < photoLayoutIds.length; i++) {
			final View layoutView = findViewById(photoLayoutIds[i]);
			
			if (layoutView != null) {
				photoLayouts[i] = layoutView;
				photoImageViews[i] = ((ImageView)layoutView.findViewById(photoImageIds[i]));
				photoButtons[i] = ((ImageView)layoutView.findViewById(photoButtonIds[i]));
							
				// Each slot is square and scaled from 155 px on a 720 px-wide reference screen. On
				// a 1080 px screen that is 1080 / 720 * 155 = 232.5, cast down to 232 px.
				int point = (int)(DisplayUtils.getScreenSize(this).x / 720f * 155);
				photoLayouts[i].getLayoutParams().width = point;
				photoLayouts[i].getLayoutParams().height = point;
				
				// Starting every slot empty sets its tag to FALSE, which the click handler reads
				// to choose between adding and removing a photo.
				setPhoto(null, i);
				layoutView.setOnClickListener(clickListener);
			}
		}
		
		writeButton = (Button)findViewById(R.id.btn_write);
		cancelButton = (Button)findViewById(R.id.btn_cancel);
		writeButton.setOnClickListener(clickListener);
		cancelButton.setOnClickListener(clickListener);
	}
	
	/**
	 * Dispatches every clickable view by id. Category fields show the cached list or fetch it
	 * first. Photo slots remove an attached photo or start the image editor. The order and event
	 * boxes open a web view dialog whose result returns through onActivityResult. The write and
	 * cancel buttons start submission or reset the form.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {
		public void onClick(View v) {
			int id = v.getId();
			
			if(id == R.id.tv_qna_type1) {
				if (hasCategories(groupType)) {
					showCategoryPicker(groupType);
				}
				else {
					loadCategories(groupType, true);
				}
			}
			else if(id == R.id.tv_qna_type2) {
				if (hasCategories(subType)) {
					showCategoryPicker(subType);
				}
				else {
					loadCategories(subType, true);
				}
			}
			else if(id == R.id.v_qna_photo1 || id == R.id.v_qna_photo2 || id == R.id.v_qna_photo3 || id == R.id.v_qna_photo4) {
				
				// The slot index is recorded before the editor starts, because the editor's result
				// carries only a file name and setPhoto places it at selectedPhotoIndex.
				if (id == R.id.v_qna_photo1) selectedPhotoIndex = 0;
				else if (id == R.id.v_qna_photo2) selectedPhotoIndex = 1;
				else if (id == R.id.v_qna_photo3) selectedPhotoIndex = 2;
				else if (id == R.id.v_qna_photo4) selectedPhotoIndex = 3;
				
				// The tag set by setPhoto marks an attached photo; tapping such a slot removes the
				// photo at once, with no confirmation.
				final boolean isPhotoExists = Boolean.TRUE.equals(v.getTag());
				if (isPhotoExists) {
					setPhoto(null, selectedPhotoIndex);
				}
				else {
					Intent intent = new Intent(MyQnaWriteActivity.this, ImageEditActivity.class);
					intent.putExtra("FROM", "문의");
					intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivityForResult(intent, imageRequestCode);
				}
			}
			else if(id == R.id.v_qna_order_selectbox) {
				Intent intent = new Intent(MyQnaWriteActivity.this, MyQnaWebviewDialog.class);
				intent.putExtra("title", "주문내역을 선택해주세요");
				intent.putExtra("url", AppUtils.getCustomerCenterBaseUrl() + "/ContractList/ContractListWebView");
				startActivityForResult(intent, selectRequestCode);
			}
			else if(id == R.id.btn_order_ask) {
				
				// The seller's question page needs goodsCode, so it opens only once an order is
				// chosen. The order field's text serves as the check because it is set together
				// with goodsCode.
				boolean isValid = !TextUtils.isEmpty(orderTitleEdit.getText());
				if (isValid) {
					// goodsCode goes in as the goodscode query value, and the page opens at its
					// qna anchor.
					String url = AppUtils.getMobileBaseUrl() + "/SellerInfo/Index?goodscode=" + goodsCode + "#qna";
					ImageUtils.openUrl(MyQnaWriteActivity.this, url, null);
				}
				else {
					Toast.makeText(context, "위의 상품찾기 버튼을 눌러서 상품을 선택해주세요.", Toast.LENGTH_SHORT).show();
				}
			}
			else if(id == R.id.v_qna_event_selectbox) {
				Intent intent = new Intent(MyQnaWriteActivity.this, MyQnaWebviewDialog.class);
				intent.putExtra("title", "응모내역을 선택해주세요");
				intent.putExtra("url", AppUtils.getCustomerCenterBaseUrl() + "/Question/MyEventListWebView");
				startActivityForResult(intent, selectRequestCode);
			}
			else if(id == R.id.btn_write) {
				attemptWrite();
			}
			else if(id == R.id.btn_cancel) {
				cancelWriting();
			}
		}
	};
	
	/**
	 * Returns true as soon as any slot holds a non-empty path; this decides whether submission
	 * goes through the upload task.
	 */
	private boolean hasPhotos() {
		for(String path : photoPaths) {
			if (!TextUtils.isEmpty(path)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Shows or hides the order, event and photo sections from the category's three Y flags, so
	 * whichever level was applied last decides them and a sub category's flags override the main
	 * one's. Applying a main category also blanks the sub category field but leaves photo paths
	 * and order or event selections as they were.
	 */
	private void applyCategory(final int type, QnACategoryCode category) {
		final boolean group = type == groupType;
				
		// 주문상품조회
		if ("Y".equals(category.OrderGoodsYN)) {
			orderSelectLayout.setVisibility(View.VISIBLE);
		}
		else {
			orderSelectLayout.setVisibility(View.GONE);
		}

		// 응모내역조회
		if ("Y".equals(category.EventFindYN)) {
			eventSelectLayout.setVisibility(View.VISIBLE);
		}
		else {
			eventSelectLayout.setVisibility(View.GONE);
		}

		// 사진 업로드
		if ("Y".equals(category.FileUploadYN)) {
			imageUploadView.setVisibility(View.VISIBLE);
		}
		else {
			imageUploadView.setVisibility(View.GONE);
		}
		
		
		if (group) {
			groupCategoryView.setText(category.CdNm);
			subCategoryView.setText("");
		}
		else {
			subCategoryView.setText(category.CdNm);
		}
	}
	
	/**
	 * 문의 등록화면을 실행한다. 
	 */
	public static void launch(Context context) {
		// REORDER_TO_FRONT brings an already running instance forward instead of starting another.
		// The same push animation type is put on the intent and passed to applyAnimation with the
		// caller's context.
		Intent intent = new Intent(context, MyQnaWriteActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		BaseFragmentActivity.putAnimationType(intent, "ANIM_TYPE_PUSH");
		context.startActivity(intent);
		BaseFragmentActivity.applyAnimation(context, "ANIM_TYPE_PUSH");
	}
	
	/**
	 * Uploads every attached photo off the UI thread. Back on the UI thread it either submits the
	 * question with the resulting image URLs or reports failure and dismisses the progress dialog.
	 */
	private class UploadImagesTask extends AsyncTask<String, Void, ArrayList<String>> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected ArrayList<String> doInBackground(String... params) {
			// The result is all-or-nothing: an empty response, or one lacking a non-blank fourth
			// comma-separated field, yields null even after earlier uploads succeeded.
			ArrayList<String> response = new ArrayList<String>();
			// result starts as "N" and turns "Y" only after a successful upload, so a run with no
			// paths at all also returns null. attemptWrite starts the task only when hasPhotos is
			// true.
			String result = "N";
			
			for(int i = 0; i < photoPaths.length; i++) {
				String localPath = photoPaths[i];
				if (TextUtils.isEmpty(localPath)) continue;
				
				final String TEMP_SERVER = "http://imgenc.shop.example/nPaintUploader/Init_nPaint.php";
				String r = ImageUtils.uploadImage(TEMP_SERVER, "", localPath);
				Logger.debug("RETURN[" + r + "]");
				
				if(r==null || r.trim().equals("")){
					result = "N";
					break;
				}
				else{
					// The response is split on commas and the image path is taken from index 3.
					// For a response a,b,c,/img/x.jpg the URL is the fixed image host followed by
					// /img/x.jpg.
					String[] r_array1 = r.split(",");
					if(r_array1.length > 3 && r_array1[3]!=null && !r_array1[3].trim().equals("")){
						response.add("http://image.shop.example" + r_array1[3]);
						result = "Y";
					}
					else {
						return null;
					}
				}
			}
			
			return "N".equals(result) ? null : response;
		}

		@Override
		protected void onPostExecute(ArrayList<String> result) {
			super.onPostExecute(result);

			// On failure the form is kept as it is, so the user can tap write again.
			if (result == null) {
				Toast.makeText(MyQnaWriteActivity.this, "이미지 등록이 실패했습니다.\n다시 시도해 주세요." , Toast.LENGTH_SHORT).show();
				try{
					progressDialog.dismiss();
				} catch(Throwable t) {}
			}				
			else {
				// The URLs are passed on in slot order. The progress dialog stays up until the
				// submitQuestion callbacks close it.
				submitQuestion(result);
			}
		}
	}
	
	// 컨트롤에 입력을 달아주기
	private void focusAndShowKeyboard(final EditText editText) {
		// Makes the field focusable and focuses it, then asks for the soft keyboard 200 ms later
		// through a Handler on the calling thread's looper. Any exception from the keyboard
		// request is swallowed.
		editText.setFocusableInTouchMode(true);
		editText.requestFocus();
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				try{
					InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
				}catch(Throwable t){}
			}
		}, 200);
	}
	
	/**
	 * Set by the first back press and cleared on the UI thread 3 seconds later; a second back
	 * press while it is set closes the screen.
	 */
	private boolean exitPending = false;

	/** The screen's header bar, which shows the form's title. */
	private com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar getTitleBar() {
		return appHeaderBar();
	}
	
	/**
	 * The header back button closes at once, without the double-press guard that onKeyUp applies
	 * to the hardware back key.
	 */
	@Override
	protected void onTitleBackPressed() {
		super.onTitleBackPressed();
		finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if (resultCode == RESULT_OK) {
			if(requestCode == selectRequestCode && data != null) {
				final String callbackName = data.getStringExtra("callback");
				final String parameters = data.getStringExtra("parameters");
				
				try {
					// An empty parameters string leaves the current selection untouched.
					if (TextUtils.isEmpty(parameters)) return;
					
					if ("selectOrderHistory".equals(callbackName)) {
						// For parameters ContrNo=1&GoodsName=Cup&GoodsCode=2 the three fields
						// become 1, Cup and 2, and the order field shows Cup.
						Uri uri = Uri.parse("shopapp://dummy?" + parameters);
						contrNo = uri.getQueryParameter("ContrNo");
						goodsName = uri.getQueryParameter("GoodsName");
						goodsCode = uri.getQueryParameter("GoodsCode");
	    	    		
						if (!TextUtils.isEmpty(goodsName)){
							orderTitleEdit.setText(goodsName);
						}
						else {
							contrNo = null;
	    				    goodsName = null;
	    				    goodsCode = null;
	    	    		}
					}
	    	    	else if ("selectEvent".equals(callbackName)) {
	    	    		Uri uri = Uri.parse("shopapp://dummy?" + parameters);
	    	    		eid = uri.getQueryParameter("Eid");
	    	    		eventName = uri.getQueryParameter("EventNm");
	    	    		
	    	    		if (!TextUtils.isEmpty(eventName)){
	    	    			eventTitleEdit.setText(eventName);
	    	    		}
	    	    		else {
	    	    			eid = null;
	    	    			eventName = null;
	    	    		}
	    	    	}
				}
				catch(Throwable t) {
					contrNo = null;
				    goodsName = null;
				    goodsCode = null;
				    
				    eid = null;
				    eventName = null;
				}
			}
			else if(requestCode == imageRequestCode && data != null) {
				String image = "file://" + data.getStringExtra("file_name");
				Logger.debug("IMAGE EDIT BITMAP[" + image + "] [" + ImageUtils.dpToPx(this, 100) + "]");
				// The index check ignores a slot index beyond the photo views.
				if (image != null && selectedPhotoIndex < photoImageViews.length) {
					setPhoto(data.getStringExtra("file_name"), selectedPhotoIndex);
				}
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		
		setContentView(R.layout.myg_qna_activity);
		
		getTitleBar().setTitle(1, "모바일 고객센터");
		sendPageView("/qna", true);
		
		initViews();
		
		if (savedInstanceState != null) {
			try
			{
				restoreForm(savedInstanceState);
			}
			catch(Throwable t){}
		}
		
		if (groupCategories == null || groupCategories.size() == 0) {
			loadCategories(groupType, false);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (exitPending || validateForm(false) == -1) {
				finish();
				return false;
			}
			
			Toast.makeText(getApplicationContext(), "한번 더 뒤로가기를 누르면 편집을 종료합니다.", Toast.LENGTH_SHORT)
						.show();
				exitPending = true;
				Timer t = new Timer();
				TimerTask task = new TimerTask() { 
					@Override
					public void run() {
						// The flag is read on the UI thread, so it is reset there; then the
						// timer's thread, which would otherwise stay idle, ends.
						runOnUiThread(() -> {
							exitPending = false;
						});
						t.cancel();
					}
				};
				t.schedule(task, 3000);
				
		    return false;
		}
		return super.onKeyUp(keyCode, event);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		Bundle state = new Bundle();
		state.putString("groupCategoryName", groupCategoryView.getText().toString());
		state.putString("subCategoryName", subCategoryView.getText().toString());
		state.putString("title", titleEdit.getText().toString());
		state.putString("contents", contentsEdit.getText().toString());
		state.putStringArray("images", photoPaths);
		state.putString("contrNo", contrNo);
		state.putString("goodsName", goodsName);
		state.putString("goodsCode", goodsCode);
		state.putString("eid", eid);
		state.putString("eventNm", eventName);
		state.putInt("photoIndex", selectedPhotoIndex);
		state.putParcelableArrayList("groupCategoryList", groupCategories);
		state.putParcelableArrayList("subCategoryList", subCategories);
		state.putParcelable("selectGroupCategory", selectedGroupCategory);
		state.putParcelable("selectSubCategory", selectedSubCategory);
		outState.putBundle("form", state);
	}
	
	/**
	 * A category is restored only when both its saved display text and its parcel are present, and
	 * the sub category only when the main one was, so applyCategory rebuilds the sections in
	 * main-then-sub order. Photos are restored only when the saved array has exactly one entry per
	 * slot.
	 */
	private void restoreForm(final Bundle savedData) {
		if (savedData.containsKey("form")) {
			Bundle state = savedData.getBundle("form");
			if (state == null) return;
			
			String groupCategoryName = state.getString("groupCategoryName");
			String subCategoryName = state.getString("subCategoryName");
			String title = state.getString("title");
			String contents = state.getString("contents");
			String[] images = state.getStringArray("images");
			selectedPhotoIndex = state.getInt("photoIndex");
			contrNo = state.getString("contrNo");
			goodsName = state.getString("goodsName");
			goodsCode = state.getString("goodsCode");
			eid = state.getString("eid");
			eventName = state.getString("eventNm");
			
			ArrayList<QnACategoryCode> groupCategoryList = state.getParcelableArrayList("groupCategoryList");
			ArrayList<QnACategoryCode> subCategoryList = state.getParcelableArrayList("subCategoryList");
			QnACategoryCode groupCategory = state.getParcelable("selectGroupCategory");
			QnACategoryCode subCategory = state.getParcelable("selectSubCategory");
			
			if (!TextUtils.isEmpty(groupCategoryName) && groupCategory != null) {
				selectedGroupCategory = groupCategory;
				applyCategory(groupType, groupCategory);
				
				if (!TextUtils.isEmpty(subCategoryName) && subCategory != null) {
					selectedSubCategory = subCategory;
					applyCategory(subType, subCategory);
				}
			}
		
			if (!TextUtils.isEmpty(title)) {
				titleEdit.setText(title);
			}
			
			if (!TextUtils.isEmpty(contents)) {
				contentsEdit.setText(contents);
			}
			
			if (images != null && images.length == photoLayoutIds.length) {
				for(int i = 0; i < images.length; i++) {
					String image = images[i];
					if (!TextUtils.isEmpty(image)) {
						setPhoto(image, i);
					}
				}
			}
			
			if (groupCategoryList != null) groupCategories = null;
			if (subCategoryList != null) subCategories = null;
		}
	}
	
	/**
	 * Opens a list dialog of category names from the cached list, or shows a load-failure toast
	 * for a null or empty list. Picking a main category clears the sub choice, applies the main
	 * category's flags and fetches its sub categories in the background. Picking a sub category
	 * only records and applies it.
	 */
	private void showCategoryPicker(final int type) {
		final boolean group = type == groupType;
		final ArrayList<QnACategoryCode> categories = group ? groupCategories : subCategories;
		if (categories == null || categories.size() == 0) {
			if (group) {
				Toast.makeText(this, "문의종류(대분류) 정보를 읽어오지 못했습니다. 잠시후 다시 시도하시기 바랍니다.", Toast.LENGTH_SHORT)
					.show();
			}
			else {
				Toast.makeText(this, "문의종류(중분류) 정보를 읽어오지 못했습니다. 잠시후 다시 시도하시기 바랍니다.", Toast.LENGTH_SHORT)
					.show();
			}
			return;
		}
		
		
		final String[] categoryNames = new String[categories.size()];
		// Names are taken in list order, so the dialog's which index maps back to the same list
		// entry.
		for(int i = 0; i < categories.size(); i++) categoryNames[i] = categories.get(i).CdNm;
		
		new AlertDialogBuilder(this)
			.setItems(categoryNames, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (group) {
						selectedGroupCategory = categories.get(which);
						selectedSubCategory = null;
						applyCategory(groupType, selectedGroupCategory);
						loadCategories(subType, false);
					}
					else {
						selectedSubCategory = subCategories.get(which);
						applyCategory(subType, selectedSubCategory);
					}	
				}
			})
			.show();
	}
	
	/**
	 * Hides with INVISIBLE rather than GONE, so the bar keeps its space in the layout.
	 */
	private void setLoading(boolean visible) {
		if (visible) {
			progressBar.setVisibility(View.VISIBLE);
		}
		else {
			progressBar.setVisibility(View.INVISIBLE);
		}
	}

	private void setPhoto(final String imagePath, final int index) {
		if (index < photoLayouts.length) {
			if (TextUtils.isEmpty(imagePath)) {
				photoLayouts[index].setTag(Boolean.FALSE);
				photoImageViews[index].setImageDrawable(null);
				photoButtons[index].setImageResource(R.drawable.icon_qa_photo_upload);
				photoButtons[index].setBackgroundColor(Color.WHITE);
				photoPaths[index] = null;
			}
			else {
				int size = ImageUtils.dpToPx(this, 100);
				String image = "file://" + imagePath;
				photoLayouts[index].setTag(Boolean.TRUE);
				photoImageViews[index].setImageBitmap(CacheSetting.loadBitmap(this, image, size, size));
				photoButtons[index].setImageResource(R.drawable.icon_qa_photo_delete);
				// The delete icon gets a dark translucent background (alpha 76 of 255) over the
				// photo; the upload icon gets a white one.
				photoButtons[index].setBackgroundColor(Color.argb(76, 0, 0, 0));
				photoPaths[index] = imagePath;
			}
		}
	}
	
	/**
	 * Nothing is sent unless validateForm returns 0. A blocking progress dialog then appears, and
	 * photos are uploaded first when any slot is filled; otherwise the question is submitted at
	 * once with no images.
	 */
	private void attemptWrite() {
		int returnValue = validateForm(true); 
		if (returnValue == 0) {
			
			progressDialog = ProgressDialog.show(MyQnaWriteActivity.this, "", "문의글을 등록중입니다.", true);
			
			if (hasPhotos()) {
				new UploadImagesTask().execute();
			}
			else {
				submitQuestion(null);
			}
		}
	}
	
	/**
	 * Builds the request fields and posts them. images holds upload URLs or is null. Its non-empty
	 * entries are numbered without gaps, so two URLs become ImagePath1 and ImagePath2. Order and
	 * event fields are added only when non-empty, and the customer number, name and login id come
	 * from AppStateHolder.INSTANCE.
	 */
	private void submitQuestion(ArrayList<String> images) {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Title", titleEdit.getText().toString());
		parameters.put("Contents", contentsEdit.getText().toString());
		// Both categories are dereferenced here without a check, because validateForm has already
		// required them.
		parameters.put("FaqMClassCd", selectedGroupCategory.Cd);
		parameters.put("FaqSClassCd", selectedSubCategory.Cd);
		
		if (images != null && images.size() != 0) {
			int i = 1;
			for(String imagePath : images) {
				if (!TextUtils.isEmpty(imagePath)) {
					parameters.put("ImagePath" + i, imagePath);
					i++;
				}
			}
		}
		
		if (!TextUtils.isEmpty(contrNo))	parameters.put("ContrNo", contrNo);
		if (!TextUtils.isEmpty(goodsName))	parameters.put("GoodsName", goodsName);
		if (!TextUtils.isEmpty(goodsCode)) 	parameters.put("GoodsCode", goodsCode);
		if (!TextUtils.isEmpty(eid)) 	parameters.put("Eid", eid);
		if (!TextUtils.isEmpty(eventName)) parameters.put("GoodsName", eventName);
		
		parameters.put("FaqLClassCd", "");
		parameters.put("FromFaqSeqNo", "0");
		parameters.put("AttFile", "");
		
		AppStateHolder appInfo = AppStateHolder.INSTANCE;
		
		parameters.put("CustNo", appInfo.getCustNo());
		parameters.put("CustName", appInfo.getCustName());
		parameters.put("LoginID", appInfo.getLoginId());
		
		
		new QuestionSubmitter(new RequestCallback() {
			
			// Failure keeps the screen and the form as they are, so the user can retry; only the
			// dialog is dismissed.
			@Override
			public void onError(int code, String message) {
				Toast.makeText(MyQnaWriteActivity.this, "문의하기 등록이 실패했습니다.\n다시 시도해 주세요." , Toast.LENGTH_SHORT).show();
				try{
					progressDialog.dismiss();
				} catch(Throwable t) {}
			}
			
			@Override
			public void onComplete(Object object) {
				try{
					progressDialog.dismiss();
					
					new AlertDialogBuilder(MyQnaWriteActivity.this)
						.setMessage("등록된 문의하기 내역을 확인하시겠습니까?")
						.setPositiveButton("예",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									String url = AppUtils.getCustomerCenterBaseUrl() + "/Question/QuestionList";
									ImageUtils.openUrl(MyQnaWriteActivity.this, url, null);
									finish();
								}
							})
						.setNegativeButton("아니오",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									finish();
								}
							}).create().show();

				} catch(Throwable t) {}
			}
		}).submit(parameters);
	}
}
